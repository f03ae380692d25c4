/*
 * Binds QXJStu2IV's tvName, tvValue and ivArrow fields to the tv_name, tv_value and iv_arrow views
 * under a source view, and nulls them on unbind.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QXJStu2IV_ViewBinding implements Unbinder {
  private QXJStu2IV target;

  @UiThread
  public QXJStu2IV_ViewBinding(QXJStu2IV target) {
    // With one argument the target view is also the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public QXJStu2IV_ViewBinding(QXJStu2IV target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QXJStu2IV target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.ivArrow = null;
  }
}
