/*
 * Looks up the icon, name and description views of an ADIV row by the generic ids icon, name and
 * desc, and releases them on unbind().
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

public class ADIV_ViewBinding implements Unbinder {
    private ADIV target;

    @UiThread
    public ADIV_ViewBinding(ADIV target) {
        // Delegates with the row as its own source view.
        this(target, target);
    }

    @UiThread
    public ADIV_ViewBinding(ADIV target, View source) {
        this.target = target;

        // The icon is a Fresco SimpleDraweeView, so the view under R.id.icon must be of that type
        // or construction throws.
        target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'sdvIcon'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ADIV target = this.target;
        // A second unbind() throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All three fields are cleared after the guard, so a failed guard leaves them untouched.
        target.sdvIcon = null;
        target.tvName = null;
        target.tvDesc = null;
    }
}
