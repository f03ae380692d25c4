/*
 * Finds the time, place, title, activity type and sign views of a MeetingIV in a source view,
 * typed as TextView, and writes them to its fields. unbind sets all five and the target to null,
 * so the binding keeps no reference to the views.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MeetingIV_ViewBinding<T extends MeetingIV> implements Unbinder {
  protected T target;

  @UiThread
  public MeetingIV_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvActType = Utils.findRequiredViewAsType(source, R.id.tv_act_type, "field 'tvActType'", TextView.class);
    // tv_sign must exist in the layout even though MeetingIV hides it, or this lookup throws.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvPlace = null;
    target.tvTitle = null;
    target.tvActType = null;
    target.tvSign = null;

    this.target = null;
  }
}
