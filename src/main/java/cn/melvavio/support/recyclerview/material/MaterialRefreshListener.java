package cn.melvavio.support.recyclerview.material;

/**
 * Receives a {@link MaterialRefreshLayout}'s pull-to-refresh and its load-more. End them with
 * {@link MaterialRefreshLayout#finishRefresh()} and {@link MaterialRefreshLayout#finishRefreshLoadMore()}.
 */
public abstract class MaterialRefreshListener {

    /** The list was pulled down (or {@link MaterialRefreshLayout#autoRefresh()} was called). */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** The list was scrolled or pulled past its end while load-more is on; calls {@link #onLoadMore}. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        // An override of onRefreshLoadMore that does not call super skips onLoadMore. The layout
        // calls this after its MaterialLoadMoreListener.
        onLoadMore(materialRefreshLayout);
    }

    /** The load-more under its other name; does nothing unless overridden. */
    public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
