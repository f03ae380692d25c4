/*
 * Links a SubjectIV to its single tv_value text view through ButterKnife's Unbinder contract. The
 * constructor assigns the field from the source view and fails if the id is missing or not a
 * TextView. unbind nulls the field and the target.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SubjectIV_ViewBinding<T extends SubjectIV> implements Unbinder {
	protected T target;

	@UiThread
	public SubjectIV_ViewBinding(T target, View source) {
		this.target = target;


		target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A repeated unbind throws, because target was cleared by the first call.
		if ( target == null )
			throw new IllegalStateException("Bindings already cleared.");

		target.tvValue = null;

		this.target = null;
	}
}
