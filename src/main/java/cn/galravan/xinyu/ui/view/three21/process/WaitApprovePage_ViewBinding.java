/*
 * Binds the approval list page's six view fields to views under a root view and nulls them on
 * unbind. The one-argument constructor uses the window's decor view as the root. Each lookup fails
 * if its id is missing or has another type. unbind clears the target before the fields, so a
 * second call throws, and it calls the base unbind last.
 */
package cn.galravan.xinyu.ui.view.three21.process;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class WaitApprovePage_ViewBinding extends BaseActivity_ViewBinding {
    private WaitApprovePage target;

    @UiThread
    public WaitApprovePage_ViewBinding(WaitApprovePage target) {
        // The decor view is found only once the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitApprovePage_ViewBinding(WaitApprovePage target, View source) {
        super(target, source);

        this.target = target;

        // The field names differ from the ids for the list (mRvContent, recycler_view) and the
        // refresh layout (refreshLayout, refresh_layout).
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
        target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        WaitApprovePage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.multiStateView = null;
        target.refreshLayout = null;
        target.mRvContent = null;
        target.tvSelectAll = null;
        target.tvDel = null;
        target.clFooter = null;

        // Base bindings are released after the page's own fields, the reverse of binding order.
        super.unbind();
    }
}
