/*
 * Connects CommentHeader2IV's four view fields to views found by id under a source view, and nulls
 * them again on unbind. The fields must be filled before bindData runs, because it uses the views
 * directly. A binding can be unbound only once.
 */
package cn.galravan.xinyu.ui.view.adapter.findtopic.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class CommentHeader2IV_ViewBinding<T extends CommentHeader2IV> implements Unbinder {
	protected T target;

	@UiThread
	public CommentHeader2IV_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws when its id is absent or the view has another class. A layout that
		// drops one of these views therefore fails at construction instead of at the first bind.
		target.ivbFavorite = Utils.findRequiredViewAsType(source, R.id.ivb_favorite, "field 'ivbFavorite'", ImageView.class);
		target.ivbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'ivbVoted'", ImageView.class);
		target.tvVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'tvVotedNumber'", AppCompatTextView.class);
		target.tvReplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_reply_number, "field 'tvReplyNumber'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// The target is nulled at the end of unbind, so a second call reaches this check and
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivbFavorite = null;
		target.ivbVoted = null;
		target.tvVotedNumber = null;
		target.tvReplyNumber = null;

		this.target = null;
	}
}
