/*
 * Assigns RenShiIV's title and time TextViews by id from a root view and clears them on unbind,
 * which may run only once.
 */
package cn.galravan.xinyu.ui.adapter.jy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of RenShiIV by id and clears them again on unbind.
 */
public class RenShiIV_ViewBinding implements Unbinder {
    private RenShiIV target;

    @UiThread
    public RenShiIV_ViewBinding(RenShiIV target) {
        // The row is its own root for the lookups.
        this(target, target);
    }

    @UiThread
    public RenShiIV_ViewBinding(RenShiIV target, View source) {
        this.target = target;

        // Throws if the id is absent from the layout or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RenShiIV target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
    }
}
