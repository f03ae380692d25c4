/*
 * Binds the name and status TextViews of a ParticipantIV by id from a source view and nulls them
 * in unbind. ParticipantIV.bind writes to both fields, so both must be bound before it runs. The
 * stored target makes a second unbind throw.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ParticipantIV_ViewBinding implements Unbinder {
  private ParticipantIV target;

  @UiThread
  public ParticipantIV_ViewBinding(ParticipantIV target) {
    // The row's own inflated layout is the source searched for both ids.
    this(target, target);
  }

  @UiThread
  public ParticipantIV_ViewBinding(ParticipantIV target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
  }
}
