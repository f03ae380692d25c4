/*
 * Fills the three view fields of a ZzshTypeIV by looking up their ids under a source view, and
 * unbind sets them back to null so the item no longer holds its views; a binding can be cleared
 * only once.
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

public class ZzshTypeIV_ViewBinding implements Unbinder {
  private ZzshTypeIV target;

  @UiThread
  public ZzshTypeIV_ViewBinding(ZzshTypeIV target) {
    // With only a target given, the item itself is the view root that its children are searched
    // under.
    this(target, target);
  }

  @UiThread
  public ZzshTypeIV_ViewBinding(ZzshTypeIV target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZzshTypeIV target = this.target;
    // Clearing target first means a second unbind finds null here and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivArrow = null;
    target.vDivider = null;
  }
}
