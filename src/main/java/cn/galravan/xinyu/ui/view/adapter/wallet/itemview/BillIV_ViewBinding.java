package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import cn.galravan.xinyu.R;

/**
 * Fills BillIV's four bound fields from source by id and clears them on unbind.
 */
public class BillIV_ViewBinding<T extends BillIV> implements Unbinder {
	protected T target;

	@UiThread
	public BillIV_ViewBinding(T target, View source) {
		this.target = target;

		target.mTvContent = b_2.始(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
		target.mTime = b_2.始(source, R.id.time, "field 'mTime'", TextView.class);
		target.mTvAmount = b_2.始(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
		// The divider is looked up as a plain View with no type check, matching its declared type.
		target.mVDivider = b_2.驶(source, R.id.v_divider, "field 'mVDivider'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A repeated unbind throws instead of being ignored.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.mTvContent = null;
		target.mTime = null;
		target.mTvAmount = null;
		target.mVDivider = null;
		this.target = null;
	}
}
