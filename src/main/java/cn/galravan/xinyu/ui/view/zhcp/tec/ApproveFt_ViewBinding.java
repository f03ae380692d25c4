/*
 * Binds ApproveFt's recycler view, refresh layout and state view from the fragment's layout, and
 * clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ApproveFt_ViewBinding extends BaseFragment_ViewBinding {
    private ApproveFt target;

    @UiThread
    public ApproveFt_ViewBinding(ApproveFt target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is absent or the view has another class, so a layout
        // mismatch fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        ApproveFt target = this.target;
        // Calling unbind a second time throws. The fields are nulled before the base class
        // releases its bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
