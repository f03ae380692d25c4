/*
 * Binds LocationIV's name text and selection dot by id through ButterKnife, and nulls both on
 * unbind(). A second unbind() throws, because the target is cleared first.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class LocationIV_ViewBinding implements Unbinder {
  private LocationIV target;

  /**
   * Uses the target itself as the root to search.
   */
  @UiThread
  public LocationIV_ViewBinding(LocationIV target) {
    this(target, target);
  }

  @UiThread
  public LocationIV_ViewBinding(LocationIV target, View source) {
    this.target = target;

    // A missing or mistyped view throws IllegalStateException naming the quoted field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationIV target = this.target;
    // Prevents clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSelect = null;
  }
}
