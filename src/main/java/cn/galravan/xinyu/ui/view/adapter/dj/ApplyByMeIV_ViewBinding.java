/*
 * Attaches ApplyByMeIV's four TextView fields to views found by id in the inflated layout, and
 * releases them in unbind. The constructor must see every id in source. unbind may run only once,
 * because it nulls target to mark the bindings as cleared.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ApplyByMeIV_ViewBinding<T extends ApplyByMeIV> implements Unbinder {
    protected T target;

    @UiThread
    public ApplyByMeIV_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if its id is absent or the
        // view is not a TextView, so a layout mismatch shows up at bind time.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'",
                TextView.class);
        target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'",
                TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'",
                TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvType = null;
        target.tvCreate = null;
        target.tvTime = null;
        target.tvStatus = null;

        // Dropping the target reference lets the item view be garbage-collected even if this
        // binding object is kept.
        this.target = null;
    }
}
