/*
 * Binds the picture and remove-button fields of an ImageIV3 to the sdv_pic and iv_remove views in
 * a source view, checking each for presence and type. unbind() sets both back to null and throws
 * if it is called a second time.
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

public class ImageIV3_ViewBinding<T extends ImageIV3> implements Unbinder {
  protected T target;

  @UiThread
  public ImageIV3_ViewBinding(T target, View source) {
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

    // Dropping the target is what makes the next unbind() call fail at the null check.
    this.target = null;
  }
}
