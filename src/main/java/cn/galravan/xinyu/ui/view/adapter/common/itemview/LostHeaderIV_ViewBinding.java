/*
 * Connects a LostHeaderIV to its child views and later releases them. The constructor looks up
 * each child under the given root view by id and stores it in the matching field of the item view.
 * unbind() clears those fields and then forgets the target, so it must follow the constructor and
 * can run only once.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class LostHeaderIV_ViewBinding<T extends LostHeaderIV> implements Unbinder {
	protected T target;

	@UiThread
	public LostHeaderIV_ViewBinding(T iv , View view) {
		this.target = iv;

		// findRequiredViewAsType throws if the id is absent under the root view or the view has
		// the wrong class, and the quoted text names the field in that error.
		iv.civAvatar = Utils.findRequiredViewAsType(view , R.id.civ_avatar , "field 'civAvatar'" ,
				CircleImageView.class);
		iv.tvUserName = Utils.findRequiredViewAsType(view , R.id.tv_user_name , "field 'tvUserName'" ,
				AppCompatTextView.class);
		iv.tvPubTime = Utils.findRequiredViewAsType(view , R.id.tv_pub_time , "field 'tvPubTime'" ,
				AppCompatTextView.class);
		iv.originalPrice = Utils.findRequiredViewAsType(view , R.id.originalPrice , "field 'originalPrice'" ,
				AppCompatTextView.class);
		iv.presentPrice = Utils.findRequiredViewAsType(view , R.id.presentPrice , "field 'presentPrice'" ,
				AppCompatTextView.class);
		iv.rlHeaderRoot = Utils.findRequiredViewAsType(view , R.id.rl_header_root , "field 'rlHeaderRoot'" ,
				RelativeLayout.class);
		iv.tvMyContent = Utils.findRequiredViewAsType(view , R.id.tv_my_content , "field 'tvMyContent'" ,
				AppCompatTextView.class);
		iv.rvPics = Utils.findRequiredViewAsType(view , R.id.rv_pics , "field 'rvPics'" , RecyclerView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T iv = this.target;
		// A second unbind() finds the target already null and fails here instead of clearing
		// fields on a stale object.
		if(iv == null) throw new IllegalStateException("Bindings already cleared.");

		iv.civAvatar = null;
		iv.tvUserName = null;
		iv.tvPubTime = null;
		iv.originalPrice = null;
		iv.presentPrice = null;
		iv.rlHeaderRoot = null;
		iv.tvMyContent = null;
		iv.rvPics = null;

		// Dropping the target last is what makes the check above reject any repeat call.
		this.target = null;
	}
}
