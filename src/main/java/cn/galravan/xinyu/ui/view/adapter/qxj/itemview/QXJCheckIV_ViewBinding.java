/*
 * Attaches QXJCheckIV's five text fields to views under a layout root, and unbind nulls them again
 * before dropping the target. unbind may be called only once per binding.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QXJCheckIV_ViewBinding<T extends QXJCheckIV> implements Unbinder {

	protected T target;

	@UiThread
	public QXJCheckIV_ViewBinding(T target, View source) {
		this.target = target;
		// Lookup fails with an error naming the quoted field if the id is missing or the view is
		// not a TextView.
		target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
		target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
		target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
		target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
		target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Throws when bindings were already cleared, so repeat unbind calls are errors.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.tv1 = null;
		target.tv2 = null;
		target.tv3 = null;
		target.tv4 = null;
		target.tv5 = null;

		// Cleared last so the check above can detect a second call.
		this.target = null;
	}
}
