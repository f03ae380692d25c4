/*
 * Connects a PlayHeaderIV to its thirteen child views and releases them later. The constructor
 * finds each child under the root view by id and assigns it to the matching field.
 * PlayHeaderIV.bindData reads these fields, so binding must finish before data is bound. unbind()
 * sets every field back to null and then drops the target. After that the item view holds no
 * references to the views, and calling unbind() again throws.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class PlayHeaderIV_ViewBinding<T extends PlayHeaderIV> implements Unbinder {
	protected T target;

	@UiThread
	public PlayHeaderIV_ViewBinding(T iv , View view) {
		this.target = iv;

		// Every lookup here is required. An id missing from the layout or a view of another class
		// throws, and the quoted text names the field in the error.
		iv.coverImg = Utils.findRequiredViewAsType(view , R.id.cover_img , "field 'coverImg'" ,
				SimpleDraweeView.class);
		iv.civAvatar = Utils.findRequiredViewAsType(view , R.id.civ_avatar , "field 'civAvatar'" ,
				CircleImageView.class);
		iv.tvUserName = Utils.findRequiredViewAsType(view , R.id.tv_user_name , "field 'tvUserName'" ,
				AppCompatTextView.class);
		// tvSchool is bound even though PlayHeaderIV.bindData never writes to it.
		iv.tvSchool = Utils.findRequiredViewAsType(view , R.id.tv_school , "field 'tvSchool'" ,
				AppCompatTextView.class);
		iv.tvPubTime = Utils.findRequiredViewAsType(view , R.id.tv_pub_time , "field 'tvPubTime'" ,
				AppCompatTextView.class);
		iv.originalPrice = Utils.findRequiredViewAsType(view , R.id.originalPrice , "field 'originalPrice'" ,
				AppCompatTextView.class);
		iv.presentPrice = Utils.findRequiredViewAsType(view , R.id.presentPrice , "field 'presentPrice'" ,
		                    AppCompatTextView.class);
		iv.rlHeaderRoot = Utils.findRequiredViewAsType(view , R.id.rl_header_root , "field 'rlHeaderRoot'" ,
				RelativeLayout.class);
		iv.highDetailsContent = Utils.findRequiredViewAsType(view , R.id.high_details_content , "field 'highDetailsContent'" ,
		                           AppCompatTextView.class);
		iv.highDetailsTimes = Utils.findRequiredViewAsType(view , R.id.high_details_times , "field 'highDetailsTimes'" ,
		                         TextView.class);
		iv.highDetailsWhere = Utils.findRequiredViewAsType(view , R.id.high_details_where , "field 'highDetailsWhere'" ,
		                         TextView.class);
		iv.highDetailsPs = Utils.findRequiredViewAsType(view , R.id.high_details_ps , "field 'highDetailsPs'" ,
		                      TextView.class);
		iv.tvStopTime = Utils.findRequiredViewAsType(view , R.id.tv_stop_time , "field 'tvStopTime'" ,
		                   TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T iv = this.target;
		// A null target means unbind already ran, so a repeat call fails here before touching any
		// field.
		if(iv == null) throw new IllegalStateException("Bindings already cleared.");

		iv.coverImg = null;
		iv.civAvatar = null;
		iv.tvUserName = null;
		iv.tvSchool = null;
		iv.tvPubTime = null;
		iv.originalPrice = null;
		iv.presentPrice = null;
		iv.rlHeaderRoot = null;
		iv.highDetailsContent = null;
		iv.highDetailsTimes = null;
		iv.highDetailsWhere = null;
		iv.highDetailsPs = null;
		iv.tvStopTime = null;

		// The target is cleared only after the fields, so the null check above still guards each
		// later call.
		this.target = null;
	}
}
