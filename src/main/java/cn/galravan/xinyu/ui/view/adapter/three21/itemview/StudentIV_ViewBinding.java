/*
 * Links a StudentIV to its three text views and its checkbox through ButterKnife's Unbinder
 * contract. The constructor assigns each field from the source view, and unbind nulls all four and
 * drops the target. findRequiredViewAsType fails at construction when an id is missing or its view
 * has another type.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class StudentIV_ViewBinding<T extends StudentIV> implements Unbinder {
	protected T target;

	@UiThread
	public StudentIV_ViewBinding(T target, View source) {
		this.target = target;


		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_3jin, "field 'tvAcademy'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		// The id cb_select must hold a CheckBox even though the field is named radioButton,
		// because the lookup checks against CheckBox.class.
		target.radioButton = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'radioButton'", CheckBox.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a double release: once target is cleared, any further unbind throws
		// IllegalStateException.
		if ( target == null )
			throw new IllegalStateException("Bindings already cleared.");

		target.tvName = null;
		target.tvAcademy = null;
		target.tvPhone = null;
		target.radioButton = null;

		this.target = null;
	}
}
