/*
 * Assigns the nine view fields of a MsgVotedIV from the shared msg_topic_item layout, by id and
 * expected class, and releases them in unbind. Because every lookup is required, the layout must
 * carry each id listed here, including rl_footer and rl_mine_root, which the item hides. unbind
 * may run only once: a second call finds a null target and throws.
 */
package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MsgVotedIV_ViewBinding<T extends MsgVotedIV> implements Unbinder {
  protected T target;

  @UiThread
  public MsgVotedIV_ViewBinding(T target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", SimpleDraweeView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUsername'", AppCompatTextView.class);
    // The relative time goes into the view with id tv_school.
    target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvPubTime'", AppCompatTextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'tvAgree'", AppCompatTextView.class);
    target.rlMineRoot = Utils.findRequiredViewAsType(source, R.id.rl_mine_root, "field 'rlMineRoot'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.tvMyContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvMyContent'", AppCompatTextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target here means unbind was already called on this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civAvatar = null;
    target.tvUsername = null;
    target.tvPubTime = null;
    target.tvAgree = null;
    target.rlMineRoot = null;
    target.tvContent = null;
    target.sdvCover = null;
    target.tvMyContent = null;
    target.rlFooter = null;

    this.target = null;
  }
}
