/*
 * Binds the seven views of ExpressingIV by id for ButterKnife and nulls them on unbind.
 * findRequiredViewAsType fails with the quoted field description when an id is absent or the view
 * has another type.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ExpressingIV_ViewBinding<T extends ExpressingIV> implements Unbinder {
  protected T target;

  @UiThread
  public ExpressingIV_ViewBinding(T target, View source) {
    this.target = target;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
    // The recipient text goes into the view with id tv_school.
    target.mTvToUser = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvToUser'", AppCompatTextView.class);
    target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvPublishTime'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'mTvContent'", AppCompatTextView.class);
    // The cover image is a Fresco SimpleDraweeView, matching what ExpressingIV loads into it.
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", SimpleDraweeView.class);
    target.mTvReplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_reply_number, "field 'mTvReplyNumber'", AppCompatTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;
    target.mTvUserName = null;
    target.mTvToUser = null;
    target.mTvPublishTime = null;
    target.mTvContent = null;
    target.mIvOne = null;
    target.mTvReplyNumber = null;

    this.target = null;
  }
}
