/*
 * Fills a ResultBeanIV's two text fields from its view tree and clears them again. A missing or
 * mistyped view fails at construction, and unbind may be called only once.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ResultBeanIV_ViewBinding implements Unbinder {
  private ResultBeanIV target;

  @UiThread
  public ResultBeanIV_ViewBinding(ResultBeanIV target) {
    this(target, target);
  }

  @UiThread
  public ResultBeanIV_ViewBinding(ResultBeanIV target, View source) {
    this.target = target;

    // Each lookup passes a field description that the failure message uses when the view is
    // missing.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultBeanIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding keeps no reference to the row.
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
