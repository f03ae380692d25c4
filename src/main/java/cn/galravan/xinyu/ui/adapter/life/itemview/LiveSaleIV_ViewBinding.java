/*
 * Connects the nine view fields of LiveSaleIV to child views in its layout and later disconnects
 * them. Each id is looked up under the source view and type-checked before it is stored, and a
 * missing or mismatched view throws in the constructor. unbind drops the target and nulls every
 * field, and it works only on its first call.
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

public class LiveSaleIV_ViewBinding implements Unbinder {
	private LiveSaleIV target;

	@UiThread
	public LiveSaleIV_ViewBinding(LiveSaleIV target) {
		// Searches the row's own view tree when no separate source is given.
		this(target, target);
	}

	@UiThread
	public LiveSaleIV_ViewBinding(LiveSaleIV target, View source) {
		this.target = target;

		target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
		target.life_username = Utils.findRequiredViewAsType(source, R.id.life_username, "field 'life_username'", AppCompatTextView.class);
		target.sale_put_time = Utils.findRequiredViewAsType(source, R.id.sale_put_time, "field 'sale_put_time'", AppCompatTextView.class);
		target.oldPrice = Utils.findRequiredViewAsType(source, R.id.sale_money_b, "field 'oldPrice'", AppCompatTextView.class);
		target.normalPrice = Utils.findRequiredViewAsType(source, R.id.sale_money, "field 'normalPrice'", AppCompatTextView.class);
		target.tvSaleTip = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'tvSaleTip'", AppCompatTextView.class);
		// listPics must be bound here before LiveSaleIV's constructor body configures the grid,
		// which depends on this field being set.
		target.listPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'listPics'", RecyclerView.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", AppCompatTextView.class);
		target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveSaleIV target = this.target;
		// A second unbind finds target already null and throws instead of clearing the fields
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.civAvatar = null;
		target.life_username = null;
		target.sale_put_time = null;
		target.oldPrice = null;
		target.normalPrice = null;
		target.tvSaleTip = null;
		target.listPics = null;
		target.tvComment = null;
		target.tvLookNumber = null;
	}
}
