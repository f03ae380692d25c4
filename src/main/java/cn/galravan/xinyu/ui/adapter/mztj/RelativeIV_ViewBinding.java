/*
 * Connects a RelativeIV to its four child views and later disconnects them. The constructor looks
 * up each view by id and stores it in the item's field, and unbind clears those fields once.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class RelativeIV_ViewBinding implements Unbinder {
  private RelativeIV target;

  @UiThread
  public RelativeIV_ViewBinding(RelativeIV target) {
    // The item is its own view root, so it serves as both the target and the lookup source.
    this(target, target);
  }

  @UiThread
  public RelativeIV_ViewBinding(RelativeIV target, View source) {
    this.target = target;

    target.clNameRoot = Utils.findRequiredViewAsType(source, R.id.cl_name_root, "field 'clNameRoot'", ConstraintLayout.class);
    target.clPhoneRoot = Utils.findRequiredViewAsType(source, R.id.cl_phone_root, "field 'clPhoneRoot'", ConstraintLayout.class);
    target.clTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_time_root, "field 'clTimeRoot'", ConstraintLayout.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelativeIV target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clNameRoot = null;
    target.clPhoneRoot = null;
    target.clTimeRoot = null;
    target.ivPhone = null;
  }
}
