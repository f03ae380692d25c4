/*
 * Connects a ParentIV to the name, phone and arrow views in its layout and later disconnects them.
 * The constructor stores each view found under source; unbind clears the fields and the target, so
 * unbind can only be called once.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ParentIV_ViewBinding<T extends ParentIV> implements Unbinder {
    protected T target;

    @UiThread
    public ParentIV_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups throw if an id is missing or the view is not of the requested class.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind again throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvPhone = null;
        target.ivArrow = null;

        this.target = null;
    }
}
