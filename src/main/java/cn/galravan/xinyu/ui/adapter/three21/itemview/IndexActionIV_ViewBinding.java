/*
 * Binds IndexActionIV's icon and name views by id through ButterKnife, and nulls them on unbind().
 * The target is cleared first, so unbind() can succeed only once.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class IndexActionIV_ViewBinding implements Unbinder {
  private IndexActionIV target;

  /**
   * Searches the target's own view tree.
   */
  @UiThread
  public IndexActionIV_ViewBinding(IndexActionIV target) {
    this(target, target);
  }

  @UiThread
  public IndexActionIV_ViewBinding(IndexActionIV target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when sdv_icon or tv_name is missing or has
    // another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'ivIcon'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexActionIV target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
