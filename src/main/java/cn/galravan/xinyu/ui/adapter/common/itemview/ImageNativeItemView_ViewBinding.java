/*
 * Assigns the two views an ImageNativeItemView needs, looked up by resource id, and sets them back
 * to null on unbind. The one-argument form searches inside the target view itself.
 * findRequiredViewAsType throws when the id is missing or the view is not of the requested type.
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

public class ImageNativeItemView_ViewBinding implements Unbinder
{
    private ImageNativeItemView target;

    @UiThread
    public ImageNativeItemView_ViewBinding(ImageNativeItemView target)
    {
        this(target, target);
    }

    @UiThread
    public ImageNativeItemView_ViewBinding(ImageNativeItemView target, View source)
    {
        this.target = target;

        target.mSdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvPic'", SimpleDraweeView.class);
        target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ImageNativeItemView target = this.target;
        // Because target is cleared just below, unbind can succeed only once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSdvPic = null;
        target.mIvRemove = null;
    }
}
