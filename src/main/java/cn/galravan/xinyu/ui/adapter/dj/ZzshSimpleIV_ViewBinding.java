/*
 * Binds the title, creator and time text views of a ZzshSimpleIV by id, and releases them on
 * unbind, which may run only once.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ZzshSimpleIV_ViewBinding implements Unbinder {
  private ZzshSimpleIV target;

  @UiThread
  public ZzshSimpleIV_ViewBinding(ZzshSimpleIV target) {
    // Uses the row itself as the root searched for ids.
    this(target, target);
  }

  @UiThread
  public ZzshSimpleIV_ViewBinding(ZzshSimpleIV target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or not a TextView, so a layout mismatch shows up when
    // the binding is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZzshSimpleIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    this.target = null;

    target.tvTitle = null;
    target.tvCreate = null;
    target.tvTime = null;
  }
}
