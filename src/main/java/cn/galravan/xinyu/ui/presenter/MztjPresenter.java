/*
 * Builds one request per numeric id and runs it on demand against TeacherDataModel, passing each
 * result or error back to the attached XCallBack2Paging. onCreate registers a factory, a success
 * handler and an error handler for each id. The public methods copy their arguments into fields
 * and then call start(id), and the factory reads those fields at that moment. Many fields are
 * shared between requests: targetId, username, schoolId, tqId, pageIndex, planName, planDate and
 * deadline. A value therefore holds only until the next method overwrites it, and each method sets
 * everything its request reads right before it starts that request.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformarMztj;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.model.entity.wrap.FamilyWrap;
import cn.galravan.xinyu.model.entity.wrap.WwqdWrap;
import cn.galravan.xinyu.model.TeacherDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the mztj module: registers the restartable requests and offers
 * setters that store the request parameters and start them.
 */
public class MztjPresenter extends BaseRxPresenter<XCallBack2Paging> {
    /**
     * start(id) runs whatever was registered under that number in onCreate, so the numeric value
     * decides which request runs, whatever the constant is named. Two constants with the same
     * value start the same registration.
     */
    private static final int REQ_LOGIN_M = 1;
    /**
     * Keys the getTeacherStatus request; none of the methods below starts it.
     */
    private static final int REQ_GET_TQ_UID_M = 53;

    private static final int REQ_GET_TQ_LIST_M = 2;
    private static final int REQ_GET_EXPERIENCE_LIST_M = 50;
    private static final int REQ_GET_EXPERIENCE_DETAIL_M = 51;
    /**
     * Shares the value 52 with REQ_POST_CREATE_REVIEW_M; the addReview registration is stored
     * under this name.
     */
    private static final int REQ_POST_EXPERIENCE_M = 52;

    /**
     * Keys the downloadPlanExcel request, which writes the spreadsheet to disk and delivers the
     * file path.
     */
    private static final int REQ_GET_REPORT_PREVIEW_M = 3;

    private static final int REQ_UPLOAD_IMAGE_M = 17;

    private static final int REQ_POST_CANCEL_TQ_M = 6;
    private static final int REQ_POST_ADD_TQ_M = 7;
    private static final int REQ_GET_TQ_LEADERS_M = 30;
    private static final int REQ_GET_RELATIVE_LIST_M = 9;
    private static final int REQ_GET_AUDIT_LIST_M = 41;
    private static final int REQ_GET_MSG_LIST_M = 43;
    private static final int REQ_GET_RECORD_RELATIVE_LIST_M = 10;
    private static final int REQ_GET_MY_PLANS_LIST_M = 13;
    private static final int REQ_GET_ALL_PLANS_LIST_M = 12;
    private static final int REQ_GET_PLAN_DETAIL_M = 16;
    private static final int REQ_GET_PHOTO_LIST_M = 23;
    private static final int REQ_GET_SIGN_LIST_M = 31;

    private static final int REQ_GET_RECORD_LIST_M = 20;
    private static final int REQ_GET_RECORD_DETAIL_M = 22;

    private static final int REQ_POST_CREATE_RELATIVE = 11;
    private static final int REQ_POST_CREATE_RECORD = 21;
    private static final int REQ_POST_CREATE_PLAN = 15;
    private static final int REQ_POST_SIGN_PLANS = 14;
    /**
     * Same value as REQ_POST_EXPERIENCE_M and never registered itself, so createExperience
     * starting this id runs the addReview registration.
     */
    private static final int REQ_POST_CREATE_REVIEW_M = 52;
    private static final int REQ_POST_CREATE_NOTICE_M = 40;
    /**
     * Also used as the error code of the getTeacherStatus request, so both requests report
     * failures with 8.
     */
    private static final int REQ_POST_ADD_TQ_M_2 = 8;
    private static final int REQ_POST_UPDATE_CONTACT = 19;
    private static final int REQ_POST_UPDATE_PLAN_DEADTIME = 18;
    private static final int REQ_POST_TQ_PUBLISH = 42;
    private static final int REQ_POST_DEL_RECORD_M = 57;
    private static final int REQ_POST_UPDATE_RECORD_M = 58;
    private static final int REQ_POST_UPDATE_RELATIVE_M = 56;
    private static final int REQ_POST_DEL_RELATIVE_M = 55;
    private static final int REQ_GET_ACT_LIST_M = 54;

    /**
     * Public fields can also be assigned from outside; factories use whatever value they hold when
     * start runs. The login request reads username, and createRelative, updateRelative,
     * createRecord and modifyRecord all overwrite it with one of their own arguments.
     */
    public String username;
    public String targetId;
    public String university;
    public String tqReason;
    /**
     * Shared by every paged request. Several success and error handlers read it again when the
     * result arrives, so they report the value current at delivery, which a later load may already
     * have changed.
     */
    public int pageIndex;
    public String email;
    public int relativeCount;
    /**
     * These four are package-private so MztjPresenterMembersInjector can assign them. They are
     * null until injection, and every factory calls apiService, so injection has to happen before
     * any start.
     */
    TeacherDataModel apiService;
    UserDataProvider userDataProvider;
    AccountManager accountManager;
    Config config;
    /**
     * Kept as the reference passed to createRelative or updateRelative and handed to the API call
     * as is.
     */
    private List<FamilyWrap> familyList;
    private ArrayList<String> imageUrls;
    /**
     * Read by the tq cancel, tq add, leader and notice requests. postTqCancel stores its int
     * argument as a decimal string, e.g. 7 becomes "7".
     */
    private String tqId;
    private String tqTime;
    private String tqContent;
    /**
     * Written by postCreateTq for createActivity and by updateDeadline for updateDeadline;
     * whichever ran last wins.
     */
    private String deadline;
    private String relativeCode;
    private String relativeName;
    private String mobile;
    /**
     * createRelative, updateRelative, loadLeaders, createPlan and signPlans each write their own
     * schoolId before starting, and their requests read it.
     */
    private String schoolId;
    private String relativeAge;
    private String relativeId;
    private String relativeFlag;
    private String relativeNote;
    private String relativeOrigin;
    private String relativeSex;
    private String relativeSubject;
    private String relationType;
    private String relativeRemark;
    private String recordType;
    private String recordCode;
    private String recordStatus;
    private String recordBrief;
    private String recordGrade;
    private String recordLevel;
    private String recordTime;
    private String recordTitle;
    private String recordSubject;
    private String recordSummary;
    private String recordRemark;
    private String recordContent;
    private List<WwqdWrap> recordItems;

    /**
     * These are general slots. createPlan stores name and content in planName and planDate,
     * createExperience stores evaluate and remark, createNotice puts content in planDate, and
     * postCreateTq puts its name in planName.
     */
    private String planName;
    private String planDate;
    private String planDescription;

    /**
     * Registers every request. Each factory lambda reads fields when start(id) invokes it, not at
     * registration, so the methods below assign fields first and call start last. Each success
     * lambda gets the view callback and the response. Each error lambda passes the throwable with
     * a numeric code, usually the request id, sometimes pageIndex or -1.
     */
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The login request sends username and university as set by loginByUsername or
        // loginWithAccount. Like all calls except the report download, it goes through
        // ExceptionTransformarMztj first and then AndroidSchedulerTransformer.
        restartableFirst(
                REQ_LOGIN_M,
                () -> apiService.getUserData(username, university)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    UserData data = result.getData();
                    // The returned UserData is persisted before the view is notified, so a view
                    // reacting to the login tag runs after the data is stored.
                    userDataProvider.persistentMztjUser(data);
                    xCallBack.onInvalidateUI(result, "mztj_login");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_LOGIN_M)
        );

        // Sends the list last stored by uploadImages together with the mztj user id read from
        // userDataProvider at start time. The result goes through onInvalidateView instead of
        // onInvalidateUI.
        restartableFirst(
                REQ_UPLOAD_IMAGE_M,
                () -> apiService.uploadImages(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        imageUrls
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateView(result, "mztj_get_img_url");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_UPLOAD_IMAGE_M)
        );

        // Paged: pageIndex is sent with the request and read again in both handlers, so a failure
        // reports the page index rather than a request id.
        restartableFirst(
                REQ_GET_TQ_LIST_M,
                () -> apiService.getHomeVisits(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        pageIndex
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateListAndMore(result, "mztj_tq_list", pageIndex);
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, pageIndex)
        );

        // The success path reports pageIndex, but a failure reports the request id 50 instead of a
        // page.
        restartableFirst(
                REQ_GET_EXPERIENCE_LIST_M,
                () -> apiService.getExperiences(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        pageIndex
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateListAndMore(
                            result,
                            "mztj_get_experience_list",
                            pageIndex
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_GET_EXPERIENCE_LIST_M)
        );

        // Reads targetId, set by loadExperienceDetail right before starting.
        restartableFirst(
                REQ_GET_EXPERIENCE_DETAIL_M,
                () -> apiService.getExperienceDetail(targetId)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_get_experience_detail");
                },
                (xCallBack, throwable) -> xCallBack.onError(
                        throwable,
                        REQ_GET_EXPERIENCE_DETAIL_M
                )
        );

        // Sends the user id with planName and planDate, which createExperience fills with evaluate
        // and remark.
        restartableFirst(
                REQ_POST_EXPERIENCE_M,
                () -> apiService.addReview(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        planName,
                        planDate
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_create_experience");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_POST_EXPERIENCE_M)
        );

        // Reads targetId at start. Its result arrives under "mztj_post_publish_tq" and its errors
        // under code 8, the same tag and code the view sees for other requests.
        restartableFirst(
                REQ_GET_TQ_UID_M,
                () -> apiService.getTeacherStatus(targetId)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_publish_tq");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_POST_ADD_TQ_M_2)
        );

        // This chain has no ExceptionTransformarMztj step; the map writes the response body to
        // disk and emits the path instead of the body. An exception thrown inside the map reaches
        // the error handler, which reports -1.
        restartableFirst(
                REQ_GET_REPORT_PREVIEW_M,
                () -> apiService.downloadPlanExcel(targetId)
                        .map(body -> {
                            // Built by plain concatenation, so PUBLIC_DOWNLOAD_PATH() has to end
                            // with a separator. For example, targetId "15" gives that path
                            // followed by "15.xlsx".
                            String fileName = config.PUBLIC_DOWNLOAD_PATH() + targetId + ".xlsx";
                            FileUtils.writeResponseBodyToDisk(body, fileName);

                            return fileName;
                        })
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, apk) -> {
                    // apk holds the written file's path string emitted by the map above.
                    xCallBack.onInvalidateView(apk, "mztj_get_report_download");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, -1)
        );

        // updateDeadline supplies targetId and deadline. Errors are reported with pageIndex,
        // whatever the last paged load left there.
        restartableFirst(
                REQ_POST_UPDATE_PLAN_DEADTIME,
                () -> apiService.updateDeadline(targetId, deadline)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_update_plan_deadtime");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, pageIndex)
        );


        // Paged by pageIndex within the relative list of targetId; loadRelatives sets both before
        // starting.
        restartableFirst(
                REQ_GET_RELATIVE_LIST_M,
                () -> apiService.getRelatives(targetId, pageIndex)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateListAndMore(
                            result,
                            "mztj_get_relatives",
                            pageIndex
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, pageIndex)
        );

        // Fetches one relative by targetId as set by loadRelativesDetail, delivered whole rather
        // than as a page.
        restartableFirst(
                REQ_GET_RECORD_RELATIVE_LIST_M,
                () -> apiService.getRelativeDetail(targetId)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(
                            result,
                            "mztj_get_relatives_detail"
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(
                        throwable,
                        REQ_GET_RECORD_RELATIVE_LIST_M
                )
        );

        // Deletes by targetId; none of the methods below sets it for this id, so it runs with
        // whatever targetId was last stored.
        restartableFirst(
                REQ_POST_DEL_RELATIVE_M,
                () -> apiService.deleteRelative(targetId)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(
                            result,
                            "mztj_post_relative"
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(
                        throwable,
                        REQ_POST_DEL_RELATIVE_M
                )
        );

        // Same pattern as the relative delete: deleteItem receives the current targetId and
        // reports under its own tag and id.
        restartableFirst(
                REQ_POST_DEL_RECORD_M,
                () -> apiService.deleteItem(targetId)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(
                            result,
                            "mztj_post_del_record"
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(
                        throwable,
                        REQ_POST_DEL_RECORD_M
                )
        );

        // The argument order here maps createRelative's parameters to the API: phone arrives third
        // through relativeName, remark fourth through mobile, chinese seventh through schoolId,
        // email eighth through username. Integer.valueOf throws NumberFormatException if the
        // stored user id is null or not a decimal integer, and this happens while the factory
        // builds the call.
        restartableFirst(
                REQ_POST_CREATE_RELATIVE,
                () -> apiService.addRelative(
                        relativeCode,
                        relativeCount,
                        relativeName,
                        mobile,
                        relativeSubject,
                        relativeAge,
                        schoolId,
                        username,
                        relativeNote,
                        relativeFlag,
                        relativeOrigin,
                        relativeSex,
                        relativeId,
                        relationType,
                        relativeRemark,
                        Integer.valueOf(userDataProvider.getUserPropertyMztj("mztj_user_id")),
                        planDescription,
                        familyList
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_create_relative");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_POST_CREATE_RELATIVE)
        );

        // Same field order as the create request, with targetId in front. It reports success under
        // the create tag and failures with the create id, so the view handles create and update
        // results through the same tag and code.
        restartableFirst(
                REQ_POST_UPDATE_RELATIVE_M,
                () -> apiService.updateRelative(
                        targetId,
                        relativeCode,
                        relativeCount,
                        relativeName,
                        mobile,
                        relativeSubject,
                        relativeAge,
                        schoolId,
                        username,
                        relativeNote,
                        relativeFlag,
                        relativeOrigin,
                        relativeSex,
                        relativeId,
                        relationType,
                        relativeRemark,
                        Integer.valueOf(userDataProvider.getUserPropertyMztj("mztj_user_id")),
                        planDescription,
                        familyList
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_create_relative");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_POST_CREATE_RELATIVE)
        );

        // Paged list for the stored user id; errors carry pageIndex.
        restartableFirst(
                REQ_GET_RECORD_LIST_M,
                () -> apiService.getRecords(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        pageIndex
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateListAndMore(
                            result,
                            "mztj_get_record_list",
                            pageIndex
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, pageIndex)
        );

        // tqId and schoolId come from loadLeaders; the user id is read from userDataProvider at
        // start.
        restartableFirst(
                REQ_GET_TQ_LEADERS_M,
                () -> apiService.getLeaders(
                        tqId, userDataProvider.getUserPropertyMztj("mztj_user_id"), schoolId
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_get_leader_list");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_GET_TQ_LEADERS_M)
        );

        // Field order maps createRecord's parameters: teachType goes in as recordType,
        // noticeSchool as recordSubject, noticeBatch as recordGrade, the parameter named
        // recordType as recordStatus, and recordTeacher as username.
        restartableFirst(
                REQ_POST_CREATE_RECORD,
                () -> apiService.addVisitRecord(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        recordType,
                        recordCode,
                        recordSubject,
                        recordGrade,
                        recordStatus,
                        recordBrief,
                        recordLevel,
                        recordSummary,
                        recordTitle,
                        username,
                        recordTime,
                        recordRemark,
                        recordItems,
                        recordContent
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_create_record");
                },
                (xCallBack, throwable) -> xCallBack.onError(
                        throwable,
                        REQ_POST_CREATE_RECORD
                )
        );

        // Same order as the create request, with targetId (the record id) first. It has its own
        // tag and error id.
        restartableFirst(
                REQ_POST_UPDATE_RECORD_M,
                () -> apiService.updateVisitRecord(
                        targetId,
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        recordType,
                        recordCode,
                        recordSubject,
                        recordGrade,
                        recordStatus,
                        recordBrief,
                        recordLevel,
                        recordSummary,
                        recordTitle,
                        username,
                        recordTime,
                        recordRemark,
                        recordItems,
                        recordContent
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_mod_record");
                },
                (xCallBack, throwable) -> xCallBack.onError(
                        throwable,
                        REQ_POST_UPDATE_RECORD_M
                )
        );

        // Depends only on the stored user id; loadMyPlans sets no field before starting it.
        restartableFirst(
                REQ_GET_MY_PLANS_LIST_M,
                () -> apiService.getPlanList(userDataProvider.getUserPropertyMztj("mztj_user_id"))
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(
                            result,
                            "mztj_get_my_plans"
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(
                        throwable,
                        REQ_GET_MY_PLANS_LIST_M
                )
        );

        // createPlan supplies planName, planDate and schoolId. Failures are reported with code 13,
        // the id of the my-plans list.
        restartableFirst(
                REQ_POST_CREATE_PLAN,
                () -> apiService.createPlan(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        planName,
                        planDate,
                        schoolId
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_create_plan");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_GET_MY_PLANS_LIST_M)
        );

        // Reads targetId, set by loadPlanDetail.
        restartableFirst(
                REQ_GET_PLAN_DETAIL_M,
                () -> apiService.getPlannDetail(targetId)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_get_plan_detail");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_GET_PLAN_DETAIL_M)
        );

        // Paged: success reports pageIndex, but failures report the request id 12.
        restartableFirst(
                REQ_GET_ALL_PLANS_LIST_M,
                () -> apiService.getPlanPage(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        pageIndex
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateListAndMore(
                            result,
                            "mztj_get_all_plans",
                            pageIndex
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_GET_ALL_PLANS_LIST_M)
        );

        // Reads targetId and schoolId as set by signPlans; the result goes through
        // onInvalidateView.
        restartableFirst(
                REQ_POST_SIGN_PLANS,
                () -> apiService.auditApply(targetId, schoolId, "")
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateView(result, "mztj_post_plans_sign");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_POST_SIGN_PLANS)
        );

        // Reads targetId, set by loadRecordDetail.
        restartableFirst(
                REQ_GET_RECORD_DETAIL_M,
                () -> apiService.getRecordDetail(targetId)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_get_record_detail");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_GET_RECORD_DETAIL_M)
        );

        // Paged photos for the stored user id; errors carry pageIndex.
        restartableFirst(
                REQ_GET_PHOTO_LIST_M,
                () -> apiService.getPhotos(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        pageIndex
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateListAndMore(
                            result,
                            "mztj_get_photo_list",
                            pageIndex
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, pageIndex)
        );

        restartableFirst(
                REQ_GET_SIGN_LIST_M,
                () -> apiService.getDictionaries(targetId)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    // The tag passed to the view is targetId itself, read at delivery, so results
                    // are told apart by the id given to loadSignStatus.
                    xCallBack.onInvalidateView(result, targetId);
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_GET_SIGN_LIST_M)
        );

        // createNotice stores its id in tqId and its content in planDate. Failures are reported
        // with code 31, the sign-list id.
        restartableFirst(
                REQ_POST_CREATE_NOTICE_M,
                () -> apiService.addPlanContent(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        tqId,
                        planDate
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_create_notice");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_GET_SIGN_LIST_M)
        );

        // Paged notices for the stored user id, started by loadNoticeList.
        restartableFirst(
                REQ_GET_AUDIT_LIST_M,
                () -> apiService.getNotices(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"), pageIndex
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateListAndMore(result, "mztj_get_notice_list", pageIndex);
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, pageIndex)
        );

        // publishNotice starts this; it calls cancelPlan with targetId and reports errors with
        // pageIndex.
        restartableFirst(
                REQ_POST_TQ_PUBLISH,
                () -> apiService.cancelPlan(targetId)
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_publish_notice");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, pageIndex)
        );

        // Paged messages for the stored user id; errors carry pageIndex.
        restartableFirst(
                REQ_GET_MSG_LIST_M,
                () -> apiService.getMessages(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        pageIndex
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateListAndMore(
                            result,
                            "mztj_get_msg_list",
                            pageIndex
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, pageIndex)
        );

        // Sends tqId and tqReason as stored by postTqCancel.
        restartableFirst(
                REQ_POST_CANCEL_TQ_M,
                () -> apiService.createLeaveApply(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        tqId,
                        tqReason
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_tq_cancel");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_POST_CANCEL_TQ_M)
        );

        // Sends tqId, tqContent and tqTime as stored by postTqAdd.
        restartableFirst(
                REQ_POST_ADD_TQ_M,
                () -> apiService.createTripApply(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        tqId,
                        tqContent,
                        tqTime
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_tq_add");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_POST_ADD_TQ_M)
        );

        // Sends planName, tqContent, tqTime and deadline as stored by postCreateTq, with the user
        // id last.
        restartableFirst(
                REQ_POST_ADD_TQ_M_2,
                () -> apiService.createActivity(
                        planName,
                        tqContent,
                        tqTime,
                        deadline,
                        userDataProvider.getUserPropertyMztj("mztj_user_id")
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_create_tq");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_POST_ADD_TQ_M_2)
        );

        // Only the email is a parameter; the phone number is read from the stored mztj user
        // properties at start.
        restartableFirst(
                REQ_POST_UPDATE_CONTACT,
                () -> apiService.updateContact(
                        userDataProvider.getUserPropertyMztj("mztj_user_id"),
                        userDataProvider.getUserPropertyMztj("mztj_user_phone"),
                        email
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    xCallBack.onInvalidateUI(result, "mztj_post_update_phone_eamil");
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_POST_UPDATE_CONTACT)
        );

        // Paged and sent without any user id; only pageIndex is read.
        restartableFirst(
                REQ_GET_ACT_LIST_M,
                () -> apiService.getActivities(
                        pageIndex
                )
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, result) -> {
                    // Delivered through onInvalidateListAndMore under the same tag string as the
                    // contact update, which arrives through onInvalidateUI instead.
                    xCallBack.onInvalidateListAndMore(
                            result,
                            "mztj_post_update_phone_eamil",
                            pageIndex
                    );
                },
                (xCallBack, throwable) -> xCallBack.onError(throwable, REQ_GET_ACT_LIST_M)
        );

    }

    /**
     * Uses the given username with a fixed university value, then starts the login request.
     */
    public void loginByUsername(String username) {
        this.username = username;
        university = "示例学院";

        start(REQ_LOGIN_M);
    }

    /**
     * Takes the account id from AccountManager and the university from the general "user_univ"
     * property, not from the mztj store.
     */
    public void loginWithAccount() {
        username = accountManager.getAccountID();
        university = userDataProvider.getUserProperty("user_univ");

        start(REQ_LOGIN_M);
    }

    /**
     * Keeps the caller's list reference, then starts the upload.
     */
    public void uploadImages(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;

        start(REQ_UPLOAD_IMAGE_M);
    }

    public void loadTqList(int pageIndex) {
        this.pageIndex = pageIndex;

        start(REQ_GET_TQ_LIST_M);
    }

    /**
     * Converts the int id to its decimal string before storing it in the shared tqId.
     */
    public void postTqCancel(int tqId, String tqReason) {
        this.tqId = String.valueOf(tqId);
        this.tqReason = tqReason;

        start(REQ_POST_CANCEL_TQ_M);
    }

    public void postTqAdd(
            String tqId,
            String tqContent,
            String tqTime
    ) {
        this.tqId = tqId;
        this.tqContent = tqContent;
        this.tqTime = tqTime;

        start(REQ_POST_ADD_TQ_M);
    }

    /**
     * Overwrites planName, tqContent, tqTime and deadline, which the plan, experience, tq-add and
     * deadline requests also read.
     */
    public void postCreateTq(
            String tqName,
            String tqContent,
            String tqTime,
            String deadline
    ) {
        this.planName = tqName;
        this.tqContent = tqContent;
        this.tqTime = tqTime;
        this.deadline = deadline;

        start(REQ_POST_ADD_TQ_M_2);
    }


    /**
     * The id is used both as the request argument and as the base name of the saved .xlsx file.
     */
    public void downloadReport(String targetId) {
        this.targetId = targetId;

        start(REQ_GET_REPORT_PREVIEW_M);
    }

    public void loadRelatives(String id, int pageIndex) {
        this.targetId = id;
        this.pageIndex = pageIndex;

        start(REQ_GET_RELATIVE_LIST_M);
    }

    public void loadRelativesDetail(String targetId) {
        this.targetId = targetId;

        start(REQ_GET_RECORD_RELATIVE_LIST_M);
    }

    /**
     * Stores each argument in the field that addRelative reads at the same position, so names
     * don't line up. For example, phone goes to relativeName and remark goes to mobile. Reordering
     * these assignments changes what the server receives.
     */
    public void createRelative(
            String name,
            int isKey,
            String phone,
            String remark,
            String chinese,
            String math,
            String email,
            String englishLevel,
            String basicPolicy,
            String syllabusApi,
            String textbookApi,
            String teachStep,
            String courseProject,
            List<FamilyWrap> familyList

    ) {
        this.relativeCode = name;
        this.relativeCount = isKey;
        this.relativeName = phone;
        this.mobile = remark;
        this.schoolId = chinese;
        this.relativeAge = math;
        // Overwrites the shared username, which the login and record requests also read.
        this.username = email;
        this.relativeNote = englishLevel;
        this.relativeFlag = basicPolicy;
        this.relativeOrigin = syllabusApi;
        this.relativeSex = textbookApi;
        this.relativeId = teachStep;
        this.relationType = courseProject;
        this.familyList = familyList;


        start(REQ_POST_CREATE_RELATIVE);
    }

    /**
     * Same mapping as createRelative plus targetId, and starts the update registration instead.
     */
    public void updateRelative(
            String targetId,
            String name,
            int isKey,
            String phone,
            String remark,
            String chinese,
            String math,
            String email,
            String englishLevel,
            String basicPolicy,
            String syllabusApi,
            String textbookApi,
            String teachStep,
            String courseProject,
            List<FamilyWrap> familyList

    ) {
        this.targetId = targetId;
        this.relativeCode = name;
        this.relativeCount = isKey;
        this.relativeName = phone;
        this.mobile = remark;
        this.schoolId = chinese;
        this.relativeAge = math;
        this.username = email;
        this.relativeNote = englishLevel;
        this.relativeFlag = basicPolicy;
        this.relativeOrigin = syllabusApi;
        this.relativeSex = textbookApi;
        this.relativeId = teachStep;
        this.relationType = courseProject;
        this.familyList = familyList;


        start(REQ_POST_UPDATE_RELATIVE_M);
    }

    /**
     * Sets the page, then starts the record list.
     */
    public void loadRecordList(int pageIndex) {
        this.pageIndex = pageIndex;

        start(REQ_GET_RECORD_LIST_M);
    }

    /**
     * Both values are shared fields, so they hold only until another method overwrites them.
     */
    public void loadLeaders(String tqId, String schoolId) {
        this.tqId = tqId;
        this.schoolId = schoolId;

        start(REQ_GET_TQ_LEADERS_M);
    }

    /**
     * teachType, noticeCode, noticeSchool and noticeBatch fill recordType, recordCode,
     * recordSubject and recordGrade. The parameter named recordType is stored in recordStatus, and
     * recordTeacher replaces username.
     */
    public void createRecord(

            String teachType,
            String noticeCode,
            String noticeSchool,
            String noticeBatch,
            String recordType,
            String recordBrief,
            String recordLevel,
            String recordSummary,
            String recordTitle,
            String recordTeacher,
            String recordTime,
            String recordRemark,
            List<WwqdWrap> items,
            String recordContent
    ) {
        this.recordType = teachType;
        this.recordCode = noticeCode;
        this.recordSubject = noticeSchool;
        this.recordGrade = noticeBatch;
        this.recordStatus = recordType;
        this.recordBrief = recordBrief;
        this.recordLevel = recordLevel;
        this.recordSummary = recordSummary;
        this.recordTitle = recordTitle;
        this.username = recordTeacher;
        this.recordTime = recordTime;
        this.recordRemark = recordRemark;
        this.recordItems = items;
        this.recordContent = recordContent;

        start(REQ_POST_CREATE_RECORD);
    }

    /**
     * Same mapping as createRecord, with recordId placed in targetId for the update call.
     */
    public void modifyRecord(
            String recordId,
            String teachType,
            String noticeCode,
            String noticeSchool,
            String noticeBatch,
            String recordType,
            String recordBrief,
            String recordLevel,
            String recordSummary,
            String recordTitle,
            String recordTeacher,
            String recordTime,
            String recordRemark,
            List<WwqdWrap> items,
            String recordContent
    ) {
        this.targetId = recordId;
        this.recordType = teachType;
        this.recordCode = noticeCode;
        this.recordSubject = noticeSchool;
        this.recordGrade = noticeBatch;
        this.recordStatus = recordType;
        this.recordBrief = recordBrief;
        this.recordLevel = recordLevel;
        this.recordSummary = recordSummary;
        this.recordTitle = recordTitle;
        this.username = recordTeacher;
        this.recordTime = recordTime;
        this.recordRemark = recordRemark;
        this.recordItems = items;
        this.recordContent = recordContent;

        start(REQ_POST_UPDATE_RECORD_M);
    }

    /**
     * Sets no field, because the request reads only the stored user id.
     */
    public void loadMyPlans() {

        start(REQ_GET_MY_PLANS_LIST_M);
    }

    /**
     * Sets the page, then starts the paged plan list.
     */
    public void loadAllPlans(int pageIndex) {
        this.pageIndex = pageIndex;
        start(REQ_GET_ALL_PLANS_LIST_M);
    }

    /**
     * content is stored in planDate, which the request sends as its third argument.
     */
    public void createPlan(String name, String content, String schoolId) {
        this.planName = name;
        this.planDate = content;
        this.schoolId = schoolId;

        start(REQ_POST_CREATE_PLAN);
    }

    public void loadPlanDetail(String id) {
        this.targetId = id;

        start(REQ_GET_PLAN_DETAIL_M);
    }

    /**
     * Sets both values the audit request reads.
     */
    public void signPlans(String planId, String schoolId) {
        this.targetId = planId;
        this.schoolId = schoolId;

        start(REQ_POST_SIGN_PLANS);
    }

    public void loadRecordDetail(String id) {
        this.targetId = id;

        start(REQ_GET_RECORD_DETAIL_M);
    }

    public void loadPhotoList(int pageIndex) {
        this.pageIndex = pageIndex;

        start(REQ_GET_PHOTO_LIST_M);
    }

    /**
     * The id also becomes the tag the result is delivered under.
     */
    public void loadSignStatus(String id) {
        this.targetId = id;

        start(REQ_GET_SIGN_LIST_M);
    }

    /**
     * Reuses tqId and planDate as the notice's id and content slots.
     */
    public void createNotice(String id, String content) {
        tqId = id;
        planDate = content;

        start(REQ_POST_CREATE_NOTICE_M);
    }

    public void loadNoticeList(int pageIndex) {
        this.pageIndex = pageIndex;

        start(REQ_GET_AUDIT_LIST_M);
    }

    /**
     * Starts the registration that calls cancelPlan with this id.
     */
    public void publishNotice(String planId) {
        this.targetId = planId;

        start(REQ_POST_TQ_PUBLISH);
    }

    public void loadMsgList(int pageIndex) {
        this.pageIndex = pageIndex;
        start(REQ_GET_MSG_LIST_M);
    }

    public void loadExperienceList(int pageIndex) {
        this.pageIndex = pageIndex;
        start(REQ_GET_EXPERIENCE_LIST_M);
    }

    public void loadExperienceDetail(String activityId) {
        this.targetId = activityId;
        start(REQ_GET_EXPERIENCE_DETAIL_M);
    }

    /**
     * REQ_POST_CREATE_REVIEW_M equals 52, so this runs the addReview registration, with evaluate
     * and remark in planName and planDate.
     */
    public void createExperience(String evaluate, String remark) {
        planName = evaluate;
        planDate = remark;
        start(REQ_POST_CREATE_REVIEW_M);
    }

    /**
     * Sets targetId and deadline, then starts the deadline update.
     */
    public void updateDeadline(String id, String time) {
        this.targetId = id;
        this.deadline = time;

        start(REQ_POST_UPDATE_PLAN_DEADTIME);
    }

    /**
     * Only the email is stored; the phone number sent is the one already in the user properties.
     */
    public void updatePhoneEmail(String email) {
        this.email = email;
        start(REQ_POST_UPDATE_CONTACT);
    }
}
