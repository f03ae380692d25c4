/*
 * Binds the five views of the detail header layout to the fields of an AudioDetailHeaderIV, and
 * releases them on unbind. Each id is looked up in the source view and cast to its expected class.
 * mTvAnchorName is bound to tv_user_name, and mTvAnchorSummary to tv_school.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AudioDetailHeaderIV_ViewBinding<T extends AudioDetailHeaderIV> implements Unbinder {
	protected T target;

	@UiThread
	public AudioDetailHeaderIV_ViewBinding(T target, View source) {
		this.target = target;

		// Every view is required, so a layout missing any of these ids fails here during
		// construction, not later in bind.
		target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", SimpleDraweeView.class);
		target.mTvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvAnchorName'", AppCompatTextView.class);
		target.mTvAnchorSummary = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvAnchorSummary'", AppCompatTextView.class);
		target.mTvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'mTvPubTime'", AppCompatTextView.class);
		target.mMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mMenu'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A repeated unbind throws, since target was cleared the first time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mIvIcon = null;
		target.mTvAnchorName = null;
		target.mTvAnchorSummary = null;
		target.mTvPubTime = null;
		target.mMenu = null;

		this.target = null;
	}
}
