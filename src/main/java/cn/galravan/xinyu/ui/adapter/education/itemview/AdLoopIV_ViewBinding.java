/*
 * Looks up the Banner under the source view and stores it in AdLoopIV.banner; unbind clears both
 * the field and its own target reference, so a second unbind throws.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.youth.banner.Banner;

public class AdLoopIV_ViewBinding implements Unbinder {
  private AdLoopIV target;

  @UiThread
  public AdLoopIV_ViewBinding(AdLoopIV target) {
    this(target, target);
  }

  @UiThread
  public AdLoopIV_ViewBinding(AdLoopIV target, View source) {
    this.target = target;

    // Throws if no view with R.id.banner exists or it is not a Banner, naming the field in the
    // message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdLoopIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
