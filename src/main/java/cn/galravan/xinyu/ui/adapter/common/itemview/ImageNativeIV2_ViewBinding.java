/*
 * Assigns the picture drawee and remove button of an ImageNativeIV2 by resource id and clears them
 * on unbind. The single-argument constructor searches the target view itself. A missing id or a
 * view of the wrong type makes findRequiredViewAsType throw, naming the field in its message.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageNativeIV2_ViewBinding implements Unbinder {
    private ImageNativeIV2 target;

    @UiThread
    public ImageNativeIV2_ViewBinding(ImageNativeIV2 target) {
        this(target, target);
    }

    @UiThread
    public ImageNativeIV2_ViewBinding(ImageNativeIV2 target, View source) {
        this.target = target;

        target.mSdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvPic'", SimpleDraweeView.class);
        target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageNativeIV2 target = this.target;
        // The first unbind nulls target, so calling unbind again throws rather than clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSdvPic = null;
        target.mIvRemove = null;
    }
}
