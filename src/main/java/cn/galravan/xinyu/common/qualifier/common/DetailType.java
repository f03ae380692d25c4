/*
 * Lists detail-screen action keys as distinct lowercase strings. Several values differ from their
 * field names; for example, LOOKS is "lookers" and MORE_COMMENTS is "comments".
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DetailType {

	String FAVORITE = "favorite";
	String DETAIL = "detail";
	String LOOKS = "lookers";
	String VOTE = "vote";
	String MORE_COMMENTS = "comments";
	String SEND_COMMENT = "send_comment";
	String VOTE_4_COMMENT = "vote_4_comment";
	String REPLY_COMMENT = "reply_comment";
	String DELETE = "delete";
	String DELETE_COMMENT = "delete_comment";
	String DELETE_ALL_COMMENT = "delete_all_comment";
}
