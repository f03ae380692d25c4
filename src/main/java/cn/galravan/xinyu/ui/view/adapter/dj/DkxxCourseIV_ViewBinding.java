/*
 * Finds the name, value, arrow and divider views of a DkxxCourseIV in a source view and assigns
 * them to its fields. unbind sets them and the target to null, and a second unbind throws.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class DkxxCourseIV_ViewBinding<T extends DkxxCourseIV> implements Unbinder {
  protected T target;

  @UiThread
  public DkxxCourseIV_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The divider is fetched with findRequiredView, with no type check, because the field is a
    // plain View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvValue = null;
    target.ivArrow = null;
    target.vDivider = null;

    this.target = null;
  }
}
