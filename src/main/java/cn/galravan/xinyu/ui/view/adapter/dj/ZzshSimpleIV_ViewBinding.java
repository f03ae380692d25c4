/*
 * Links ZzshSimpleIV's three text fields to views in the inflated layout by id, and unbind clears
 * them again. ButterKnife's findRequiredViewAsType throws if an id is missing or the view has
 * another type, so a layout change shows up when the binding is built rather than later as a null
 * field.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ZzshSimpleIV_ViewBinding<T extends ZzshSimpleIV> implements Unbinder {
  protected T target;

  @UiThread
  public ZzshSimpleIV_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvCreate = null;
    target.tvTime = null;

    // Clearing target is what lets the check above catch a repeated call.
    this.target = null;
  }
}
