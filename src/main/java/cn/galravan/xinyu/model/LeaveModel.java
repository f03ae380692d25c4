/*
 * Turns the arguments of each leave, extension, attendance, dorm-check and statistics call into
 * either a flat string map or plain arguments for a QxjService method, and returns that method's
 * Observable from getService(). The class declares no fields, so its methods share no state of
 * their own and can be called in any order. Paged list calls send the page as a decimal string
 * beside a fixed page size of 10. A few optional values are dropped from the map by sentinels: an
 * empty string, the string "-1" or the int -1.
 */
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
    /**
     * All three arguments go straight to the QXJBaseModel constructor; only paramsProvider is
     * marked as allowed to be null.
     */
    public LeaveModel(@NonNull Context context, @NonNull HttpClient<Retrofit> httpClient,
            @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    /**
     * Names QxjService as the service interface type for the base class.
     */
    @Override
    protected Class<QxjService> getServiceClass() {
        return QxjService.class;
    }

    /**
     * The user name and password go to appLogin as two separate arguments, not as a map.
     */
    public Observable<QXJ_DataPattern<QXJUserInfo>> getUserInfo(String userName, String pwd) {
        return getService().appLogin(userName, pwd);
    }

    /**
     * Each of the three QXJSelectMix lookups passes its single id unchanged: studentId to
     * selectColleges here, and below courseId to selectProfessions and typeId to selectClasses.
     */
    public Observable<QXJ_DataPattern<List<QXJSelectMix>>> getSelectMixes(String studentId) {
        return getService().selectColleges(studentId);
    }

    public Observable<QXJ_DataPattern<List<QXJSelectMix>>> getSelectMixesByCourse(String courseId) {
        return getService().selectProfessions(courseId);
    }

    public Observable<QXJ_DataPattern<List<QXJSelectMix>>> getSelectMixesByType(String typeId) {
        return getService().selectClasses(typeId);
    }


    /**
     * Takes no arguments; the list of attendance types comes from getAttendTypes.
     */
    public Observable<QXJ_DataPattern<List<QXJCheckType>>> getCheckTypes() {
        return getService().getAttendTypes();
    }

    public Observable<QXJ_DataPattern<List<QXJStu>>> getClassStudents(String classId, String remark,
            String startTime, String classHour) {
        // All four keys are put unconditionally; HashMap keeps a null value as an ordinary entry.
        Map<String, String> params = new HashMap<>();
        params.put("classId", classId);
        params.put("remark", remark);
        params.put("startTime", startTime);
        params.put("classHour", classHour);
        return getService().getClassStudents(params);
    }

    public Observable<QXJ_DataPattern> submitAttendance(String teacherId, String classId, String course,
                                               String courseTime, String typeId, String shouldBe,
                                               String trueTo, String beLate, String earlyRetreat,
                                               String absenteeism, String beLateStus, String earlyRetreatStus,
                                               String absenteeismStus, String vacateStus, String hour) {
        // The fifteen arguments map one-to-one onto keys of the same names without any checks, so
        // counts such as shouldBe, trueTo and beLate travel as strings exactly as given.
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        params.put("classId", classId);
        params.put("course", course);
        params.put("courseTime", courseTime);
        params.put("typeId", typeId);
        params.put("shouldBe", shouldBe);
        params.put("trueTo", trueTo);
        params.put("beLate", beLate);
        params.put("earlyRetreat", earlyRetreat);
        params.put("absenteeism", absenteeism);
        params.put("beLateStus", beLateStus);
        params.put("earlyRetreatStus", earlyRetreatStus);
        params.put("absenteeismStus", absenteeismStus);
        params.put("vacateStus", vacateStus);
        params.put("hour", hour);
        return getService().attendClass(params);
    }

    public Observable<QXJ_DataPattern<List<QXJStatistics>>> getStatistics(String userId, String type,
            String statisticsTimeType, String year, String month, String day, String collegeId) {
        // Argument names differ from keys: userId is sent as "teacherId", type as
        // "statisticsType", year, month and day as "statisticsYear", "statisticsMonth" and
        // "statisticsDay", and collegeId as "universityId". Unlike getHolidayStatistics, every key
        // is always put.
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

    public Observable<QXJ_DataPattern<List<QXJStatistics>>> getHolidayStatistics(String userId, String type,
            String statisticsTimeType, String year, String month, String day, String collegeId,
            int holidayType) {
        // Uses the same keys as getStatistics but calls the service's getStatistics rather than
        // getLeaveStatistics, and two of its entries are optional.
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", userId);
        // TextUtils.isEmpty is true for both null and "", so either one leaves "statisticsType"
        // out of the map.
        if (!TextUtils.isEmpty(type)) {
            params.put("statisticsType", type);
        }
        params.put("statisticsTimeType", statisticsTimeType);
        params.put("statisticsYear", year);
        params.put("statisticsMonth", month);
        params.put("statisticsDay", day);
        params.put("universityId", collegeId);
        // -1 leaves "holidayType" out; any other int, for example 2, is sent as the string "2".
        if (holidayType != -1) {
            params.put("holidayType", String.valueOf(holidayType));
        }
        return getService().getStatistics(params);
    }

    /**
     * collegeId is the only argument and goes unchanged to getDorm.
     */
    public Observable<QXJ_DataPattern<List<QXJRoom>>> getRooms(String collegeId) {
        return getService().getDorm(collegeId);
    }

    public Observable<QXJ_DataPattern<List<QXJStu2>>> getDormStudents(String collegeId, String roomId,
            int page) {
        // The college id goes under "university" here, not "universityId" as in the statistics
        // calls.
        Map<String, String> params = new HashMap<>();
        params.put("university", collegeId);
        params.put("dormId", roomId);
        // "" + page yields the int's decimal form, so page 3 becomes "3"; the page size sent is
        // always "10".
        params.put("page", "" + page);
        params.put("rows", String.valueOf(10));
        return getService().getDormStudents(params);
    }

    public Observable<QXJ_DataPattern<List<QXJCheck>>> getCheckList(String userId, int page) {
        // userId is sent as "id", and the page size key is "pageSize" rather than "rows" as in the
        // other paged calls, still with the value 10.
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("page", "" + page);
        params.put("pageSize", String.valueOf(10));
        return getService().getTeacherClassDetail(params);
    }

    /**
     * The id goes unchanged to getClassDetail.
     */
    public Observable<QXJ_DataPattern<QXJCheckDetail>> getCheckDetail(String id) {
        return getService().getClassDetail(id);
    }

    public Observable<QXJ_DataPattern> submitDormCheck(String dormAssId, String roomId, String dateStamp,
                                              String type, String lastCount, String lateStu) {
        // roomId is sent as "dormId" and dateStamp as "checkTime"; the other four keys keep their
        // argument names.
        Map<String, String> params = new HashMap<>();
        params.put("dormAssId", dormAssId);
        params.put("dormId", roomId);
        params.put("checkTime", dateStamp);
        params.put("type", type);
        params.put("lastCount", lastCount);
        params.put("lateStu", lateStu);
        return getService().checkDorm(params);
    }

    /**
     * "imageUrl" is sent only when imageUrl is non-empty, so a leave with no image carries no image
     * key at all.
     */
    public Observable<QXJ_DataPattern> submitLeave(String userId, String userName, String type,
                                          String emergContact, String emergPhone, String startTime,
                                          String endTime, String day, String remark,
                                          String imageUrl, String teacherId) {
        // remark is sent under "reason" and teacherId under "classTeacherIds"; every key apart
        // from "imageUrl" is put even when its value is null.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("type", type);
        params.put("emergContact", emergContact);
        params.put("emergPhone", emergPhone);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("day", day);
        params.put("reason", remark);

        if (!TextUtils.isEmpty(imageUrl)) {
            params.put("imageUrl", imageUrl);
        }
        params.put("classTeacherIds", teacherId);
        return getService().startLeave(params);
    }

    public Observable<QXJ_DataPattern<List<QXJQJType>>> getLeaveTypes() {
        return getService().getVacateTypes();
    }

    /**
     * userId goes unchanged to getLeaveTeachers; getCopyTeachers below passes it to
     * getLeaveAssistants instead.
     */
    public Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getLeaveTeachers(String userId) {
        return getService().getLeaveTeachers(userId);
    }

    public Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getCopyTeachers(String userId) {
        return getService().getLeaveAssistants(userId);
    }

    /**
     * The "id" key is sent only for a leaderId other than "-1"; a null leaderId differs from "-1"
     * and is therefore put into the map.
     */
    public Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getLeaveApprovers(String type, String userId,
            String leaderId) {
        // "type" and "userId" always go in; only "id" depends on leaderId.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("userId", userId);
        // "-1" means the id is left out of the request
        if (!TextUtils.equals(leaderId, "-1")) {
            params.put("id", leaderId);
        }
        return getService().getCompleteLeaveTeachers(params);
    }

    /**
     * userId goes to getMiddleLeaveTeachers here and to getAllLeaveTeachers in getAuditTeachers.
     */
    public Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getReviewTeachers(String userId) {
        return getService().getMiddleLeaveTeachers(userId);
    }

    public Observable<QXJ_DataPattern<List<QXJQJTeacher>>> getAuditTeachers(String userId) {
        return getService().getAllLeaveTeachers(userId);
    }


    public Observable<QXJ_DataPattern<String>> uploadImages(List<String> images) {
        // A fresh map receives every entry that ImageUtils.createMultiParts builds from the list,
        // so uploadImage gets a map this method created itself.
        Map<String, RequestBody> params = new HashMap<>();
        params.putAll(ImageUtils.createMultiParts(images));
        return getService().uploadImage(params);
    }

    /**
     * leaveId goes to getStudentLeaveStatus; getLeaveDetail further down also takes an id but
     * calls the service's getLeaveDetail.
     */
    public Observable<QXJ_DataPattern<QXJQJDetail>> getLeaveDetailById(String leaveId) {
        return getService().getStudentLeaveStatus(leaveId);
    }

    public Observable<QXJ_DataPattern> processLeave(String userId, String leaveId, String type) {
        // The three strings go to cancelExtendLeave by position, in the order userId, leaveId,
        // type, so reordering them here would change which parameter receives each value.
        return getService().cancelExtendLeave(userId, leaveId, type);
    }

    public Observable<QXJ_DataPattern<List<QJInfo>>> getLeaveRecords(String userId, String viewType,
            int page) {
        // userId is sent as "teacherId" and viewType as "leaveType", with a page size of 10.
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", userId);
        params.put("page", "" + page);
        params.put("rows", String.valueOf(10));
        params.put("leaveType", viewType);
        return getService().getLeaveList(params);
    }

    public Observable<QXJ_DataPattern<List<QJInfo>>> getLeaveRecordsByType(String userId, String leaveType,
            int page) {
        // Same shape as getLeaveRecords, but the filter goes under "type" and the map goes to
        // getApproveLeaveList.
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

    public Observable<QXJ_DataPattern> transferLeave(String id, String userId, String nextUserId,
            String remark) {
        // "nextTeacherIds" is left out when nextUserId is null or empty; remark is always sent, as
        // "comment".
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("teacherId", userId);
        if (!TextUtils.isEmpty(nextUserId)) {
            params.put("nextTeacherIds", nextUserId);
        }
        params.put("comment", remark);
        return getService().completeLeaveTask(params);
    }

    public Observable<QXJ_DataPattern> agreeLeave(String id, String procInstId, String userId,
            String remark) {
        // id, procInstId, userId and remark go under "id", "procInstId", "userId" and "comment",
        // and the map is passed to the service's rejectLeave.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("procInstId", procInstId);
        params.put("userId", userId);
        params.put("comment", remark);
        return getService().rejectLeave(params);
    }

    public Observable<QXJ_DataPattern> assignCoordinators(String id, String userId, String userName,
            String day, String procInstId, String coordinatorIds) {
        // coordinatorIds is sent as a single string; the map goes to startResumption.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("day", day);
        params.put("procInstId", procInstId);
        params.put("coordinatorIds", coordinatorIds);
        return getService().startResumption(params);
    }

    public Observable<QXJ_DataPattern> rejectLeave(String id, String procInstId, String userId,
            String remark) {
        // Same four keys as agreeLeave, sent to completeResumption.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("procInstId", procInstId);
        params.put("userId", userId);
        params.put("comment", remark);
        return getService().completeResumption(params);
    }

    public Observable<QXJ_DataPattern> returnLeave(String id, String procInstId, String userId,
            String remark) {
        // Same four keys again, this time sent to turnDownResumption.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("procInstId", procInstId);
        params.put("userId", userId);
        params.put("comment", remark);
        return getService().turnDownResumption(params);
    }

    /**
     * "imageUrl" is left out when empty.
     */
    public Observable<QXJ_DataPattern> extendLeave(String userId, String userName, String userPhone,
                                          String type, String emergContact, String emergPhone,
                                          String startTime, String endTime, String day,
                                          String reason, String imageUrl, String classTeacherIds,
                                          String extendId, String oldDay) {
        // Carries the submitLeave keys plus "userPhone", "extendId" and "oldDay". Here reason is
        // sent under its own name, and classTeacherIds keeps its name as well.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("userPhone", userPhone);
        params.put("type", type);
        params.put("emergContact", emergContact);
        params.put("emergPhone", emergPhone);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("day", day);
        params.put("reason", reason);
        if (!TextUtils.isEmpty(imageUrl)) {
            params.put("imageUrl", imageUrl);
        }
        params.put("classTeacherIds", classTeacherIds);
        params.put("extendId", extendId);
        params.put("oldDay", oldDay);
        return getService().startExtend(params);
    }

    public Observable<QXJ_DataPattern> transferApplication(String id, String userId, String teacherName,
            String remark) {
        // Keys use underscores: id becomes "application_id", userId "tea_id" and teacherName
        // "next_teacher". Unlike transferLeave, all four keys are always put.
        Map<String, String> params = new HashMap<>();
        params.put("application_id", id);
        params.put("tea_id", userId);
        params.put("next_teacher", teacherName);
        params.put("comment", remark);
        return getService().completeExtendTask(params);
    }

    /**
     * The target endpoint is rejectExtend.
     */
    public Observable<QXJ_DataPattern> approveApplication(String applicationId, String procInstId,
            String userId, String remark) {
        // applicationId, procInstId and userId go under "application_id", "procinst_id" and
        // "user_id"; remark goes under "comment".
        Map<String, String> params = new HashMap<>();
        params.put("application_id", applicationId);
        params.put("procinst_id", procInstId);
        params.put("user_id", userId);
        params.put("comment", remark);
        return getService().rejectExtend(params);
    }

    public Observable<QXJ_DataPattern<List<QJInfo>>> getTeacherLeaveRecords(String teaId, String leaveStatus,
            int page) {
        // teaId is sent as "tea_id" and leaveStatus as "type", with a page size of 10.
        Map<String, String> params = new HashMap<>();
        params.put("tea_id", teaId);
        params.put("page", "" + page);
        params.put("rows", String.valueOf(10));
        params.put("type", leaveStatus);
        return getService().viewExtendLeaderLeave(params);
    }

    public Observable<QXJ_DataPattern<List<QJInfo>>> getStudentLeaveRecords(String userId, String leaveStatus,
            int page) {
        // userId is sent as "user_id" and leaveStatus as "is_history", with a page size of 10.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("page", "" + page);
        params.put("rows", String.valueOf(10));
        params.put("is_history", leaveStatus);
        return getService().viewExtendLeave(params);
    }

    public Observable<QXJ_DataPattern<QXJStuCheck>> getStudentCheck(String userId, String day) {
        // userId is sent as "studentId" and day as "time" to getMyAttendance.
        Map<String, String> params = new HashMap<>();
        params.put("studentId", userId);
        params.put("time", day);
        return getService().getMyAttendance(params);
    }
}
