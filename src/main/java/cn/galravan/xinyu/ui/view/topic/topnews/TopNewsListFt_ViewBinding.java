/*
 * Binds the list fragment's recycler view, refresh layout and state view inside the given fragment
 * view, and clears them on unbind. Unlike the activity bindings, it has no single-argument
 * constructor, so the caller must supply the inflated root view.
 */
package cn.galravan.xinyu.ui.view.topic.topnews;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TopNewsListFt_ViewBinding extends BaseFragment_ViewBinding {
    private TopNewsListFt target;

    @UiThread
    public TopNewsListFt_ViewBinding(TopNewsListFt target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is absent or its view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        TopNewsListFt target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefresh = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
