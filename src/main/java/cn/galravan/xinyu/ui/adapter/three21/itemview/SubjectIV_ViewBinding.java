/*
 * Finds the single tv_value text view of a SubjectIV row, stores it in the row's field, and clears
 * it on unbind. Construction throws if tv_value is missing or is not a TextView. Unbind throws if
 * it is called a second time.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SubjectIV_ViewBinding implements Unbinder
{
	private SubjectIV target;

	@UiThread
	public SubjectIV_ViewBinding(SubjectIV target) {
		this(target, target);
	}

	@UiThread
	public SubjectIV_ViewBinding(SubjectIV target, View view) {
		this.target = target;

		target.tvValue = Utils.findRequiredViewAsType(view, R.id.tv_value, "field 'tvValue'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		SubjectIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvValue = null;
	}
}
