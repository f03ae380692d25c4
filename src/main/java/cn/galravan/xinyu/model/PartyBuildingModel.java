/*
 * Wraps DjService endpoints in methods that pack their arguments into a string map, or a multipart
 * map for uploads, and return the endpoint's Observable. Most methods put required keys
 * unconditionally and guard optional ones with TextUtils.isEmpty, so a null or empty optional
 * value is left out of the request. Paged lists send a page index and a fixed page size. The key
 * names and sizes differ per endpoint: page/rows, num/row, num/rows or pageNum/pageCnt, with 10 or
 * 20 per page. A few methods read the current account or stored user data from the two
 * preference-backed providers when they run, instead of taking it as an argument.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.galravan.xinyu.api.DjService;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.model.entity.element.course.CourseDetail;
import cn.galravan.xinyu.model.entity.element.course.VideoClassify;
import cn.galravan.xinyu.model.entity.element.dj.ActRequire;
import cn.galravan.xinyu.model.entity.element.dj.ApplyOrgan;
import cn.galravan.xinyu.model.entity.element.dj.Attend;
import cn.galravan.xinyu.model.entity.element.dj.CommonValue;
import cn.galravan.xinyu.model.entity.element.dj.Conversation;
import cn.galravan.xinyu.model.entity.element.dj.Course;
import cn.galravan.xinyu.model.entity.element.dj.Executor;
import cn.galravan.xinyu.model.entity.element.dj.FinishApply;
import cn.galravan.xinyu.model.entity.element.dj.IndexStatistics;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.model.entity.element.dj.Meeting3;
import cn.galravan.xinyu.model.entity.element.dj.MyInfo;
import cn.galravan.xinyu.model.entity.element.dj.NewsDetail;
import cn.galravan.xinyu.model.entity.element.common.NewsSubject;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.Record;
import cn.galravan.xinyu.model.entity.element.dj.Resource;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.ThinkReportDetail;
import cn.galravan.xinyu.model.entity.element.dj.ThinkingDraft;
import cn.galravan.xinyu.model.entity.element.dj.UserInfo;
import cn.galravan.xinyu.model.entity.element.dj.ZzshDetail;
import cn.galravan.xinyu.model.entity.element.dj.ZzshSimple;
import cn.galravan.xinyu.model.entity.element.dj.ZzshType;
import cn.galravan.xinyu.model.entity.element.dj.data.AccessData;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyByMe;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.model.entity.element.dj.data.DFJNData;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;
import cn.galravan.xinyu.model.entity.element.dj.data.DKXXData;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;
import cn.galravan.xinyu.model.entity.element.dj.data.ThinkingReportData;
import cn.galravan.xinyu.model.entity.element.dj.data.ThinkingTaskData;
import cn.galravan.xinyu.model.entity.element.dj.data.YDYWData;
import cn.galravan.xinyu.model.entity.element.dj.data.ZZSHData;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds request maps for DjService calls and hands back the service's Observable streams unchanged; no
 * method here subscribes, caches or retries, so every call issues a fresh request when its result
 * is subscribed.
 */
public class PartyBuildingModel extends BaseModel<DjService, PartyBuildingModel> {

    /**
     * Field initializers run after BaseModel's constructor returns, so both providers are built
     * from whatever prefser that constructor left in place; getAccessData and submitOrganRequest
     * read them each time they are called.
     */
    AccountManager accountManager = new AccountManager(prefser);
    /**
     * Supplies the authenticated user and the dj_user_* properties that submitOrganRequest copies
     * into its request.
     */
    UserDataProvider userDataProvider = new UserDataProvider(prefser);

    /**
     * Passes everything to BaseModel; the provider may be null, and nothing in this class reads it
     * directly.
     */
    public PartyBuildingModel(@NonNull Context context,
                              @NonNull HttpClient<retrofit2.Retrofit> client,
                              @Nullable ParamsProvider provider) {
        super(context, client, provider);
    }

    @Override
    protected Class<DjService> getServiceClass() {
        return DjService.class;
    }

    /**
     * The identity is sent as the caller gives it; getAccessData fills the same reIdentity key
     * from accountManager instead.
     */
    public Observable<DataPattern<IndexStatistics>> getIndexStatistics(String reIdentity) {
        return getService().getIndexStatistics(reIdentity);
    }

    /**
     * These three lookups take no arguments and each hits a different DjService endpoint, so they
     * return different lists even though the element type is the same.
     */
    public Observable<DataPattern<List<CommonValue>>> getCommonValues() {
        return getService().getTaskTypes();
    }

    public Observable<DataPattern<List<CommonValue>>> getDutyCommonValues() {
        return getService().getPaymentMethods();
    }

    public Observable<DataPattern<List<CommonValue>>> getPoliticalCommonValues() {
        return getService().getActTypes();
    }

    /**
     * Uses page and rows, with rows fixed at 20; page 2 sends reIdentity, page "2" and rows "20".
     * The page is passed as given, so the server decides whether numbering starts at 0 or 1.
     */
    public Observable<DataPattern<List<Executor>>> getExecutors(String reIdentity, int page) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("reIdentity", reIdentity);
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("rows", String.valueOf(20));
        return getService().getOrganMemberList(paramsMap);
    }

    /**
     * All six keys are put unconditionally, so a null argument is stored as a null value in the
     * map rather than left out.
     */
    public Observable<DataPattern> submitDuesPayTask(String duesPayClosingTime, String duesPayMethod, String replenish,
                                              String startTime, String taskTypeId, String userIds) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("duesPayClosingTime", duesPayClosingTime);
        paramsMap.put("duesPayMethod", duesPayMethod);
        paramsMap.put("replenish", replenish);
        paramsMap.put("startTime", startTime);
        paramsMap.put("taskTypeId", taskTypeId);
        paramsMap.put("userIds", userIds);

        return getService().createTask(paramsMap);
    }

    /**
     * courseIds and readNumber are dropped when null or empty; the other five keys are always put.
     * submitNewsTask builds the same shape with newsIds as the optional list key and calls
     * createTaskAlt2 instead of createTaskAlt1.
     */
    public Observable<DataPattern> submitCourseTask(String courseIds, String endTime, String readNumber,
                                             String startTime, String studyRequirements,
                                             String taskTypeId, String userIds) {
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(courseIds)) {
            paramsMap.put("courseIds", courseIds);
        }
        paramsMap.put("endTime", endTime);
        if (!TextUtils.isEmpty(readNumber)) {
            paramsMap.put("readNumber", readNumber);
        }
        paramsMap.put("startTime", startTime);
        paramsMap.put("studyRequirements", studyRequirements);
        paramsMap.put("taskTypeId", taskTypeId);
        paramsMap.put("userIds", userIds);

        return getService().createTaskAlt1(paramsMap);
    }

    public Observable<DataPattern> submitNewsTask(String endTime, String newsIds, String readNumber,
                                           String startTime, String studyRequirements,
                                           String taskTypeId, String userIds) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("endTime", endTime);
        if (!TextUtils.isEmpty(newsIds)) {
            paramsMap.put("newsIds", newsIds);
        }
        if (!TextUtils.isEmpty(readNumber)) {
            paramsMap.put("readNumber", readNumber);
        }
        paramsMap.put("startTime", startTime);
        paramsMap.put("studyRequirements", studyRequirements);
        paramsMap.put("taskTypeId", taskTypeId);
        paramsMap.put("userIds", userIds);

        return getService().createTaskAlt2(paramsMap);
    }

    /**
     * The file parameter is accepted but never put in the map; only files is sent, and only when
     * there are files (a form field can't be null).
     */
    public Observable<DataPattern> submitActivityReport(String file, String actTypeId, String content, String startTime,
                                                 String reportClosingTime, String studyRequirements,
                                                 String taskTypeId, String title, String userIds, String files) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("actTypeId", actTypeId);
        paramsMap.put("content", content);
        paramsMap.put("reportClosingTime", reportClosingTime);
        paramsMap.put("startTime", startTime);
        paramsMap.put("studyRequirements", studyRequirements);
        paramsMap.put("taskTypeId", taskTypeId);
        paramsMap.put("title", title);
        paramsMap.put("userIds", userIds);
        // TextUtils.isEmpty treats an empty string the same as null, so "" is also omitted rather
        // than sent as a blank value.
        if (!TextUtils.isEmpty(files)) {
            paramsMap.put("files", files);
        }

        return getService().createTaskAlt3(paramsMap);
    }

    /**
     * Pages of ten use page and rows; getTaskPage(3) sends page "3" and rows "10". page + ""
     * yields the same text as String.valueOf(page).
     */
    public Observable<DataPattern<List<Task>>> getTaskPage(int page) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", page + "");
        paramsMap.put("rows", String.valueOf(10));
        return getService().getInitiatedTasks(paramsMap);
    }

    /**
     * Same page/rows scheme and page size as getTaskPage, sent to the waiting-task page endpoint.
     */
    public Observable<DataPattern<List<Task>>> getOpenTasks(int page) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", page + "");
        paramsMap.put("rows", String.valueOf(10));
        return getService().getWaitingTaskPage(paramsMap);
    }

    /**
     * Unlike getOpenTasks, this variant sends no paging keys at all.
     */
    public Observable<DataPattern<List<Task>>> getWaitingTasks() {
        return getService().getWaitingTasks();
    }

    /**
     * Same page/rows scheme of ten per page, sent to the done-task endpoint.
     */
    public Observable<DataPattern<List<Task>>> getFinishedTasks(int page) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", page + "");
        paramsMap.put("rows", String.valueOf(10));
        return getService().getDoneTasks(paramsMap);
    }

    /**
     * The four task-detail getters build identical maps, with the first argument under taskId.
     * They differ only in the endpoint and the DataPattern payload type they return.
     */
    public Observable<DataPattern<DFJNData>> getDfjnData(String id, String taskTypeId, String userReTaskId) {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", id);
        params.put("taskTypeId", taskTypeId);
        params.put("userReTaskId", userReTaskId);
        return getService().getDfjnTaskDetail(params);
    }

    public Observable<DataPattern<DKXXData>> getDkxxData(String id, String taskTypeId, String userReTaskId) {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", id);
        params.put("taskTypeId", taskTypeId);
        params.put("userReTaskId", userReTaskId);
        return getService().getDkxxTaskDetail(params);
    }

    public Observable<DataPattern<YDYWData>> getYdywData(String id, String taskTypeId, String userReTaskId) {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", id);
        params.put("taskTypeId", taskTypeId);
        params.put("userReTaskId", userReTaskId);
        return getService().getYdywTaskDetail(params);
    }

    public Observable<DataPattern<ZZSHData>> getZzshData(String taskId, String taskTypeId, String userReTaskId) {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("taskTypeId", taskTypeId);
        params.put("userReTaskId", userReTaskId);
        return getService().getZzshTaskDetail(params);
    }

    /**
     * All eight keys are put unconditionally. The start time goes under the key satrtTime, the
     * same key updateMeeting uses, so the two maps must stay in step.
     */
    public Observable<DataPattern> createMeeting(String actTypeId, String participants, String preact,
                                          String process, String spot, String satrtTime,
                                          String endTime, String title) {
        Map<String, String> params = new HashMap<>();
        params.put("actTypeId", actTypeId);
        params.put("participants", participants);
        params.put("preact", preact);
        params.put("process", process);
        params.put("spot", spot);
        params.put("satrtTime", satrtTime);
        params.put("endTime", endTime);
        params.put("title", title);

        return getService().insertMeeting(params);
    }

    /**
     * Every filter is optional and dropped when null or empty, so passing all nulls requests an
     * unfiltered page. Paging uses num and row, with row fixed at 10; page 4 sends num "4" and row
     * "10".
     */
    public Observable<DataPattern<List<Meeting>>> searchMeetings(String actTypeId, String participant,
                                                          String startTime, String endTime, String spot,
                                                          String statusId, String title, int page) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(actTypeId)) {
            params.put("actTypeId", actTypeId);
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(participant)) {
            params.put("participant", participant);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(spot)) {
            params.put("spot", spot);
        }
        if (!TextUtils.isEmpty(statusId)) {
            params.put("statusId", statusId);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }

        params.put("num", String.valueOf(page));
        params.put("row", String.valueOf(10));
        return getService().getMeetings(params);
    }

    /**
     * Same optional filters and num/row paging as searchMeetings but without participant, sent to
     * getPersonalMeetings.
     */
    public Observable<DataPattern<List<Meeting>>> searchMeetingsSimple(String actTypeId, String startTime,
                                                                String endTime, String spot, String statusId,
                                                                String title, int page) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(actTypeId)) {
            params.put("actTypeId", actTypeId);
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(spot)) {
            params.put("spot", spot);
        }
        if (!TextUtils.isEmpty(statusId)) {
            params.put("statusId", statusId);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }

        params.put("num", String.valueOf(page));
        params.put("row", String.valueOf(10));
        return getService().getPersonalMeetings(params);
    }

    /**
     * A num of 0 means no paging, and the map then holds only userId. Any other num adds num and
     * row "10"; getUserAttends(id, 2) sends userId, num "2" and row "10".
     */
    public Observable<DataPattern<List<Attend>>> getUserAttends(String currUserId, int num) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", currUserId);
        if (num != 0) {
            params.put("num", String.valueOf(num));
            params.put("row", String.valueOf(10));
        }
        return getService().getTodayAttends(params);
    }

    /**
     * Both values go to the service as separate arguments rather than in a map.
     */
    public Observable<DataPattern> queryAttendance(String attendId, String attendStatus) {
        return getService().updateAttend(attendId, attendStatus);
    }

    public Observable<DataPattern<Attend>> getAttend(String id) {
        return getService().getAttendStatus(id);
    }

    /**
     * All three filters are optional. The user goes under currUserId here, whereas getUserAttends
     * uses userId. As there, num 0 omits paging and any other value adds row "10".
     */
    public Observable<DataPattern<List<Attend>>> searchAttends(String attendStatus, String meetingId, String currUserId, int num) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(attendStatus)) {
            params.put("attendStatus", attendStatus);
        }
        if (!TextUtils.isEmpty(meetingId)) {
            params.put("meetingId", meetingId);
        }
        if (!TextUtils.isEmpty(currUserId)) {
            params.put("currUserId", currUserId);
        }

        if (num != 0) {
            params.put("num", String.valueOf(num));
            params.put("row", String.valueOf(10));
        }
        return getService().getAttends(params);
    }

    /**
     * Builds the createMeeting map plus id, which selects the meeting to change; the same
     * satrtTime key is used.
     */
    public Observable<DataPattern> updateMeeting(String actTypeId, String participants, String preact,
                                          String process, String spot, String satrtTime,
                                          String endTime, String title, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("actTypeId", actTypeId);
        params.put("participants", participants);
        params.put("preact", preact);
        params.put("process", process);
        params.put("spot", spot);
        params.put("satrtTime", satrtTime);
        params.put("endTime", endTime);
        params.put("title", title);

        return getService().updateMeeting(params);
    }

    public Observable<DataPattern> loadMeetingSummary(String id) {
        return getService().deleteMeeting(id);
    }

    public Observable<DataPattern> getMeetingRecords(String id, String status) {
        return getService().updateMeetingStatus(id, status);
    }

    public Observable<DataPattern<Meeting>> getMeeting(String id) {
        return getService().getMeeting(id);
    }

    /**
     * Sends id, content, taskId and title as given. submitTaskResult builds the same four keys but
     * calls saveThinkingReportDraft.
     */
    public Observable<DataPattern> saveThinkingReport(String id, String content, String taskId, String title) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("content", content);
        params.put("taskId", taskId);
        params.put("title", title);
        return getService().saveThinkingReport(params);
    }

    /**
     * Pages use pageNum and pageCnt, with 20 per page; index 1 sends pageNum "1" and pageCnt "20".
     * getApplyByMeList, getApplyOrgans and getConversations use the same pair and size.
     */
    public Observable<DataPattern<List<FinishApply>>> getFinishApplies(int index) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", index + "");
        params.put("pageCnt", String.valueOf(20));
        return getService().getTreatedApplies(params);
    }

    public Observable<DataPattern<List<ApplyByMe>>> getApplyByMeList(int index) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", index + "");
        params.put("pageCnt", String.valueOf(20));
        return getService().getInitiatingApplies(params);
    }

    public Observable<DataPattern> submitTaskResult(String id, String taskId, String content, String title) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("title", title);
        params.put("taskId", taskId);
        params.put("id", id);
        return getService().saveThinkingReportDraft(params);
    }

    public Observable<DataPattern> deleteTaskDetail(String id, String taskId, String userReTaskDetailId) {
        Map<String, String> params = new HashMap<>();
        params.put("userReTaskDetailId", userReTaskDetailId);
        params.put("taskId", taskId);
        params.put("id", id);
        return getService().deleteThinkingReport(params);
    }

    /**
     * Updates the title and content of the entry identified by id; unlike submitTaskResult, no
     * taskId is sent.
     */
    public Observable<DataPattern> modifyTaskNote(String id, String title, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("title", title);
        params.put("id", id);
        return getService().updateThinkingReport(params);
    }

    /**
     * Uses num and rows at 20 per page, the same pair used by getZzshSimpleList,
     * getThinkingReports and getThinkingReportsByTask.
     */
    public Observable<DataPattern<ThinkingTaskData>> getThinkingTasks(int index) {
        Map<String, String> params = new HashMap<>();
        params.put("num", index + "");
        params.put("rows", String.valueOf(20));
        return getService().getThinkingReportTasks(params);
    }

    public Observable<DataPattern<ThinkingDraft>> getThinkingDraft(String id) {
        return getService().getThinkingReportDraft(id);
    }

    public Observable<DataPattern<ThinkReportDetail>> getThinkReportDetail(String id) {
        return getService().getThinkingReportMsg(id);
    }

    public Observable<DataPattern<List<ZzshType>>> getZzshTypes() {
        return getService().getZzshTypes();
    }

    /**
     * This form leaves applyType out of the map entirely. Both overloads hit getDictTaskList with
     * num/rows paging at 20; num 1 sends num "1" and rows "20".
     */
    public Observable<DataPattern<List<ZzshSimple>>> getZzshSimpleList(String actTypeId, int num) {
        Map<String, String> params = new HashMap<>();
        params.put("actTypeId", actTypeId);
        params.put("num", num + "");
        params.put("rows", String.valueOf(20));
        return getService().getDictTaskList(params);
    }

    /**
     * The tasks of a type as getZzshSimpleList(actTypeId, num), of the apply type too ("2": the
     * ones the member joined, "1": his own).
     */
    public Observable<DataPattern<List<ZzshSimple>>> getZzshSimpleList(String actTypeId, String applyType, int num) {
        Map<String, String> params = new HashMap<>();
        params.put("actTypeId", actTypeId);
        // applyType is put even when it is null or empty, unlike the guarded filters elsewhere in
        // this class.
        params.put("applyType", applyType);
        params.put("num", num + "");
        params.put("rows", String.valueOf(20));
        return getService().getDictTaskList(params);
    }

    public Observable<DataPattern<ZzshDetail>> getZzshDetail(String id) {
        return getService().getDictTaskMsg(id);
    }

    /**
     * Same num/rows paging at 20; getThinkingReportsByTask adds taskId and calls a different
     * endpoint.
     */
    public Observable<DataPattern<ThinkingReportData>> getThinkingReports(int index) {
        Map<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(index));
        params.put("rows", String.valueOf(20));
        return getService().getUserThinkingReports(params);
    }

    public Observable<DataPattern<ThinkingReportData>> getThinkingReportsByTask(String id, int index) {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", id);
        params.put("num", String.valueOf(index));
        params.put("rows", String.valueOf(20));
        return getService().getThinkingReports(params);
    }

    public Observable<DataPattern<Integer>> getMemberStatus(String id) {
        return getService().getThinkingReportCount(id);
    }

    public Observable<DataPattern<List<ApplyOrgan>>> getApplyOrgans(int index) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(index));
        params.put("pageCnt", String.valueOf(20));
        return getService().getUntreatedApplies(params);
    }

    /**
     * The second argument is sent under the key talker here, whereas submitTalkDetail sends its
     * argument of the same name under toralkerId.
     */
    public Observable<DataPattern> submitMemberTalk(String memberFromId, String toralkerId) {
        Map<String, String> params = new HashMap<>();
        params.put("memberFromId", memberFromId);
        params.put("talker", toralkerId);
        return getService().saveTalker(params);
    }

    /**
     * All five keys are put unconditionally; the content and time are sent under the snake_case
     * keys talk_content and talk_time.
     */
    public Observable<DataPattern> submitTalkDetail(String memberFromId, String toralkerId, String place,
                                             String talk_content, String talk_time) {
        Map<String, String> params = new HashMap<>();
        params.put("memberFromId", memberFromId);
        params.put("place", place);
        params.put("talk_content", talk_content);
        params.put("talk_time", talk_time);
        params.put("toralkerId", toralkerId);
        return getService().saveConversation(params);
    }

    public Observable<DataPattern<DJApproveMemberData>> getApproveMemberData() {
        return getService().getNoFormalMembers();
    }

    public Observable<DataPattern<List<Conversation>>> getConversations(int index) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(index));
        params.put("pageCnt", String.valueOf(20));
        return getService().getTalkRecords(params);
    }

    public Observable<DataPattern<Record>> getRecord(String id) {
        return getService().getPartyRecord(id);
    }

    public Observable<DataPattern<List<RecordData>>> getRecordDataList(String id) {
        return getService().getPartyRecords(id);
    }

    /**
     * The page number is sent as num, with row fixed at 20.
     */
    public Observable<DataPattern<List<Meeting3>>> getMeeting3List(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(page));
        params.put("row", String.valueOf(20));
        return getService().getUnassignedMeetings(params);
    }

    /**
     * checkResult is sent as its decimal string, so 1 becomes "1". reviewMember and
     * auditMemberResult build the same three-key map but call checkOath and checkFormal.
     */
    public Observable<DataPattern> auditMember(int checkResult, String memberFromId, String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("checkResult", String.valueOf(checkResult));
        params.put("memberFromId", memberFromId);
        params.put("reason", reason);

        return getService().checkVoluntary(params);
    }

    public Observable<DataPattern> reviewMember(int checkResult, String memberFromId, String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("checkResult", String.valueOf(checkResult));
        params.put("memberFromId", memberFromId);
        params.put("reason", reason);
        return getService().checkOath(params);
    }

    /**
     * The id argument goes under code, and reIdentity is read from accountManager when this method
     * runs. The request therefore carries whichever identity is stored at that moment, not at
     * subscription.
     */
    public Observable<DataPattern<AccessData>> getAccessData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("code", id);
        params.put("reIdentity", accountManager.getIdentity());
        return getService().getPartyDuties(params);
    }

    /**
     * Builds the auditMember map plus ids, which is passed through as a single string.
     */
    public Observable<DataPattern> batchAuditMembers(int checkResult, String ids, String memberFromId, String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("checkResult", String.valueOf(checkResult));
        params.put("ids", ids);
        params.put("memberFromId", memberFromId);
        params.put("reason", reason);
        return getService().submitActivists(params);
    }

    public Observable<DataPattern> submitIntroducer(String developer, String introducer) {
        Map<String, String> params = new HashMap<>();
        params.put("developer", developer);
        params.put("introducer", introducer);
        return getService().submitDevelopment(params);
    }

    public Observable<DataPattern> createExecutorTask(String contentText, String executor) {
        Map<String, String> params = new HashMap<>();
        params.put("contentText", contentText);
        params.put("executor", executor);
        return getService().submitFormal(params);
    }

    public Observable<DataPattern> getExecutorInfo(String id) {
        return getService().submitProbation(id);
    }

    public Observable<DataPattern> auditMemberResult(int checkResult, String memberFromId, String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("checkResult", String.valueOf(checkResult));
        params.put("memberFromId", memberFromId);
        params.put("reason", reason);
        return getService().checkFormal(params);
    }

    public Observable<DataPattern> submitMemberContent(String memberFromId, String contentText) {
        Map<String, String> params = new HashMap<>();
        params.put("memberFromId", memberFromId);
        params.put("contentText", contentText);
        return getService().submitVoluntary(params);
    }

    /**
     * contentText is optional and dropped when null or empty, but files is always put, even when
     * it is null or empty.
     */
    public Observable<DataPattern> submitMemberFiles(String memberFromId, String contentText, String files) {
        Map<String, String> params = new HashMap<>();
        params.put("memberFromId", memberFromId);
        if (!TextUtils.isEmpty(contentText)) {
            params.put("contentText", contentText);
        }
        params.put("files", files);
        return getService().submitOath(params);
    }

    public Observable<DataPattern<ApplyDetail>> getApplyDetail(String id) {
        return getService().getApplyDetail(id);
    }

    /**
     * This lookup filters by the given user identity; getOrganInfo and getOrgans take no argument.
     */
    public Observable<DataPattern<List<Organ>>> getOrganList(String userReIdentity) {
        return getService().getOutUserOrgans(userReIdentity);
    }

    public Observable<DataPattern<Organ>> getOrganInfo() {
        return getService().getOrgan();
    }

    /**
     * Combines caller arguments with stored data: the authenticated user's student id, name and
     * phone, the account ID, and two dj_user_* properties. All of it is read when this method
     * runs.
     */
    public Observable<DataPattern> submitOrganRequest(String organId, String contentText, String executor) {
        Map<String, String> params = new HashMap<>();
        params.put("contentText", contentText);
        params.put("executor", executor);
        params.put("organId", organId);
        // The result is dereferenced straight away, so if getAuthenticateUser returned null this
        // call would throw NullPointerException before any Observable exists.
        UserAuthenticate authenticateUser = userDataProvider.getAuthenticateUser();
        // The idcard key carries the student id field of the authenticated user.
        params.put("idcard", authenticateUser.getStudentId());
        params.put("name", authenticateUser.getName());
        params.put("phone", authenticateUser.getPhone());
        // reIdentity comes from getAccountID here, while getAccessData uses getIdentity for the
        // same key.
        params.put("reIdentity", accountManager.getAccountID());
        params.put("work", userDataProvider.getUserPropertyDJ("dj_user_organ_id"));
        params.put("unitName", userDataProvider.getUserPropertyDJ("dj_user_unit_name"));
        return getService().submitSubRequest(params);
    }

    public Observable<DataPattern<List<Organ>>> getOrgans() {
        return getService().getOrganList();
    }

    public Observable<DataPattern<List<OrganMember>>> getOrganMembers(String id) {
        return getService().getOrganMembers(id);
    }

    /**
     * Returns the raw list rather than a DataPattern. pathId is put first and the file parts are
     * merged after it, so a part keyed pathId would replace it.
     */
    public Observable<List<Resource>> uploadImages(List<String> photoPath) {
        Map<String, RequestBody> map = new HashMap<>();
        // The pathId part is a fixed plain-text value per media type; uploadVideos sends a
        // different one.
        map.put("pathId", RequestBody.create(MediaType.parse("text/plain"), "ff80808164f89db10165892107370717"));
        map.putAll(ImageUtils.createMultiParts(photoPath));
        // A full URL string is handed to the service method together with the multipart map.
        return getService().uploadResourcesAlt("http://upload.example:8092/rms/api/image/upload", map);
    }

    /**
     * Same flow as uploadImages, but the parts come from ImageUtils.createMultiVideo and the call
     * goes to uploadResources instead of uploadResourcesAlt.
     */
    public Observable<List<Resource>> uploadVideos(List<String> videoPath) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("pathId", RequestBody.create(MediaType.parse("text/plain"), "ff80808165d7cc21016629a3490a1172"));
        map.putAll(ImageUtils.createMultiVideo(videoPath));
        return getService().uploadResources("http://upload.example:8092/rms/api/image/upload", map);
    }

    public Observable<DataPattern<List<NewsSubject>>> getNewsSubjects() {
        return getService().getNewsSubjects();
    }

    /**
     * News pages use pageNum and pageCnt at 10 per page; num 2 sends pageNum "2" and pageCnt "10".
     */
    public Observable<DataPattern<List<News>>> getNewsList(String subjectId, int num) {
        Map<String, String> params = new HashMap<>();
        params.put("subjectId", subjectId);
        params.put("pageNum", num + "");
        params.put("pageCnt", String.valueOf(10));
        return getService().getNewsList(params);
    }

    public Observable<DataPattern<NewsDetail>> getNewsDetail(String newsId) {
        return getService().getNewsDetail(newsId);
    }

    public Observable<DataPattern<List<VideoClassify>>> getVideoClassifies() {
        return getService().getVideoClassifies();
    }

    /**
     * The paging values are passed as positional arguments rather than a map: num as text and the
     * page size fixed at "10".
     */
    public Observable<DataPattern<List<Course>>> getCourses(String courseTypeId, int num) {
        return getService().getCourses(courseTypeId, String.valueOf(num), String.valueOf(10));
    }

    public Observable<DataPattern<CourseDetail>> getCourseDetail(String id) {
        return getService().getCourseDetail(id);
    }

    public Observable<DataPattern<List<ActRequire>>> getActRequires(String actTypeId) {
        return getService().getActRequires(actTypeId);
    }

    /**
     * Takes the identity from the caller, whereas getUserInfo below sends no argument at all.
     */
    public Observable<DataPattern<MyInfo>> getMyInfo(String identity) {
        return getService().getMyInfo(identity);
    }

    public Observable<DataPattern<UserInfo>> getUserInfo() {
        return getService().getUserInfo();
    }
}
