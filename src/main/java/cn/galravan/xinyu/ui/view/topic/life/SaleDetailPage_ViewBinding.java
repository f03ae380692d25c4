/*
 * Looks up SaleDetailPage's refresh layout, comment list and comment bar by id when the page is
 * bound, and nulls the same three fields on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;

/**
 * Binds the views of the page by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class SaleDetailPage_ViewBinding<T extends SaleDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SaleDetailPage_ViewBinding(T target, View source) {
        // The base binding resolves BaseActivity's views first; these lookups fill only the fields
        // this page declares.
        super(target, source);

        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshView'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local first, because super.unbind() may clear this.target while the three
        // fields still need nulling.
        T target = this.target;
        super.unbind();

        target.mRefreshView = null;
        target.mRvContent = null;
        target.mTvComment = null;
    }
}
