/*
 * Connects the name, college, phone and check box views of a StudentIV row to its fields, and
 * releases them on unbind. The one-argument constructor uses the row as the search root. The
 * radioButton field must resolve to a CheckBox at cb_select. A missing or differently typed view
 * throws, with the field named.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class StudentIV_ViewBinding implements Unbinder
{
	private StudentIV target;

	@UiThread
	public StudentIV_ViewBinding(StudentIV target) {
		this(target, target);
	}

	@UiThread
	public StudentIV_ViewBinding(StudentIV target, View view) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvAcademy = Utils.findRequiredViewAsType(view, R.id.tv_3jin, "field 'tvAcademy'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		target.radioButton = Utils.findRequiredViewAsType(view, R.id.cb_select, "field 'radioButton'", CheckBox.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		StudentIV target = this.target;
		// A second unbind finds target null and throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvAcademy = null;
		target.tvPhone = null;
		target.radioButton = null;
	}
}
