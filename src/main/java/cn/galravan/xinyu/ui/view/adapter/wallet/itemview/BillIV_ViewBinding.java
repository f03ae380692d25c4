/*
 * Binds a BillIV's three text views and its divider from the inflated layout and clears them on
 * unbind, after which a repeat unbind throws.
 */
package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class BillIV_ViewBinding<T extends BillIV> implements Unbinder {
	protected T target;

	@UiThread
	public BillIV_ViewBinding(T target, View source) {
		this.target = target;

		target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
		target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
		target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
		// The divider is a plain View, so the untyped lookup is used instead of the type-checked
		// one; it still throws when the id is missing.
		target.mVDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mVDivider'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.mTvContent = null;
		target.mTime = null;
		target.mTvAmount = null;
		target.mVDivider = null;
		this.target = null;
	}
}
