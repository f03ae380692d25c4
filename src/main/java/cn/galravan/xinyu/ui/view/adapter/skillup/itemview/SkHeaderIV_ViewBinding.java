/*
 * Binds the title TextView of a header item view to its layout child and clears it again. The
 * constructor must run before unbind, and unbind works only once.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SkHeaderIV_ViewBinding implements Unbinder {
  private SkHeaderIV target;

  @UiThread
  public SkHeaderIV_ViewBinding(SkHeaderIV target) {
    // Binds against the view's own inflated layout.
    this(target, target);
  }

  @UiThread
  public SkHeaderIV_ViewBinding(SkHeaderIV target, View source) {
    this.target = target;

    // The field tvTitle is filled from the view with id tv_header, not tv_title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkHeaderIV target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads tvTitle gets null.
    target.tvTitle = null;
  }
}
