/*
 * Links a ResultBeanFooterIV's tv_name and tv_value views to its fields, and later clears those
 * fields. Binding happens once in a constructor, and unbind may run only once; after it the row's
 * text fields are null and must not be touched.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ResultBeanFooterIV_ViewBinding implements Unbinder {
  private ResultBeanFooterIV target;

  @UiThread
  public ResultBeanFooterIV_ViewBinding(ResultBeanFooterIV target) {
    // The row is its own view root, so its two children are searched for inside the row itself.
    this(target, target);
  }

  @UiThread
  public ResultBeanFooterIV_ViewBinding(ResultBeanFooterIV target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultBeanFooterIV target = this.target;
    // Once target has been cleared, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
