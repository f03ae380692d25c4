package cn.melvavio.support.recyclerview.material;

public abstract class MaterialLoadMoreListener {

    /**
     * No-op by default, so subclasses override it only when they need it.
     */
    public void onLayoutAttached(MaterialLoadMoreLayout loadMoreLayout){

    }

    /**
     * Called when the list is scrolled or pulled past its end; end it with
     * {@link MaterialLoadMoreLayout#finishLoadMore()}.
     */
    public abstract void onLoadMore(MaterialLoadMoreLayout loadMoreLayout);
}
