/*
 * Connects TopicDiscuListItemView's eleven view fields to views found by id under a source view,
 * and nulls them all on unbind. The ids tie this binding to a layout that contains all eleven
 * views, including both tv_school and tv_pub_time. mRvPics must already be filled when the item
 * view's constructor configures the grid. A binding can be unbound only once.
 */
package cn.galravan.xinyu.ui.view.adapter.findtopic.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class TopicDiscuListItemView_ViewBinding<T extends TopicDiscuListItemView> implements Unbinder {
	protected T target;

	@UiThread
	public TopicDiscuListItemView_ViewBinding(T target, View source) {
		this.target = target;

		// Every lookup throws when its id is missing under source or the view there is not of the
		// given class. A layout change that drops one of these views fails at binding time instead
		// of leaving a null field.
		target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
		target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
		target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", AppCompatTextView.class);
		target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'mTvContent'", AppCompatTextView.class);
		target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", SimpleDraweeView.class);
		target.mRvPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'mRvPics'", RecyclerView.class);
		target.mIvbFavorite = Utils.findRequiredViewAsType(source, R.id.ivb_favorite, "field 'mIvbFavorite'", ImageView.class);
		target.mIvbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'mIvbVoted'", ImageView.class);
		target.mTvVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'mTvVotedNumber'", AppCompatTextView.class);
		target.mTvReplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_reply_number, "field 'mTvReplyNumber'", AppCompatTextView.class);
		target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'tvPubTime'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind reaches this check with target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mAvatar = null;
		target.mTvUserName = null;
		target.mTvSchool = null;
		target.mTvContent = null;
		target.mIvOne = null;
		target.mRvPics = null;
		target.mIvbFavorite = null;
		target.mIvbVoted = null;
		target.mTvVotedNumber = null;
		target.mTvReplyNumber = null;
		target.tvPubTime = null;

		// The target is cleared last, which lets the null check above detect a repeated unbind.
		this.target = null;
	}
}
