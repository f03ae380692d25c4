/*
 * Numbers five comment states as the strings "1001" to "1005". Being strings, they must be
 * compared with equals, not with ==.
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommentType {

	String NOT_COMMENT = "1001";

	String TOPIC_COMMENT = "1002";

	String REPLY_COMMENT = "1003";

	String MORE_COMMENT = "1004";

	String PUBLISH_COMMENT = "1005";

}
