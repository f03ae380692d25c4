/*
 * Declares the Retrofit endpoints the app uses to read and change meetings, tasks, membership
 * applications, thinking reports, news and courses on the server. Each method returns an RxJava
 * Observable. With the RxJava 2 call adapter, the call is made only when something subscribes, and
 * each subscription sends its own request. The parsed body is emitted, mostly wrapped in
 * DataPattern with the payload type as its parameter. GET calls put their arguments in the query
 * string, form POSTs put them in a url-encoded body, and the two upload calls send multipart parts
 * to a URL the caller supplies.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.News;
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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations. Renaming a Java method or
 * parameter leaves the request unchanged, but editing any annotation string changes the path,
 * header or parameter name sent to the server.
 */
public interface DjService {
    @GET("api/news/detail")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<NewsDetail>> getNewsDetail(@Query("id") String newsDetailId);


    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/meeting/selectPersonalUnassignMeetings")
    Observable<DataPattern<List<Meeting3>>> getUnassignedMeetings(@QueryMap Map<String, String> params);

    /**
     * Takes no arguments. It shares its path with getWaitingTaskPage, which adds caller-chosen
     * query parameters.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/task/waitingTaskList")
    Observable<DataPattern<List<Task>>> getWaitingTasks();

    /**
     * Deletes through a GET request. The raw DataPattern has no payload type, so callers can only
     * inspect the wrapper's own fields.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/meeting/delete")
    Observable<DataPattern> deleteMeeting(@Query("id") String meetingId);

    /**
     * getDfjnTaskDetail, getDkxxTaskDetail and getYdywTaskDetail call this same path. Here the
     * body is read into ZZSHData, so the caller must choose the method that matches the kind of
     * task it asks about, or the parsed fields will not line up.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/task/viewTaskDetails")
    Observable<DataPattern<ZZSHData>> getZzshTaskDetail(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/member/subRequ")
    Observable<DataPattern> submitSubRequest(@FieldMap Map<String, String> data);

    /**
     * Takes no parameters and returns CommonValue entries, the same element type as
     * getPaymentMethods and getActTypes.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("rbca/dict/taskTypes")
    Observable<DataPattern<List<CommonValue>>> getTaskTypes();

    /**
     * The caller's type id is sent under the name taskTypeId, whatever the Java parameter is
     * called.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("rbca/dict/actRequires")
    Observable<DataPattern<List<ActRequire>>> getActRequires(@Query("taskTypeId") String actType);

    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/meeting/updateAttend")
    Observable<DataPattern> updateAttend(@Field("attendStatus") String status, @Field("meetingId") String meetingId);

    @Multipart
    @POST
    Observable<List<Resource>> uploadResources(@Url String cnUrl, @PartMap Map<String, RequestBody> map);


    /**
     * Reads the shared viewTaskDetails response as DFJNData. The choice of method decides the
     * payload type, as described at getZzshTaskDetail.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/task/viewTaskDetails")
    Observable<DataPattern<DFJNData>> getDfjnTaskDetail(@QueryMap Map<String, String> map);

    /**
     * Returns ApplyOrgan items for untreated applications. getTreatedApplies, on the next path
     * over, returns FinishApply items instead.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/untreated")
    Observable<DataPattern<List<ApplyOrgan>>> getUntreatedApplies(@QueryMap Map<String, String> params);

    /**
     * Sends every map entry as a form field to api/meeting/update. insertMeeting posts the same
     * kind of map to api/meeting/insert.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/meeting/update")
    Observable<DataPattern> updateMeeting(@FieldMap Map<String, String> params);


    /**
     * Form POST whose raw DataPattern reply carries no typed payload, like checkFormal and
     * checkOath.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/member/checkVoluntary")
    Observable<DataPattern> checkVoluntary(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/member/checkFormal")
    Observable<DataPattern> checkFormal(@FieldMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/meeting/selectPersonalMeetings")
    Observable<DataPattern<List<Meeting>>> getPersonalMeetings(@QueryMap Map<String, String> params);

    /**
     * Returns a summary list of ZzshSimple. getDictTaskMsg fetches one ZzshDetail by id.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/OrganizationalLife/DictTaskList")
    Observable<DataPattern<List<ZzshSimple>>> getDictTaskList(@FieldMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("rbca/dict/paymentMethod")
    Observable<DataPattern<List<CommonValue>>> getPaymentMethods();

    /**
     * Reads one meeting's Attend record by meetingId. updateAttend changes the status through a
     * form post.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/meeting/selectAttendStatus")
    Observable<DataPattern<Attend>> getAttendStatus(@Query("meetingId") String meetingId);

    /**
     * Reads the shared viewTaskDetails response as DKXXData.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/task/viewTaskDetails")
    Observable<DataPattern<DKXXData>> getDkxxTaskDetail(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/OrganizationalLife/ThinkingReportList")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<ThinkingReportData>> getThinkingReports(@FieldMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("rbca/dict/actTypes")
    Observable<DataPattern<List<CommonValue>>> getActTypes();

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/meeting/selectMeeting")
    Observable<DataPattern<Meeting>> getMeeting(@Query("id") String id);

    /**
     * Reads the shared viewTaskDetails response as YDYWData.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/task/viewTaskDetails")
    Observable<DataPattern<YDYWData>> getYdywTaskDetail(@QueryMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/treated")
    Observable<DataPattern<List<FinishApply>>> getTreatedApplies(@QueryMap Map<String, String> params);

    /**
     * Sends the map as query parameters and reads the payload as AccessData.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/partyDuties")
    Observable<DataPattern<AccessData>> getPartyDuties(@QueryMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/OrganizationalLife/DictList")
    Observable<DataPattern<List<ZzshType>>> getZzshTypes();

    /**
     * Sends the report id as the single form field id.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/OrganizationalLife/ThinkingReportMsg")
    Observable<DataPattern<ThinkReportDetail>> getThinkingReportMsg(@Field("id") String id);

    /**
     * createTaskAlt1, createTaskAlt2 and createTaskAlt3 post to this same path with the same
     * signature. The request depends only on the map the caller passes.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/task/newTask")
    Observable<DataPattern> createTask(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/member/saveTalker")
    Observable<DataPattern> saveTalker(@FieldMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/getOrganById")
    Observable<DataPattern<Organ>> getOrgan();

    /**
     * Reads the draft for one report id. saveThinkingReportDraft writes drafts from a field map.
     */
    @FormUrlEncoded
    @POST("api/OrganizationalLife/ThinkingReportDraft")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<ThinkingDraft>> getThinkingReportDraft(@Field("id") String thinkingReportId);

    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/task/newTask")
    Observable<DataPattern> createTaskAlt1(@FieldMap Map<String, String> params);

    /**
     * Lists Conversation records. saveConversation and saveTalker post new entries as form maps.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/talkRecord")
    Observable<DataPattern<List<Conversation>>> getTalkRecords(@QueryMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/organList")
    Observable<DataPattern<List<Organ>>> getOrganList();

    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/OrganizationalLife/DictTaskMsg")
    Observable<DataPattern<ZzshDetail>> getDictTaskMsg(@Field("id") String taskId);


    /**
     * Same path and signature as createTask.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/task/newTask")
    Observable<DataPattern> createTaskAlt2(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/member/saveConversation")
    Observable<DataPattern> saveConversation(@FieldMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/noFormalMembers")
    Observable<DataPattern<DJApproveMemberData>> getNoFormalMembers();

    /**
     * Posts taskId as a form field and reads the payload as an Integer count.
     */
    @FormUrlEncoded
    @POST("api/OrganizationalLife/ThinkingReportCount")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<Integer>> getThinkingReportCount(@Field("taskId") String taskId);

    /**
     * Same path and signature as createTask.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/task/newTask")
    Observable<DataPattern> createTaskAlt3(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    @POST("api/member/subOath")
    Observable<DataPattern> submitOath(@FieldMap Map<String, String> params);

    /**
     * Takes no arguments and returns NewsSubject items. That type lives in the common package
     * rather than the dj package.
     */
    @GET("api/news/subjectList")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<List<NewsSubject>>> getNewsSubjects();

    /**
     * The caller's id is sent under the query name memberFromId.
     */
    @GET("api/member/requisitionDetails")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<ApplyDetail>> getApplyDetail(@Query("memberFromId") String applyId);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/task/initiatedTaskList")
    Observable<DataPattern<List<Task>>> getInitiatedTasks(@QueryMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @FormUrlEncoded
    @POST("api/member/subVoluntary")
    Observable<DataPattern> submitVoluntary(@FieldMap Map<String, String> params);


    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/course/classify")
    Observable<DataPattern<List<VideoClassify>>> getVideoClassifies();

    /**
     * Filters organs by the unitId query parameter. A null unitId is dropped from the URL.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/outUserOrgan")
    Observable<DataPattern<List<Organ>>> getOutUserOrgans(@Query("unitId") String unitId);


    /**
     * Same path as getWaitingTasks, with the map's entries added as query parameters.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/task/waitingTaskList")
    Observable<DataPattern<List<Task>>> getWaitingTaskPage(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/member/development")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern> submitDevelopment(@FieldMap Map<String, String> params);

    /**
     * The Java parameter id is sent as organId.
     */
    @GET("api/member/member")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<List<OrganMember>>> getOrganMembers(@Query("organId") String id);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/task/doneTaskList")
    Observable<DataPattern<List<Task>>> getDoneTasks(@QueryMap Map<String, String> params);


    @FormUrlEncoded
    @POST("api/member/activists")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern> submitActivists(@FieldMap Map<String, String> params);

    /**
     * Sends one form field, probationer. If it is null, Retrofit omits it and the body is empty.
     */
    @FormUrlEncoded
    @POST("api/member/probation")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern> submitProbation(@Field("probationer") String probationerId);

    /**
     * Returns Meeting items for the map's query, like getPersonalMeetings but at selectMeetings.
     */
    @GET("api/meeting/selectMeetings")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<List<Meeting>>> getMeetings(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/member/formal")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern> submitFormal(@FieldMap Map<String, String> params);

    /**
     * getPartyRecords calls the same path with the same type parameter. Here the payload is read
     * as a single Record, so the caller must pick the method whose shape matches what the server
     * returns for that type.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/partyRecord")
    Observable<DataPattern<Record>> getPartyRecord(@Query("type") String type);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/meeting/selectAttends")
    Observable<DataPattern<List<Attend>>> getAttends(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/member/checkOath")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern> checkOath(@FieldMap Map<String, String> params);

    /**
     * Reads partyRecord's payload as a list of RecordData rather than one Record.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/partyRecord")
    Observable<DataPattern<List<RecordData>>> getPartyRecords(@Query("type") String type);

    /**
     * Returns Attend items from selectTodayAttends, with query parameters from the map.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/meeting/selectTodayAttends")
    Observable<DataPattern<List<Attend>>> getTodayAttends(@QueryMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/member/initiating")
    Observable<DataPattern<List<ApplyByMe>>> getInitiatingApplies(@QueryMap Map<String, String> params);

    /**
     * Fetches one CourseDetail. Course ids come from the Course items returned by getCourses.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/course/courseDetail")
    Observable<DataPattern<CourseDetail>> getCourseDetail(@Query("courseId") String courseId);

    /**
     * Creates a meeting from form fields. updateMeeting posts the same kind of map to change one.
     */
    @POST("api/meeting/insert")
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern> insertMeeting(@FieldMap Map<String, String> data);

    /**
     * Posts the map as form fields. The raw DataPattern reply carries no typed payload.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @FormUrlEncoded
    @POST("api/OrganizationalLife/DeleteThinkingReport")
    Observable<DataPattern> deleteThinkingReport(@FieldMap Map<String, String> parms);

    @Headers({"Domain-Name: Domain_DJ"})
    @FormUrlEncoded
    @POST("api/OrganizationalLife/SaveThinkingReport")
    Observable<DataPattern> saveThinkingReport(@FieldMap Map<String, String> dataMap);

    /**
     * Returns News items for the map's query parameters.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/news/list")
    Observable<DataPattern<List<News>>> getNewsList(@QueryMap Map<String, String> params);


    @Headers({"Domain-Name: Domain_DJ"})
    @FormUrlEncoded
    @POST("api/OrganizationalLife/ThinkingReportTaskList")
    Observable<DataPattern<ThinkingTaskData>> getThinkingReportTasks(@FieldMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @FormUrlEncoded
    @POST("api/OrganizationalLife/SaveThinkingReportDraft")
    Observable<DataPattern> saveThinkingReportDraft(@FieldMap Map<String, String> params);

    @Headers({"Domain-Name: Domain_DJ"})
    @FormUrlEncoded
    @POST("api/OrganizationalLife/UpdateThinkingReport")
    Observable<DataPattern> updateThinkingReport(@FieldMap Map<String, String> params);

    /**
     * Lacks the Domain-Name header that the other fixed-path calls carry. Its path starts with
     * slxy/ rather than api/.
     */
    @GET("slxy/api/my/message")
    Observable<DataPattern<UserInfo>> getUserInfo();

    /**
     * The member's name, standing in the party and organisation (MyInfoPage).
     */
    @GET("api/member/myInfo")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<MyInfo>> getMyInfo(@Query("identity") String identity);

    /**
     * Takes the same identity query parameter as getMyInfo and reads an IndexStatistics payload.
     */
    @GET("api/jobSchedule/statistics")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<IndexStatistics>> getIndexStatistics(@Query("identity") String identity);

    /**
     * Sends both values in the query string as id and statusId, and both are omitted if null.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/meeting/updateMeetingStatus")
    Observable<DataPattern> updateMeetingStatus(@Query("id") String id, @Query("statusId") String status);

    /**
     * All three values are strings, so the caller formats the numbers. For example, "3", "1" and
     * "10" produce api/course/list?id=3&pageNum=1&pageCnt=10.
     */
    @Headers({"Domain-Name: Domain_DJ"})
    @GET("api/course/list")
    Observable<DataPattern<List<Course>>> getCourses(@Query("id") String classifyId, @Query("pageNum") String currentPageCode, @Query("pageCnt") String pageCount);

    /**
     * Same signature and behaviour as uploadResources: a caller-supplied URL, multipart parts from
     * the map, and an unwrapped list of Resource.
     */
    @Multipart
    @POST
    Observable<List<Resource>> uploadResourcesAlt(@Url String cnUrl, @PartMap Map<String, RequestBody> map);

    /**
     * Returns Executor items from api/organMember/memberList, using the map's entries as query
     * parameters.
     */
    @GET("api/organMember/memberList")
    @Headers({"Domain-Name: Domain_DJ"})
    Observable<DataPattern<List<Executor>>> getOrganMemberList(@QueryMap Map<String, String> params);

    /**
     * Posts the map as form fields and reads the same ThinkingReportData type as
     * getThinkingReports, but from UserThinkingReportList.
     */
    @POST("api/OrganizationalLife/UserThinkingReportList")
    @Headers({"Domain-Name: Domain_DJ"})
    @FormUrlEncoded
    Observable<DataPattern<ThinkingReportData>> getUserThinkingReports(@FieldMap Map<String, String> params);
}
