/*
 * Butter Knife binder for QXJCheckIV. It assigns each of the five text views from its id in the
 * source view, and unbind nulls them again. The required-view helpers throw if an id is missing
 * from the layout.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QXJCheckIV_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were cleared.
   */
  private QXJCheckIV target;

  @UiThread
  public QXJCheckIV_ViewBinding(QXJCheckIV target) {
    // Passes the item view as the source, because it is the root its layout is inflated into.
    this(target, target);
  }

  @UiThread
  public QXJCheckIV_ViewBinding(QXJCheckIV target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QXJCheckIV target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above sees any repeat call.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
  }
}
