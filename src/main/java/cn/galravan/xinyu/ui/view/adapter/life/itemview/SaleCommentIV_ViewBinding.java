/*
 * Connects the four view fields of a SaleCommentIV to views in source by id, and nulls them again
 * on unbind. The sale_comment layout must contain every id looked up here.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class SaleCommentIV_ViewBinding<T extends SaleCommentIV> implements Unbinder
{
	/**
	 * Kept for unbind, and null after it.
	 */
	protected T target;

	@UiThread
	public SaleCommentIV_ViewBinding(T target, View source)
	{
		this.target = target;

		// Throws with the field's name when the id is missing or the view cannot be cast, so
		// layout mismatches surface during binding.
		target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
		target.mUserName = Utils.findRequiredViewAsType(source, R.id.item_saleName, "field 'mUserName'", AppCompatTextView.class);
		target.mPubTime = Utils.findRequiredViewAsType(source, R.id.sale_put_time, "field 'mPubTime'", AppCompatTextView.class);
		target.mContent = Utils.findRequiredViewAsType(source, R.id.sale_comment, "field 'mContent'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		T target = this.target;
		// Calling unbind twice throws, because the first call sets target to null.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mAvatar = null;
		target.mUserName = null;
		target.mPubTime = null;
		target.mContent = null;

		this.target = null;
	}
}
