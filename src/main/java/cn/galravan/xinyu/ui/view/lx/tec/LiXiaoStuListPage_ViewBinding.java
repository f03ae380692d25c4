/*
 * Connects LiXiaoStuListPage's search view, recycler, refresh layout and multi-state view fields
 * to views found by id under a source view, and nulls them again on unbind.
 */
package cn.galravan.xinyu.ui.view.lx.tec;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class LiXiaoStuListPage_ViewBinding extends BaseActivity_ViewBinding {
    private LiXiaoStuListPage target;

    @UiThread
    public LiXiaoStuListPage_ViewBinding(LiXiaoStuListPage target) {
        // With no source view given, lookups run under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiXiaoStuListPage_ViewBinding(LiXiaoStuListPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required and throws, naming the field, when the id is missing or the
        // view's class does not match.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        LiXiaoStuListPage target = this.target;
        // A second unbind throws; target is cleared before the fields so this check catches
        // repeats.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        // The superclass clears its own bindings last.
        super.unbind();
    }
}
