/*
 * Assigns and later clears the four view fields of a PlayDetailIV, looking them up by the
 * item_username, item_time, item_put and civ_avatar ids. The live_play_details_item layout must
 * hold each of these ids.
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

public class PlayDetailIV_ViewBinding<T extends PlayDetailIV> implements Unbinder
{
	/**
	 * Remembered so unbind can clear the same instance. It is set to null afterwards to detect a
	 * repeated unbind.
	 */
	protected T target;

	@UiThread
	public PlayDetailIV_ViewBinding(T target, View source)
	{
		this.target = target;

		// A missing id or an incompatible view type throws with the field name in the message,
		// instead of leaving a null field behind.
		target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
		target.mUsername = Utils.findRequiredViewAsType(source, R.id.item_username, "field 'mUsername'", AppCompatTextView.class);
		target.mPubTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mPubTime'", AppCompatTextView.class);
		target.mContent = Utils.findRequiredViewAsType(source, R.id.item_put, "field 'mContent'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		T target = this.target;
		// Guards against a double unbind, because target is cleared at the end of the first call.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mAvatar = null;
		target.mUsername = null;
		target.mPubTime = null;
		target.mContent = null;

		this.target = null;
	}
}
