/*
 * Binds NewsFragment's state view, refresh layout and list by id after the base binding has run,
 * and clears them again on unbind. A view missing from the layout makes the constructor throw,
 * naming the field.
 */
package cn.galravan.xinyu.ui.view.news;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;

import com.kennyc.view.MultiStateView;

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        // A second unbind throws, because the first one nulls the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.mRefreshLayout = null;
        target.mRvContent = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
