/*
 * Finds the tv_value text view of a TypeIV row, assigns it to the row's field, and nulls it on
 * unbind. Passing the row alone makes it the search root. A missing view throws, and so does a
 * second unbind.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TypeIV_ViewBinding implements Unbinder
{
	private TypeIV target;

	@UiThread
	public TypeIV_ViewBinding(TypeIV target) {
		this(target, target);
	}

	@UiThread
	public TypeIV_ViewBinding(TypeIV target, View view) {
		this.target = target;

		target.tvValue = Utils.findRequiredViewAsType(view, R.id.tv_value, "field 'tvValue'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		TypeIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvValue = null;
	}
}
