/*
 * Butter Knife binding for the statistics list activity. After the base binding has run, it
 * assigns the status view, refresh layout and RecyclerView from the layout by id. unbind() clears
 * them and then the base, and it throws if called twice.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.statistics;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SHstaticsListPage_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread
    public SHstaticsListPage_ViewBinding(SHstaticsListPage target) {
        // With no root view given, the window's decor view is used, so lookups search the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SHstaticsListPage_ViewBinding(SHstaticsListPage target, View source) {
        super(target, source);

        this.target = target;

        // Each view must exist with this id and class, or binding throws with the field name in
        // the message.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields are cleared, which lets a repeated call be
        // detected.
        SHstaticsListPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.materialRefreshLayout = null;
        target.mRv4Content = null;

        super.unbind();
    }

    private SHstaticsListPage target;
}
