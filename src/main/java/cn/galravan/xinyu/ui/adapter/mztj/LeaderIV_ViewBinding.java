/*
 * Binds the six LeaderIV view fields, five text views and one button, to views found by id, and
 * releases them on unbind. The single-argument constructor uses the item itself as the search
 * root. Lookups are required, so a missing id or a view of another type fails at construction;
 * unbind clears every field and throws IllegalStateException if the target was already cleared.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class LeaderIV_ViewBinding implements Unbinder {
  private LeaderIV target;

  @UiThread
  public LeaderIV_ViewBinding(LeaderIV target) {
    this(target, target);
  }

  @UiThread
  public LeaderIV_ViewBinding(LeaderIV target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJhddTime = Utils.findRequiredViewAsType(source, R.id.tv_jhdd_time, "field 'tvJhddTime'", TextView.class);
    target.tvJhfcTime = Utils.findRequiredViewAsType(source, R.id.tv_jhfc_time, "field 'tvJhfcTime'", TextView.class);
    target.tvSjddTime = Utils.findRequiredViewAsType(source, R.id.tv_sjdd_time, "field 'tvSjddTime'", TextView.class);
    target.tvSignOutTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_time, "field 'tvSignOutTime'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderIV target = this.target;
    // A null target marks a finished unbind, which is what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvJhddTime = null;
    target.tvJhfcTime = null;
    target.tvSjddTime = null;
    target.tvSignOutTime = null;
    target.tvAction = null;
  }
}
