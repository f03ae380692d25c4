/*
 * Turns screen requests into calls on PartyBuildingModel and UserModel, and hands the results to a
 * paging-aware callback view. onCreate registers each request once under an integer id with
 * restartableFirst. Each registration pairs a factory that builds the call from this presenter's
 * fields with a result handler and an error handler. Each public method stores its arguments, if
 * it takes any, into those fields and then calls start with the matching id. The factories read
 * the fields only when they run, and many ids reuse one field with different meanings. So a caller
 * must set every field a request reads before starting it. Results reach the view through
 * onInvalidateUI, onInvalidateView or onInvalidateListAndMore with a string key, and errors
 * through onError with an int code.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.PartyBuildingModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;

import java.util.ArrayList;

/**
 * The type parameter fixes the view type, so every handler below can only call XCallBack2Paging
 * methods on the view it receives.
 */
public class PartyPresenter extends BaseRxPresenter<XCallBack2Paging> {

    /**
     * Read only by request 89, which fetches the user's authentication record.
     */
    UserModel model;
    /**
     * Every factory except the one for id 89 calls a method on this model to build its observable.
     */
    PartyBuildingModel service;

    /**
     * Its identity is read when the factories for ids 5, 9 and 37 run, not when they are
     * registered.
     */
    AccountManager accountManager;
    /**
     * The result handlers of ids 89 and 90 store their data here before notifying the view.
     */
    UserDataProvider userProvider;
    HttpHeaderProvider headerProvider;

    /**
     * Holds the caller's own list, not a copy; both upload ids read it, so it holds whichever list
     * was set last.
     */
    private ArrayList<String> idList;

    // Request parameters, set by the public methods and read when a restartable runs
    public String subject;
    /**
     * Holds flow from postTaskDangfei or entBelong from postTaskZzlife, whichever of the two ran
     * last.
     */
    public String title;
    public String description;
    public String name;
    public String taskId;
    /**
     * Carries a different value per request: pushContent for 6, pushTime for 7 and 8, note for 9,
     * applyType for 25, eventId for 72, tag for 77 and 87, and a description for 66.
     */
    public String category;

    /**
     * Read only by request 7, as its first argument.
     */
    public String beginDate;
    /**
     * Read by requests 7 and 8, filled from authCoId in both setters.
     */
    public String endTime;

    /**
     * Read only by request 8, where it is sent second, after subject.
     */
    public String newsId;

    public String content;

    /**
     * Sent as remark, but filled with pushTime for 9 and 38, participants for 34, pushContent for
     * 31, attendCode for 39, and a remark or sum for 62, 65 and 67.
     */
    public String remark;

    /**
     * Read only by request 9, as its last argument.
     */
    public String extraInfo;

    /**
     * Besides the detail loaders, it carries the category of loadActRequire and the decimal text
     * of the record id for 76 and 88.
     */
    public String detailId;
    /**
     * Read only by the four detail requests 14 to 17, as their third argument.
     */
    public String extraId;

    /**
     * Sent with each paged request and read again by the result handler when it passes the page to
     * onInvalidateListAndMore. It must therefore still hold the requested page when the result
     * arrives. Many list error handlers also pass it to onError as the code.
     */
    public int pageNo;

    /**
     * Holds the meeting name for create, update and search, and the classify id for requests 21
     * and 25.
     */
    public String meetingId;
    public String organId;
    public String startTime;
    /**
     * Holds the meeting place for the meeting requests, and also the title of
     * postTalkerConversation for request 72.
     */
    public String meetingContent;
    public String meetingPlace;
    public String meetingCode;
    public String attendCode;

    /**
     * The most widely shared field. Depending on the last setter it holds a serial number, an
     * organ number, a news subject, the meeting id of an update, or the ids string of request 87.
     */
    public String targetId;

    public String userId;

    /**
     * Read only by request 72, which gets it from the attachments argument of
     * postTalkerConversation.
     */
    public String message;

    /**
     * Read only by request 73, filled from the third parameter of postSwearVideo.
     */
    public String attachment;

    /**
     * The int type sent with the audit requests 78, 84, 85 and 87, passed on unchanged.
     */
    public int checkType;
    /**
     * The text sent together with checkType by the same four audit requests.
     */
    public String remarkContent;

    /**
     * Registers every request. The ids used here are the ones the public methods below pass to
     * start, so a new request needs a registration here and a starter method with the same id.
     */
    @Override
    protected void onCreate(Bundle savedState) {
        // Runs the base presenter's setup before any restartable is registered on it.
        super.onCreate(savedState);

        // The two uploads apply only the scheduler transformer, without ExceptionTransformer, and
        // report through onInvalidateView rather than onInvalidateUI.
        restartableFirst(19,
                () -> service.uploadImages(idList).compose(new AndroidSchedulerTransformer<>()),
                (present, res) -> present.onInvalidateView(res, "dj_post_upload_pic"),
                (present, error) -> present.onError(error, 19));

        // Mirrors id 19 for videos, with its own result key.
        restartableFirst(24,
                () -> service.uploadVideos(idList).compose(new AndroidSchedulerTransformer<>()),
                (present, res) -> present.onInvalidateView(res, "dj_post_upload_video"),
                (present, error) -> present.onError(error, 24));

        // Sends targetId as the last setter left it.
        restartableFirst(1,
                () -> service.getIndexStatistics(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_index_statistics"),
                (present, error) -> present.onError(error, 1));

        // Ids 2, 4 and 3 fetch fixed lookup lists and read no fields, so their starters need no
        // arguments.
        restartableFirst(2,
                () -> service.getCommonValues()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_create_task_type"),
                (present, error) -> present.onError(error, 2));

        restartableFirst(4,
                () -> service.getPoliticalCommonValues()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_create_activity_type"),
                (present, error) -> present.onError(error, 4));

        restartableFirst(3,
                () -> service.getDutyCommonValues()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_create_pay_method"),
                (present, error) -> present.onError(error, 3));

        // Sends the current identity and the page. The list result uses pageNo, but the error
        // handler passes the code 5, not the page.
        restartableFirst(5,
                () -> service.getExecutors(accountManager.getIdentity(), pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_executor_list", pageNo),
                (present, error) -> present.onError(error, 5));

        // postTaskDangfei fills these six fields, so the call receives its arguments in their own
        // order: entBelong, flow, sumAmount, personIds, pushTitle, pushContent.
        restartableFirst(6,
                () -> service.submitDuesPayTask(subject, title, description, name, taskId, category)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_task_dangfei"),
                (present, error) -> present.onError(error, 5));

        // The call receives postTaskDangke's arguments in their given order: authParty in
        // beginDate, courseId in subject, authCoId in endTime, then personIds, pushTitle,
        // pushContent and pushTime.
        restartableFirst(7,
                () -> service.submitCourseTask(beginDate, subject, endTime, name, description, taskId, category)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_task_dangke"),
                (present, error) -> present.onError(error, 5));

        // Here subject comes before newsId. With postTaskReadnews's arguments the call receives
        // courseId first and authParty second, then authCoId, personIds, pushTitle, pushContent
        // and pushTime.
        restartableFirst(8,
                () -> service.submitNewsTask(subject, newsId, endTime, name, description, taskId, category)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_task_readnews"),
                (present, error) -> present.onError(error, 5));

        // The identity comes first, then postTaskZzlife's nine arguments in their given order,
        // from entBelong in title to pushContentCheck in extraInfo.
        restartableFirst(9,
                () -> service.submitActivityReport(accountManager.getIdentity(), title, content, name, subject, description, taskId, remark, category, extraInfo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_task_zzlife"),
                (present, error) -> present.onError(error, 5));

        // Started by loadMytaskData. The error code here is the page number itself, so an error on
        // page 3 reaches the view as code 3.
        restartableFirst(10,
                () -> service.getTaskPage(pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_mytask_data", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Takes no page, yet its result handler still passes the current pageNo to the view. It
        // shares the key "dj_get_mytoday_data" with id 11.
        restartableFirst(13,
                () -> service.getWaitingTasks()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_mytoday_data", pageNo),
                (present, error) -> present.onError(error, 13));

        // Started by loadMytodayData. It fetches open tasks and reports them under the same key as
        // id 13.
        restartableFirst(11,
                () -> service.getOpenTasks(pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_mytoday_data", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Started by loadMydoneData with only a page number.
        restartableFirst(12,
                () -> service.getFinishedTasks(pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_mydone_data", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Ids 14 to 17 share one shape. The matching loadXxxDetail method fills taskId, detailId
        // and extraId, and each id has its own service call and result key.
        restartableFirst(14,
                () -> service.getDfjnData(taskId, detailId, extraId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_dfjn_detail"),
                (present, error) -> present.onError(error, 14));

        restartableFirst(15,
                () -> service.getDkxxData(taskId, detailId, extraId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_dkxx_detail"),
                (present, error) -> present.onError(error, 15));

        restartableFirst(16,
                () -> service.getYdywData(taskId, detailId, extraId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_ydyw_detail"),
                (present, error) -> present.onError(error, 16));

        restartableFirst(17,
                () -> service.getZzshData(taskId, detailId, extraId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_zzsh_detail"),
                (present, error) -> present.onError(error, 17));

        // detailId here holds the category passed to loadActRequire.
        restartableFirst(18,
                () -> service.getActRequires(detailId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_act_require"),
                (present, error) -> present.onError(error, 18));


        // Creation and update (id 38) take the same eight fields in the same order. Only the id,
        // the result key and the meeting id that update sends from targetId differ.
        restartableFirst(34,
                () -> service.createMeeting(meetingId, organId, startTime, meetingContent, meetingPlace, name, subject, remark)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_create_meeting"),
                (present, error) -> present.onError(error, 34));

        // loadMeetings fills these fields so that the call gets its arguments in order: name,
        // category, content, remark, place, subject, pushContent, then the page.
        restartableFirst(31,
                () -> service.searchMeetings(meetingId, organId, name, subject, meetingPlace, meetingCode, remark, pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_meeting", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // With loadMyPostMeetings the call gets entId, name, subject, addr, meetingCode and
        // attendCode, then the page. attendCode travels in remark, not in the attendCode field.
        restartableFirst(39,
                () -> service.searchMeetingsSimple(meetingId, name, subject, meetingPlace, meetingCode, remark, pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_my_post_meeting", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Filters by userId, attendCode and targetId, each read as the last setter left it. No
        // single starter here sets all three together.
        restartableFirst(33,
                () -> service.searchAttends(userId, attendCode, targetId, pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_attend_meeting", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Started by postMeetingAttend, with the meeting number in meetingCode and the sign code
        // in attendCode.
        restartableFirst(32,
                () -> service.queryAttendance(meetingCode, attendCode)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_meeting_attend"),
                (present, error) -> present.onError(error, 32));

        // Started by loadAttendStatus and reads only attendCode.
        restartableFirst(44,
                () -> service.getAttend(attendCode)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_attend_status"),
                (present, error) -> present.onError(error, 44));

        // A paged list of the current identity's attendances. Its list uses the same key string as
        // id 32.
        restartableFirst(37,
                () -> service.getUserAttends(accountManager.getIdentity(), pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_post_meeting_attend", pageNo),
                (present, error) -> present.onError(error, 37));

        // Started by deleteMeeting, with the meeting serial number in targetId. The result arrives
        // under "dj_get_delete_meeting".
        restartableFirst(35,
                () -> service.loadMeetingSummary(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_delete_meeting"),
                (present, error) -> present.onError(error, 35));

        // Started by loadUnsignMeetings with only a page number.
        restartableFirst(43,
                () -> service.getMeeting3List(pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_unsign_meetings", pageNo),
                (present, error) -> present.onError(error, pageNo));


        // Sends the same eight fields, in the same order, as creation, plus targetId last. With
        // updateMeeting the call gets name, category, content, remark, place, subject,
        // pushContent, pushTime, id.
        restartableFirst(38,
                () -> service.updateMeeting(meetingId, organId, startTime, meetingContent, meetingPlace, name, subject, remark, targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_update_meeting"),
                (present, error) -> present.onError(error, 38));

        // Sends targetId with meetingCode and reports under "dj_update_meeting_status".
        restartableFirst(36,
                () -> service.getMeetingRecords(targetId, meetingCode)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_update_meeting_status"),
                (present, error) -> present.onError(error, 36));

        // Started by loadMeetingDetail. Its result key is the same string that id 40 uses.
        restartableFirst(30,
                () -> service.getMeeting(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_meeting_detail"),
                (present, error) -> present.onError(error, 1));

        // Started by loadZzshType. Like several lookups below, it reports errors with the code -1.
        restartableFirst(20,
                () -> service.getZzshTypes()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_zzsh_type"),
                (present, error) -> present.onError(error, -1));

        // The other version's organisation-life list: the tasks of a type that the member joined ("2")
        // or that are his own ("1"), the apply type being sent in category.
        restartableFirst(25,
                () -> service.getZzshSimpleList(meetingId, category, pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_zzsh_task_list", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // The two-argument loadZzshTaskList starts this version: meetingId carries the classify id
        // and category is not sent.
        restartableFirst(21,
                () -> service.getZzshSimpleList(meetingId, pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_zzsh_task_list", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Started by loadZzshTaskDetail, with the serial number in targetId.
        restartableFirst(22,
                () -> service.getZzshDetail(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_zzsh_task_detail"),
                (present, error) -> present.onError(error, 20));

        // Started by loadZzshReportCount and reads only taskId.
        restartableFirst(23,
                () -> service.getMemberStatus(taskId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_zzsh_report_count"),
                (present, error) -> present.onError(error, 23));

        // Ids 53, 70, 54 and 55 load organ data and report errors with -1. Only 54 and 55 read a
        // field: the organ serial number in targetId.
        restartableFirst(53,
                () -> service.getOrgans()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_organ_list"),
                (present, error) -> present.onError(error, -1));

        restartableFirst(70,
                () -> service.getOrganInfo()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_my_organ"),
                (present, error) -> present.onError(error, -1));

        restartableFirst(54,
                () -> service.getOrganList(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_organ_dang_list"),
                (present, error) -> present.onError(error, -1));

        restartableFirst(55,
                () -> service.getOrganMembers(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_organmember_list"),
                (present, error) -> present.onError(error, -1));


        // postApply4Organ fills these so that the call gets entId, name and content in that order.
        restartableFirst(56,
                () -> service.submitOrganRequest(targetId, content, category)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_apply_4_organ"),
                (present, error) -> present.onError(error, 56));

        // Started by postOrganTalker, which sends its targetId and category unchanged.
        restartableFirst(71,
                () -> service.submitMemberTalk(targetId, category)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_organ_talker"),
                (present, error) -> present.onError(error, 71));

        // With postTalkerConversation the call gets id, eventId, title, description and
        // attachments in their given order, through five differently named fields.
        restartableFirst(72,
                () -> service.submitTalkDetail(targetId, category, meetingPlace, content, message)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_talker_conversation"),
                (present, error) -> present.onError(error, 71));

        // Started by loadConversations with only a page number.
        restartableFirst(75,
                () -> service.getConversations(pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_talk_record_list", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Started by postDevEnsure, with the serial number in targetId and the tag in category.
        restartableFirst(77,
                () -> service.submitIntroducer(targetId, category)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_dev_ensure"),
                (present, error) -> present.onError(error, 77));

        // postFormalEnsure puts defineId in content and definefId in category, so the call
        // receives them in that order.
        restartableFirst(83,
                () -> service.createExecutorTask(content, category)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_formal_ensure"),
                (present, error) -> present.onError(error, 83));

        // Ids 84, 78 and 85 send the same three fields to different calls: auditMemberResult from
        // postCheckFormal, auditMember from checkVoluntary, reviewMember from checkSwear.
        restartableFirst(84,
                () -> service.auditMemberResult(checkType, targetId, remarkContent)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_check_formal"),
                (present, error) -> present.onError(error, 84));

        // With postActivistsEnsure the call gets type, tag, ids and description in their given
        // order.
        restartableFirst(87,
                () -> service.batchAuditMembers(checkType, category, targetId, remarkContent)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_activists_ensure"),
                (present, error) -> present.onError(error, 87));

        // Started by postProbationEnsure. It fetches executor info for targetId and reports it
        // under "dj_post_probation_ensure".
        restartableFirst(82,
                () -> service.getExecutorInfo(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_probation_ensure"),
                (present, error) -> present.onError(error, 82));

        restartableFirst(78,
                () -> service.auditMember(checkType, targetId, remarkContent)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_check_voluntary"),
                (present, error) -> present.onError(error, 78));

        restartableFirst(85,
                () -> service.reviewMember(checkType, targetId, remarkContent)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_check_swear"),
                (present, error) -> present.onError(error, 85));


        // Started by loadPartyDuties, with a serial number in targetId.
        restartableFirst(79,
                () -> service.getAccessData(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_party_duties"),
                (present, error) -> present.onError(error, 79));


        // Ids 80 and 81 are paged lists that read only pageNo, started by loadMyFinishedApplyList
        // and loadMyCreatedApplyList.
        restartableFirst(80,
                () -> service.getFinishApplies(pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_myfinished_apply_list", pageNo),
                (present, error) -> present.onError(error, pageNo));

        restartableFirst(81,
                () -> service.getApplyByMeList(pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_mycreateed_apply_list", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Ids 76 and 88 both read detailId, which loadRecord and loadRecordAlt fill from an int,
        // and both report under "dj_get_record". They differ in the service call and the error
        // code.
        restartableFirst(76,
                () -> service.getRecord(detailId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_record"),
                (present, error) -> present.onError(error, 76));

        restartableFirst(88,
                () -> service.getRecordDataList(detailId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_record"),
                (present, error) -> present.onError(error, -1));

        // Started by postApproveMembersData and reads no fields.
        restartableFirst(74,
                () -> service.getApproveMemberData()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_approve_members_data"),
                (present, error) -> present.onError(error, 74));

        // With postSwearVideo the call gets id, tel and remark in that order, through targetId,
        // content and attachment.
        restartableFirst(73,
                () -> service.submitMemberFiles(targetId, content, attachment)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_swear_video"),
                (present, error) -> present.onError(error, 71));


        // Started by postVoluntary. Its remark argument travels in content.
        restartableFirst(86,
                () -> service.submitMemberContent(targetId, content)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_voluntary"),
                (present, error) -> present.onError(error, 86));


        // Started by loadApply4Wait with only a page number.
        restartableFirst(57,
                () -> service.getApplyOrgans(pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_apply_4_wait", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Started by loadApplyDetail, with a serial number in targetId.
        restartableFirst(58,
                () -> service.getApplyDetail(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_apply_detail"),
                (present, error) -> present.onError(error, 58));

        // Started by loadThinkingReportList and reads only pageNo.
        restartableFirst(60,
                () -> service.getThinkingReports(pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_my_thinking_report_list", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Reads both taskId and pageNo, which loadThinkingReports sets together.
        restartableFirst(68,
                () -> service.getThinkingReportsByTask(taskId, pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_thinking_report_list", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Started by loadThinkingReportDetail, with the serial number in targetId.
        restartableFirst(61,
                () -> service.getThinkReportDetail(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_thinking_report_detail"),
                (present, error) -> present.onError(error, 61));

        // Started by loadThinkingReportDetailFull. The call gets sn, taskId, content, remark, so
        // taskId and content swap places compared with that method's parameters.
        restartableFirst(62,
                () -> service.submitTaskResult(targetId, taskId, content, remark)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_thinking_report_detail"),
                (present, error) -> present.onError(error, 61));

        // Started by loadThinkingReportTask with only a page number.
        restartableFirst(63,
                () -> service.getThinkingTasks(pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_thinking_report_task", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Started by loadThinkingReportDraft, with the serial number in targetId.
        restartableFirst(64,
                () -> service.getThinkingDraft(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_thinking_report_draft"),
                (present, error) -> present.onError(error, 64));

        // Started by saveThinkingReport. The call gets sn, content, definefId, sum, so definefId
        // and content swap places compared with that method's parameters.
        restartableFirst(65,
                () -> service.saveThinkingReport(targetId, content, taskId, remark)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_save_thinking_report"),
                (present, error) -> present.onError(error, 65));

        // Started by deleteThinkingReport. The call gets sn, definefId and description in their
        // given order.
        restartableFirst(66,
                () -> service.deleteTaskDetail(targetId, taskId, category)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_post_delete_thinking_report"),
                (present, error) -> present.onError(error, 66));

        // Started by updateThinkingReport. The call gets sn, sum, content, so the last two swap
        // places compared with that method's parameters.
        restartableFirst(67,
                () -> service.modifyTaskNote(targetId, remark, content)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_update_thinking_report"),
                (present, error) -> present.onError(error, 67));
        // Started by loadCurrentMeetingDetail. It fetches news subjects, reads no fields, and
        // reports under the meeting-detail key.
        restartableFirst(40,

                () -> service.getNewsSubjects()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_meeting_detail"),
                (present, error) -> present.onError(error, 1));

        // Started by loadNewsList, with the news subject in targetId and the page in pageNo.
        restartableFirst(41,
                () -> service.getNewsList(targetId, pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, "dj_get_news_list", pageNo),
                (present, error) -> present.onError(error, pageNo));

        // Like the uploads, it reports through onInvalidateView rather than onInvalidateUI.
        restartableFirst(42,
                () -> service.getNewsDetail(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateView(res, "dj_get_news_detail"),
                (present, error) -> present.onError(error, 42));

        // Ids 51, 50 and 52 pass the constant XCallBack._IGNORE in place of a key string.
        // loadIgnoredDetail starts 51, loadListWithIgnore starts 50 and loadDefault starts 52.
        restartableFirst(51,
                () -> service.getCourseDetail(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateView(res, XCallBack._IGNORE),
                (present, error) -> present.onError(error, -1));

        restartableFirst(50,
                () -> service.getCourses(targetId, pageNo)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateListAndMore(res, XCallBack._IGNORE, pageNo),
                (present, error) -> present.onError(error, pageNo));

        restartableFirst(52,
                () -> service.getVideoClassifies()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, XCallBack._IGNORE),
                (present, error) -> present.onError(error, -1));

        // The member's party information (MyInfoPage), for the identity in userId.
        restartableFirst(99,
                () -> service.getMyInfo(userId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (present, res) -> present.onInvalidateUI(res, "dj_get_my_info"),
                (present, error) -> present.onError(error, 99));

        // The only request that goes through UserModel. Like id 90, it applies
        // ExceptionTransformer before the scheduler transformer, the reverse of the service
        // requests above.
        restartableFirst(89,
                () -> model.getUserAuthenticate()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, res) -> {
                    // The user is taken from the response and stored before the view hears of it,
                    // so the provider already holds it when onInvalidateUI runs.
                    UserAuthenticate user = res.getData();
                    userProvider.persistentAuthenticateUser(user);
                    // The view gets the whole response, not only the extracted user.
                    view.onInvalidateUI(res, "real_verify");
                },
                (view, error) -> view.onError(error, 89));

        // Same order as id 89: the data is stored through persistentDJUser first and delivered to
        // the view second.
        restartableFirst(90,
                () -> service.getUserInfo()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, res) -> {
                    userProvider.persistentDJUser(res.getData());
                    view.onInvalidateUI(res, "dj_get_my_dj_info");
                },
                (view, error) -> view.onError(error, 90));
    }


    /**
     * The list is only referenced here and is read when the upload factory runs.
     */
    public void uploadPictures(ArrayList<String> mOtherPic) {
        this.idList = mOtherPic;
        start(19);
    }

    /**
     * Shares idList with uploadPictures, so the second of two quick calls replaces the first one's
     * list.
     */
    public void uploadVideos(ArrayList<String> mOtherVideo) {
        this.idList = mOtherVideo;
        start(24);
    }

    /**
     * Overwrites targetId, which many other requests also read.
     */
    public void loadOrganDangList(String organSerialNo) {
        this.targetId = organSerialNo;
        start(54);
    }

    /**
     * Request 53 reads no fields, so nothing needs to be set first.
     */
    public void loadOrganList() {
        start(53);
    }

    public void loadMyOrgan() {
        start(70);
    }

    /**
     * The parameter targetId shadows the field, so both assignments go through this.
     */
    public void postOrganTalker(String targetId, String category) {
        this.targetId = targetId;
        this.category = category;
        start(71);
    }

    /**
     * Each argument goes into a field named for something else. Request 72 reads them back in
     * argument order.
     */
    public void postTalkerConversation(String id, String eventId, String title, String description, String attachments) {
        this.targetId = id;
        this.category = eventId;
        this.meetingPlace = title;
        this.content = description;
        this.message = attachments;
        start(72);
    }

    public void loadOrganMemberList(String serialNo) {
        this.targetId = serialNo;
        start(55);
    }

    /**
     * Ids 2, 3 and 4 read no fields, so these three starters take no arguments.
     */
    public void loadCreateTaskType() {
        start(2);
    }

    public void loadCreatePayMethod() {
        start(3);
    }

    public void loadCreateActivityType() {
        start(4);
    }

    /**
     * The page is passed on unchanged; this method applies no range check.
     */
    public void loadExecutorList(int pageNo) {
        this.pageNo = pageNo;
        start(5);
    }

    /**
     * Reuses general-purpose fields for the six dues-pay arguments. Request 6 sends them in this
     * same order.
     */
    public void postTaskDangfei(String entBelong, String flow, String sumAmount, String personIds, String pushTitle, String pushContent) {
        this.subject = entBelong;
        this.title = flow;
        this.description = sumAmount;
        this.name = personIds;
        this.taskId = pushTitle;
        this.category = pushContent;
        start(6);
    }

    /**
     * Request 7 sends the seven arguments in their given order.
     */
    public void postTaskDangke(String authParty, String courseId, String authCoId, String personIds, String pushTitle, String pushContent, String pushTime) {
        this.beginDate = authParty;
        this.subject = courseId;
        this.endTime = authCoId;
        this.name = personIds;
        this.description = pushTitle;
        this.taskId = pushContent;
        this.category = pushTime;
        start(7);
    }

    /**
     * Same fields as postTaskDangke except that authParty goes into newsId. Request 8 then sends
     * courseId before authParty.
     */
    public void postTaskReadnews(String authParty, String courseId, String authCoId, String personIds, String pushTitle, String pushContent, String pushTime) {
        this.newsId = authParty;
        this.subject = courseId;
        this.endTime = authCoId;
        this.name = personIds;
        this.description = pushTitle;
        this.taskId = pushContent;
        this.category = pushTime;
        start(8);
    }

    /**
     * Request 9 sends these nine arguments after the identity, in their given order.
     */
    public void postTaskZzlife(String entBelong, String flow, String sumAmount, String personIds, String pushTitle, String pushContent, String pushTime, String note, String pushContentCheck) {
        this.title = entBelong;
        this.content = flow;
        this.name = sumAmount;
        this.subject = personIds;
        this.description = pushTitle;
        this.taskId = pushContent;
        this.remark = pushTime;
        this.category = note;
        this.extraInfo = pushContentCheck;
        start(9);
    }

    /**
     * Ids 14 to 17 share taskId, detailId and extraId, so the four detail loaders overwrite each
     * other's values.
     */
    public void loadDfjnDetail(String definefId, String oetProjReguNo, String oetProjName) {
        this.taskId = definefId;
        this.detailId = oetProjReguNo;
        this.extraId = oetProjName;
        start(14);
    }

    /**
     * Fills the same three fields as loadDfjnDetail, but starts id 15.
     */
    public void loadDkxxDetail(String smsKey, String oetMPersKind, String oetProjReguNoNo) {
        this.taskId = smsKey;
        this.detailId = oetMPersKind;
        this.extraId = oetProjReguNoNo;
        start(15);
    }

    /**
     * Same three fields, but starts id 16.
     */
    public void loadYdywDetail(String definefId, String oetProjReguNo, String oetWsObjEndDate) {
        this.taskId = definefId;
        this.detailId = oetProjReguNo;
        this.extraId = oetWsObjEndDate;
        start(16);
    }

    /**
     * Same three fields, but starts id 17.
     */
    public void loadZzshDetail(String definefId, String oetProjReguNo, String oetMPersKindNewNum) {
        this.taskId = definefId;
        this.detailId = oetProjReguNo;
        this.extraId = oetMPersKindNewNum;
        start(17);
    }

    public void loadMytaskData(int pageNo) {
        this.pageNo = pageNo;
        start(10);
    }

    /**
     * Starts id 11, which fetches open tasks.
     */
    public void loadMytodayData(int pageNo) {
        this.pageNo = pageNo;
        start(11);
    }

    public void loadMydoneData(int pageNo) {
        this.pageNo = pageNo;
        start(12);
    }

    /**
     * The meeting's name goes into meetingId, name receives subject and subject receives pushTime,
     * matching the positions createMeeting expects.
     */
    public void postCreateMeeting(String name, String des, String content, String remark, String place, String subject, String pushTime, String participants) {
        this.meetingId = name;
        this.organId = des;
        this.startTime = content;
        this.meetingContent = remark;
        this.meetingPlace = place;
        this.name = subject;
        this.subject = pushTime;
        this.remark = participants;
        start(34);
    }

    /**
     * Request 31 sends these in their given order. category travels in organId and pushContent in
     * remark.
     */
    public void loadMeetings(String name, String category, String content, String remark, String place, String subject, String pushContent, int pageNo) {
        this.meetingId = name;
        this.organId = category;
        this.name = content;
        this.subject = remark;
        this.meetingPlace = place;
        this.meetingCode = subject;
        this.remark = pushContent;
        this.pageNo = pageNo;
        start(31);
    }

    /**
     * attendCode is stored in remark, which is where request 39 reads it.
     */
    public void loadMyPostMeetings(String entId, String name, String subject, String addr, String meetingCode, String attendCode, int pageNo) {
        this.meetingId = entId;
        this.name = name;
        this.subject = subject;
        this.meetingPlace = addr;
        this.meetingCode = meetingCode;
        this.remark = attendCode;
        this.pageNo = pageNo;
        start(39);
    }

    /**
     * Fills the same eight fields as postCreateMeeting, plus id in targetId, which request 38
     * sends last.
     */
    public void updateMeeting(String name, String category, String content, String remark, String place, String subject, String pushContent, String pushTime, String id) {
        this.meetingId = name;
        this.organId = category;
        this.startTime = content;
        this.meetingContent = remark;
        this.meetingPlace = place;
        this.name = subject;
        this.subject = pushContent;
        this.remark = pushTime;
        this.targetId = id;
        start(38);
    }

    /**
     * Starts 21, without an apply type.
     */
    public void loadZzshTaskList(String classifyId, int pageNo) {
        this.meetingId = classifyId;
        this.pageNo = pageNo;
        start(21);
    }


    /**
     * Also sets category to the apply type and starts 25.
     */
    public void loadZzshTaskList(String classifyId, String applyType, int pageNo) {
        this.meetingId = classifyId;
        this.category = applyType;
        this.pageNo = pageNo;
        start(25);
    }

    public void loadMeetingDetail(String serialNo) {
        this.targetId = serialNo;
        start(30);
    }

    /**
     * Starts id 35, which calls loadMeetingSummary with the serial number.
     */
    public void deleteMeeting(String mtSn) {
        this.targetId = mtSn;
        start(35);
    }

    /**
     * Both codes must be set before the request, because id 32 reads them only when it runs.
     */
    public void postMeetingAttend(String inputMeetingNo, String inputSignCode) {
        this.meetingCode = inputMeetingNo;
        this.attendCode = inputSignCode;
        start(32);
    }

    /**
     * Reuses targetId for the news subject, which request 41 sends together with the page.
     */
    public void loadNewsList(String newsSubject, int pageNo) {
        this.targetId = newsSubject;
        this.pageNo = pageNo;
        start(41);
    }

    public void loadZzshType() {
        start(20);
    }

    /**
     * Starts id 40, which fetches news subjects and reads no fields.
     */
    public void loadCurrentMeetingDetail() {
        start(40);
    }


    public void postApproveMembersData() {
        start(74);
    }

    public void loadNewsDetail(String serialNo) {
        this.targetId = serialNo;
        start(42);
    }

    /**
     * Starts id 52, which reads no fields and reports with the _IGNORE key.
     */
    public void loadDefault() {
        start(52);
    }


    public void loadZzshTaskDetail(String serialNo) {
        this.targetId = serialNo;
        start(22);
    }

    public void loadIgnoredDetail(String serialNo) {
        this.targetId = serialNo;
        start(51);
    }

    /**
     * Puts the classify id in targetId for request 50.
     */
    public void loadListWithIgnore(String classifyId, int pageNo) {
        this.targetId = classifyId;
        this.pageNo = pageNo;
        start(50);
    }

    /**
     * name goes into content and content into category, which is the order request 56 sends them.
     */
    public void postApply4Organ(String entId, String name, String content) {
        this.targetId = entId;
        this.content = name;
        this.category = content;
        start(56);
    }

    /**
     * The category goes into detailId, the only field request 18 reads.
     */
    public void loadActRequire(String category) {
        this.detailId = category;
        start(18);
    }

    /**
     * tel goes into content and remark into attachment, in the order submitMemberFiles receives
     * them.
     */
    public void postSwearVideo(String id, String tel, String remark) {
        this.targetId = id;
        this.content = tel;
        this.attachment = remark;
        start(73);
    }

    public void loadThinkingReportList(int pageNo) {
        this.pageNo = pageNo;
        start(60);
    }

    /**
     * Sets both fields that request 68 reads.
     */
    public void loadThinkingReports(String taskId, int pageNo) {
        this.taskId = taskId;
        this.pageNo = pageNo;
        start(68);
    }

    public void loadZzshReportCount(String taskId) {
        this.taskId = taskId;
        start(23);
    }

    public void loadThinkingReportDetail(String sn) {
        this.targetId = sn;
        start(61);
    }

    public void loadThinkingReportDraft(String sn) {
        this.targetId = sn;
        start(64);
    }

    public void loadApplyDetail(String serialNo) {
        this.targetId = serialNo;
        start(58);
    }

    public void loadPartyDuties(String serialNo) {
        this.targetId = serialNo;
        start(79);
    }

    /**
     * Starts id 82, which fetches executor info for the serial number.
     */
    public void postProbationEnsure(String sn) {
        this.targetId = sn;
        start(82);
    }

    public void loadAttendStatus(String attendCode) {
        this.attendCode = attendCode;
        start(44);
    }

    /**
     * Starts a submit (id 62), not a load. The call receives sn, taskId, content, remark.
     */
    public void loadThinkingReportDetailFull(String sn, String content, String taskId, String remark) {
        this.targetId = sn;
        this.content = content;
        this.taskId = taskId;
        this.remark = remark;
        start(62);
    }

    /**
     * description goes into category, the third value request 66 sends.
     */
    public void deleteThinkingReport(String sn, String definefId, String description) {
        this.targetId = sn;
        this.taskId = definefId;
        this.category = description;
        start(66);
    }

    public void loadThinkingReportTask(int pageNo) {
        this.pageNo = pageNo;
        start(63);
    }


    /**
     * Request 65 sends sn, content, definefId, sum, so content comes before definefId there.
     */
    public void saveThinkingReport(String sn, String definefId, String content, String sum) {
        this.targetId = sn;
        this.taskId = definefId;
        this.content = content;
        this.remark = sum;
        start(65);
    }

    /**
     * Request 67 sends sum before content.
     */
    public void updateThinkingReport(String sn, String content, String sum) {
        this.targetId = sn;
        this.content = content;
        this.remark = sum;
        start(67);
    }


    /**
     * String.valueOf gives the int's decimal text, so 42 becomes "42" and -5 becomes "-5".
     */
    public void loadRecord(int id) {
        this.detailId = String.valueOf(id);
        start(76);
    }

    /**
     * Same conversion as loadRecord, but starts id 88.
     */
    public void loadRecordAlt(int id) {
        this.detailId = String.valueOf(id);
        start(88);
    }

    public void loadApply4Wait(int pageNo) {
        this.pageNo = pageNo;
        start(57);
    }

    public void loadMyFinishedApplyList(int pageNo) {
        this.pageNo = pageNo;
        start(80);
    }

    public void loadMyCreatedApplyList(int pageNo) {
        this.pageNo = pageNo;
        start(81);
    }

    public void loadUnsignMeetings(int pageNo) {
        this.pageNo = pageNo;
        start(43);
    }

    public void loadConversations(int pageNo) {
        this.pageNo = pageNo;
        start(75);
    }

    /**
     * The remark argument is stored in content, which request 86 sends second.
     */
    public void postVoluntary(String sn, String remark) {
        this.targetId = sn;
        this.content = remark;
        start(86);
    }

    public void postDevEnsure(String sn, String tag) {
        this.targetId = sn;
        this.category = tag;
        start(77);
    }

    /**
     * Request 83 sends defineId first and definefId second.
     */
    public void postFormalEnsure(String defineId, String definefId) {
        this.content = defineId;
        this.category = definefId;
        start(83);
    }

    /**
     * Ids 78, 84 and 85 read the same three fields, so the three check methods differ only in the
     * id they start.
     */
    public void checkVoluntary(int type, String sn, String description) {
        this.checkType = type;
        this.targetId = sn;
        this.remarkContent = description;
        start(78);
    }

    public void checkSwear(int type, String sn, String description) {
        this.checkType = type;
        this.targetId = sn;
        this.remarkContent = description;
        start(85);
    }

    public void postCheckFormal(int type, String sn, String description) {
        this.checkType = type;
        this.targetId = sn;
        this.remarkContent = description;
        start(84);
    }

    /**
     * The ids string goes into targetId, and request 87 sends it after the tag.
     */
    public void postActivistsEnsure(int type, String tag, String ids, String description) {
        this.checkType = type;
        this.category = tag;
        this.targetId = ids;
        this.remarkContent = description;
        start(87);
    }
}
