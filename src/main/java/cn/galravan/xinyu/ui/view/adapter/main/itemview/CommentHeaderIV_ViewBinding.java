/*
 * Binds the three views of CommentHeaderIV by id and clears them again on unbind.
 * findRequiredViewAsType fails with the given field description when a view is missing or has the
 * wrong type.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class CommentHeaderIV_ViewBinding<T extends CommentHeaderIV> implements Unbinder {
  protected T target;

  @UiThread
  public CommentHeaderIV_ViewBinding(T target, View source) {
    this.target = target;
    target.mCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'mCommentNumber'", AppCompatTextView.class);
    target.mVotedBtn = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'mVotedBtn'", AppCompatImageButton.class);
    target.mVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'mVotedNumber'", AppCompatTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommentNumber = null;
    target.mVotedBtn = null;
    target.mVotedNumber = null;

    this.target = null;
  }
}
