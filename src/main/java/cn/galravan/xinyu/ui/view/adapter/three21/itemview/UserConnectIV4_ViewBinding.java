/*
 * Links a UserConnectIV4 to its single text view through ButterKnife's Unbinder contract. The
 * constructor stores the tv_value view in tvName, and unbind clears it and the target. The
 * constructor fails if that id is missing or is not a TextView.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class UserConnectIV4_ViewBinding<T extends UserConnectIV4> implements Unbinder {
	protected T target;

	@UiThread
	public UserConnectIV4_ViewBinding(T target, View source) {
		this.target = target;


		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second call finds target null and throws, so the binding is released exactly once.
		if ( target == null )
			throw new IllegalStateException("Bindings already cleared.");

		target.tvName = null;

		this.target = null;
	}
}
