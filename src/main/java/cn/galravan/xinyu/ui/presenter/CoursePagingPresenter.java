/*
 * Loads course, score-card and question data for a paging view implementing XCallBack2Paging.
 * onCreate registers seven requests by numeric id, and each public method stores its arguments in
 * private fields before calling start with that id. The factories and callbacks read those fields
 * only when they run. resourceId is shared by requests 1, 2, 3 and 6, pageIndex by 1 and 4, and
 * scoreCardNumber by 4 and 5, so starting one can change what a later run of another sends or
 * reports. Results go to onInvalidateUI, onInvalidateListAndMore or onInvalidateView with a tag,
 * and failures go to onError.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.model.CourseModel;
import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.SystemModel;

@SuppressWarnings("unchecked")
public class CoursePagingPresenter extends BaseRxPresenter<XCallBack2Paging> {
    /**
     * These stay package-private so CoursePagingPresenter_MembersInjector can assign them. Every
     * factory dereferences them, so injection must happen before any start.
     */
    EduModel courseRepository;
    CourseModel questionRepository;
    SystemModel infoRepository;
    Config config;

    /**
     * resourceId serves as lesson id, card union id or document number, whichever method set it
     * last.
     */
    private String resourceId;
    /**
     * Callbacks 1 and 4 read pageIndex again, so they see its value at delivery time, not at
     * request time.
     */
    private int pageIndex;

    private String scoreCardNumber;
    private String scoreCardName;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        //region 课程列表
        restartableFirst(
                1,
                () -> courseRepository.getEduLessons(resourceId, pageIndex)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, dateDataPattern) -> {
                    accountXCallBack.onInvalidateListAndMore(dateDataPattern, "course_lessons", pageIndex);
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 课程列表

        //region 课程卡片
        restartableFirst(
                2,
                () -> courseRepository.getEduLessonsById(resourceId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, dataPattern) -> {
                    // Only this request unwraps getData before delivering; the others pass the
                    // whole response.
                    accountXCallBack.onInvalidateUI(dataPattern.getData(), "core_cards");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 课程卡片

        //region 下载文件
        restartableFirst(
                3,
                () -> courseRepository.downloadFile(resourceId)
                        .map(responseBody -> {
                            // The file name is resourceId plus .docx under PUBLIC_DOWNLOAD_PATH,
                            // so id A1 gives PUBLIC_DOWNLOAD_PATH() + "A1.docx". The view receives
                            // this path, not the body. No ExceptionTransformer is applied here.
                            String path = config.PUBLIC_DOWNLOAD_PATH() + resourceId +
                                    ".docx";
                            FileUtils.writeResponseBodyToDisk(responseBody, path);
                            return path;
                        })
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, localPath) -> {
                    accountXCallBack.onInvalidateUI(localPath, "score_card_download");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 下载文件

        //region 成绩单列表
        restartableFirst(
                4,
                () -> courseRepository.getCoursesByName(scoreCardNumber, pageIndex, scoreCardName)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, dataPattern) -> {
                    // Tag and error code both carry pageIndex. fetchScoreCards sets it to 1, so
                    // its results arrive with tag "1".
                    accountXCallBack.onInvalidateUI(dataPattern, String.valueOf(pageIndex));
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, pageIndex);
                });
        //endregion

        //region 系统必要信息
        restartableFirst(
                0,
                () -> infoRepository.getRmsInfo()
                        .compose(new AndroidSchedulerTransformer<>()), (infoXCallBack, pattern) -> {
                    // Request 0 alone reports through onInvalidateView, with tag in_info, and it
                    // has no ExceptionTransformer.
                    infoXCallBack.onInvalidateView(pattern, "in_info");
                },
                (infoXCallBack, throwable) -> {
                    infoXCallBack.onError(throwable, -1);
                });
        //endregion 系统必要信息

        //region 成绩单验证
        restartableFirst(
                5,
                () -> courseRepository.getEduScoreVerify(scoreCardNumber)
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, dataPattern) -> {
                    // Request 5 sends the scoreCardNumber set by verifyScoreCard, also without an
                    // ExceptionTransformer.
                    accountXCallBack.onInvalidateUI(dataPattern, "score_card_verify");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 成绩单验证

        //region 热点问答列表
        restartableFirst(
                6,
                () -> questionRepository.getPopQuestions(resourceId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (accountXCallBack, dataPattern) -> {
                    // Request 6 reads resourceId, which no method here sets for it, so it sends
                    // whatever the last lesson, card or download call left there.
                    accountXCallBack.onInvalidateUI(dataPattern, "question");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion
    }

    public void fetchLessons(String resourceId, int pageIndex) {
        this.resourceId = resourceId;
        this.pageIndex = pageIndex;
        start(1);
    }

    public void fetchLessonCards(String unionId) {
        this.resourceId = unionId;
        start(2);
    }

    public void fetchScoreCards(String scorecardnum) {
        // Restarts at page 1 and overwrites any scoreCardName left by fetchScoreCardsByName.
        this.pageIndex = 1;
        this.scoreCardNumber = scorecardnum;
        this.scoreCardName = "";
        start(4);
    }

    public void fetchScoreCardsByName(String scorecardnum, int pageIndex, String name) {
        this.pageIndex = pageIndex;
        this.scoreCardNumber = scorecardnum;
        this.scoreCardName = name;
        start(4);
    }

    public void downloadDocument(String scorecardNumber) {
        // The score card number goes into resourceId, which request 3 uses for both the download
        // call and the file name.
        this.resourceId = scorecardNumber;
        start(3);
    }

    public void verifyScoreCard(String scorecardId) {
        // This overwrites scoreCardNumber, which the score card list request 4 also reads.
        this.scoreCardNumber = scorecardId;
        start(5);
    }

    public void fetchRmsInfo() {
        start(0);
    }
}
