/*
 * Generated Butter Knife binder that assigns the list screen's recycler view, refresh layout and
 * state view by id. unbind nulls them, then lets the base binder clear its part.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class HuoDongPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity, or null once unbind has run.
     */
    private HuoDongPage target;

    @UiThread
    public HuoDongPage_ViewBinding(HuoDongPage target) {
        // The decor view serves as the lookup root, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuoDongPage_ViewBinding(HuoDongPage target, View source) {
        super(target, source);

        this.target = target;

        // Throws with the quoted field name if a view is missing or of the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        HuoDongPage target = this.target;
        // A repeated unbind is rejected with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        // Base bindings are released last.
        super.unbind();
    }
}
