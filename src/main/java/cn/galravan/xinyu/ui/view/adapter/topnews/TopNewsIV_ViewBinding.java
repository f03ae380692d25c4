/*
 * Looks up the title and time text views of a TopNewsIV by id in the source view and stores them
 * in its fields. unbind nulls them and drops the target, so a second unbind throws.
 */
package cn.galravan.xinyu.ui.view.adapter.topnews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TopNewsIV_ViewBinding<T extends TopNewsIV> implements Unbinder {
  protected T target;

  @UiThread
  public TopNewsIV_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or holds a view of
    // another type.
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicTitle = null;
    target.tvTime = null;

    this.target = null;
  }
}
