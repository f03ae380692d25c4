/*
 * Attaches AnswerCommentItemView's annotated fields to views under a layout root and later
 * detaches them. The constructor looks up each id under source and stores the typed view in the
 * target. unbind nulls those same fields and then drops the target, so it succeeds only once per
 * binding.
 */
package cn.galravan.xinyu.ui.view.adapter.question.itemview;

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

public class AnswerCommentItemView_ViewBinding<T extends AnswerCommentItemView>
		implements Unbinder {

	protected T target;

	@UiThread
	public AnswerCommentItemView_ViewBinding(T target, View source) {
		this.target = target;
		// findRequiredViewAsType fails with an error naming the quoted field if the id is missing
		// or the view has another class; the third argument only supplies that message.
		target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
		target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
		target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvCommentTime'", AppCompatTextView.class);
		target.ivbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'ivbVoted'", AppCompatImageButton.class);
		target.tvVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'tvVotedNumber'", AppCompatTextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvContent'", AppCompatTextView.class);
		target.rlIndicate = Utils.findRequiredViewAsType(source, R.id.rl_indicate, "field 'rlIndicate'", RelativeLayout.class);
		// vDivider is bound as a plain View, so no class check is made for it.
		target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws instead of doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.civAvatar = null;
		target.tvUserName = null;
		target.tvCommentTime = null;
		target.ivbVoted = null;
		target.tvVotedNumber = null;
		target.tvContent = null;
		target.rlIndicate = null;
		target.vDivider = null;

		// Clearing target last is what lets the null check above catch repeat calls.
		this.target = null;
	}
}
