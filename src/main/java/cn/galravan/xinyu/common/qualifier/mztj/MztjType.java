package cn.galravan.xinyu.common.qualifier.mztj;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only string keys for the mztj module, all prefixed "mztj_" to keep them apart from DJType
 * keys with the same constant names. Keys are compared by text, not name. Several value texts
 * differ from their constant names. USER_EDUCATION holds "mztj_user_profession_id",
 * USER_POST holds "mztj_user_class_id", USER_DUTY holds "mztj_user_post_id", and POST_DEL_RELATIVE
 * holds "mztj_post_relative". Trace usage by value.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MztjType {

    //-----------------------------------------用户数据----------------------------------------------
    String LOGIN = "mztj_login";
    //姓名
    String USER_NAME = "mztj_user_name";
    //用户ID
    String USER_ID = "mztj_user_id";
    //学历
    String USER_EDUCATION = "mztj_user_profession_id";
    //岗位
    String USER_POST = "mztj_user_class_id";
    //岗位类别
    String USER_DUTY = "mztj_user_post_id";
    //职级
    String USER_RANK = "mztj_user_role";
    //手机号
    String USER_PHONE = "mztj_user_phone";
    //邮箱
    String USER_EMAIL = "mztj_user_email";
    //学院ID
    String USER_COLLEGE_ID = "mztj_user_college_id";
    //学校ID
    String USER_UNIV_ID = "mztj_user_univ_id";
    //当前角色二级部门ID
    String USER_UNIT = "mztj_user_work_unit";
    //修改计划截至日期
    String UPDATE_PLAN_DEADTIME = "mztj_update_plan_deadtime";
    //删除亲友关系
    String POST_DEL_RELATIVE = "mztj_post_relative";
    //删除谈心谈话记录
    String POST_DEL_RECORD = "mztj_post_del_record";
    //新增亲友关系
    String POST_CREATE_RELATIVE = "mztj_post_create_relative";
    //新增谈心谈话记录
    String POST_CREATE_RECORD = "mztj_post_create_record";
    //创建活动
    String POST_CREATE_PLAN = "mztj_post_create_plan";
    //编辑谈心谈话记录
    String POST_MOD_RECORD = "mztj_post_mod_record";
    //获取活动&走访&培训
    String GET_ALL_PLANS = "mztj_get_all_plans";
    //获取个人已参与
    String GET_MY_PLANS = "mztj_get_my_plans";
    //获取亲友列表
    String GET_RELATIVES = "mztj_get_relatives";
    //获取亲友详情
    String GET_RELATIVES_DETAIL = "mztj_get_relatives_detail";
    //获取培训详情
    String GET_PLAN_DETAIL = "mztj_get_plan_detail";
    //获取走访详情、谈心谈话记录
    String GET_RECORD_LIST = "mztj_get_record_list";
    //谈心谈话记录详情
    String GET_RECORD_DETAIL = "mztj_get_record_detail";
    //走访 、谈心谈话记录 已签列表
    String GET_TQ_LIST = "mztj_tq_list";
    // 谈心谈话签到
    String TQ_SIGNUP = "mztj_tq_signup";
    // 取消谈心谈话签到
    String TQ_SIGNUP_CANCEL = "mztj_tq_signup_cancel";
    //下载谈心谈话报表
    String REPORT_DOWNLOAD = "mztj_get_report_download";
    //新增辅导员走访
    String POST_CREATE_TQ = "mztj_post_create_tq";
    //发布、撤回走访/谈心活动
    String POST_PUBLISH_TQ = "mztj_post_publish_tq";
    //发布通知
    String POST_PUBLISH_NOTICE = "mztj_post_publish_notice";
    //创建通知
    String POST_CREATE_NOTICE = "mztj_post_create_notice";
    // 走访/谈心谈话签名
    String POST_TQ_SIGNUP = "mztj_post_tq_add";
    // 走访/谈心谈话取消签到
    String POST_TQ_CANCEL = "mztj_post_tq_cancel";
    //修改邮箱和电话
    String UPDATE_PHONE_EMAIL = "mztj_post_update_phone_eamil";
    //新建工作经历
    String POST_CREAT_EEXPERIENCE = "mztj_post_create_experience";
    // 计划 签到/签退
    String POST_PLAN_SIGN = "mztj_post_plans_sign";
    //查看工作经历
    String GET_EXPERIENCE_LIST = "mztj_get_experience_list";
    //查看工作经历详情
    String GET_EXPERIENCE_DETAIL = "mztj_get_experience_detail";

    //获取tq 、培训等 领导专家信息
    String GET_LEADER_LIST = "mztj_get_leader_list";
    //获取字典表内容
    String GET_DICTIONARYS = "mztj_get_dictionary";
    //上传映射列表
    String GET_IMGS = "mztj_get_img_url";
    // 获取风采照
    String GET_PHOTO_LIST = "mztj_get_photo_list";
    // 获取公示/通知 列表
    String GET_NOTICE_LIST = "mztj_get_notice_list";
    // 获取动态
    String GET_ACTIVITY_LIST = "mztj_get_activity_list";
    // 获取未读消息数
    String GET_MSG_LIST = "mztj_get_msg_list";
    //-----------------------------------------------------------------------------------------
}
