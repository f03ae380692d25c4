/*
 * Fills the tv_name and tv_value fields of a ResultBeanHeaderIV from its view tree and empties
 * them on unbind. The constructor must finish before bind touches the fields, and unbind works
 * only once per binding object.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ResultBeanHeaderIV_ViewBinding implements Unbinder {
  private ResultBeanHeaderIV target;

  @UiThread
  public ResultBeanHeaderIV_ViewBinding(ResultBeanHeaderIV target) {
    this(target, target);
  }

  @UiThread
  public ResultBeanHeaderIV_ViewBinding(ResultBeanHeaderIV target, View source) {
    this.target = target;

    // A required lookup fails at once if the layout lacks this id or holds a view of another type,
    // instead of leaving the field null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultBeanHeaderIV target = this.target;
    // Guards against a double unbind by checking the saved target first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
