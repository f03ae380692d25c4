/*
 * Binds each view field of the atlas detail page to its layout view by id and clears them again on
 * unbind. The constructor runs the base binding first and then looks up each view.
 * findRequiredViewAsType fails at bind time if an id is missing or its view has another type, and
 * uses the quoted field name in its message. unbind runs the base unbind, then sets every field
 * bound here back to null, so the page keeps no references to destroyed views.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class AtlasDetailPage_ViewBinding<T extends AtlasDetailPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public AtlasDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", AppCompatTextView.class);
		target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", AppCompatTextView.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
		target.tvLookPosition = Utils.findRequiredViewAsType(source, R.id.tv_look_position, "field 'tvLookPosition'", AppCompatTextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
		target.ivbFavorite = Utils.findRequiredViewAsType(source, R.id.ivb_favorite, "field 'ivbFavorite'", ImageView.class);
		target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", AppCompatTextView.class);
		target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tvLikes'", AppCompatTextView.class);
		target.ivReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'ivReply'", ImageView.class);
		// The layout id iv_voted is bound to the field ivbVoted; the id and the field name differ.
		target.ivbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'ivbVoted'", ImageView.class);
	}

	@Override
	public void unbind() {
		// Target is copied to a local before super.unbind, so the nulling below works whatever the
		// base class does with its own field.
		T target = this.target;

		super.unbind();

		target.ivBack = null;
		target.tvFrom = null;
		target.tvSchool = null;
		target.viewPager = null;
		target.tvLookPosition = null;
		target.tvContent = null;
		target.ivbFavorite = null;
		target.tvComments = null;
		target.tvLikes = null;
		target.ivReply = null;
		target.ivbVoted = null;
	}
}
