/*
 * Fills and clears the four view fields of a PlayCommentIV by looking each one up by id in the
 * source view tree. The play_comment layout must therefore contain all four ids, with views of
 * compatible types.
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

public class PlayCommentIV_ViewBinding<T extends PlayCommentIV> implements Unbinder
{
	/**
	 * Held so that unbind clears the same object. It is null once unbound.
	 */
	protected T target;

	@UiThread
	public PlayCommentIV_ViewBinding(T target, View source)
	{
		this.target = target;

		// Each lookup fails with an exception naming the field when the id is absent or the view
		// has the wrong type, so a layout edit that drops an id breaks binding at once.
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
		// A second unbind throws, because target is set to null at the end of the first.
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
