/*
 * Binds ImageIV's picture view and remove button by id through ButterKnife, and clears both in
 * unbind(). The target reference is dropped first, so a second unbind() throws.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageIV_ViewBinding implements Unbinder {
  private ImageIV target;

  /**
   * The target is also the source view that is searched.
   */
  @UiThread
  public ImageIV_ViewBinding(ImageIV target) {
    this(target, target);
  }

  @UiThread
  public ImageIV_ViewBinding(ImageIV target, View source) {
    this.target = target;

    // A missing or mistyped view throws IllegalStateException naming the quoted field.
    target.mSdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvPic'", SimpleDraweeView.class);
    target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageIV target = this.target;
    // Only the first call clears the fields; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSdvPic = null;
    target.mIvRemove = null;
  }
}
