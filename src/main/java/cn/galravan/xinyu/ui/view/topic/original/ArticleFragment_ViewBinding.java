/*
 * Assigns four views of the fragment's layout to its fields once the base fragment binding has
 * run: the list, both refresh layouts and the state switcher. unbind nulls the same four fields
 * again.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;

import com.kennyc.view.MultiStateView;

/**
 * Binds the views of the fragment by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class ArticleFragment_ViewBinding<T extends ArticleFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public ArticleFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Lookups run in this order, so the first missing id throws before any later field is set.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
        target.mRefreshView4Empty = Utils.findRequiredViewAsType(source, R.id.empty_refresh, "field 'mRefreshView4Empty'", MaterialRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // Kept as a local before super.unbind(), so the fields can still be nulled through it
        // after the base unbind.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.refresh = null;
        target.mRefreshView4Empty = null;
        target.multiStateView = null;
    }
}
