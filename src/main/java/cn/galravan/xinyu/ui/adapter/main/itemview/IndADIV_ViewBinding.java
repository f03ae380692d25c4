/*
 * Looks up the icon, name and description views of an IndADIV by id and assigns them to its
 * fields, then clears them again on unbind, where a second call throws.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class IndADIV_ViewBinding implements Unbinder {
    private IndADIV target;

    @UiThread
    public IndADIV_ViewBinding(IndADIV target) {
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndADIV target = this.target;
        // Binding is single use: once target is nulled, any further unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvIcon = null;
        target.tvName = null;
        target.tvDesc = null;
    }

    @UiThread
    public IndADIV_ViewBinding(IndADIV target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type.
        target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'sdvIcon'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDesc'", TextView.class);
    }
}
