/*
 * Looks up the title, time and checkbox views of a NewsIV in a source view, assigns them to its
 * fields, and sets them to null on unbind. unbind throws IllegalStateException if called after the
 * bindings were cleared.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NewsIV_ViewBinding<T extends NewsIV> implements Unbinder {
  protected T target;

  @UiThread
  public NewsIV_ViewBinding(T target, View source) {
    this.target = target;

    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The checkbox must really be a CheckBox, or the typed lookup throws.
    target.cb_selected = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'cb_selected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicTitle = null;
    target.tvTime = null;
    target.cb_selected = null;

    this.target = null;
  }
}
