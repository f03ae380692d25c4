/*
 * Binds Photo2IV's image view and checkbox by id from a source view, and nulls both on unbind.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class Photo2IV_ViewBinding implements Unbinder {
    private Photo2IV target;

    @UiThread
    public Photo2IV_ViewBinding(Photo2IV target) {
        this(target, target);
    }

    @UiThread
    public Photo2IV_ViewBinding(Photo2IV target, View source) {
        this.target = target;

        // The layout's views must be a SimpleDraweeView and an AppCompatCheckBox; a missing id or
        // another class throws here.
        target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Photo2IV target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sdvIcon = null;
        target.checkbox = null;

        // Clearing target is what makes a repeated unbind detectable.
        this.target = null;
    }
}
