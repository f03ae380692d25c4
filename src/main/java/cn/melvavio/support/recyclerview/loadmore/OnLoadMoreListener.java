package cn.melvavio.support.recyclerview.loadmore;

/**
 * Told when a {@link RecyclerViewWithFooter} is scrolled to its footer and should get more items.
 */
public interface OnLoadMoreListener {
    /**
     * Called once per load; another call needs the items to be inserted, removed or reset first.
     */
    void onLoadMore();
}
