/*
 * Attaches the title, type and time text views of a PlanIV row to its fields, and detaches them
 * later. The constructor fills the fields from the row's view tree; unbind clears them and the
 * target, so the row no longer holds those views.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class PlanIV_ViewBinding<T extends PlanIV> implements Unbinder {
    protected T target;

    @UiThread
    public PlanIV_ViewBinding(T iv, View view) {
        this.target = iv;
        iv.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        iv.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        iv.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T iv = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (iv == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        iv.tvTitle = null;
        iv.tvType = null;
        iv.tvTime = null;
        this.target = null;
    }
}
