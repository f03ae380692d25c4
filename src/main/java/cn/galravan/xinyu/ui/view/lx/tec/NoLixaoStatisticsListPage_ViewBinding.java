/*
 * Looks up the statistics page's list, refresh layout and state view in a root view and stores
 * them in the page's fields, and unbind sets them back to null. The one-argument constructor uses
 * the activity window's decor view as the root. The superclass constructor runs first with the
 * same target and root.
 */
package cn.galravan.xinyu.ui.view.lx.tec;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NoLixaoStatisticsListPage_ViewBinding
        extends BaseActivity_ViewBinding {
    private NoLixaoStatisticsListPage target;

    @UiThread
    public NoLixaoStatisticsListPage_ViewBinding(NoLixaoStatisticsListPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoLixaoStatisticsListPage_ViewBinding(NoLixaoStatisticsListPage target,
                                                 View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field through the quoted text.
        target.recyclerView = Utils.findRequiredViewAsType(source,
                                                           R.id.recycler_view,
                                                           "field 'recyclerView'",
                                                           RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,
                                                            R.id.refresh_layout,
                                                            "field 'refreshLayout'",
                                                            MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source,
                                                              R.id.multiStateView,
                                                              "field 'mMultiStateView'",
                                                              MultiStateView.class);
    }

    @Override
    public void unbind() {
        NoLixaoStatisticsListPage target = this.target;
        // Clearing target first makes a repeated unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        // The superclass is unbound only after this class's fields are cleared.
        super.unbind();
    }
}
