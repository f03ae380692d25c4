/*
 * Holds int codes for message click types: like 1031, comment 1032 and system notice 1033,
 * consecutive values kept as source-only constants.
 */
package cn.galravan.xinyu.common.qualifier.msg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MsgType {

    /**
     * 赞
     */
    int CLICK_TYPE_LIKE_MESSAGE = 1031;
    /**
     * 评论
     */
    int CLICK_TYPE_COMMENT_MESSAGE = 1032;
    /**
     * 系统通知
     */
    int CLICK_TYPE_SYSTEM_MESSAGE = 1033;
}
