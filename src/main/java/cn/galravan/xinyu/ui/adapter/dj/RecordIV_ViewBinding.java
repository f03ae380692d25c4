/*
 * Resolves the three row containers of a review record item from the item view into its fields,
 * and nulls them on unbind so the view no longer holds them.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class RecordIV_ViewBinding implements Unbinder {
  private RecordIV target;

  @UiThread
  public RecordIV_ViewBinding(RecordIV target) {
    this(target, target);
  }

  @UiThread
  public RecordIV_ViewBinding(RecordIV target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view found is not a
    // ConstraintLayout.
    target.clInitiator = Utils.findRequiredViewAsType(source, R.id.cl_initiator, "field 'clInitiator'", ConstraintLayout.class);
    target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
    target.clResult = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordIV target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clInitiator = null;
    target.clTime = null;
    target.clResult = null;
  }
}
