/*
 * Butter Knife binder for QXJHistoryIV. It looks up each of the five text views by id in the
 * source view and stores it in its field. unbind nulls those fields. The required-view helpers
 * throw if an id is not in the layout.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QXJHistoryIV_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by unbind; null means the bindings were cleared.
   */
  private QXJHistoryIV target;

  @UiThread
  public QXJHistoryIV_ViewBinding(QXJHistoryIV target) {
    // Uses the item view as the source, as its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public QXJHistoryIV_ViewBinding(QXJHistoryIV target, View source) {
    this.target = target;

    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_time_range, "field 'tvTimeRange'", TextView.class);
    target.tvOverTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_over_time_count, "field 'tvOverTimeCount'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The status field is bound from the tv_status_ id, which has a trailing underscore.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QXJHistoryIV target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches a repeat call.
    this.target = null;

    target.tvBegin = null;
    target.tvTimeRange = null;
    target.tvOverTimeCount = null;
    target.tvType = null;
    target.tvStatus = null;
  }
}
