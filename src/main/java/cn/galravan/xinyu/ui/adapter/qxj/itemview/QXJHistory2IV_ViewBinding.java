/*
 * Butter Knife binder for QXJHistory2IV. Each text view is found by id in the source view and cast
 * into its field, and unbind sets them all back to null. Butter Knife's required-view helpers
 * throw if any id is missing from the inflated layout.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QXJHistory2IV_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as released.
   */
  private QXJHistory2IV target;

  @UiThread
  public QXJHistory2IV_ViewBinding(QXJHistory2IV target) {
    // The item view serves as both target and search root, since its layout lives inside it.
    this(target, target);
  }

  @UiThread
  public QXJHistory2IV_ViewBinding(QXJHistory2IV target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QXJHistory2IV target = this.target;
    // Throws if unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so a repeat call is caught by the check above.
    this.target = null;

    target.tvName = null;
    target.tvCreate = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.tvApprove = null;
    target.tvStatus = null;
  }
}
