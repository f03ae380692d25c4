/*
 * Links ActiveIV's four view fields to views found by id under a source view, and unlinks them
 * again. The constructor fills the fields. unbind nulls them and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ActiveIV_ViewBinding<T extends ActiveIV> implements Unbinder {
    protected T target;

    @UiThread
    public ActiveIV_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name in the message if the id is missing or the
        // view has another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_3jin, "field 'tvAcademy'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'radioButton'", CheckBox
                .class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvAcademy = null;
        target.tvPhone = null;
        target.radioButton = null;

        this.target = null;
    }
}
