/*
 * Assigns seven views of a TecRecordIV by id (tvStatus, tvDetail, two ConstraintLayouts, a time
 * text and two buttons) and nulls them again in unbind. With one argument the target is its own
 * search root; the two-argument form lets another view tree supply the ids.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Fills the seven views of TecRecordIV (the layout StuRecordIV shares). unbind may run only once.
 */
public class TecRecordIV_ViewBinding implements Unbinder {
  private TecRecordIV target;

  @UiThread
  public TecRecordIV_ViewBinding(TecRecordIV target) {
    this(target, target);
  }

  @UiThread
  public TecRecordIV_ViewBinding(TecRecordIV target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the given type, so the layout must keep all seven ids.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnMod = Utils.findRequiredViewAsType(source, R.id.btn_mod, "field 'btnMod'", Button.class);
    target.btnCancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCancle'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TecRecordIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw above.
    this.target = null;

    target.tvStatus = null;
    target.tvDetail = null;
    target.clTitle = null;
    target.clContent = null;
    target.tvTime = null;
    target.btnMod = null;
    target.btnCancle = null;
  }
}
