/*
 * Fills the four view fields of a ThinkingTaskIV by looking each one up by id in the row's
 * inflated layout, and clears them again. Construction does the lookups, and unbind nulls the
 * fields and may run only once.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ThinkingTaskIV_ViewBinding implements Unbinder {
  private ThinkingTaskIV target;

  @UiThread
  public ThinkingTaskIV_ViewBinding(ThinkingTaskIV target) {
    // The row view is the root of its own layout, so it serves both as the target and as the view
    // searched for ids.
    this(target, target);
  }

  @UiThread
  public ThinkingTaskIV_ViewBinding(ThinkingTaskIV target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has the wrong
    // type, so a layout mismatch fails at binding time rather than on first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkingTaskIV target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.ivArrow = null;
    target.vDivider = null;
  }
}
