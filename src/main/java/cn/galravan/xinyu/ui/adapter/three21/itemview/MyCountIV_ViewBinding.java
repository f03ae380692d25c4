/*
 * Butter Knife binding for MyCountIV: the constructors look up the text views with ids tv_name and
 * tv_value inside the source view and store them in the target's tvName and tvValue fields. unbind
 * nulls those fields again. Binding must happen before the fields are used, and each binding can
 * be unbound only once.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MyCountIV_ViewBinding implements Unbinder {
    private MyCountIV target;

    @UiThread
    public MyCountIV_ViewBinding(MyCountIV target) {
        this(target, target);
    }

    @UiThread
    public MyCountIV_ViewBinding(MyCountIV target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCountIV target = this.target;
        // The target is kept in a local and the field is nulled first, so a second unbind call
        // fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvValue = null;
    }
}
