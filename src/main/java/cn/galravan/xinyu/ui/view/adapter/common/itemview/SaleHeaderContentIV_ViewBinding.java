/*
 * Connects a SaleHeaderContentIV to its nine child views. The constructor must assign them before
 * the item view's constructor configures rvPics. unbind() clears them and the target, so it can
 * succeed only once per binding.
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

public class SaleHeaderContentIV_ViewBinding<T extends SaleHeaderContentIV> implements Unbinder {
	protected T target;

	@UiThread
	public SaleHeaderContentIV_ViewBinding(T iv , View view) {
		this.target = iv;

		// A missing id or a view of the wrong class throws here, and the quoted text names the
		// field in the error.
		iv.civAvatar = Utils.findRequiredViewAsType(view , R.id.civ_avatar , "field 'civAvatar'" ,
				CircleImageView.class);
		iv.tvUserName = Utils.findRequiredViewAsType(view , R.id.tv_user_name , "field 'tvUserName'" ,
				AppCompatTextView.class);
		// The tv_school view is stored in the field tvSchools, which bindData hides on every bind.
		iv.tvSchools = Utils.findRequiredViewAsType(view , R.id.tv_school , "field 'tvSchools'" ,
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
		// A repeat unbind finds the target already null and throws.
		if(iv == null) throw new IllegalStateException("Bindings already cleared.");

		iv.civAvatar = null;
		iv.tvUserName = null;
		iv.tvSchools = null;
		iv.tvPubTime = null;
		iv.originalPrice = null;
		iv.presentPrice = null;
		iv.rlHeaderRoot = null;
		iv.tvMyContent = null;
		iv.rvPics = null;

		// Clearing the target after the fields keeps the repeat-call check above working.
		this.target = null;
	}
}
