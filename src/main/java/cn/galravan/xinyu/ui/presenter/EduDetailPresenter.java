/*
 * Drives a course detail screen: onCreate registers four requests under int ids. Each public
 * method stores its arguments in fields and then calls start with one id. The factory lambdas read
 * those fields when they run, so each field must be set before its start call. Results reach the
 * view's onInvalidateUI with a tag. Failures reach onError with -1, or with the page index for
 * searches.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.model.EduModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class EduDetailPresenter extends BaseRxPresenter<XCallBack> {
    /**
     * These are the keys passed to restartableFirst and start, and each public entry point starts
     * exactly one of them.
     */
    private static final int GET_COURSE_LESSONS_TYPE    = 0x1;
    private static final int GET_CORECARDS              = 0x2;
    private static final int GET_CORE_DOWNLOAD_PATH     = 0x3;
    private static final int SEARCH_COURSE              = 0x4;


    @Inject EduModel eduModel;
    @Inject Config config;

    /**
     * The lesson, score-card and download requests share this field. Each entry point overwrites
     * it just before start, so the factory reads the id of the latest call.
     */
    private String id;

    /**
     * This tag is sent with the download path so the view can tell it apart from the lesson and
     * score-card results, which carry an empty string.
     */
    public static final String SCORE_CARD_DOWNLOAD = "download";

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // the course's lessons (course/lesson/list), first page; GET_CORECARDS below lists the score cards
        restartableFirst(GET_COURSE_LESSONS_TYPE,
                () -> eduModel.getEduLessons(id, 1)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, pattern) -> view.onInvalidateUI(pattern.getData(), ""),
                (view, throwable) -> view.onError(throwable, -1));

        restartableFirst(GET_CORECARDS,
                () -> eduModel.getEduLessonsById(id)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, pattern) -> view.onInvalidateUI(pattern.getData(), ""),
                (view, throwable) -> view.onError(throwable, -1));

        restartableFirst(GET_CORE_DOWNLOAD_PATH,
                () -> eduModel.downloadFile(id)
                        .map(new Function<ResponseBody, String>() {
                            @Override
                            public String apply(@NonNull ResponseBody responseBody) throws Exception {
                                // Every download uses this one file name under the public download
                                // directory, whatever the id is. The path is emitted only after
                                // the body has been written.
                                String fileName = "丝路新语计分卡.docx";
                                String filePath = config.PUBLIC_DOWNLOAD_PATH() + fileName;
                                FileUtils.writeResponseBodyToDisk(responseBody, filePath);
                                return filePath;
                            }
                        })
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, filePath) -> view.onInvalidateUI(filePath, SCORE_CARD_DOWNLOAD),
                (view, throwable) -> view.onError(throwable, -1));

        // Search paging reads pageIndex, query and time when the factory runs. The page is echoed
        // back as the success tag and as the onError code. For example, next4SearchCourse(q, 3, t)
        // yields tag "3" on success and code 3 on failure.
        restartableFirst(SEARCH_COURSE,
                () -> eduModel.getCoursesByName(query, pageIndex, time)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, pattern) -> view.onInvalidateUI(pattern, String.valueOf(pageIndex)),
                (view, throwable) -> view.onError(throwable, pageIndex));
    }

    public void getCourseLessons(String id) {
        this.id = id;
        start(GET_COURSE_LESSONS_TYPE);
    }


    public void getCoreCards(String id) {
        this.id = id;
        start(GET_CORECARDS);
    }

    private int pageIndex;
    private String query;
    private String time;

    /**
     * Starts the search from the first page, resetting the page to 1 and time to an empty string.
     */
    public void refresh4SearchCourse(String query) {
        pageIndex = 1;
        this.query = query;
        time = "";
        start(SEARCH_COURSE);
    }

    /**
     * Loads a later page. The caller supplies the page number and the time value, and both go to
     * getCoursesByName unchanged.
     */
    public void next4SearchCourse(String query, int pageIndex, String time) {
        this.pageIndex = pageIndex;
        this.query = query;
        this.time = time;
        start(SEARCH_COURSE);
    }

    /**
     * Starts the score-card download for this id.
     */
    public void setGetCoreDownloadPath(String id) {
        this.id = id;
        start(GET_CORE_DOWNLOAD_PATH);
    }

}
