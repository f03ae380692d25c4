/*
 * Finds ZzshTaskFt's list, refresh layout and state view by id under the given root and stores
 * them in the fragment's fields. unbind nulls those fields again, and the base binding is called
 * first on bind and last on unbind.
 */
package cn.galravan.xinyu.ui.view.dj.zzsh;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZzshTaskFt_ViewBinding extends BaseFragment_ViewBinding {
    private ZzshTaskFt target;

    @UiThread
    public ZzshTaskFt_ViewBinding(ZzshTaskFt target, View source) {
        super(target, source);
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has a different type, so the layout must contain all three ids.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        ZzshTaskFt target = this.target;
        // The target is cleared on the first unbind, so a second call fails instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
        target.refreshLayout = null;
        target.multiStateView = null;

        super.unbind();
    }
}
