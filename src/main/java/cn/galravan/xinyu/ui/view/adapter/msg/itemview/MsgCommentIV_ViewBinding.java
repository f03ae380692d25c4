/*
 * Fills the nine view fields of a MsgCommentIV from its inflated layout, by id and expected class,
 * and nulls them all in unbind. Each lookup is required: a missing id or a view of another class
 * throws an exception that names the field, so the layout must contain every id listed here. After
 * unbind the target is dropped, and any later unbind call throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MsgCommentIV_ViewBinding<T extends MsgCommentIV> implements Unbinder {
  protected T target;

  @UiThread
  public MsgCommentIV_ViewBinding(T target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
    // The relative time is shown in the view whose id is tv_school, so this field's name and its
    // id do not match.
    target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvPubTime'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.tvMyContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvMyContent'", AppCompatTextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pub_title, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civAvatar = null;
    target.tvUserName = null;
    target.tvPubTime = null;
    target.tvContent = null;
    target.sdvCover = null;
    target.tvMyContent = null;
    target.rlFooter = null;
    target.ivType = null;
    target.tvTitle = null;

    // Dropping the target marks this binder as used up; the null check above then turns a repeated
    // unbind into an exception.
    this.target = null;
  }
}
