/*
 * Builds each key from a category prefix and an action suffix (search, his, mine or msg); for
 * example, LIVE_TYPE_SALE_4_HIS is "sale_his". The lost, play, sale and situation groups define
 * all four suffixes. The expressing, live and like groups define only mine, and news defines mine
 * and msg. All values differ, so a new key should keep a prefix and suffix pair that no existing
 * value uses.
 */
package cn.galravan.xinyu.common.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LiveOperateType {
	// 失物招领
	String LIVE_TYPE_LOST_4_SEARCH = "lost_search";
	String LIVE_TYPE_LOST_4_HIS = "lost_his";
	String LIVE_TYPE_LOST_4_MINE = "lost_mine";
	String LIVE_TYPE_LOST_4_MSG = "lost_msg";
	// 狂欢
	String LIVE_TYPE_PLAY_4_SEARCH = "play_search";
	String LIVE_TYPE_PLAY_4_HIS = "play_his";
	String LIVE_TYPE_PLAY_4_MINE = "play_mine";
	String LIVE_TYPE_PLAY_4_MSG = "play_msg";
	// erShou
	String LIVE_TYPE_SALE_4_SEARCH = "sale_search";
	String LIVE_TYPE_SALE_4_HIS = "sale_his";
	String LIVE_TYPE_SALE_4_MINE = "sale_mine";
	String LIVE_TYPE_SALE_4_MSG = "sale_msg";
	// situation
	String LIVE_TYPE_SITUATION_4_SEARCH = "situation_search";
	String LIVE_TYPE_SITUATION_4_HIS = "situation_his";
	String LIVE_TYPE_SITUATION_4_MINE = "situation_mine";
	String LIVE_TYPE_SITUATION_4_MSG = "situation_msg";
	// expressing
	String LIVE_TYPE_EXPRESSING_4_MINE = "expressing_mine";
	// live
	String LIVE_TYPE_LIVE_4_MINE = "live_mine";
	// like
	String LIVE_TYPE_LIKE_4_MINE = "like_mine";
	// news
	String LIVE_TYPE_NEWS_4_MINE = "news_mine";
	String LIVE_TYPE_NEWS_4_MSG = "news_msg";
}
