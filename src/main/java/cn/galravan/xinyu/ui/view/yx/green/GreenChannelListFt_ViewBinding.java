/*
 * Binds the list fragment's recycler view, state view and refresh layout from the inflated layout
 * once the base binding has run, and clears those fields again on unbind.
 */
package cn.galravan.xinyu.ui.view.yx.green;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class GreenChannelListFt_ViewBinding extends BaseFragment_ViewBinding {
    private GreenChannelListFt target;

    @UiThread
    public GreenChannelListFt_ViewBinding(GreenChannelListFt target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class, and the quoted field name goes into that error message.
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GreenChannelListFt target = this.target;
        // Unbinding a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv4Content = null;
        target.multiStateView = null;
        target.mRefreshLayout = null;

        // The base binding is released only after this class's own fields are cleared.
        super.unbind();
    }
}
