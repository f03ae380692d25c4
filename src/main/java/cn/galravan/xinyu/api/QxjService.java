/*
 * Declares the Retrofit endpoints of a leave and attendance service. It covers choosing approvers
 * and starting, listing, approving, rejecting and cancelling leave. It also covers resuming from
 * leave, extension requests, class attendance, dorm checks, statistics, college, profession and
 * class lookups, image upload and app login. Every method carries the same header, "Domain-Name:
 * Domain_QXJ", so a new method should declare it too to be sent like the rest. Responses use
 * QXJ_DataPattern, typed for reads and raw for most actions, and each Observable issues its
 * request only on subscription.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheck;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheckDetail;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheckType;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJDetail;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJType;
import cn.galravan.xinyu.model.entity.element.qxj.QXJRoom;
import cn.galravan.xinyu.model.entity.element.qxj.QXJSelectMix;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStatistics;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu2;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStuCheck;
import cn.galravan.xinyu.model.entity.element.qxj.QXJUserInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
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

/**
 * Request styles are mixed: lookups mostly use GET with Query or QueryMap, while actions and
 * several reads use form POSTs. Those reads are getLeaveList, getApproveLeaveList, getLeaveDetail,
 * viewExtendLeave and getMyAttendance. A null single Query or Field argument is left out of the
 * request, but a null value inside a QueryMap or FieldMap makes Retrofit throw. cancelExtendLeave
 * sends its three arguments as the body fields application_id, user_id and comment. appLogin sends
 * type and info as query parameters, so both appear in the URL.
 */
public interface QxjService {
    // 老师请假
    // 获得请假老师
    @GET("leave/teacher")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getLeaveTeachers(
            @Query("studentId") String studentId
    );

    // 获得没有请假老师
    @GET("leave/alltea")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getAllLeaveTeachers(
            @Query("studentId") String studentId
    );

    // 获得所有辅导员
    @GET("leave/assistant")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getLeaveAssistants(
            @Query("studentId") String studentId
    );

    // 获得中层领导
    @GET("leave/middle")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getMiddleLeaveTeachers(
            @Query("studentId") String studentId
    );

    // 开始请假
    @Headers({"Domain-Name: Domain_QXJ"})
    @FormUrlEncoded
    @POST("leave/start")
    Observable<QXJ_DataPattern> startLeave(
            @FieldMap Map<String, String> params
    );

    // 请假列表
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("leave/getList")
    Observable<QXJ_DataPattern<List<QJInfo>>> getLeaveList(
            @FieldMap Map<String, String> params
    );

    // 待批假条
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("leave/getApproveIdList")
    Observable<QXJ_DataPattern<List<QJInfo>>> getApproveLeaveList(
            @FieldMap Map<String, String> params
    );

    // 请假详情
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("leave/getdetail")
    Observable<QXJ_DataPattern<QXJQJDetail>> getLeaveDetail(
            @Field("id") String id
    );

    // 获得跟多选项老师
    @GET("leave/getCompleteTeacher")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getCompleteLeaveTeachers(
            @QueryMap Map<String, String> params
    );

    // 处理请假条
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("leave/completeTask")
    Observable<QXJ_DataPattern> completeLeaveTask(
            @FieldMap Map<String, String> params
    );

    // 打回请假条
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("leave/reject")
    Observable<QXJ_DataPattern> rejectLeave(
            @FieldMap Map<String, String> params
    );

    // 学生请假状态
    @GET("leave/getstudentStatus")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<QXJQJDetail>> getStudentLeaveStatus(
            @Query("studentId") String studentId
    );

    /**
     * The only multipart call in this service: each PartMap key names a part whose RequestBody
     * carries its content and media type. The QXJ_DataPattern payload comes back as a single
     * String.
     */
    @POST("upload/uploadimg")
    @Headers({"Domain-Name: Domain_QXJ"})
    @Multipart
    Observable<QXJ_DataPattern<String>> uploadImage(
            @PartMap Map<String, RequestBody> params
    );

    // 考勤
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("class/attend")
    Observable<QXJ_DataPattern> attendClass(
            @FieldMap Map<String, String> params
    );

    // 开始销假
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("resumption/start")
    Observable<QXJ_DataPattern> startResumption(
            @FieldMap Map<String, String> params
    );

    // 完成销假
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("resumption/complete")
    Observable<QXJ_DataPattern> completeResumption(
            @FieldMap Map<String, String> params
    );

    // 打回销假
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("resumption/turnDown")
    Observable<QXJ_DataPattern> turnDownResumption(
            @FieldMap Map<String, String> params
    );

    // 获得宿舍（查寝）
    @GET("dorm/getDorm")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJRoom>>> getDorm(
            @Query("university") String university
    );

    // 宿舍学生（查寝）
    @GET("dorm/getDormStu")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJStu2>>> getDormStudents(
            @QueryMap Map<String, String> params
    );

    // 完成查寝
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("dorm/check")
    Observable<QXJ_DataPattern> checkDorm(
            @FieldMap Map<String, String> params
    );

    // 假期统计
    @GET("leaveStatistics")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJStatistics>>> getLeaveStatistics(
            @QueryMap Map<String, String> params
    );

    // 开始延伸
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("extend/start")
    Observable<QXJ_DataPattern> startExtend(
            @FieldMap Map<String, String> params
    );

    // 延伸假条
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("extend/viewExtLeave")
    Observable<QXJ_DataPattern<List<QJInfo>>> viewExtendLeave(
            @FieldMap Map<String, String> params
    );

    // 领导审批
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("extend/leaderViewLeave")
    Observable<QXJ_DataPattern<List<QJInfo>>> viewExtendLeaderLeave(
            @FieldMap Map<String, String> params
    );

    // 完成
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("extend/completeTask")
    Observable<QXJ_DataPattern> completeExtendTask(
            @FieldMap Map<String, String> params
    );

    // 拒绝
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("extend/reject")
    Observable<QXJ_DataPattern> rejectExtend(
            @FieldMap Map<String, String> params
    );

    // 我的考勤
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("myAttendance")
    Observable<QXJ_DataPattern<QXJStuCheck>> getMyAttendance(
            @FieldMap Map<String, String> params
    );

    // 班级学生
    @GET("class/classStu")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJStu>>> getClassStudents(
            @QueryMap Map<String, String> params
    );

    // 班级详情
    @GET("class/detailTeaClass")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJCheck>>> getTeacherClassDetail(
            @QueryMap Map<String, String> params
    );

    // 选择类型
    @GET("vacate/type")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJQJType>>> getVacateTypes();

    // 统计
    @GET("statistics")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJStatistics>>> getStatistics(
            @QueryMap Map<String, String> params
    );

    // 班级详情
    @GET("class/detailClassInfo")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<QXJCheckDetail>> getClassDetail(
            @Query("id") String id
    );

    // 考勤方式
    @GET("class/attendType")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJCheckType>>> getAttendTypes();

    // 取消请假
    @FormUrlEncoded
    @Headers({"Domain-Name: Domain_QXJ"})
    @POST("extend/cancelLeave")
    Observable<QXJ_DataPattern> cancelExtendLeave(
            @Field("application_id") String applicationId,
            @Field("user_id") String userId,
            @Field("comment") String comment
    );

    // 获得学院
    @GET("base/selectCollege")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJSelectMix>>> selectColleges(
            @Query("institutionId") String institutionId
    );

    // 获得专业
    @GET("base/selectPro")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJSelectMix>>> selectProfessions(
            @Query("institutionId") String institutionId
    );

    // 获得班级
    @GET("base/selectClass")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<List<QXJSelectMix>>> selectClasses(
            @Query("institutionId") String institutionId
    );

    // 应用登录
    @GET("login/applogin")
    @Headers({"Domain-Name: Domain_QXJ"})
    Observable<QXJ_DataPattern<QXJUserInfo>> appLogin(
            @Query("type") String type,
            @Query("info") String info
    );
}
