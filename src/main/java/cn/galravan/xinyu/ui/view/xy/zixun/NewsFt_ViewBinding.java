/*
 * Binds the list fragment's recycler view, refresh layout and state view from its inflated view on
 * top of the base fragment binding, and nulls them in unbind so the fragment stops holding views
 * that are gone.
 */
package cn.galravan.xinyu.ui.view.xy.zixun;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NewsFt_ViewBinding extends BaseFragment_ViewBinding {
    private NewsFt target;

    @UiThread
    public NewsFt_ViewBinding(NewsFt target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws with the field name if the id is missing or the view has another
        // type, so the layout must contain all three views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        NewsFt target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
