/*
 * Connects a ShortVideoItem to its inflated layout by looking up fourteen views by id in the
 * source view, checking each against its field's type, and storing them in the target's fields.
 * unbind reverses this by setting the same fields to null and dropping the target.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;
import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShortVideoItem_ViewBinding<T extends ShortVideoItem> implements Unbinder {
  /**
   * This field is non-null from construction until unbind, and unbind uses null here to detect
   * that the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public ShortVideoItem_ViewBinding(T target, View source) {
    this.target = target;

    // The player is looked up as JZVideoPlayerStandard, so the layout's m_jc_video view must be
    // that type or a subclass.
    target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.m_jc_video, "field 'mJcVideo'", JZVideoPlayerStandard.class);
    target.mLlSend = Utils.findRequiredViewAsType(source, R.id.ll_send_root, "field 'mLlSend'", LinearLayout.class);
    target.mIvbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'mIvbVoted'", ImageView.class);
    target.mTvVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'mTvVotedNumber'", AppCompatTextView.class);
    target.mLlLike = Utils.findRequiredViewAsType(source, R.id.ll_like_root, "field 'mLlLike'", LinearLayout.class);
    target.mIvReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'mIvReply'", ImageView.class);
    target.mTvReplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_reply_number, "field 'mTvReplyNumber'", AppCompatTextView.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment_root, "field 'mLlComment'", LinearLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", SimpleDraweeView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", AppCompatTextView.class);
    target.mTvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'mTvPubTime'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call sets target to null, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the item view from holding the inflated views; any later use of
    // them in bindData would hit null.
    target.mJcVideo = null;
    target.mLlSend = null;
    target.mIvbVoted = null;
    target.mTvVotedNumber = null;
    target.mLlLike = null;
    target.mIvReply = null;
    target.mTvReplyNumber = null;
    target.mLlComment = null;
    target.mIvIcon = null;
    target.mTvUserName = null;
    target.mTvSchool = null;
    target.mTvPubTime = null;
    target.mTvContent = null;
    target.mIvMenu = null;

    this.target = null;
  }
}
