/*
 * Wires the six views of a LeaderIV to its fields. The constructor looks up each view by id under
 * source, and unbind sets all six fields and the target to null. unbind can run only once; a
 * second call throws IllegalStateException because target is already null.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class LeaderIV_ViewBinding<T extends LeaderIV> implements Unbinder {
    protected T target;

    @UiThread
    public LeaderIV_ViewBinding(T target,
                                View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvJhddTime = Utils.findRequiredViewAsType(source, R.id.tv_jhdd_time, "field 'tvJhddTime'", TextView.class);
        target.tvJhfcTime = Utils.findRequiredViewAsType(source, R.id.tv_jhfc_time, "field 'tvJhfcTime'", TextView.class);
        target.tvSjddTime = Utils.findRequiredViewAsType(source, R.id.tv_sjdd_time, "field 'tvSjddTime'", TextView.class);
        target.tvSignOutTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_time, "field 'tvSignOutTime'", TextView.class);
        // The action view is looked up as a Button to match the field type; if tv_action is not a
        // Button, this lookup throws an exception.
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvJhddTime = null;
        target.tvJhfcTime = null;
        target.tvSjddTime = null;
        target.tvSignOutTime = null;
        target.tvAction = null;

        this.target = null;
    }
}
