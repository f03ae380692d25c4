/*
 * Assigns the four row containers of the application record layout to RecordApplyPage and nulls
 * them on unbind. Every id is required and checked against ConstraintLayout, so a missing row
 * fails at bind time.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RecordApplyPage_ViewBinding<T extends RecordApplyPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public RecordApplyPage_ViewBinding(T target, View source) {
    super(target, source);

    target.clApply = Utils.findRequiredViewAsType(source, R.id.cl_apply, "field 'clApply'", ConstraintLayout.class);
    target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
    target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind, so the row fields can still be cleared.
    T target = this.target;
    super.unbind();

    target.clApply = null;
    target.clBelongOrgan = null;
    target.clTime = null;
    target.clContent = null;
  }
}
