/*
 * Registers Nucleus restartables under integer ids; id 23 calls SystemModel and the rest call
 * CourseModel. Public load methods copy their arguments into fields and then start the matching
 * id, and the lambda factories read those fields only when started. Success callbacks pass results
 * to the XCallBack2Paging view through onInvalidateView, onInvalidateListAndMore or
 * onInvalidateUI, with a fixed tag, the tag field or _IGNORE. Every error handler reports page -1,
 * including the paged id 3. keyword and category are each shared by several ids, so the last load
 * call decides what a later start sends.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.CourseModel;
import cn.galravan.xinyu.model.SystemModel;

public class ExamPresenter extends BaseRxPresenter<XCallBack2Paging> {
    /**
     * The three dependencies below are filled by ExamPresenterFactory.injectMembers; the lambdas
     * dereference them when their ids start.
     */
    CourseModel dataModel;
    SystemModel listModel;
    Config config;
    /**
     * Shared by ids 2, 3, 7, 9 and 28.
     */
    String keyword;
    /**
     * Shared by ids 8, 10 and 32.
     */
    String category;
    String subject;
    String grade;
    String year;
    String region;
    /**
     * Not sent to the model; id 8 uses it only as the tag for onInvalidateUI.
     */
    String tag;
    String paperId;
    /**
     * Read only by id 3, and set only by loadKeywordPage; nothing in this class increments it.
     */
    int pageIndex;

    public ExamPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Ids are map keys, not positions, so the gaps in the numbering do not matter.
        restartableFirst(2,
                () -> dataModel.getCourseDetail(keyword)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, dataPattern) -> xCallBackPaging.onInvalidateView(dataPattern, XCallBack._IGNORE),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));

        // Success passes pageIndex, read at delivery time, while the error handler passes -1.
        restartableFirst(3,
                () -> dataModel.getCourseVideos(keyword, pageIndex)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, dataPattern) -> xCallBackPaging.onInvalidateListAndMore(dataPattern, XCallBack._IGNORE, pageIndex),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));
        // Id 7 passes the fixed tag "question" to onInvalidateUI.
        restartableFirst(7,
                () -> dataModel.getPopQuestions(keyword)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, dataPattern) -> xCallBackPaging.onInvalidateUI(dataPattern, "question"),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));
        // Sends the six fields in the order paperId, subject, category, grade, year, region. tag
        // is read when the result is delivered, not when the request starts.
        restartableFirst(8,
                () -> dataModel.submitExamAnswers(paperId, subject, category, grade, year, region)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, dataPattern) -> xCallBackPaging.onInvalidateUI(dataPattern, tag),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));
        // Id 9 delivers a list with page -1, so the view gets it as an unpaged result.
        restartableFirst(9,
                () -> dataModel.getFinishExam(keyword).compose(new AndroidSchedulerTransformer<>()).compose(new ExceptionTransformer<>()),
                (xCallBackPaging, dataPattern) -> xCallBackPaging.onInvalidateListAndMore(dataPattern, XCallBack._IGNORE, -1),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));
        restartableFirst(10,
                () -> dataModel.getExamResult(category)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, dataPattern) -> xCallBackPaging.onInvalidateUI(dataPattern, "common_exam"),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));

        // The RMS host is cached in config before the view is told. A view that reads the endpoint
        // in its callback therefore sees the new value.
        restartableFirst(23,
                () -> listModel.getRmsInfo()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, rmsInfoDataPattern) -> {
                    config.toCacheRmsEndPoint(rmsInfoDataPattern.getData().getRmsHost());
                    xCallBackPaging.onInvalidateView(rmsInfoDataPattern, XCallBack._IGNORE);
                },
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));

        // Id 28 sends keyword, the same field that ids 2, 3, 7 and 9 read.
        restartableFirst(28,
                () -> dataModel.getExamInfo(keyword)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, fullExamInfoDataPattern) -> xCallBackPaging.onInvalidateUI(fullExamInfoDataPattern, XCallBack._IGNORE),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));

        // Id 29 reads no fields, so each start sends the same request.
        restartableFirst(29,
                () -> dataModel.getLatestFinishExam()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, statisticDataPattern) -> xCallBackPaging.onInvalidateListAndMore(statisticDataPattern, XCallBack._IGNORE, -1),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));

        restartableFirst(30,
                () -> dataModel.getVideoClassifies()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, pattern) -> xCallBackPaging.onInvalidateUI(pattern, XCallBack._IGNORE),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));

        restartableFirst(31,
                () -> dataModel.getVideoCategories()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, pattern) -> xCallBackPaging.onInvalidateUI(pattern, XCallBack._IGNORE),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));

        // Id 32 sends category and passes the fixed tag "finish_exam".
        restartableFirst(32,
                () -> dataModel.getVideoRecord(category)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, pattern) -> xCallBackPaging.onInvalidateUI(pattern, "finish_exam"),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));

        // Id 35 takes no parameters and delivers through onInvalidateUI with _IGNORE.
        restartableFirst(35,
                () -> dataModel.getSecureData()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, resultArrayListDataPattern) -> xCallBackPaging.onInvalidateUI(resultArrayListDataPattern, XCallBack._IGNORE),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));

        restartableFirst(40,
                () -> dataModel.getCourses()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, pattern) -> xCallBackPaging.onInvalidateUI(pattern, XCallBack._IGNORE),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));

        restartableFirst(41,
                () -> dataModel.getRecommendedCourses()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (xCallBackPaging, pattern) -> xCallBackPaging.onInvalidateUI(pattern, XCallBack._IGNORE),
                (xCallBackPaging, throwable) -> xCallBackPaging.onError(throwable, -1));
    }

    public void loadCourseDetail(String keyword) {
        this.keyword = keyword;
        start(2);
    }

    public void loadKeywordPage(String keyword, int pageIndex) {
        this.keyword = keyword;
        this.pageIndex = pageIndex;
        start(3);
    }

    public void loadDetail(String keyword) {
        this.keyword = keyword;
        start(7);
    }

    /**
     * The parameters list category before subject, but id 8 gives subject to the model first. Each
     * value is matched by field name, so the order of the assignments here has no effect.
     */
    public void submitLessonRecord(String paperId, String category, String subject, String grade, String year, String region, String tag) {
        this.paperId = paperId;
        this.subject = subject;
        this.category = category;
        this.grade = grade;
        this.year = year;
        this.region = region;
        this.tag = tag;
        start(8);
    }

    /**
     * Starts id 9 with this keyword, which also replaces the keyword used by ids 2, 3, 7 and 28.
     */
    public void loadCategory(String keyword) {
        this.keyword = keyword;
        start(9);
    }

    /**
     * category is also read by ids 8 and 32, so this call changes what they send next.
     */
    public void loadByCategory(String category) {
        this.category = category;
        start(10);
    }

    /**
     * reload the rms end point
     */
    public void reload() {
        start(23);
    }

    public void loadByIdentifier(String keyword) {
        this.keyword = keyword;
        start(28);
    }

    /**
     * Starts id 29, which takes no cursor or page, so repeated calls repeat the same request.
     */
    public void loadMore() {
        start(29);
    }

    /**
     * Shares the category field with loadByCategory and submitLessonRecord.
     */
    public void loadFinishedExam(String category) {
        this.category = category;
        start(32);
    }

    public void loadSummary() {
        start(35);
    }
}
