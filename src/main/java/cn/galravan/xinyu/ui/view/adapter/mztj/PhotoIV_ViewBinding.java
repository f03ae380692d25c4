/*
 * Wires the picture and remove icon of a PhotoIV to its fields. The constructor finds each view by
 * id under source, and unbind nulls both fields and the target. A second unbind throws
 * IllegalStateException because target is already null.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoIV_ViewBinding<T extends PhotoIV> implements Unbinder {
    protected T target;

    @UiThread
    public PhotoIV_ViewBinding(T target,
                               View source) {
        this.target = target;

        target.mSdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvPic'", SimpleDraweeView.class);
        // The remove icon must be an AppCompatImageView; any other view type under R.id.iv_remove
        // makes this lookup throw an exception.
        target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSdvPic = null;
        target.mIvRemove = null;

        this.target = null;
    }
}
