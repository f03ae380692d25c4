/*
 * Runs the leave and attendance requests for the view: each public method copies its arguments
 * into presenter fields and calls start with a request id, and the matching factory registered in
 * onCreate reads those fields to build a LeaveModel call. Every result passes through
 * ExceptionTransformerQXJ and then AndroidSchedulerTransformer before it reaches the
 * XCallBack2Paging view through onInvalidateUI, onInvalidateView or onInvalidateListAndMore with a
 * tag string, and failures go to onError. All requests share the same fields, so a later call
 * overwrites values an earlier one set, and userId often carries a leave id instead of a user id.
 * Every id started by a public method is registered in onCreate.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformerQXJ;
import cn.galravan.xinyu.model.entity.element.qxj.QXJUserInfo;
import cn.galravan.xinyu.model.LeaveModel;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Holds the parameters of the pending requests as plain fields rather than passing them to start,
 * so the values the factories see are whatever the last setter left.
 */
public class QxjLeavePresenter extends BaseRxPresenter<XCallBack2Paging> {
    /**
     * Request ids used with restartableFirst and start; they are not in numeric order but each
     * value is distinct, so a new request needs a value not already used here (38 is the highest).
     */
    private static final int QXJ_LOGIN = 1;
    private static final int QXJ_GET_COLLEGE = 2;
    private static final int QXJ_GET_PROFFSSION = 3;
    private static final int QXJ_GET_CLASS = 4;
    private static final int QXJ_POST_CHECK_CLASS = 7;
    private static final int QXJ_GET_CHECK_TYPE = 5;
    private static final int QXJ_GET_CHECK_STATISTICS = 38;
    private static final int QXJ_GET_QJ_STATISTICS = 8;
    private static final int QXJ_GET_CLASS_STUDENTS = 6;
    private static final int QXJ_GET_DORMS = 9;
    private static final int QXJ_GET_DORM_STUDENTS = 10;
    private static final int QXJ_GET_CHECK_LIST = 11;
    private static final int QXJ_GET_CHECK_DETAIL = 12;
    private static final int QXJ_POST_CHECK_DORM = 13;
    private static final int QXJ_GET_QJ_TYPE = 14;
    private static final int QXJ_GET_QJ_BZR_TEACHER = 15;
    private static final int QXJ_GET_QJ_FDY_TEACHER = 36;
    private static final int QXJ_GET_QJ_NEXT_PERSONS = 37;
    private static final int QXJ_GET_QJ_QPPROVE = 16;
    private static final int QXJ_GET_ALL_TEACHER = 17;
    private static final int QXJ_POST_QJ = 18;
    private static final int QXJ_GET_QJ_IMGS = 19;
    private static final int QXJ_GET_QJ_STATUS = 20;
    private static final int QXJ_POST_QJ_CANCEL = 21;
    private static final int QXJ_GET_QJ_WAIT_TEC_LIST = 22;
    private static final int QXJ_GET_QJ_FINISH_TEC_LIST = 23;
    private static final int QXJ_GET_QJ_DETAIL = 24;
    private static final int QXJ_POST_QJ_SURE = 25;
    private static final int QXJ_POST_QJ_REJECT = 26;
    private static final int QXJ_POST_XIAOJ_CREATE = 27;
    private static final int QXJ_POST_XIAOJ_REJECT = 29;
    private static final int QXJ_POST_XUJ_CREATE = 30;
    private static final int QXJ_POST_XUJ_SURE = 31;
    private static final int QXJ_POST_XUJ_REJECT = 32;
    private static final int QXJ_POST_XIAOJ_APPROVE = 28;
    private static final int QXJ_GET_QJ_STU_HISTORY = 33;
    private static final int QXJ_GET_QJ_TEC_HISTORY = 34;
    private static final int QXJ_GET_QJ_STU_DETAIL = 35;
    /**
     * The three injected fields are package-private so QxjLeavePresenterInjector can assign them
     * directly; they are null until injection runs.
     */
    @Inject
    LeaveModel qxjService;
    @Inject
    UserDataProvider userDataProvider;
    @Inject
    AccountManager accountManager;
    /**
     * page is shared by every paged request and is also what the paged error callbacks report;
     * checkType is only sent by the check statistics request.
     */
    int page, checkType;
    /**
     * userId is the user id for lookups such as college, dorms and leave lists, but cancelQj,
     * loadQjDetail, sureQj, rejectQj, sureXuj, rejectXuj and loadQjStuDetail store a leave id in
     * it instead.
     */
    private String userId, role, stuNo;
    /**
     * qjEndDate is written by both loadClassStudents and postQj/postXuj, so whichever ran last
     * supplies it to the other request.
     */
    private String dormId, qjEndDate, dormCount;
    // 课堂出勤
    private String classId, semester, weekday, qjNum, qjCount, lessonCount, beginDate;
    private String weekCount, endDate, endDateText, dormCode, qjType, approveNote, targetId;
    /**
     * qjId is sent by both statistics requests and, after sureXuj stores a business id in it, by
     * the extension approval request.
     */
    private String qjId;
    // 寝室出勤
    private String dormNo, dormBuilding, dormRoom, dormRemark;
    private String checkStart, finishTime, checkDay, checkEnd, checkTime, checkTypeText;
    // 请假申请
    private String qjTypeCode, qjStartDate, remark;
    private String qjBeforeStatus, qjNoteA, qjNoteB, qjAfterStatus, qjNoteC;
    /**
     * Holds the caller's list object itself, so the upload request sees the list as it is when the
     * factory runs.
     */
    private ArrayList<String> imageList;
    private String startTime, reason, opinion;
    /**
     * approverId is set by cancelQj from the stored QXJ user id, and by the approval methods and
     * loadNextPersons from their arguments.
     */
    private String approveStatus, approverId;
    // 创建销假
    private String qjBusiness;
    // 续假
    private String dayCount, durationDays;

    /**
     * Registers every request once per presenter creation; the public methods below only set
     * fields and start one of these ids.
     */
    @Override
    protected void onCreate(Bundle savedState) {
        // Each restartableFirst call pairs an id with a factory that calls LeaveModel using the
        // current fields, a success callback that hands the view the response and a tag string,
        // and an error callback. Paged requests answer with onInvalidateListAndMore and the page,
        // the class-student and image-upload requests answer with onInvalidateView, and the rest
        // answer with onInvalidateUI. The paged list requests and the student-check request pass
        // page to onError instead of their id. The class check and check list requests read
        // "qxj_user_id" from userDataProvider when the factory runs, and the extension request
        // reads "qxj_user_phone", instead of taking them from fields.
        super.onCreate(savedState);
        // 请假系统登录
        restartableFirst(QXJ_LOGIN,
                () -> qxjService.getUserInfo(role, userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> {
                    // Only the data part of the login response is persisted; the view still
                    // receives the whole response object.
                    QXJUserInfo qxjUser = data.getData();
                    // Saved before the view is notified, so the user is already stored when
                    // onInvalidateUI runs with "qxj_login".
                    userDataProvider.persistentQXJUser(qxjUser);
                    view.onInvalidateUI(data, "qxj_login");
                },
                (view, throwable) -> view.onError(throwable, QXJ_LOGIN));
        // 获取院系
        restartableFirst(QXJ_GET_COLLEGE,
                () -> qxjService.getSelectMixes(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_college"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_COLLEGE));
        // 获取专业
        restartableFirst(QXJ_GET_PROFFSSION,
                () -> qxjService.getSelectMixesByCourse(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_proffssion"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_PROFFSSION));
        // 获取班级
        restartableFirst(QXJ_GET_CLASS,
                () -> qxjService.getSelectMixesByType(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_class"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_CLASS));
        // 获取考勤类型
        restartableFirst(QXJ_GET_CHECK_TYPE,
                () -> qxjService.getCheckTypes()
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_check_type"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_CHECK_TYPE));
        // 获取班级学生
        restartableFirst(QXJ_GET_CLASS_STUDENTS,
                () -> qxjService.getClassStudents(userId, dormId, qjEndDate, targetId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateView(data, "qxj_get_class_students"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_CLASS_STUDENTS));
        // 提交课室出勤信息
        restartableFirst(QXJ_POST_CHECK_CLASS,
                () -> qxjService.submitAttendance(userDataProvider.getUserPropertyQXJ("qxj_user_id"),
                        classId, semester, weekday, qjNum, qjCount, lessonCount, beginDate, weekCount,
                        endDate, endDateText, dormCode, qjType, approveNote, targetId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_check_class"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_CHECK_CLASS));
        // 获取请假次数统计
        restartableFirst(QXJ_GET_QJ_STATISTICS,
                () -> qxjService.getStatistics(qjId, checkStart, finishTime, checkDay, checkEnd,
                        checkTime, checkTypeText)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_qj_statistics"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_QJ_STATISTICS));
        // 获取考勤次数统计
        restartableFirst(QXJ_GET_CHECK_STATISTICS,
                () -> qxjService.getHolidayStatistics(qjId, checkStart, finishTime, checkDay,
                        checkEnd, checkTime, checkTypeText, checkType)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_check_statistics"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_CHECK_STATISTICS));
        // 获取寝室列表
        restartableFirst(QXJ_GET_DORMS,
                () -> qxjService.getRooms(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_dorms"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_DORMS));
        // 获取寝室内的学生
        restartableFirst(QXJ_GET_DORM_STUDENTS,
                () -> qxjService.getDormStudents(userId, dormCount, page)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateListAndMore(data, "qxj_get_dorm_stu", page),
                (view, throwable) -> view.onError(throwable, QXJ_GET_DORM_STUDENTS));
        // 获取考勤列表
        restartableFirst(QXJ_GET_CHECK_LIST,
                () -> qxjService.getCheckList(userDataProvider.getUserPropertyQXJ("qxj_user_id"), page)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateListAndMore(data, "qxj_get_check_list", page),
                (view, throwable) -> view.onError(throwable, page));
        // 获取考勤列表详细信息
        restartableFirst(QXJ_GET_CHECK_DETAIL,
                () -> qxjService.getCheckDetail(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_check_detail"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_CHECK_DETAIL));
        // 提交寝室出勤信息，错误以课室出勤的编号回报
        restartableFirst(QXJ_POST_CHECK_DORM,
                () -> qxjService.submitDormCheck(dormNo, dormBuilding, stuNo,
                        role, dormRoom, dormRemark)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_check_dorm"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_CHECK_CLASS));
        // 获取请假类型
        restartableFirst(QXJ_GET_QJ_TYPE,
                () -> qxjService.getLeaveTypes()
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_qj_type"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_QJ_TYPE));
        // 获取请假班主任
        restartableFirst(QXJ_GET_QJ_BZR_TEACHER,
                () -> qxjService.getLeaveTeachers(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_qj_bzr_teacher"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_QJ_BZR_TEACHER));
        // 获取下一个审批人
        restartableFirst(QXJ_GET_QJ_NEXT_PERSONS,
                () -> qxjService.getLeaveApprovers(role, approverId, userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_qj_next_persons"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_QJ_NEXT_PERSONS));
        // 获取辅导员老师
        restartableFirst(QXJ_GET_QJ_FDY_TEACHER,
                () -> qxjService.getCopyTeachers(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_qj_fdy_teacher"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_QJ_FDY_TEACHER));
        // 获取请假审批人老师
        restartableFirst(QXJ_GET_QJ_QPPROVE,
                () -> qxjService.getReviewTeachers(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_qj_qpprove"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_QJ_QPPROVE));
        // 获取所有老师
        restartableFirst(QXJ_GET_ALL_TEACHER,
                () -> qxjService.getAuditTeachers(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_all_teacher"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_ALL_TEACHER));
        // 提交请假申请
        restartableFirst(QXJ_POST_QJ,
                () -> qxjService.submitLeave(userId, qjTypeCode, role, qjStartDate, remark, qjEndDate,
                        qjBeforeStatus, qjNoteA, qjNoteB, qjAfterStatus, qjNoteC)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_qj"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_QJ));
        // 上传请假图片
        restartableFirst(QXJ_GET_QJ_IMGS,
                () -> qxjService.uploadImages(imageList)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateView(data, "qxj_get_qj_imgs"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_QJ_IMGS));
        // 获取请假状态
        restartableFirst(QXJ_GET_QJ_STATUS,
                () -> qxjService.getLeaveDetailById(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_qj_status"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_QJ_STATUS));
        // 取消请假
        restartableFirst(QXJ_POST_QJ_CANCEL,
                () -> qxjService.processLeave(userId, approverId, opinion)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_qj_cancel"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_QJ_CANCEL));
        // 获取待审批的请假列表
        restartableFirst(QXJ_GET_QJ_WAIT_TEC_LIST,
                () -> qxjService.getLeaveRecords(userId, role, page)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateListAndMore(data,
                        "qxj_get_qj_wait_tec_list", page),
                (view, throwable) -> view.onError(throwable, page));
        // 获取已审批的请假列表
        restartableFirst(QXJ_GET_QJ_FINISH_TEC_LIST,
                () -> qxjService.getLeaveRecordsByType(userId, role, page)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateListAndMore(data,
                        "qxj_get_qj_finish_tec_list", page),
                (view, throwable) -> view.onError(throwable, page));
        // 获取请假详细信息
        restartableFirst(QXJ_GET_QJ_DETAIL,
                () -> qxjService.getLeaveDetail(userId)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_qj_detail"),
                (view, throwable) -> view.onError(throwable, QXJ_GET_QJ_DETAIL));
        // 同意请假
        restartableFirst(QXJ_POST_QJ_SURE,
                () -> qxjService.transferLeave(userId, startTime, reason, opinion)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_qj_sure"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_QJ_SURE));
        // 拒绝请假
        restartableFirst(QXJ_POST_QJ_REJECT,
                () -> qxjService.agreeLeave(userId, approveStatus, approverId, opinion)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_qj_reject"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_QJ_REJECT));
        // 创建销假申请
        restartableFirst(QXJ_POST_XIAOJ_CREATE,
                () -> qxjService.assignCoordinators(userId, approverId, qjTypeCode, qjNoteA,
                        approveStatus, qjBusiness)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_xiaoj_create"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_XIAOJ_CREATE));
        // 同意销假
        restartableFirst(QXJ_POST_XIAOJ_APPROVE,
                () -> qxjService.rejectLeave(userId, approveStatus, approverId, opinion)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_xiaoj_approve"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_XIAOJ_APPROVE));
        // 提交续假申请
        restartableFirst(QXJ_POST_XUJ_CREATE,
                () -> qxjService.extendLeave(userId, qjTypeCode,
                        userDataProvider.getUserPropertyQXJ("qxj_user_phone"),
                        role, qjStartDate, remark, qjEndDate,
                        qjBeforeStatus, qjNoteA, qjNoteB, qjAfterStatus, qjNoteC, dayCount, durationDays)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_xuj_create"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_XUJ_CREATE));
        // 同意续假
        restartableFirst(QXJ_POST_XUJ_SURE,
                () -> qxjService.transferApplication(userId, qjId, reason, opinion)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_xuj_sure"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_XUJ_SURE));
        // 拒绝续假
        restartableFirst(QXJ_POST_XUJ_REJECT,
                () -> qxjService.approveApplication(userId, approveStatus, approverId, opinion)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_xuj_reject"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_XUJ_REJECT));
        // 拒绝销假
        restartableFirst(QXJ_POST_XIAOJ_REJECT,
                () -> qxjService.returnLeave(userId, approveStatus, approverId, opinion)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_post_xiaoj_reject"),
                (view, throwable) -> view.onError(throwable, QXJ_POST_XIAOJ_REJECT));
        // 获取学生请假列表
        restartableFirst(QXJ_GET_QJ_STU_HISTORY,
                () -> qxjService.getStudentLeaveRecords(userId, role, page)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateListAndMore(data,
                        "qxj_get_qj_stu_history", page),
                (view, throwable) -> view.onError(throwable, page));
        // 获取老师请假列表
        restartableFirst(QXJ_GET_QJ_TEC_HISTORY,
                () -> qxjService.getTeacherLeaveRecords(userId, role, page)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateListAndMore(data,
                        "qxj_get_qj_tec_history", page),
                (view, throwable) -> view.onError(throwable, page));
        // 获取学生考勤次数
        restartableFirst(QXJ_GET_QJ_STU_DETAIL,
                () -> qxjService.getStudentCheck(userId, stuNo)
                        .compose(new ExceptionTransformerQXJ<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, "qxj_get_qj_stu_history"),
                (view, throwable) -> view.onError(throwable, page));
    }

    /**
     * Sets the role and user id that the login request sends to getUserInfo; role also stays set
     * for later requests that read it.
     */
    public void login(String role, String userId) {
        this.role = role;
        this.userId = userId;
        start(QXJ_LOGIN);
    }

    /**
     * Logs in with the stored account instead of arguments: role comes from accountManager and the
     * user id from the "account_id" property, not from the QXJ properties.
     */
    public void loginWithSavedAccount() {
        this.role = accountManager.getRole();
        this.userId = userDataProvider.getUserProperty("account_id");
        start(QXJ_LOGIN);
    }

    /**
     * The college, profession and class loaders each send only userId, through getSelectMixes,
     * getSelectMixesByCourse and getSelectMixesByType respectively.
     */
    public void loadCollege(String userId) {
        this.userId = userId;
        start(QXJ_GET_COLLEGE);
    }

    public void loadProfession(String userId) {
        this.userId = userId;
        start(QXJ_GET_PROFFSSION);
    }

    public void loadClass(String userId) {
        this.userId = userId;
        start(QXJ_GET_CLASS);
    }

    /**
     * Needs no fields; getCheckTypes takes no arguments.
     */
    public void loadCheckTypes() {
        start(QXJ_GET_CHECK_TYPE);
    }

    /**
     * All four values are sent together to getClassStudents, and the result is delivered through
     * onInvalidateView rather than onInvalidateUI.
     */
    public void loadClassStudents(String userId, String dormId, String qjEndDate, String targetId) {
        this.userId = userId;
        this.dormId = dormId;
        this.qjEndDate = qjEndDate;
        this.targetId = targetId;
        start(QXJ_GET_CLASS_STUDENTS);
    }

    /**
     * Overwrites the shared role and stuNo fields, so a later login or student-check request made
     * without resetting them sends these values.
     */
    public void postCheckDorm(String dormNo, String dormBuilding, String stuNo, String role,
                              String dormRoom, String dormRemark) {
        this.dormNo = dormNo;
        this.dormBuilding = dormBuilding;
        this.stuNo = stuNo;
        this.role = role;
        this.dormRoom = dormRoom;
        this.dormRemark = dormRemark;
        start(QXJ_POST_CHECK_DORM);
    }

    /**
     * Shares its seven fields with loadCheckStatistics; only the check statistics request also
     * sends checkType.
     */
    public void loadQjStatistics(String qjId, String checkStart, String finishTime, String checkDay,
                                 String checkEnd, String checkTime, String checkTypeText) {
        this.qjId = qjId;
        this.checkStart = checkStart;
        this.finishTime = finishTime;
        this.checkDay = checkDay;
        this.checkEnd = checkEnd;
        this.checkTime = checkTime;
        this.checkTypeText = checkTypeText;
        start(QXJ_GET_QJ_STATISTICS);
    }

    /**
     * Sends the same fields as loadQjStatistics plus checkType, through getHolidayStatistics.
     */
    public void loadCheckStatistics(String qjId, String checkStart, String finishTime,
                                    String checkDay, String checkEnd, String checkTime,
                                    String checkTypeText, int checkType) {
        this.qjId = qjId;
        this.checkStart = checkStart;
        this.finishTime = finishTime;
        this.checkDay = checkDay;
        this.checkEnd = checkEnd;
        this.checkTime = checkTime;
        this.checkTypeText = checkTypeText;
        this.checkType = checkType;
        start(QXJ_GET_CHECK_STATISTICS);
    }


    /**
     * Sends only userId to getRooms.
     */
    public void loadDorms(String userId) {
        this.userId = userId;
        start(QXJ_GET_DORMS);
    }

    /**
     * dormCount is sent as the second argument of getDormStudents, and page is passed back to the
     * view with the results.
     */
    public void loadDormStudents(String userId, String dormCount, int page) {
        this.userId = userId;
        this.dormCount = dormCount;
        this.page = page;
        start(QXJ_GET_DORM_STUDENTS);
    }

    /**
     * Takes only the page; the user id for getCheckList is read from the stored "qxj_user_id"
     * property when the request is built.
     */
    public void loadCheckList(int page) {
        this.page = page;
        start(QXJ_GET_CHECK_LIST);
    }

    /**
     * Sends userId to getCheckDetail.
     */
    public void loadCheckDetail(String userId) {
        this.userId = userId;
        start(QXJ_GET_CHECK_DETAIL);
    }


    /**
     * Needs no fields; getLeaveTypes takes no arguments.
     */
    public void loadQjTypes() {
        start(QXJ_GET_QJ_TYPE);
    }


    /**
     * Sends all eleven values to submitLeave in the same order they are stored here; postXuj
     * stores the same fields, so they reflect whichever of the two ran last.
     */
    public void postQj(String userId, String qjTypeCode, String role, String qjStartDate,
                       String remark, String qjEndDate, String qjBeforeStatus, String qjNoteA,
                       String qjNoteB, String qjAfterStatus, String qjNoteC) {
        this.userId = userId;
        this.qjTypeCode = qjTypeCode;
        this.role = role;
        this.qjStartDate = qjStartDate;
        this.remark = remark;
        this.qjEndDate = qjEndDate;
        this.qjBeforeStatus = qjBeforeStatus;
        this.qjNoteA = qjNoteA;
        this.qjNoteB = qjNoteB;
        this.qjAfterStatus = qjAfterStatus;
        this.qjNoteC = qjNoteC;
        start(QXJ_POST_QJ);
    }

    /**
     * Starts the upload through uploadImages; the response goes to onInvalidateView with
     * "qxj_get_qj_imgs".
     */
    public void loadQjImgs(ArrayList<String> imageList) {
        this.imageList = imageList;
        start(QXJ_GET_QJ_IMGS);
    }


    /**
     * Sends userId to getLeaveDetailById.
     */
    public void loadQjStatus(String userId) {
        this.userId = userId;
        start(QXJ_GET_QJ_STATUS);
    }

    /**
     * Cancels through processLeave: the leave id travels in the userId field, the current QXJ user
     * id from "qxj_user_id" is used as the approver, and content becomes the opinion.
     */
    public void cancelQj(String qjId, String content) {
        this.userId = qjId;
        this.approverId = userDataProvider.getUserPropertyQXJ("qxj_user_id");
        this.opinion = content;
        start(QXJ_POST_QJ_CANCEL);
    }


    /**
     * Waiting and finished lists use the same three fields but different LeaveModel calls,
     * getLeaveRecords and getLeaveRecordsByType.
     */
    public void loadWaitTecList(String userId, String role, int page) {
        this.userId = userId;
        this.role = role;
        this.page = page;
        start(QXJ_GET_QJ_WAIT_TEC_LIST);
    }


    public void loadFinishTecList(String userId, String role, int page) {
        this.userId = userId;
        this.role = role;
        this.page = page;
        start(QXJ_GET_QJ_FINISH_TEC_LIST);
    }


    /**
     * Stores the leave id in userId, which getLeaveDetail receives as its only argument.
     */
    public void loadQjDetail(String qjId) {
        this.userId = qjId;
        start(QXJ_GET_QJ_DETAIL);
    }


    /**
     * Sends the leave id (in userId), startTime, reason and opinion through transferLeave.
     */
    public void sureQj(String qjId, String startTime, String reason, String opinion) {
        this.userId = qjId;
        this.startTime = startTime;
        this.reason = reason;
        this.opinion = opinion;
        start(QXJ_POST_QJ_SURE);
    }

    /**
     * Sends the leave id (in userId), approveStatus, approverId and opinion through agreeLeave.
     */
    public void rejectQj(String qjId, String approveStatus, String approverId, String opinion) {
        this.userId = qjId;
        this.approveStatus = approveStatus;
        this.approverId = approverId;
        this.opinion = opinion;
        start(QXJ_POST_QJ_REJECT);
    }

    /**
     * Student history uses getStudentLeaveRecords with userId, role and page; results come back
     * with the page so the view can append.
     */
    public void loadQjStuHistory(String userId, String role, int page) {
        this.userId = userId;
        this.role = role;
        this.page = page;
        start(QXJ_GET_QJ_STU_HISTORY);
    }

    /**
     * The leave id goes in userId and businessId goes in the qjId field, which transferApplication
     * receives as its second argument.
     */
    public void sureXuj(String qjId, String businessId, String reason, String opinion) {
        this.userId = qjId;
        this.qjId = businessId;
        this.reason = reason;
        this.opinion = opinion;
        start(QXJ_POST_XUJ_SURE);
    }

    /**
     * Same four fields as rejectQj, sent through approveApplication.
     */
    public void rejectXuj(String qjId, String approveStatus, String approverId, String opinion) {
        this.userId = qjId;
        this.approveStatus = approveStatus;
        this.approverId = approverId;
        this.opinion = opinion;
        start(QXJ_POST_XUJ_REJECT);
    }

    /**
     * Teacher history uses getTeacherLeaveRecords with userId, role and page.
     */
    public void loadQjTecHistory(String userId, String role, int page) {
        this.userId = userId;
        this.role = role;
        this.page = page;
        start(QXJ_GET_QJ_TEC_HISTORY);
    }

    /**
     * Stores the leave id in userId and the student number in stuNo, both sent to getStudentCheck.
     */
    public void loadQjStuDetail(String qjId, String stuNo) {
        this.userId = qjId;
        this.stuNo = stuNo;
        start(QXJ_GET_QJ_STU_DETAIL);
    }


    /**
     * The dayCount and durationDays numbers are sent as strings. For example, 3 becomes "3" and
     * 1.5 becomes "1.5". userId is stored here and sent by the extension request as the applicant
     * id; that request also reads "qxj_user_phone".
     */
    public void postXuj(String userId, String qjTypeCode, String role, String qjStartDate, String
            remark, String qjEndDate, String qjBeforeStatus, String qjNoteA, String qjNoteB, String
                                qjAfterStatus, String qjNoteC, int dayCount, double durationDays) {
        this.userId = userId;
        this.qjTypeCode = qjTypeCode;
        this.role = role;
        this.qjStartDate = qjStartDate;
        this.remark = remark;
        this.qjEndDate = qjEndDate;
        this.qjBeforeStatus = qjBeforeStatus;
        this.qjNoteA = qjNoteA;
        this.qjNoteB = qjNoteB;
        this.qjAfterStatus = qjAfterStatus;
        this.qjNoteC = qjNoteC;
        this.dayCount = String.valueOf(dayCount);
        // String.valueOf on a double keeps the decimal part even when it is zero, so 2.0 becomes
        // "2.0", not "2".
        this.durationDays = String.valueOf(durationDays);
        start(QXJ_POST_XUJ_CREATE);
    }

    /**
     * The int arguments are converted to strings so every value sent by submitAttendance is a
     * String; for example qjCount 4 becomes "4" and targetId 0 becomes "0". The submitting user id
     * is not an argument but is read from the stored "qxj_user_id" property when the request is
     * built.
     */
    public void postCheckClass(String classId, String semester, String weekday, String qjNum,
                               int qjCount, int lessonCount, int beginDate, int weekCount,
                               int endDate, String endDateText, String dormCode, String qjType,
                               String approveNote, int targetId) {
        this.classId = classId;
        this.semester = semester;
        this.weekday = weekday;
        this.qjNum = qjNum;
        this.qjCount = String.valueOf(qjCount);
        this.lessonCount = String.valueOf(lessonCount);
        this.beginDate = String.valueOf(beginDate);
        this.weekCount = String.valueOf(weekCount);
        this.endDate = String.valueOf(endDate);
        this.endDateText = endDateText;
        this.dormCode = dormCode;
        this.qjType = qjType;
        this.approveNote = approveNote;
        // targetId is also sent by getClassStudents, so this converted value replaces one set by
        // loadClassStudents and the other way round.
        this.targetId = String.valueOf(targetId);
        start(QXJ_POST_CHECK_CLASS);
    }

    /**
     * The role arrives as an int here and is stored as its decimal string, for example 2 becomes
     * "2", replacing any role set by login.
     */
    public void loadNextPersons(int role, String approverId, String userId) {
        this.role = String.valueOf(role);
        this.approverId = approverId;
        this.userId = userId;
        start(QXJ_GET_QJ_NEXT_PERSONS);
    }

    /**
     * Converts the int id to a string, for example 15 becomes "15", and sends it with the other
     * three values through rejectLeave.
     */
    public void approveXiaojia(int userId, String approveStatus, String approverId, String opinion) {
        this.userId = String.valueOf(userId);
        this.approveStatus = approveStatus;
        this.approverId = approverId;
        this.opinion = opinion;
        start(QXJ_POST_XIAOJ_APPROVE);
    }

    /**
     * Converts the int id to a string and sends it with approverId, qjTypeCode, qjNoteA,
     * approveStatus and qjBusiness through assignCoordinators; qjTypeCode and qjNoteA are the same
     * fields postQj and postXuj use.
     */
    public void createXiaojia(int userId, String approverId, String qjTypeCode, String qjNoteA,
                              String approveStatus, String qjBusiness) {
        this.userId = String.valueOf(userId);
        this.approverId = approverId;
        this.qjTypeCode = qjTypeCode;
        this.qjNoteA = qjNoteA;
        this.approveStatus = approveStatus;
        this.qjBusiness = qjBusiness;
        start(QXJ_POST_XIAOJ_CREATE);
    }

    /**
     * Converts the int id to a string and sends the four values through returnLeave.
     */
    public void rejectXiaojia(int userId, String approveStatus, String approverId, String opinion) {
        this.userId = String.valueOf(userId);
        this.approveStatus = approveStatus;
        this.approverId = approverId;
        this.opinion = opinion;
        start(QXJ_POST_XIAOJ_REJECT);
    }
}
