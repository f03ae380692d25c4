/*
 * Assigns NZ_Cash_IV's amount and discount text fields from tv_cash and tv_yh, and nulls them in
 * unbind.
 */
package cn.galravan.xinyu.ui.adapter.nzschoolcard.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NZ_Cash_IV_ViewBinding implements Unbinder {
    private NZ_Cash_IV target;

    @UiThread
    public NZ_Cash_IV_ViewBinding(NZ_Cash_IV target) {
        // Without a separate source, lookups start at the target view.
        this(target, target);
    }

    @UiThread
    public NZ_Cash_IV_ViewBinding(NZ_Cash_IV target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is missing or the view is not a
        // TextView.
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NZ_Cash_IV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw.
        this.target = null;

        target.tvCash = null;
        target.tvYh = null;
    }
}
