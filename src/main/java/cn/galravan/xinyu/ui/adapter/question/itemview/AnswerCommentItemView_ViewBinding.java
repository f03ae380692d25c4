/*
 * Butter Knife binder for AnswerCommentItemView. The constructor looks up each view by id in the
 * source view and casts it into the matching package-private field of the item view. unbind
 * releases those fields. Butter Knife's findRequiredView helpers throw if an id is missing, so the
 * layout must contain every id listed here.
 */
package cn.galravan.xinyu.ui.adapter.question.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class AnswerCommentItemView_ViewBinding implements Unbinder {
  /**
   * Holds the item view until unbind; null marks the bindings as already cleared.
   */
  private AnswerCommentItemView target;

  @UiThread
  public AnswerCommentItemView_ViewBinding(AnswerCommentItemView target) {
    // Uses the item view itself as the search root, because its layout is inside it.
    this(target, target);
  }

  @UiThread
  public AnswerCommentItemView_ViewBinding(AnswerCommentItemView target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
    // The time field is bound from the tv_school id, so that view is where the comment time
    // appears.
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvCommentTime'", AppCompatTextView.class);
    target.ivbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'ivbVoted'", AppCompatImageButton.class);
    target.tvVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'tvVotedNumber'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvContent'", AppCompatTextView.class);
    target.rlIndicate = Utils.findRequiredViewAsType(source, R.id.rl_indicate, "field 'rlIndicate'", RelativeLayout.class);
    // Bound as a plain View, so no cast is applied.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCommentItemView target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.civAvatar = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.ivbVoted = null;
    target.tvVotedNumber = null;
    target.tvContent = null;
    target.rlIndicate = null;
    target.vDivider = null;
  }
}
