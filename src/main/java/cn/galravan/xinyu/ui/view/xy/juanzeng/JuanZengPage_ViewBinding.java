/*
 * Binds JuanZengPage's recycler view, refresh layout and state view by id when constructed, and
 * clears them on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument form takes any root view that contains the three ids.
 */
package cn.galravan.xinyu.ui.view.xy.juanzeng;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JuanZengPage_ViewBinding extends BaseActivity_ViewBinding {

    private JuanZengPage target;

    @UiThread
    public JuanZengPage_ViewBinding(JuanZengPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        JuanZengPage target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        // The fields declared here are cleared before the base binding's unbind runs.
        super.unbind();
    }

    @UiThread
    public JuanZengPage_ViewBinding(JuanZengPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws with a message naming the field if the id is absent or the view is of
        // another type.
        target.recyclerView = Utils
            .findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                                    RecyclerView.class);
        target.refreshLayout = Utils
            .findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'",
                                    MaterialRefreshLayout.class);
        target.mMultiStateView = Utils
            .findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'",
                                    MultiStateView.class);
    }
}
