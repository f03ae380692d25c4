/*
 * Binds QXJTeacherIV's tvName and ivArrow to the tv_name and iv_arrow views under a source view,
 * and nulls both on unbind.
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

public class QXJTeacherIV_ViewBinding implements Unbinder {
  private QXJTeacherIV target;

  @UiThread
  public QXJTeacherIV_ViewBinding(QXJTeacherIV target) {
    // With one argument the item view is also the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public QXJTeacherIV_ViewBinding(QXJTeacherIV target, View source) {
    this.target = target;

    // Throws if tv_name is missing or not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QXJTeacherIV target = this.target;
    // A second unbind throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivArrow = null;
  }
}
