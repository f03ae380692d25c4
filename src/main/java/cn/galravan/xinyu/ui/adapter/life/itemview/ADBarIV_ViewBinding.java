/*
 * Looks up the ImageView with id iv_ad_bg inside a source view and stores it in an ADBarIV's
 * ivAdBg field; unbind later clears that field.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ADBarIV_ViewBinding implements Unbinder {
  private ADBarIV target;

  @UiThread
  public ADBarIV_ViewBinding(ADBarIV target) {
    // The target view itself serves as the source searched for the image.
    this(target, target);
  }

  @UiThread
  public ADBarIV_ViewBinding(ADBarIV target, View source) {
    this.target = target;

    target.ivAdBg = Utils.findRequiredViewAsType(source, R.id.iv_ad_bg, "field 'ivAdBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADBarIV target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdBg = null;
  }
}
