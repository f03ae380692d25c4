/*
 * Binds the single tvTitle field of a TanQin3IV to the TextView with id tv_title. Unbind sets the
 * field back to null, so the item no longer holds that view.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TanQin3IV_ViewBinding implements Unbinder {
  private TanQin3IV target;

  @UiThread
  public TanQin3IV_ViewBinding(TanQin3IV target) {
    this(target, target);
  }

  @UiThread
  public TanQin3IV_ViewBinding(TanQin3IV target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TanQin3IV target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
