/*
 * Binds the title text view and the go button of a task row into its fields, and on unbind clears
 * them and the target reference.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class Task2IV_ViewBinding implements Unbinder {
  private Task2IV target;

  @UiThread
  public Task2IV_ViewBinding(Task2IV target) {
    this(target, target);
  }

  @UiThread
  public Task2IV_ViewBinding(Task2IV target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the inflated layout or the view has another
    // type, so the layout and the fields must stay in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Task2IV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.btnGoto = null;
  }
}
