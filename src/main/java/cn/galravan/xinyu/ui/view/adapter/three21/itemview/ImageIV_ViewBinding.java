/*
 * Looks up the sdv_pic and iv_remove views in a source view and stores them in an ImageIV's
 * picture and remove-button fields. findRequiredViewAsType fails with an exception if either id is
 * missing or has another type, and unbind() clears both fields once.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageIV_ViewBinding<T extends ImageIV> implements Unbinder {
  protected T target;

  @UiThread
  public ImageIV_ViewBinding(T target, View source) {
    this.target = target;

    target.mSdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvPic'", SimpleDraweeView.class);
    target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvPic = null;
    target.mIvRemove = null;

    // Clearing the target last means a repeated unbind() hits the null check above.
    this.target = null;
  }
}
