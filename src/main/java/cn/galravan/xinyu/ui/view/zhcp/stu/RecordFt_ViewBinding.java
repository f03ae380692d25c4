/*
 * Binds RecordFt's recycler view, refresh layout and state view from its inflated layout, and
 * clears them again on unbind.
 */
package cn.galravan.xinyu.ui.view.zhcp.stu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RecordFt_ViewBinding extends BaseFragment_ViewBinding {
    private RecordFt target;

    @UiThread
    public RecordFt_ViewBinding(RecordFt target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so a
        // layout change fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        RecordFt target = this.target;
        // A second unbind fails loudly. The fields are nulled before the base class releases its
        // own bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
