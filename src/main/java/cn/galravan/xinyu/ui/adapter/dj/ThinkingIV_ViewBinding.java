/*
 * Copies the title and time text views of a list row into its fields on construction and nulls
 * both on unbind.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ThinkingIV_ViewBinding implements Unbinder {
  private ThinkingIV target;

  @UiThread
  public ThinkingIV_ViewBinding(ThinkingIV target) {
    this(target, target);
  }

  @UiThread
  public ThinkingIV_ViewBinding(ThinkingIV target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if either id is absent from the layout or refers to something other than a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkingIV target = this.target;
    // A repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
  }
}
