/*
 * Looks up four ConstraintLayout children of a FinishApplyIV by resource id and stores them in its
 * package-visible fields, then nulls those fields again in unbind. The one-argument constructor
 * searches the target itself, so the target's layout must already be inflated when the binding is
 * created. A binding can be cleared only once, because unbind throws when it finds its stored
 * target already null.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class FinishApplyIV_ViewBinding implements Unbinder {
  private FinishApplyIV target;

  @UiThread
  public FinishApplyIV_ViewBinding(FinishApplyIV target) {
    this(target, target);
  }

  @UiThread
  public FinishApplyIV_ViewBinding(FinishApplyIV target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a ConstraintLayout; the
    // quoted text names the field in that error message.
    target.clTaskType = Utils.findRequiredViewAsType(source, R.id.cl_task_type, "field 'clTaskType'", ConstraintLayout.class);
    target.clInitiator = Utils.findRequiredViewAsType(source, R.id.cl_initiator, "field 'clInitiator'", ConstraintLayout.class);
    target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
    target.clTaskStatus = Utils.findRequiredViewAsType(source, R.id.cl_task_status, "field 'clTaskStatus'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishApplyIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTaskType = null;
    target.clInitiator = null;
    target.clTime = null;
    target.clTaskStatus = null;
  }
}
