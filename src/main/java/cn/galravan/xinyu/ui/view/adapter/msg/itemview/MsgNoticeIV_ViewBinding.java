/*
 * Fills the six view fields of a MsgNoticeIV by id and expected class. A missing view, or one of
 * the wrong class, throws an exception that names the field. unbind nulls all six fields so the
 * item stops holding its views.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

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

public class MsgNoticeIV_ViewBinding<T extends MsgNoticeIV> implements Unbinder {
  protected T target;

  @UiThread
  public MsgNoticeIV_ViewBinding(T target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
    // The comment time field is bound to the view with id tv_school.
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvCommentTime'", AppCompatTextView.class);
    target.ivbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'ivbVoted'", AppCompatImageButton.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvContent'", AppCompatTextView.class);
    target.mSdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvPic'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civAvatar = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.ivbVoted = null;
    target.tvContent = null;
    target.mSdvPic = null;

    this.target = null;
  }
}
