/*
 * Links the name TextView of a BuildingIV to its field and releases it on unbind, which throws if
 * called a second time.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class BuildingIV_ViewBinding implements Unbinder {
  private BuildingIV target;

  @UiThread
  public BuildingIV_ViewBinding(BuildingIV target) {
    this(target, target);
  }

  @UiThread
  public BuildingIV_ViewBinding(BuildingIV target, View source) {
    this.target = target;

    // Fails right away if tv_name is missing from the layout or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call fails the check above.
    this.target = null;

    target.tvName = null;
  }
}
