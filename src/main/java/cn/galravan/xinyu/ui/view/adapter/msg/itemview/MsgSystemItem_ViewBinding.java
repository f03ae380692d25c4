/*
 * Connects the time and message text views of a MsgSystemItem to views found by their ids, and
 * disconnects them on unbind. When only the target is given, the item is the search root; both
 * views are required TextViews, and a second unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MsgSystemItem_ViewBinding implements Unbinder {
  private MsgSystemItem target;

  @UiThread
  public MsgSystemItem_ViewBinding(MsgSystemItem target) {
    this(target, target);
  }

  @UiThread
  public MsgSystemItem_ViewBinding(MsgSystemItem target, View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSystemItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null before the fields are cleared sends any later call into the guard
    // above.
    this.target = null;

    target.tvMsgTime = null;
    target.tvMsgContent = null;
  }
}
