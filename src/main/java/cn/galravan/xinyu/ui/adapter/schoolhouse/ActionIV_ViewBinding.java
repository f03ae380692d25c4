/*
 * Attaches the nine card containers of an ActionIV to its fields and detaches them again. The
 * constructor looks up each id under a source view and stores the result in the matching field.
 * unbind clears every field and the stored target, and can succeed only once per instance.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ActionIV_ViewBinding implements Unbinder {
  private ActionIV target;

  @UiThread
  public ActionIV_ViewBinding(ActionIV target) {
    // Uses the item view itself as the root, so the ids are searched among its own children.
    this(target, target);
  }

  @UiThread
  public ActionIV_ViewBinding(ActionIV target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if an id is absent or the view is not a
    // ConstraintLayout, so a layout lacking any card fails here instead of at bind time.
    target.clAction1 = Utils.findRequiredViewAsType(source, R.id.cl_action_1, "field 'clAction1'", ConstraintLayout.class);
    target.clAction2 = Utils.findRequiredViewAsType(source, R.id.cl_action_2, "field 'clAction2'", ConstraintLayout.class);
    target.clAction3 = Utils.findRequiredViewAsType(source, R.id.cl_action_3, "field 'clAction3'", ConstraintLayout.class);
    target.clAction4 = Utils.findRequiredViewAsType(source, R.id.cl_action_4, "field 'clAction4'", ConstraintLayout.class);
    target.clAction5 = Utils.findRequiredViewAsType(source, R.id.cl_action_5, "field 'clAction5'", ConstraintLayout.class);
    target.clAction6 = Utils.findRequiredViewAsType(source, R.id.cl_action_6, "field 'clAction6'", ConstraintLayout.class);
    target.clAction7 = Utils.findRequiredViewAsType(source, R.id.cl_action_7, "field 'clAction7'", ConstraintLayout.class);
    target.clAction8 = Utils.findRequiredViewAsType(source, R.id.cl_action_8, "field 'clAction8'", ConstraintLayout.class);
    target.clAction9 = Utils.findRequiredViewAsType(source, R.id.cl_action_9, "field 'clAction9'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call hits the null check above and
    // throws.
    this.target = null;

    target.clAction1 = null;
    target.clAction2 = null;
    target.clAction3 = null;
    target.clAction4 = null;
    target.clAction5 = null;
    target.clAction6 = null;
    target.clAction7 = null;
    target.clAction8 = null;
    target.clAction9 = null;
  }
}
