/*
 * Binds the five TextView fields of a Meeting3IV to the views with matching ids inside a source
 * view, and nulls them in unbind. Meeting3IV.bind dereferences these fields directly, so the
 * lookup must finish before bind runs, and bind must not run after unbind. The stored target also
 * guards against unbinding twice.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class Meeting3IV_ViewBinding implements Unbinder {
  private Meeting3IV target;

  @UiThread
  public Meeting3IV_ViewBinding(Meeting3IV target) {
    // The target serves as its own source, so the ids are searched in the row's own inflated
    // layout.
    this(target, target);
  }

  @UiThread
  public Meeting3IV_ViewBinding(Meeting3IV target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvActType = Utils.findRequiredViewAsType(source, R.id.tv_act_type, "field 'tvActType'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind throws instead of repeating the work.
    Meeting3IV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPlace = null;
    target.tvTitle = null;
    target.tvActType = null;
    target.tvSign = null;
  }
}
