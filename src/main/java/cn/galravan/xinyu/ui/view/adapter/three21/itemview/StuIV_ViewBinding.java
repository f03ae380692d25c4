/*
 * Links a StuIV to its tv_name and tv_phone text views through ButterKnife's Unbinder contract.
 * The constructor fills both fields from the source view, and unbind nulls them. A layout lacking
 * either id, or holding another view type under it, fails during the lookup.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class StuIV_ViewBinding<T extends StuIV> implements Unbinder {
	protected T target;

	@UiThread
	public StuIV_ViewBinding(T target, View source) {
		this.target = target;


		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Calling unbind twice throws here, because the first call already cleared target.
		if ( target == null )
			throw new IllegalStateException("Bindings already cleared.");

		target.tvName = null;
		target.tvPhone = null;

		this.target = null;
	}
}
