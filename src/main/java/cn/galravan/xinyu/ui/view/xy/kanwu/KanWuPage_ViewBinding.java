/*
 * Binds five views of a KanWuPage activity when constructed and clears them again on unbind. The
 * base activity binding is built first, so its fields are set before these five, and it is unbound
 * last, after these references are dropped.
 */
package cn.galravan.xinyu.ui.view.xy.kanwu;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class KanWuPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until the first unbind; once it is null, the binding counts as cleared.
     */
    private KanWuPage target;

    @UiThread
    public KanWuPage_ViewBinding(KanWuPage target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view hierarchy.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @Override
    public void unbind() {
        KanWuPage target = this.target;
        // Because target is nulled on the first call, a repeated unbind throws here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps the binding from holding on to the views after unbind.
        target.clTop = null;
        target.mMultiStateView = null;
        target.mRv4NewTop = null;
        target.loadMoreLayout = null;
        target.mRv4List = null;

        super.unbind();
    }

    @UiThread
    public KanWuPage_ViewBinding(KanWuPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // message names the field, so a layout without these views fails as soon as the binding is
        // made.
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'",
                ConstraintLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
                "field 'mMultiStateView'", MultiStateView.class);
        target.mRv4NewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mRv4NewTop'", RecyclerView.class);
        target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more,
                "field 'loadMoreLayout'", MaterialLoadMoreLayout.class);
        target.mRv4List = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'mRv4List'",
                RecyclerView.class);
    }
}
