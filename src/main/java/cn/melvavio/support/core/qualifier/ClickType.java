package cn.melvavio.support.core.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * define the different click type from user's action.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ClickType {
    // click item to details page.
    int CLICK_TYPE_USER_CLICKED = 1000;
    int CLICK_TYPE_ITEM_CLICKED = 1001;
    int CLICK_TYPE_MORE_CLICKED = 1002;
    int CLICK_TYPE_FAVORITE_CLICKED = 1003;

    int CLICK_TYPE_VOTED_CLICKED = 1004; // voted
    int CLICK_TYPE_IMG_CLICKED = 1005;
    int CLICK_TYPE_ITEM_REMOVE_CLICKED = 1006;
    int CLICK_TYPE_ITEM_LONG_CLICKED = 1007;
    int CLICK_TYPE_SHARE = 1008;
    int CLICK_TYPE_DETAILS = 1009;

    // download/post/add/del
    int CLICK_TYPE_DOWNLOAD = 1010;
    int CLICK_TYPE_POST = 1011;
    /**
     * ADD and DEL have their numbers swapped against their order, and 1013 still follows 1012, so
     * every value in this set stays unique.
     */
    int CLICK_TYPE_ADD = 1013;
    int CLICK_TYPE_DEL = 1012;

    /**
     * Each value must stay unique across the set, because handlers switch on these numbers.
     */
    int CLICK_TYPE_SEARCH = 1014; // 搜索
    int CLICK_TYPE_ATTENTION_CLICKED = 1015; // 相关事件关注
    int CLICK_TYPE_COMMENT = 1016; // 评论
    int CLICK_TYPE_MESSAGE = 1017; // 短信通知
}
