/*
 * Looks up six TextViews under a source view and writes them into the fields of a TanQinIV, then
 * nulls those same six fields on unbind. The binding keeps its target only until unbind, which may
 * run once.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TanQinIV_ViewBinding implements Unbinder {
  private TanQinIV target;

  @UiThread
  public TanQinIV_ViewBinding(TanQinIV target) {
    // The item view acts as its own lookup root.
    this(target, target);
  }

  @UiThread
  public TanQinIV_ViewBinding(TanQinIV target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView, so the layout
    // inside the item must contain all six ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDeadlineTime = Utils.findRequiredViewAsType(source, R.id.tv_deadline_time, "field 'tvDeadlineTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TanQinIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tvDeadlineTime = null;
    target.tvStatus = null;
    target.tvAction = null;
  }
}
