/*
 * Connects a PJFt fragment's RecyclerView, MaterialRefreshLayout and MultiStateView fields to
 * views under the source root and nulls them again on unbind. A binding can be unbound only once.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class PJFt_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The fragment whose fields were filled; null here means unbind has already run.
     */
    private PJFt target;

    @UiThread
    public PJFt_ViewBinding(PJFt target, View source) {
        super(target, source);
        this.target = target;

        // All three ids must exist in the source layout with the stated view classes, or the
        // lookup throws and names the failing field, stopping the fragment from starting with a
        // null view.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        PJFt target = this.target;
        if (target == null) {
            // A repeated unbind is rejected instead of silently nulling fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRvContent = null;
            target.mRefreshLayout = null;
            target.mMultiStateView = null;
            // Clearing runs subclass first, then base class, mirroring the constructor in reverse.
            super.unbind();
        }
    }
}
