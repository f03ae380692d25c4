/*
 * Wires the name text and parent-phone button of a UserConnectIV to views found by id in a source
 * layout, and clears them again on unbind. The constructor must run before unbind, and unbind may
 * run only once.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class UserConnectIV_ViewBinding<T extends UserConnectIV> implements Unbinder {
  protected T target;

  @UiThread
  public UserConnectIV_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnParent1Phone = Utils.findRequiredViewAsType(source, R.id.btn_parent_1_phone, "field 'btnParent1Phone'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws here, so an owner must not release
    // the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.btnParent1Phone = null;

    this.target = null;
  }
}
