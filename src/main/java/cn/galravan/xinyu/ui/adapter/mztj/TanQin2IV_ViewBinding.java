/*
 * Fills the eight TextView fields of a TanQin2IV from the views under a source view and clears
 * them again on unbind. Every id must resolve to a TextView because findRequiredViewAsType fails
 * otherwise, and the quoted field name appears in that failure message.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TanQin2IV_ViewBinding implements Unbinder {
  private TanQin2IV target;

  @UiThread
  public TanQin2IV_ViewBinding(TanQin2IV target) {
    // Passing the item as the source means the lookups search the item's own inflated layout.
    this(target, target);
  }

  @UiThread
  public TanQin2IV_ViewBinding(TanQin2IV target, View source) {
    this.target = target;

    // Each lookup stands alone. A field added to TanQin2IV needs a matching line here and in
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvDeadlineTime = Utils.findRequiredViewAsType(source, R.id.tv_deadline_time, "field 'tvDeadlineTime'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TanQin2IV target = this.target;
    // A null target means the bindings were already cleared, so a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tvStatus = null;
    target.tvAction = null;
    target.tvDeadlineTime = null;
    target.tvDownload = null;
    target.tvNumber = null;
  }
}
