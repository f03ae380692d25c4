/*
 * Connects the six view fields of a MsgNoticeIV to views found by id, and disconnects them later.
 * When built with only the target, the item is its own search root. Each lookup must succeed;
 * unbind nulls every field once and throws IllegalStateException if called again after the target
 * was cleared.
 */
package cn.galravan.xinyu.ui.adapter.msg.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class MsgNoticeIV_ViewBinding implements Unbinder {
  private MsgNoticeIV target;

  @UiThread
  public MsgNoticeIV_ViewBinding(MsgNoticeIV target) {
    this(target, target);
  }

  @UiThread
  public MsgNoticeIV_ViewBinding(MsgNoticeIV target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
    // The time field is found under the tv_school id, so the layout's view with that id shows the
    // notice time.
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvCommentTime'", AppCompatTextView.class);
    target.ivbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'ivbVoted'", AppCompatImageButton.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvContent'", AppCompatTextView.class);
    target.mSdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvPic'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // nulled after the guard.
    MsgNoticeIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.ivbVoted = null;
    target.tvContent = null;
    target.mSdvPic = null;
  }
}
