/*
 * Looks up the five row containers of the review detail layout, assigns them to
 * RecordApplyFormalDetailPage, and clears them on unbind. Each lookup throws if its id is missing
 * or the view is of another type, so the layout must contain all five rows.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RecordApplyFormalDetailPage_ViewBinding<T extends RecordApplyFormalDetailPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public RecordApplyFormalDetailPage_ViewBinding(T target, View source) {
    super(target, source);

    target.clChecker = Utils.findRequiredViewAsType(source, R.id.cl_checker, "field 'clChecker'", ConstraintLayout.class);
    target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
    target.clReason = Utils.findRequiredViewAsType(source, R.id.cl_reason, "field 'clReason'", ConstraintLayout.class);
    target.clResult = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is held in a local before super.unbind, so the row fields can still be cleared
    // afterwards.
    super.unbind();

    target.clChecker = null;
    target.clTime = null;
    target.clReason = null;
    target.clResult = null;
    target.clContent = null;
  }
}
