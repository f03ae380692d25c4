/*
 * Drives the education screens. onCreate registers requests under int ids for IP info,
 * classifications, paged classification courses, recommendations, ranking, and fetching, saving
 * and submitting credit answers. The public methods set shared fields and call start, and the
 * factories read id, pageIndex, time and results when they run, so these fields must be set first.
 * Results reach the view tagged by request. Failures pass -1, the page index or the request id to
 * onError.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.OPEN_Model;
import cn.galravan.xinyu.model.TokenModel;

import javax.inject.Inject;

public class EduPresenter extends BaseRxPresenter<XCallBack2Paging> {
    private static final int GET_IP_INFO                    = 0x0;
    private static final int GET_EDUCATION_CLASSIFY         = 0x1;
    private static final int GET_EDUCATION_MAIN_DETAIL      = 0x2;
    private static final int GET_EDUCATION_RANK             = 0x3;
    private static final int POST_CREDIT_EDIT_SAVE          = 0x4;
    /**
     * These two ids are public because they also serve as onError codes, which lets the view tell
     * a failed credit fetch or submit from other errors.
     */
    public static final int GET_CREDIT_EDIT_RESULT        = 0x5;
    public static final int POST_CREDIT_RESULT            = 0x6;
    private static final int GET_EDUCATION_CLASSIFY_COURSES = 0x7;
    private static final int GET_EDUCATION_RECOMMEND_COURSES = 0x8;

    @Inject OPEN_Model openModel;
    @Inject EduModel eduModel;
    @Inject SystemModel commonModel;
    @Inject TokenModel tokenModel;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The IP request skips ExceptionTransformer and reports through onInvalidateView instead
        // of onInvalidateUI.
        restartableFirst(GET_IP_INFO,
                () -> openModel.getIPFlag()
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateView(data, ""),
                (view, throwable) -> view.onError(throwable, -1)
        );


        restartableFirst(GET_EDUCATION_CLASSIFY,
                () -> eduModel.getEduClassifies()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, pattern) -> view.onInvalidateUI(pattern, XCallBack2Paging._IGNORE),
                (view, throwable) -> view.onError(throwable, -1)
        );

        // The page that was loaded goes to both onInvalidateListAndMore and onError, so the view
        // learns which page each result or failure belongs to. refresh4Courses sends page 1, and
        // nextPage4Courses sends the caller's page.
        restartableFirst(GET_EDUCATION_CLASSIFY_COURSES,
                () -> eduModel.getEduCourses(id, pageIndex, time)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, pattern) -> view.onInvalidateListAndMore(pattern, XCallBack2Paging._IGNORE, pageIndex),
                (view, throwable) -> view.onError(throwable, pageIndex)
        );

        restartableFirst(GET_EDUCATION_RECOMMEND_COURSES,
                () -> eduModel.getEduRecommend()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, pattern) -> view.onInvalidateUI(pattern.getData(), XCallBack2Paging._IGNORE),
                (view, throwable) -> view.onError(throwable, -1)
        );

        // Fetches the stored answers for id, tagged "EDIT". A failure reports code 0x5.
        restartableFirst(GET_CREDIT_EDIT_RESULT,
                () -> eduModel.getEduScoreAnswer(id)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, pattern) -> view.onInvalidateUI(pattern, "EDIT"),
                (view, throwable) -> view.onError(throwable, GET_CREDIT_EDIT_RESULT)
        );


        // postSaveCreditResult triggers this request, which runs submitEduTitles with results and
        // id and tags the result "SAVE".
        restartableFirst(POST_CREDIT_EDIT_SAVE,
                () -> eduModel.submitEduTitles(results, id)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, pattern) -> view.onInvalidateUI(pattern, "SAVE"),
                (view, throwable) -> view.onError(throwable, -1)
        );


        // postCreditResult triggers this request, which runs saveEduTitles and tags the result
        // "SUBMIT". A failure reports code 0x6.
        restartableFirst(POST_CREDIT_RESULT,
                () -> eduModel.saveEduTitles(results, id)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, pattern) -> view.onInvalidateUI(pattern, "SUBMIT"),
                (view, throwable) -> view.onError(throwable, POST_CREDIT_RESULT)
        );

        restartableFirst(GET_EDUCATION_RANK,
                () -> eduModel.getRankData()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, pattern) -> view.onInvalidateUI(pattern, XCallBack._IGNORE),
                (view, throwable) -> view.onError(throwable, -1)
        );
    }

    /**
     * Takes no arguments because the IP request reads no fields.
     */
    public void getIPInfo() {
        start(GET_IP_INFO);
    }


    public void getEduAllClassify() {
        start(GET_EDUCATION_CLASSIFY);
    }

    /**
     * The course, credit-answer, save and submit requests share this field, and the value from the
     * latest entry point wins.
     */
    private String id;
    private int pageIndex;
    private String time;

    /**
     * Restarts the classification's course list at page 1 with an empty time.
     */
    public void refresh4Courses(String id) {
        pageIndex = 1;
        this.time = "";
        this.id = id;
        start(GET_EDUCATION_CLASSIFY_COURSES);
    }


    /**
     * Loads a later page. The time value comes from the caller and goes to getEduCourses
     * unchanged.
     */
    public void nextPage4Courses(String id, int pageIndex, String time) {
        this.pageIndex = pageIndex;
        this.time = time;
        this.id = id;
        start(GET_EDUCATION_CLASSIFY_COURSES);
    }

    public void getEducationDetail(String id) {
        this.id = id;
        start(GET_EDUCATION_MAIN_DETAIL);
    }

    public void getEduRecommend() {
        start(GET_EDUCATION_RECOMMEND_COURSES);
    }

    public void getRank() {
        start(GET_EDUCATION_RANK);
    }

    /**
     * The caller's array is stored by reference, so changes made to it before the request runs
     * reach the upload.
     */
    private String[] results;
    private String duration;


    public void getCreditEditResult(String id) {
        this.id = id;
        start(GET_CREDIT_EDIT_RESULT);
    }

    public void postSaveCreditResult(String[] results, String id) {
        this.results = results;
        this.id = id;
        start(POST_CREDIT_EDIT_SAVE);
    }

    public void postCreditResult(String[] results, String id) {
        this.results = results;
        this.id = id;
        start(POST_CREDIT_RESULT);
    }

    /**
     * Records the duration and class-hour id in the shared fields, then calls start with 13 (11 +
     * 2).
     */
    public void liveExit(String duration, String classHourId) {
        this.duration = duration;
        this.id = classHourId;
        start(11 + 2);
    }

}
