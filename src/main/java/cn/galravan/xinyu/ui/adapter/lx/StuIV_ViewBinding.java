/*
 * Fills the tvName, tvNumber and ivPhone fields of a StuIV row from its layout and clears them on
 * unbind(). Unlike StuIV2 and StuIV3, it has no process container.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class StuIV_ViewBinding implements Unbinder {
    private StuIV target;

    @UiThread
    public StuIV_ViewBinding(StuIV target) {
        // The row doubles as the search root when no separate source is given.
        this(target, target);
    }

    @UiThread
    public StuIV_ViewBinding(StuIV target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The phone view is looked up as an ImageButton, so the layout must declare that type
        // under iv_phone.
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StuIV target = this.target;
        // Guards against double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvNumber = null;
        target.ivPhone = null;
    }
}
