/*
 * Fills CommonLookPersonIV's mAvatar field with the CircleImageView found under id
 * sale_details_img, and empties it again on unbind.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class CommonLookPersonIV_ViewBinding implements Unbinder {
  private CommonLookPersonIV target;

  @UiThread
  public CommonLookPersonIV_ViewBinding(CommonLookPersonIV target) {
    // With one argument the item view is both the holder of the field and the view searched.
    this(target, target);
  }

  @UiThread
  public CommonLookPersonIV_ViewBinding(CommonLookPersonIV target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.sale_details_img, "field 'mAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonLookPersonIV target = this.target;
    // Clearing this.target before the field makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
  }
}
