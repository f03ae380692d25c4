/*
 * Creates a comment header for a discussion card. The header returned is a fresh default
 * CommentHeader, and the argument is not read.
 */
package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.model.entity.element2list.DiscussData;
import cn.galravan.xinyu.ui.view.adapter.main.item.CommentHeader;

public class DiscoverHelper {
    public static CommentHeader convert2HeaderEntity(DiscussData cardItem) {
        CommentHeader data = new CommentHeader();

        return data;
    }
}
