/*
 * Binds ActionIV's icon and action name views, searching the item itself when built with one
 * argument, and nulls them on unbind. The name view comes from the id tv_action_name, not tv_name.
 * Both ids must exist in the layout or construction throws.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActionIV_ViewBinding implements Unbinder {
  private ActionIV target;

  @UiThread
  public ActionIV_ViewBinding(ActionIV target) {
    this(target, target);
  }

  @UiThread
  public ActionIV_ViewBinding(ActionIV target, View source) {
    this.target = target;

    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionIV target = this.target;
    // unbind can run once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvIcon = null;
    target.tvName = null;
  }
}
