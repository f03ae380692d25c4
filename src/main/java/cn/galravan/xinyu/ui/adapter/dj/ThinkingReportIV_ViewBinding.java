/*
 * Looks up the name, value, arrow and divider views of a report row, assigns each to its field,
 * and on unbind releases them all and the target.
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

public class ThinkingReportIV_ViewBinding implements Unbinder {
  private ThinkingReportIV target;

  @UiThread
  public ThinkingReportIV_ViewBinding(ThinkingReportIV target) {
    // The row view is searched as its own source.
    this(target, target);
  }

  @UiThread
  public ThinkingReportIV_ViewBinding(ThinkingReportIV target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // As a plain View field, the divider only needs to exist in the layout.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkingReportIV target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.ivArrow = null;
    target.vDivider = null;
  }
}
