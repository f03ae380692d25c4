/*
 * Assigns the time and content TextViews of a ChatWithRightItem from its layout by id and expected
 * class, throwing on a missing or mistyped view, and clears them again in unbind.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ChatWithRightItem_ViewBinding<T extends ChatWithRightItem> implements Unbinder {
  protected T target;

  @UiThread
  public ChatWithRightItem_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvMsgTime'", TextView.class);
    target.mTvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'mTvMsgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatWithRightItem target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMsgTime = null;
    target.mTvMsgContent = null;

    this.target = null;
  }
}
