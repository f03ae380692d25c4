/*
 * Lists target-type codes, with a _REPLY code for comments on each content type. PLAY maps to
 * "REVELRY" and SITUATION to "MYSCHOOL_SITUATION", and only TOPIC is lowercase, so compare exact
 * strings.
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AccuseType {
	String SALE = "SALE"; //赛卖
	String PLAY = "REVELRY"; //校内狂欢
	String SITUATION = "MYSCHOOL_SITUATION"; //校园动态
	String LOST = "LOST"; // 失物招领
	String SALE_REPLY = "SALE_REPLY"; //赛卖评论
	String LOST_REPLY = "LOST_REPLY"; // 失物招领评论
	String PLAY_REPLY = "REVELRY_REPLY"; //校内狂欢评论
	String SITUATION_REPLY = "SITUATION_REPLY"; //校园动态评论
	String GENERAL_REPLY = "GENERAL_REPLY"; //二级评论

	String TOPIC = "topic";
	String SAY_LOVE = "SAYLOVE"; //表白
}
