package cn.galravan.xinyu.ui.view.adapter.main.item;

/**
 * The entry of a discussion's comment header row; DiscoverHelper makes it from a discussion card.
 */
public class CommentHeader {
}
