/*
 * Keys for the 321 feature: five for user-defined activity sections, two for fetching displayed
 * content, and ten for user profile fields and actions. Every value starts with 321_ while the
 * constant names do not, so code must use the value, not the name.
 */
package cn.galravan.xinyu.common.qualifier.three21;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Three21Type {
    /**
     * Each DEF value is 321_user_def_ followed by a section name; a new section key should keep
     * that prefix.
     */
    String DEF_ACTIVITYCONTENT = "321_user_def_act_content"; // 活动内容
    String DEF_EXITPROBLEM = "321_user_def_exit_problem"; // 存在的问题
    String DEF_PROCESSSOLVE = "321_user_def_process_solve"; // 问题解决过程
    String DEF_SOLVERESULT = "321_user_def_solve_result"; // 问题解决结果
    String DEF_SOLVESPEECH = "321_user_def_solve_speech"; // 问题解决结果的演讲

    /**
     * Display keys put display at the end of the value, not after user_.
     */
    String DISPLAY_CONTENT = "321_user_content_display"; // 展示内容获取
    String DISPLAY_PROBLEM = "321_user_problem_display"; // 展示问题获取

    /**
     * The ten USER values all begin 321_user_ and are distinct from each other and from the keys
     * above.
     */
    String USER_SCHOOL = "321_user_school"; // 用户的学校信息
    String USER_TYPE = "321_user_type"; // 用户的类型信息
    String USER_SCHOOL_ID = "321_user_school_id"; // 用户的学校ID
    String USER_CONN_SCHOOL_ID = "321_user_conn_school_id"; // 用户的对接学校ID
    String USER_CONN_SCHOOL_NAME = "321_user_conn_school_name"; // 用户的对接学校名字
    String USER_ID = "321_user_id"; // 用户的ID
    String USER_FAV = "321_user_fav"; // 用户的收藏
    String USER_SHARE = "321_user_share"; // 用户的分享
    String USER_COMMENT = "321_user_comment"; // 用户的评论
    String USER_DEL_ACTIVITY = "321_user_del_act"; // 用户的删除活动

}
