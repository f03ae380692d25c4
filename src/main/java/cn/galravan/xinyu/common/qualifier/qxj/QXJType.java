package cn.galravan.xinyu.common.qualifier.qxj;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention: the annotation vanishes after compiling, and only these string keys are used
 * at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QXJType {

    /**
     * The USER_ keys below all share the "qxj_user_" prefix, so they stay apart from the keys of
     * other modules that also have a user id.
     */
    String USER_COLLEGE_ID = "qxj_user_college_id"; // 用户的学院ID
    String USER_PROFESSION_ID = "qxj_user_profession_id"; // 用户的专业ID
    String USER_CLASS_ID = "qxj_user_class_id"; // 用户的班级ID

    /**
     * The same "qxj_" prefix applies to every request key below; a new key should keep it so it
     * cannot collide with another module's keys.
     */
    String USER_ROLE = "qxj_user_role"; // 用户的角色
    String USER_POST_ID = "qxj_user_post_id"; // 用户的岗位Id
    String USER_UNIV_ID = "qxj_user_univ_id"; // UnivID
    String USER_ID = "qxj_user_id"; // 用户ID
    String USER_NAME = "qxj_user_name"; // 用户名称
    String USER_PHONE = "qxj_user_phone"; // 用户手机号码

    // 登录
    String LOGIN = "qxj_login";

    // 学院目录
    String GET_COLLEGE = "qxj_get_college";
    // 学院下的专业目录
    String GET_PROFESSION = "qxj_get_proffssion";
    // 专业下的班级
    String GET_CLASS = "qxj_get_class";
    // 学生列表
    String GET_CLASS_STUDENTS = "qxj_get_class_students";

    // 获取全校宿舍楼列表
    String GET_DORMS = "qxj_get_dorms";
    // 获取宿舍楼下的人员
    String GET_DORM_STU = "qxj_get_dorm_stu";


    // 获取全校辅导员
    String GET_QJ_ASSISTANT = "qxj_get_qj_fdy_teacher";
    // 获取全校班主任
    String GET_QJ_TEACHER = "qxj_get_qj_bzr_teacher";

    // 获取全校老师
    String GET_ALL_TEACHERS = "qxj_get_all_teacher";

    // 获取请假类型列表
    String GET_QJ_TYPE = "qxj_get_qj_type";

    // 获取请假图片
    String GET_QJ_IMGS = "qxj_get_qj_imgs";

    // 请假状态
    String GET_QJ_STATUS = "qxj_get_qj_status";

    // 请假 下一级审批人
    String GET_QJ_NEXT_PERSONS = "qxj_get_qj_next_persons";

    // GET 请假 审批
    String GET_QJ_APPROVE = "qxj_get_qj_qpprove";

    // POST 请假
    String POST_QJ = "qxj_post_qj";

    // POST 同意 对应这 GET_QJ_APPROVE
    String POST_QJ_SURE = "qxj_post_qj_sure";

    // POST 拒绝 对应这 GET_QJ_APPROVE
    String POST_QJ_REJCECT = "qxj_post_qj_reject";

    // POST 撤销 对应这 GET_QJ_APPROVE
    String POST_QJ_CANCEL = "qxj_post_qj_cancel";


    // 获取请假详情
    String GET_QJ_DETAIL = "qxj_get_qj_detail";

    // 请假待审列表(老师端)
    String GET_QJ_WAIT_TEC_LIST = "qxj_get_qj_wait_tec_list";
    // 请假已审列表(老师端)
    String GET_QJ_FINISH_TEC_LIST = "qxj_get_qj_finish_tec_list";

    // 请假记录(老师端)
    String GET_TEC_QJ_HISTORY = "qxj_get_qj_tec_history";

    // 请假统计(老师端)
    String GET_QJ_STATISTICS = "qxj_get_qj_statistics";


    // 销假
    String POST_XJ_CREATE = "qxj_post_xiaoj_create";
    // 销假同意
    String POST_XJ_APPROVE = "qxj_post_xiaoj_approve";
    // 销假拒绝 对应这 POST_XJ_APPROVE
    String POST_XJ_REJECT = "qxj_post_xiaoj_reject";


    // 续假申请
    String POST_XUJ_CREATE = "qxj_post_xuj_create";
    // 续假同意 对应这 GET_QJ_APPROVE
    String POST_XUJ_SURE = "qxj_post_xuj_sure";
    // 续假拒绝 对应这 GET_QJ_APPROVE
    String POST_XUJ_REJECT = "qxj_post_xuj_reject";

    // 学生历史请假记录
    String GET_STU_QJ_HISTORY = "qxj_get_qj_stu_history";

    // 检查类型
    String GET_CHECK_TYPE = "qxj_get_check_type";
    // 获取检查列表
    String GET_CHECK_LIST = "qxj_get_check_list";
    // 获取检查详情
    String GET_CHECK_DETAIL = "qxj_get_check_detail";
    // 检查统计
    String GET_CHECK_STATISTICS = "qxj_get_check_statistics";

    // 班级检查
    String POST_CHECK_CLASS = "qxj_post_check_class";
    // 宿舍检查
    String POST_CHECK_DORM = "qxj_post_check_dorm";

}
