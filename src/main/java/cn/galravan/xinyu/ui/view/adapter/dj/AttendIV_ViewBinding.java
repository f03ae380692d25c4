/*
 * Attaches AttendIV's five TextView fields to their ids in the inflated layout, and nulls them in
 * unbind. The sign view must be among them, because bindAttend attaches a listener to it. The
 * constructor requires each id to exist with TextView type. unbind succeeds only once, because the
 * binding marks itself released by nulling target.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class AttendIV_ViewBinding<T extends AttendIV> implements Unbinder {
    protected T target;

    @UiThread
    public AttendIV_ViewBinding(final T target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException, quoting the field, for an
        // absent id or a wrong view type.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'",
                TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tvActType = Utils.findRequiredViewAsType(source, R.id.tv_act_type, "field 'tvActType'",
                TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'",
                TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Repeated unbinding is rejected with IllegalStateException rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTime = null;
        target.tvPlace = null;
        target.tvTitle = null;
        target.tvActType = null;
        target.tvSign = null;

        // Dropping target releases the item view for garbage collection.
        this.target = null;
    }
}
