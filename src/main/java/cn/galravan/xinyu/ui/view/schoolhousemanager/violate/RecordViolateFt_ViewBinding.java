/*
 * Binds RecordViolateFt's state view, refresh layout and list to views found under the fragment's
 * root view, and clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RecordViolateFt_ViewBinding extends BaseFragment_ViewBinding {
    private RecordViolateFt target;

    @UiThread
    public RecordViolateFt_ViewBinding(RecordViolateFt target, View source) {
        // The base binding handles the fields declared in the base fragment before the three
        // subclass fields are looked up.
        super(target, source);
        this.target = target;

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecordViolateFt target = this.target;
        // A second unbind throws, since the first call drops the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Subclass fields are cleared first, and super.unbind then releases the base ones.
        target.mMultiStateView = null;
        target.materialRefreshLayout = null;
        target.mRv4Content = null;

        super.unbind();
    }
}
