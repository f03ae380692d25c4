/*
 * Wires the picture and checkbox of a Photo2IV to its fields. The constructor finds each view by
 * id under source, and unbind nulls both fields and the target. A second unbind throws
 * IllegalStateException because target is already null.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class Photo2IV_ViewBinding<T extends Photo2IV> implements Unbinder {
    protected T target;

    @UiThread
    public Photo2IV_ViewBinding(T target,
                                View source) {
        this.target = target;

        target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
        // This lookup throws an exception if the view under R.id.checkbox is not an
        // AppCompatCheckBox.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sdvIcon = null;
        target.checkbox = null;

        this.target = null;
    }
}
