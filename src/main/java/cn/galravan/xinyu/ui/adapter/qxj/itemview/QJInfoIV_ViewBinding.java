/*
 * Butter Knife binder for QJInfoIV. It finds each view by id in the source view and stores it,
 * cast, in the item view's package-private fields. unbind nulls those fields again. The
 * required-view helpers throw when an id is absent from the inflated layout, so every id here must
 * exist in that layout.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class QJInfoIV_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were already
   * released.
   */
  private QJInfoIV target;

  @UiThread
  public QJInfoIV_ViewBinding(QJInfoIV target) {
    // Searches the item view itself for the ids, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public QJInfoIV_ViewBinding(QJInfoIV target, View source) {
    this.target = target;

    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvQjCause = Utils.findRequiredViewAsType(source, R.id.tv_qj_cause, "field 'tvQjCause'", TextView.class);
    // The order of these lookups does not matter; each assignment is independent of the others.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOverTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_over_time_count, "field 'tvOverTimeCount'", TextView.class);
    // The footer is cast to ConstraintLayout; bind only toggles its visibility.
    target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvNoAgree = Utils.findRequiredViewAsType(source, R.id.tv_no_agree, "field 'tvNoAgree'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QJInfoIV target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the check above catches any repeat call even while the
    // fields are still being nulled.
    this.target = null;

    target.circleImageView = null;
    target.tvName = null;
    target.tvBegin = null;
    target.tvFinish = null;
    target.tvQjCause = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvOverTimeCount = null;
    target.clFooter = null;
    target.tvContact = null;
    target.tvNoAgree = null;
    target.tvAgree = null;
  }
}
