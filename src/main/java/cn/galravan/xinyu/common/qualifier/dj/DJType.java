/*
 * Groups string keys for the dj module as constants of a source-only annotation, so they act as
 * plain shared constants rather than as a marker read at runtime. The first block holds keys whose
 * doc links point to fields of UserData. The second holds keys for operations such as news,
 * meetings, approvals, thinking reports and uploads. Every value starts with "dj_" and most mirror
 * their constant name in lower case, though some differ: GET_APPROVE_MEMBER_DATA holds
 * "dj_post_approve_members_data" and GET_APPLY_4_DETAIL holds "dj_get_apply_detail". When tracing
 * a key, search by its text as well as its name.
 */
package cn.galravan.xinyu.common.qualifier.dj;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the annotation itself is dropped at compile time and cannot be found by
 * reflection. Its fields are implicitly public static final compile-time constants, so callers
 * inline the text and must be recompiled if a value changes. Values are not all unique:
 * POST_MEETING and GET_MEETING share one text, so code that sees only the value cannot tell them
 * apart, and the two cannot both appear as case labels in one switch over strings. USER_ID and
 * USER_SCHOOL_ID link to the same field yet hold different texts.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DJType {

    //-----------------------------------------用户数据----------------------------------------------
    /**
     * {@link cn.galravan.xinyu.model.entity.dj.UserData}.type
     */
    String USER_TYPE = "dj_user_type";

    /**
     * {@link cn.galravan.xinyu.model.entity.dj.UserData}.organId
     */
    String USER_ORGAN_ID = "dj_user_organ_id";

    /**
     * {@link cn.galravan.xinyu.model.entity.dj.UserData}.id
     */
    String USER_ID = "dj_user_id";

    /**
     * {@link cn.galravan.xinyu.model.entity.dj.UserData}.id
     */
    String USER_SCHOOL_ID = "dj_user_school_id";

    /**
     * {@link cn.galravan.xinyu.model.entity.dj.UserData}.name
     */
    String USER_NAME = "dj_user_name";

    /**
     * {@link cn.galravan.xinyu.model.entity.dj.UserData}.school
     */
    String USER_SCHOOL = "dj_user_school";

    /**
     * {@link cn.galravan.xinyu.model.entity.dj.UserData}.content
     */
    String USER_DEF_CONTENT = "dj_user_def_content";

    /**
     * {@link cn.galravan.xinyu.model.entity.dj.UserData}.evluation
     */
    String USER_DEF_EVALUATION = "dj_user_def_evaluation";


    /**
     * {@link cn.galravan.xinyu.model.entity.dj.UserData}.unitName
     */
    String USER_UNIT_NAME = "dj_user_unit_name";

    //-----------------------------------------------------------------------------------------


    //-----------------------------------------dj数据----------------------------------------------

    //登录
    String LOGIN = "dj_login";

    //首页统计
    String INDEX_STATISTICS = "dj_index_statistics";

    //新闻列表
    String GET_NEWS_LIST = "dj_get_news_list";
    //新闻分类
    String GET_NEWS_SUBJECT = "dj_get_news_subject";
    //新闻详情
    String GET_NEWS_DETAIL = "dj_get_news_detail";

    //获取登录党员信息
    String GET_MY_DJ_INFO = "dj_get_my_dj_info";

    //待签到会议列表
    String GET_UNSIGN_MEETINGS = "dj_get_unsign_meetings";

    //参加会议
    String GET_ATTEND_MEETING = "dj_get_attend_meeting";

    //删除会议
    String GET_DELETE_MEETING = "dj_get_delete_meeting";

    //已处理事项（工作审批：发展、转正、评议）
    String GET_MYFINISHED_APPLY_LIST = "dj_get_myfinished_apply_list";

    //我发起的申请（工作审批：党员变更、其他问题）
    String GET_MYCREATEED_APPLY_LIST = "dj_get_mycreateed_apply_list";

    //我的支部（参见"我的支部"组件）
    String GET_MY_ORGAN = "dj_get_my_organ";

    //我的支部-》组织成员列表（参见"我的支部"组件）
    String GET_ORGANLIST = "dj_get_organ_list";

    //我的支部-》组织成员列表（参见"我的支部"组件）
    String GET_ORGANMEMBER_LIST = "dj_get_organmember_list";

    //申请组织详情
    String GET_APPLY_4_DETAIL = "dj_get_apply_detail";

    //获取支委列表
    String GET_ORGAN_DANG_LIST = "dj_get_organ_dang_list";

    //我的任务点数
    String GET_MYDONE_DATA = "dj_get_mydone_data";

    //获取我在学校组织中担任的职务
    String GET_PARTY_DUTIES = "dj_get_party_duties";

    //获取谈心谈话详情（党员）
    String GET_DKXX_DETAIL = "dj_get_dkxx_detail";

    //获取学习教育记录列表
    String GET_TALK_RECORD_LIST = "dj_get_talk_record_list";

    //获取我的待办任务
    String GET_MYTASK_DATA = "dj_get_mytask_data";

    //获取我的待办今日事项
    String GET_MYTODAY_DATA = "dj_get_mytoday_data";

    //获取我的待办待阅或待审
    String GET_MYWAIT_DATA = "dj_get_mywait_data";

    //工作审批：待审批列表
    String GET_APPLY_4_WAIT = "dj_get_apply_4_wait";

    //会议活动：会议列表
    String GET_MEETING = "dj_get_meeting";
    //会议活动：获取会议详情
    String GET_MEETING_DETAIL = "dj_get_meeting_detail";

    //我的支书：获取整支书会类型
    String GET_ZZSH_TYPE = "dj_get_zzsh_type";
    //我的支书：获取整支书会详情
    String GET_ZZSH_DETAIL = "dj_get_zzsh_detail";
    //我的支书：获取整支书会任务详情
    String GET_ZZSH_TASK_DETAIL = "dj_get_zzsh_task_detail";
    //我的支书：获取整支书会任务列表
    String GET_ZZSH_TASK_LIST = "dj_get_zzsh_task_list";
    //获取党课学习（党员）
    String GET_DFJN_DETAIL = "dj_get_dfjn_detail";

    //获取学习教育记录列表
    String GET_EXECUTOR_LIST = "dj_get_executor_list";
    //获取整支书会提交的报告总数
    String GET_ZZSH_REPORT_COUNT = "dj_get_zzsh_report_count";
    //获取我的支部月度民主生活会会议
    String GET_MY_POST_MEETING = "dj_get_my_post_meeting";
    //获取支部党建任务指标
    String GET_THINKING_REPORT_TASK = "dj_get_thinking_report_task";
    //获取我的任务点数记录
    String GET_RECORD = "dj_get_record";
    //获取一月三问一评
    String GET_YDYW_DETAIL = "dj_get_ydyw_detail";
    //获取思想汇报草稿
    String GET_THINKING_REPORT_DRAFT = "dj_get_thinking_report_draft";
    //获取gavebeanList
    String GET_CREATE_PAY_METHOD = "dj_get_create_pay_method";
    //获取taskbeanList
    String GET_CREATE_TASK_TYPE = "dj_get_create_task_type";
    //发现工作--》党课学习（党员）获取党课信息
    String GET_COURSE_LIST = "dj_get_course_list";
    //思想汇报记录
    String GET_THINKING_REPORT_LIST = "dj_get_thinking_report_list";
    //我提交的思想汇报
    String GET_MY_THINKING_REPORT_LIST = "dj_get_my_thinking_report_list";
    //思想汇报详情
    String GET_THINKING_REPORT_DETAIL = "dj_get_thinking_report_detail";
    //支部大会审批通过的入党申请用户
    String GET_APPROVE_MEMBER_DATA = "dj_post_approve_members_data";
    // 获取所有活动类型
    String GET_CREATE_ACTIVITY_TYPE = "dj_get_create_activity_type";
    // 根据活动类型获取活动 check 要求
    String GET_ACT_REQUIRE = "dj_get_act_require";
    //获取参会签到的状态
    String GET_ATTEND_STATUS = "dj_get_attend_status";
    //创建会议活动
    String POST_CREATE_MEETING = "dj_post_create_meeting";
    //更新会议其他详情，如内容
    String UPDATE_MEETING = "dj_update_meeting";
    //更新会议状态
    String UPDATE_MEETING_STATUS = "dj_update_meeting_status";
    //更新工作委员请假申请
    String POST_ORGAN_TALKER = "dj_post_organ_talker";

    //工作审批：正式党员申请
    String POST_APPLY_4_ORGAN = "dj_post_apply_4_organ";
    //校验入党正式党员申请
    String POST_CHECK_FORMAL = "dj_post_check_formal";
    //校验宣誓视频
    String POST_CHECK_SWEAR = "dj_post_check_swear";
    //校验入党志愿书
    String POST_CHECK_VOLUNTARY = "dj_post_check_voluntary";
    //工作审批：提交转正申请
    String POST_FORMAL_ENSURE = "dj_post_formal_ensure";
    //宣誓视频
    String POST_SWEAR_VIDEO = "dj_post_swear_video";
    //工作审批：提交入党志愿书申请
    String POST_VOLUNTARY = "dj_post_voluntary";
    //工作审批：提交积极分子谈话确认
    String POST_ACTIVISTS_ENSURE = "dj_post_activists_ensure";
    //工作审批：提交积极分子考察确认
    String POST_PROBATION_ENSURE = "dj_post_probation_ensure";
    //工作审批：入党积极分子填写谈话信息
    String POST_TALKER_CONVERSATION = "dj_post_talker_conversation";

    //工作审批：提交发展对象确认
    String POST_DEV_ENSURE = "dj_post_dev_ensure";
    //会议活动（与 GET_MEETING 同值）
    String POST_MEETING = "dj_get_meeting";
    //参与会议活动
    String POST_MEETING_ATTEND = "dj_post_meeting_attend";
    //我的任务：学习党课
    String POST_TASK_4_DANGKE = "dj_post_task_dangke";
    //我的任务：提交思想汇报
    String POST_TASK_4_ZHUZHILIFE = "dj_post_task_zzlife";
    //我的任务：缴纳党费
    String POST_TASK_4_DANGFEI = "dj_post_task_dangfei";
    //我的任务：新闻阅读
    String POST_TASK_4_READNEWS = "dj_post_task_readnews";
    //保存思想汇报
    String POST_SAVE_THINKING_REPORT = "dj_post_save_thinking_report";
    //删除思想汇报
    String POST_DELETE_THINKING_REPORT = "dj_post_delete_thinking_report";
    //更新思想汇报
    String UPDATE_THINKING_REPORT = "dj_update_thinking_report";
    //提交照片
    String POST_UPLOAD_PIC = "dj_post_upload_pic";
    //提交视频
    String POST_UPLOAD_VIDEO = "dj_post_upload_video";

    //-----------------------------------------------------------------------------------------


}
