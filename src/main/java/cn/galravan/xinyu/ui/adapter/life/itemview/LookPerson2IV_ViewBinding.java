/*
 * Connects the single avatar field of LookPerson2IV to its view and later clears it. The lookup
 * throws if civ_avatar is missing or is not a CircleImageView, and unbind can succeed only once
 * per binding object.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class LookPerson2IV_ViewBinding implements Unbinder {
	private LookPerson2IV target;

	@UiThread
	public LookPerson2IV_ViewBinding(LookPerson2IV target) {
		this(target, target);
	}

	@UiThread
	public LookPerson2IV_ViewBinding(LookPerson2IV target, View source) {
		this.target = target;

		target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LookPerson2IV target = this.target;
		// A repeated unbind throws here, because the first call has already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mAvatar = null;
	}
}
