/*
 * Assigns ZhaoPinIV's three TextViews by id from a root view. On unbind it nulls them and drops
 * the target, and a second unbind throws.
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
 * Binds the views of ZhaoPinIV by id and clears them again on unbind.
 */
public class ZhaoPinIV_ViewBinding implements Unbinder {
    private ZhaoPinIV target;

    @UiThread
    public ZhaoPinIV_ViewBinding(ZhaoPinIV target) {
        // Searches for the views inside the row itself.
        this(target, target);
    }

    @UiThread
    public ZhaoPinIV_ViewBinding(ZhaoPinIV target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, so the layout
        // must keep these ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhaoPinIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind hits the guard above.
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvAddress = null;
    }
}
