/*
 * Assigns the name text view and the selection image of an ExecutorIV from a source view, and
 * clears both on unbind, which may run only once.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ExecutorIV_ViewBinding<T extends ExecutorIV> implements Unbinder {
  protected T target;

  @UiThread
  public ExecutorIV_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The layout id iv_select goes into the field named ivCheck, and the error for a missing view
    // names ivCheck.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivCheck = null;

    this.target = null;
  }
}
