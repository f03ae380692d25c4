/*
 * Links a ResultBeanIV2's tv_name and tv_value to their fields and clears them on unbind. The
 * fields exist only between the constructor and unbind, and unbind cannot be repeated.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ResultBeanIV2_ViewBinding implements Unbinder {
  private ResultBeanIV2 target;

  @UiThread
  public ResultBeanIV2_ViewBinding(ResultBeanIV2 target) {
    // The row serves as both target and source, so ids are looked up among its own children.
    this(target, target);
  }

  @UiThread
  public ResultBeanIV2_ViewBinding(ResultBeanIV2 target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultBeanIV2 target = this.target;
    // target becomes null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
