package cn.melvavio.support.recyclerview.material;

public abstract class MaterialLoadMoreListener {

    /**
     * No-op by default, so subclasses override it only when they need it.
     */
    public void onLayoutAttached(MaterialLoadMoreLayout loadMoreLayout){

    }
}
