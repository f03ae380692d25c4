/*
 * Connects a ChatWithLeftItem to its inflated layout. The constructor looks up the time, avatar
 * and content views by id and stores them in the item's fields. unbind clears those fields and
 * drops the target, so a second unbind call throws.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class ChatWithLeftItem_ViewBinding<T extends ChatWithLeftItem> implements Unbinder {
  protected T target;

  @UiThread
  public ChatWithLeftItem_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when source has no view with
    // this id, or the view found has another class.
    target.mTvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvMsgTime'", TextView.class);
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    target.mTvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'mTvMsgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatWithLeftItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMsgTime = null;
    target.mCivAvatar = null;
    target.mTvMsgContent = null;

    this.target = null;
  }
}
