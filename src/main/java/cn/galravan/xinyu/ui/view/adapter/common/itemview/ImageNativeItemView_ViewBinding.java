/*
 * Binds ImageNativeItemView's picture and remove button from the inflated layout and clears them
 * again. The constructor assigns both fields at once; unbind nulls them and the target, so a
 * second call throws.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageNativeItemView_ViewBinding<T extends ImageNativeItemView> implements Unbinder {
    protected T target;

    @UiThread
    public ImageNativeItemView_ViewBinding(T target, View source) {
        this.target = target;

        // Required lookups fail if the layout lacks the id or its view has another type.
        target.mSdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvPic'", SimpleDraweeView.class);
        target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard makes a repeated unbind an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSdvPic = null;
        target.mIvRemove = null;

        // After this the binding holds no reference to the cell.
        this.target = null;
    }
}
