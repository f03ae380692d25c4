/*
 * Binds ClazzIV's value text, arrow image, name text and divider from its layout by id and nulls
 * them on unbind. The three typed lookups check the view's class. The divider is fetched as a
 * plain View, so any view type with that id satisfies it. Missing ids fail when the binding is
 * created.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ClazzIV_ViewBinding implements Unbinder {
  private ClazzIV target;

  @UiThread
  public ClazzIV_ViewBinding(ClazzIV target) {
    // The view itself is the lookup root because its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public ClazzIV_ViewBinding(ClazzIV target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClazzIV target = this.target;
    // Unbind may run once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.ivArrow = null;
    target.tvName = null;
    target.vDivider = null;
  }
}
