package cn.galravan.xinyu.common.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Most values are "module.action" pairs, but some reply keys end in ".replay" and others in
 * ".reply", and only the exact string matches.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NoticeType {

	String GENERATION_REPLY = "generation.reply";// 回复我的二级评论
	String GENERATION_AGREE = "generation.agree";// 点赞我的二级评论
	String LOST_COMMENT = "lost.comment";// 评论我的失物招领 (失物招领)
	String LOST_REPLAY = "lost.reply";// 回复我的失物招领评论 (失物招领)
	String PLAY_COMMENT = "revelry.comment";// 评论我的狂欢 (校内狂欢)
	String PLAY_REPLAY = "revelry.replay";// 回复我的校内狂欢评论 (校内狂欢)
	String SALE_COMMENT = "sale.comment";// 评论我的赛卖 （赛卖）
	String SALE_REPLAY = "sale.reply";// 回复我的赛卖评论 （赛卖）
	String SITUATION_COMMENT = "campus.comment";// 评论我的校园动态 （校园动态）
	String SITUATION_REPLAY = "campus.reply";// 回复我的校园动态评论 （校园动态）
	String SITUATION_AGREE = "campus.nlike";// 对我的校园动态点赞 （校园动态）
	String SITUATION_COMMENT_AGREE = "campus.clike";// 对我的校园动态评论点赞 （校园动态）


	String IM_MSG = "im.msg";// 私信
	String SYSTEM = "system";// 系统消息
	String AGREE = "agree";// 对我的所有点赞

	/**
	 * This is the only dotted value without a comment, so its meaning is not given here.
	 */
	String MZTJ = "slxy.yjq";

	//由此往下为以类型区分的通知消息
	String PLAY = "play";
	String SALE = "sale";
	String LOST = "lost";
	String SITUATION = "situation";
}
