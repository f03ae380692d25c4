/*
 * Fills in the activity's RecyclerView and MultiStateView fields by looking up their ids under a
 * root view, and sets them back to null on unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package cn.galravan.xinyu.ui.view.index;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class IndexMorePage_ViewBinding extends BaseActivity_ViewBinding {
    private IndexMorePage target;

    @UiThread
    public IndexMorePage_ViewBinding(IndexMorePage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        IndexMorePage target = this.target;
        // A second unbind call fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.multiStateView = null;

        // Own fields are cleared before the base class clears the fields it bound.
        super.unbind();
    }

    @UiThread
    public IndexMorePage_ViewBinding(IndexMorePage target, View source) {
        // The base class binds its own fields first, and then this class binds the two page
        // fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain both views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }
}
