/*
 * Connects a SchoolCountIV to its name and value text views and later disconnects them. The
 * constructor stores both views found under source; unbind clears them and the target, and only
 * one unbind call is allowed.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SchoolCountIV_ViewBinding<T extends SchoolCountIV> implements Unbinder {
    protected T target;

    @UiThread
    public SchoolCountIV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Throws if tv_value is missing or is not a TextView.
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Repeated unbind calls fail here, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvValue = null;

        this.target = null;
    }
}
