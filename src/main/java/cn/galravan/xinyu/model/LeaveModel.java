package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.galravan.xinyu.api.QxjService;
import cn.galravan.xinyu.common.base.QXJBaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.util.ImageUtils;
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

import retrofit2.Retrofit;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Wraps each leave and attendance endpoint of QxjService as an Observable; every method only builds
 * request parameters and delegates, so nothing is sent until the caller subscribes.
 */
public class LeaveModel extends QXJBaseModel<QxjService, LeaveModel> {
    public LeaveModel(@NonNull Context context, @NonNull HttpClient<Retrofit> httpClient,
            @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    @Override
    protected Class<QxjService> getServiceClass() {
        return QxjService.class;
    }

    public Observable<QXJ_DataPattern<QXJUserInfo>> getUserInfo(String userName, String pwd) {
        return getService().appLogin(userName, pwd);
    }

    public Observable<QXJ_DataPattern<List<QXJSelectMix>>> getSelectMixes(String studentId) {
        return getService().selectColleges(studentId);
    }

    public Observable<QXJ_DataPattern<List<QXJSelectMix>>> getSelectMixesByCourse(String courseId) {
        return getService().selectProfessions(courseId);
    }

    public Observable<QXJ_DataPattern<List<QXJSelectMix>>> getSelectMixesByType(String typeId) {
        return getService().selectClasses(typeId);
    }


    public Observable<QXJ_DataPattern<List<QXJCheckType>>> getCheckTypes() {
        return getService().getAttendTypes();
    }

    /**
     * Keys follow argument position: courseId is sent as "remark", teacherId as "startTime" and
     * courseTime as "classHour". Callers must pass values in the order the server keys expect.
     */
    public Observable<QXJ_DataPattern<List<QXJStu>>> getClassStudents(String classId, String courseId,
            String teacherId, String courseTime) {
        Map<String, String> params = new HashMap<>();
        params.put("classId", classId);
        params.put("remark", courseId);
        params.put("startTime", teacherId);
        params.put("classHour", courseTime);
        return getService().getClassStudents(params);
    }

    /**
     * Arguments map to server keys by position, not by name: normalCount goes out as "shouldBe",
     * lateCount as "trueTo", leaveCount as "beLate", absentCount as "earlyRetreat" and
     * relegationCount as "hour". Reordering the parameters changes which count the server receives
     * under each key.
     */
    public Observable<QXJ_DataPattern> submitAttendance(String userId, String classId, String courseId,
                                               String dateStamp, String typeId, String normalCount,
                                               String lateCount, String leaveCount, String absentCount,
                                               String absentStr, String sickStr, String secretStr,
                                               String stayStr, String vacateStr, String relegationCount) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", userId);
        params.put("classId", classId);
        params.put("course", courseId);
        params.put("courseTime", dateStamp);
        params.put("typeId", typeId);
        params.put("shouldBe", normalCount);
        params.put("trueTo", lateCount);
        params.put("beLate", leaveCount);
        params.put("earlyRetreat", absentCount);
        params.put("absenteeism", absentStr);
        params.put("beLateStus", sickStr);
        params.put("earlyRetreatStus", secretStr);
        params.put("absenteeismStus", stayStr);
        params.put("vacateStus", vacateStr);
        params.put("hour", relegationCount);
        return getService().attendClass(params);
    }

    public Observable<QXJ_DataPattern<List<QXJStatistics>>> getStatistics(String userId, String type,
            String statisticsTimeType, String year, String month, String day, String collegeId) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", userId);
        params.put("statisticsType", type);
        params.put("statisticsTimeType", statisticsTimeType);
        params.put("statisticsYear", year);
        params.put("statisticsMonth", month);
        params.put("statisticsDay", day);
        params.put("universityId", collegeId);
        return getService().getLeaveStatistics(params);
    }

    /**
     * Unlike getStatistics, this leaves "statisticsType" out when type is null or empty. It also
     * leaves "holidayType" out when holidayType is -1. Any other int, including 0, is sent as its
     * decimal string.
     */
    public Observable<QXJ_DataPattern<List<QXJStatistics>>> getHolidayStatistics(String userId, String type,
            String statisticsTimeType, String year, String month, String day, String collegeId,
            int holidayType) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", userId);
        if (!TextUtils.isEmpty(type)) {
            params.put("statisticsType", type);
        }
        params.put("statisticsTimeType", statisticsTimeType);
        params.put("statisticsYear", year);
        params.put("statisticsMonth", month);
        params.put("statisticsDay", day);
        params.put("universityId", collegeId);
        if (holidayType != -1) {
            params.put("holidayType", String.valueOf(holidayType));
        }
        return getService().getStatistics(params);
    }

    public Observable<QXJ_DataPattern<List<QXJRoom>>> getRooms(String collegeId) {
        return getService().getDorm(collegeId);
    }

    /**
     * The page size is fixed at 10 rows. The page is sent exactly as given, so whether the first
     * page is 0 or 1 is up to the caller.
     */
    public Observable<QXJ_DataPattern<List<QXJStu2>>> getDormStudents(String collegeId, String roomId,
            int page) {
        Map<String, String> params = new HashMap<>();
        params.put("university", collegeId);
        params.put("dormId", roomId);
        params.put("page", "" + page);
        params.put("rows", String.valueOf(10));
        return getService().getDormStudents(params);
    }

    /**
     * This endpoint names its page size "pageSize" instead of "rows"; the value is still 10.
     */
    public Observable<QXJ_DataPattern<List<QXJCheck>>> getCheckList(String userId, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("page", "" + page);
        params.put("pageSize", String.valueOf(10));
        return getService().getTeacherClassDetail(params);
    }

    public Observable<QXJ_DataPattern<QXJCheckDetail>> getCheckDetail(String id) {
        return getService().getClassDetail(id);
    }

    /**
     * The server keys differ from the argument names: userId goes out as "dormAssId", teacherId as
     * "type", normalCount as "lastCount" and visitorCount as "lateStu".
     */
    public Observable<QXJ_DataPattern> submitDormCheck(String userId, String roomId, String dateStamp,
                                              String teacherId, String normalCount, String visitorCount) {
        Map<String, String> params = new HashMap<>();
        params.put("dormAssId", userId);
        params.put("dormId", roomId);
        params.put("checkTime", dateStamp);
        params.put("type", teacherId);
        params.put("lastCount", normalCount);
        params.put("lateStu", visitorCount);
        return getService().checkDorm(params);
    }

    /**
     * Arguments fill server keys by position: dateStamp becomes "emergContact", imgStr
     * "emergPhone", typeId "startTime", normalCount "endTime", lateCount "day" and endStamp
     * "imageUrl". "imageUrl" is sent only when endStamp is non-empty, so a leave with no image
     * carries no image key at all.
     */
    public Observable<QXJ_DataPattern> submitLeave(String userId, String source, String type,
                                          String dateStamp, String imgStr, String typeId,
                                          String normalCount, String lateCount, String remark,
                                          String endStamp, String teacherId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", source);
        params.put("type", type);
        params.put("emergContact", dateStamp);
        params.put("emergPhone", imgStr);
        params.put("startTime", typeId);
        params.put("endTime", normalCount);
        params.put("day", lateCount);
        params.put("reason", remark);

        if (!TextUtils.isEmpty(endStamp)) {
            params.put("imageUrl", endStamp);
        }
        params.put("classTeacherIds", teacherId);
        return getService().startLeave(params);
    }

    public Observable<QXJ_DataPattern<List<QXJQJType>>> getLeaveTypes() {
        return getService().getVacateTypes();
    }

    public Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getLeaveTeachers(String userId) {
        return getService().getLeaveTeachers(userId);
    }

    public Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getCopyTeachers(String userId) {
        return getService().getLeaveAssistants(userId);
    }

    /**
     * id goes out as "type" and orgId as "userId". The "id" key is sent only for a leaderId other
     * than "-1"; a null leaderId differs from "-1" and is therefore put into the map.
     */
    public Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getLeaveApprovers(String id, String orgId,
            String leaderId) {
        Map<String, String> params = new HashMap<>();
        params.put("type", id);
        params.put("userId", orgId);
        // "-1" means the id is left out of the request
        if (!TextUtils.equals(leaderId, "-1")) {
            params.put("id", leaderId);
        }
        return getService().getCompleteLeaveTeachers(params);
    }

    public Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getReviewTeachers(String userId) {
        return getService().getMiddleLeaveTeachers(userId);
    }

    public Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getAuditTeachers(String userId) {
        return getService().getAllLeaveTeachers(userId);
    }


    /**
     * Each image path becomes a multipart part via ImageUtils.createMultiParts. With an empty
     * list, the request carries no parts.
     */
    public Observable<QXJ_DataPattern<String>> uploadImages(List<String> images) {
        Map<String, RequestBody> params = new HashMap<>();
        params.putAll(ImageUtils.createMultiParts(images));
        return getService().uploadImage(params);
    }

    public Observable<QXJ_DataPattern<QXJQJDetail>> getLeaveDetailById(String leaveId) {
        return getService().getStudentLeaveStatus(leaveId);
    }

    /**
     * The type argument chooses the operation on the server side; this method passes it through
     * unchanged.
     */
    public Observable<QXJ_DataPattern> processLeave(String userId, String leaveId, String type) {
        return getService().cancelExtendLeave(userId, leaveId, type);
    }

    public Observable<QXJ_DataPattern<List<QJInfo>>> getLeaveRecords(String userId, String viewType,
            int page) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", userId);
        params.put("page", "" + page);
        params.put("rows", String.valueOf(10));
        params.put("leaveType", viewType);
        return getService().getLeaveList(params);
    }

    public Observable<QXJ_DataPattern<List<QJInfo>>> getLeaveRecordsByType(String userId, String leaveType,
            int page) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", userId);
        params.put("page", "" + page);
        params.put("rows", String.valueOf(10));
        params.put("type", leaveType);
        return getService().getApproveLeaveList(params);
    }

    public Observable<QXJ_DataPattern<QXJQJDetail>> getLeaveDetail(String id) {
        return getService().getLeaveDetail(id);
    }

    /**
     * "nextTeacherIds" is sent only when nextUserId is non-empty. When it is omitted, no next
     * teacher is named in the request.
     */
    public Observable<QXJ_DataPattern> transferLeave(String id, String userId, String nextUserId,
            String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("teacherId", userId);
        if (!TextUtils.isEmpty(nextUserId)) {
            params.put("nextTeacherIds", nextUserId);
        }
        params.put("comment", remark);
        return getService().completeLeaveTask(params);
    }

    /**
     * This method calls the rejectLeave endpoint. Its parameter set is the same as rejectLeave and
     * returnLeave below; only the endpoint differs.
     */
    public Observable<QXJ_DataPattern> agreeLeave(String id, String procInstId, String userId,
            String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("procInstId", procInstId);
        params.put("userId", userId);
        params.put("comment", remark);
        return getService().rejectLeave(params);
    }

    /**
     * Keys follow position: comment is sent as "userName", remark as "day", endStamp as
     * "procInstId" and teacherId as "coordinatorIds".
     */
    public Observable<QXJ_DataPattern> assignCoordinators(String id, String userId, String comment,
            String remark, String endStamp, String teacherId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        params.put("userName", comment);
        params.put("day", remark);
        params.put("procInstId", endStamp);
        params.put("coordinatorIds", teacherId);
        return getService().startResumption(params);
    }

    /**
     * This calls completeResumption. returnLeave sends the same four keys to turnDownResumption,
     * so the endpoint alone separates the two outcomes.
     */
    public Observable<QXJ_DataPattern> rejectLeave(String id, String procInstId, String userId,
            String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("procInstId", procInstId);
        params.put("userId", userId);
        params.put("comment", remark);
        return getService().completeResumption(params);
    }

    public Observable<QXJ_DataPattern> returnLeave(String id, String procInstId, String userId,
            String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("procInstId", procInstId);
        params.put("userId", userId);
        params.put("comment", remark);
        return getService().turnDownResumption(params);
    }

    /**
     * Arguments are shifted against their names: classId goes out as "userPhone", courseId as
     * "type", startTime/endTime as the emergency contact fields, dateStamp/typeId as the start and
     * end times, and remark as "day". teacherId fills "imageUrl" and is left out when empty.
     * className, courseName and teacherName become "classTeacherIds", "extendId" and "oldDay".
     */
    public Observable<QXJ_DataPattern> extendLeave(String userId, String userName, String classId,
                                          String courseId, String startTime, String endTime,
                                          String dateStamp, String typeId, String remark,
                                          String videoPath, String teacherId, String className,
                                          String courseName, String teacherName) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("userPhone", classId);
        params.put("type", courseId);
        params.put("emergContact", startTime);
        params.put("emergPhone", endTime);
        params.put("startTime", dateStamp);
        params.put("endTime", typeId);
        params.put("day", remark);
        params.put("reason", videoPath);
        if (!TextUtils.isEmpty(teacherId)) {
            params.put("imageUrl", teacherId);
        }
        params.put("classTeacherIds", className);
        params.put("extendId", courseName);
        params.put("oldDay", teacherName);
        return getService().startExtend(params);
    }

    /**
     * The extend endpoints use snake_case keys ("application_id", "tea_id"), unlike the camelCase
     * keys of the leave endpoints.
     */
    public Observable<QXJ_DataPattern> transferApplication(String id, String userId, String teacherName,
            String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("application_id", id);
        params.put("tea_id", userId);
        params.put("next_teacher", teacherName);
        params.put("comment", remark);
        return getService().completeExtendTask(params);
    }

    /**
     * courseId is sent as "procinst_id" and teacherName as "user_id". The target endpoint is
     * rejectExtend.
     */
    public Observable<QXJ_DataPattern> approveApplication(String applicationId, String courseId,
            String teacherName, String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("application_id", applicationId);
        params.put("procinst_id", courseId);
        params.put("user_id", teacherName);
        params.put("comment", remark);
        return getService().rejectExtend(params);
    }

    /**
     * Pages hold 10 rows; leaveStatus is sent as "type".
     */
    public Observable<QXJ_DataPattern<List<QJInfo>>> getTeacherLeaveRecords(String teaId, String leaveStatus,
            int page) {
        Map<String, String> params = new HashMap<>();
        params.put("tea_id", teaId);
        params.put("page", "" + page);
        params.put("rows", String.valueOf(10));
        params.put("type", leaveStatus);
        return getService().viewExtendLeaderLeave(params);
    }

    /**
     * leaveStatus is sent as "is_history"; the page size is 10.
     */
    public Observable<QXJ_DataPattern<List<QJInfo>>> getStudentLeaveRecords(String userId, String leaveStatus,
            int page) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("page", "" + page);
        params.put("rows", String.valueOf(10));
        params.put("is_history", leaveStatus);
        return getService().viewExtendLeave(params);
    }

    /**
     * day is sent as "time" without any formatting, so the caller supplies the format the server
     * expects.
     */
    public Observable<QXJ_DataPattern<QXJStuCheck>> getStudentCheck(String userId, String day) {
        Map<String, String> params = new HashMap<>();
        params.put("studentId", userId);
        params.put("time", day);
        return getService().getMyAttendance(params);
    }
}
