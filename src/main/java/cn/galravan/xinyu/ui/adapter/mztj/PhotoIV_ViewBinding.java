/*
 * Binds PhotoIV's picture and remove views by id from a source view, and nulls both on unbind so
 * neither is held afterwards.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoIV_ViewBinding implements Unbinder {
    private PhotoIV target;

    @UiThread
    public PhotoIV_ViewBinding(PhotoIV target) {
        this(target, target);
    }

    @UiThread
    public PhotoIV_ViewBinding(PhotoIV target, View source) {
        this.target = target;

        target.mSdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvPic'", SimpleDraweeView.class);
        // The remove view must be an AppCompatImageView; a missing id or another class throws
        // here.
        target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoIV target = this.target;
        // unbind works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSdvPic = null;
        target.mIvRemove = null;

        // Nulling target marks this binder as used up.
        this.target = null;
    }
}
