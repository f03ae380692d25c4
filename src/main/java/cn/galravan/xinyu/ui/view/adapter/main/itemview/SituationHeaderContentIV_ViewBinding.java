/*
 * Connects a SituationHeaderContentIV to its inflated layout. The constructor looks up thirteen
 * views by id and type in the source view and stores them in the target's fields; unbind sets them
 * back to null and drops the target.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SituationHeaderContentIV_ViewBinding<T extends SituationHeaderContentIV> implements Unbinder {
  protected T target;

  @UiThread
  public SituationHeaderContentIV_ViewBinding(T target, View source) {
    this.target = target;

    // Field names and view ids differ, for example mAvatar comes from iv_icon and mTvContent from
    // tv_my_content; the description string names the field, not the id.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mAvatar'", SimpleDraweeView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mLlSend = Utils.findRequiredViewAsType(source, R.id.ll_send_root, "field 'mLlSend'", LinearLayout.class);
    target.mLlLike = Utils.findRequiredViewAsType(source, R.id.ll_like_root, "field 'mLlLike'", LinearLayout.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment_root, "field 'mLlComment'", LinearLayout.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", SimpleDraweeView.class);
    // list_pics must be a RecyclerView, since the item view sets a grid layout manager, a
    // decoration and an adapter on it.
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'mRvPics'", RecyclerView.class);
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'mIvComment'", ImageView.class);
    target.mTvVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'mTvVotedNumber'", AppCompatTextView.class);
    target.mTvReplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_reply_number, "field 'mTvReplyNumber'", AppCompatTextView.class);
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'tvPubTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null, a second unbind throws IllegalStateException, so each binding is
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;
    target.mTvUserName = null;
    target.mTvContent = null;
    target.mLlSend = null;
    target.mLlLike = null;
    target.mLlComment = null;
    target.mIvOne = null;
    // After this, the grid and its adapter are no longer reachable through the item view, and
    // bindData would fail on the null fields.
    target.mRvPics = null;
    target.mIvComment = null;
    target.mTvVotedNumber = null;
    target.mTvReplyNumber = null;
    target.mIvMenu = null;
    target.tvPubTime = null;

    this.target = null;
  }
}
