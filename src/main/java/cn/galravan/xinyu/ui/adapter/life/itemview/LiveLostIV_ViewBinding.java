/*
 * Connects the LiveLostIV row's view fields to the child views of its layout, and later
 * disconnects them. The constructor looks up each id under the source view, checks its type and
 * stores it in the matching target field. A missing id or a view of another type makes that lookup
 * throw. unbind forgets the target and sets each of the eight fields back to null, and it may
 * succeed only once per binding object.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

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

public class LiveLostIV_ViewBinding implements Unbinder {
	private LiveLostIV target;

	@UiThread
	public LiveLostIV_ViewBinding(LiveLostIV target) {
		// With only a target given, the row itself is the root searched for every child id.
		this(target, target);
	}

	@UiThread
	public LiveLostIV_ViewBinding(LiveLostIV target, View source) {
		this.target = target;

		// The quoted field name is only used in the error message if this lookup fails.
		target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
		target.life_username = Utils.findRequiredViewAsType(source, R.id.life_username, "field 'life_username'", AppCompatTextView.class);
		target.sale_put_time = Utils.findRequiredViewAsType(source, R.id.sale_put_time, "field 'sale_put_time'", AppCompatTextView.class);
		target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'simpleDraweeView'", SimpleDraweeView.class);
		target.sale_ps = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'sale_ps'", AppCompatTextView.class);
		target.listPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'listPics'", RecyclerView.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", AppCompatTextView.class);
		target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveLostIV target = this.target;
		// The first unbind sets target to null, so any later call fails here instead of clearing
		// fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.civAvatar = null;
		target.life_username = null;
		target.sale_put_time = null;
		target.simpleDraweeView = null;
		target.sale_ps = null;
		target.listPics = null;
		target.tvComment = null;
		target.tvLookNumber = null;
	}
}
