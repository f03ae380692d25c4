/*
 * Connects TopicDiscuDetailView's six view fields to views found by id under a source view, and
 * clears them on unbind. tvPubTime is looked up by the tv_school id, so the post time appears
 * wherever that view sits in the layout. listPics must already be filled when the item view's
 * constructor configures it.
 */
package cn.galravan.xinyu.ui.view.adapter.findtopic.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class TopicDiscuDetailView_ViewBinding<T extends TopicDiscuDetailView> implements Unbinder {
	protected T target;

	@UiThread
	public TopicDiscuDetailView_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws when the id is missing or the view is not of the given class. A
		// mismatched layout therefore fails here instead of causing a null field later.
		target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
		target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
		target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvPubTime'", AppCompatTextView.class);
		target.tvMyContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvMyContent'", AppCompatTextView.class);
		target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", SimpleDraweeView.class);
		target.listPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'listPics'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// unbind nulls the target at its end, so calling it a second time reaches this check and
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.civAvatar = null;
		target.tvUserName = null;
		target.tvPubTime = null;
		target.tvMyContent = null;
		target.ivOne = null;
		target.listPics = null;

		// The target reference is dropped last, which marks this binding as used up for the check
		// above.
		this.target = null;
	}
}
