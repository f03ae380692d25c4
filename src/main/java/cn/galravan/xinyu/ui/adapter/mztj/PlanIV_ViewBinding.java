/*
 * Binds PlanIV's three text views by id from a source view and nulls them again on unbind.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class PlanIV_ViewBinding implements Unbinder {
    private PlanIV target;

    @UiThread
    public PlanIV_ViewBinding(PlanIV target) {
        this(target, target);
    }

    @UiThread
    public PlanIV_ViewBinding(PlanIV target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view that is not a TextView, throws at
        // construction.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanIV target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvType = null;
        target.tvTime = null;

        // target is cleared last, after its fields are nulled.
        this.target = null;
    }
}
