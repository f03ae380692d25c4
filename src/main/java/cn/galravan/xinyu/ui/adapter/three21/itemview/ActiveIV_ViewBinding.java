/*
 * Links the four ButterKnife fields of ActiveIV to views with matching IDs inside a source view,
 * and nulls them again on unbind. The one-argument constructor uses the item view itself as that
 * source. A binding can be unbound only once.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ActiveIV_ViewBinding implements Unbinder {
    private ActiveIV target;

    @UiThread
    public ActiveIV_ViewBinding(ActiveIV target) {
        this(target, target);
    }

    @UiThread
    public ActiveIV_ViewBinding(ActiveIV target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field description, if the ID is missing or the view is
        // not the requested type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_3jin, "field 'tvAcademy'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'radioButton'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveIV target = this.target;
        // A second unbind throws here, because target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvAcademy = null;
        target.tvPhone = null;
        target.radioButton = null;
    }
}
