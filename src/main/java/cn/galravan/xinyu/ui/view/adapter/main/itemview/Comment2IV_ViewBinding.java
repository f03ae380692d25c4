/*
 * Binds nine views of a Comment2IV by id from its inflated layout and releases them on unbind. The
 * constructor must have run before Comment2IV.bind touches these fields, and unbind may run only
 * once, after which the target's fields are null.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class Comment2IV_ViewBinding<T extends Comment2IV> implements Unbinder {
  protected T target;

  @UiThread
  public Comment2IV_ViewBinding(T target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'civAvatar'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
    // The field used for the comment time is bound to the view with id tv_school, so renaming
    // either side breaks the time display.
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvCommentTime'", AppCompatTextView.class);
    target.ivbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'ivbVoted'", AppCompatImageButton.class);
    target.tvVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'tvVotedNumber'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvContent'", AppCompatTextView.class);
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    target.rlIndicate = Utils.findRequiredViewAsType(source, R.id.rl_indicate, "field 'rlIndicate'", RelativeLayout.class);
    // vDivider is fetched with findRequiredView and no type check, since the field is a plain
    // View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on the second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civAvatar = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.ivbVoted = null;
    target.tvVotedNumber = null;
    target.tvContent = null;
    target.mIvMenu = null;
    target.rlIndicate = null;
    target.vDivider = null;

    this.target = null;
  }
}
