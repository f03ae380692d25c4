/*
 * Connects a conversation row's views to ConversationIV's fields so the item view can fill them,
 * and releases them in unbind. Binding searches the given source view, which is the row itself
 * when the one-argument constructor is used. If any of the seven ids is missing,
 * Utils.findRequiredViewAsType throws and the fields after it stay unset.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Binds ConversationIV's avatar, texts and state icon; every id is required.
 */
public class ConversationIV_ViewBinding implements Unbinder {
  private ConversationIV target;

  @UiThread
  public ConversationIV_ViewBinding(ConversationIV target) {
    // The row is both the target and the view searched, so every id must belong to the row's own
    // layout.
    this(target, target);
  }

  @UiThread
  public ConversationIV_ViewBinding(final ConversationIV target, View source) {
    this.target = target;

    target.eivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'eivAvatar'", EaseImageView.class);
    target.tvMentioned = Utils.findRequiredViewAsType(source, R.id.tv_mentioned, "field 'tvMentioned'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivMsgState = Utils.findRequiredViewAsType(source, R.id.iv_msg_state, "field 'ivMsgState'", ImageView.class);
    target.tvUnreadMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_unread_msg_number, "field 'tvUnreadMsgNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationIV target = this.target;
    // unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first and the seven fields are then nulled, so the row holds none of
    // its views after unbinding.
    this.target = null;

    target.eivAvatar = null;
    target.tvMentioned = null;
    target.tvMessage = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivMsgState = null;
    target.tvUnreadMsgNumber = null;
  }
}
