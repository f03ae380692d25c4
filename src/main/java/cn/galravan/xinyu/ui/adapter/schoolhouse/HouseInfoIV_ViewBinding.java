/*
 * Binds HouseInfoIV's single name TextView by id and releases it on unbind.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class HouseInfoIV_ViewBinding implements Unbinder {
	private HouseInfoIV target;

	@UiThread
	public HouseInfoIV_ViewBinding(HouseInfoIV target) {
		this(target, target);
	}

	@UiThread
	public HouseInfoIV_ViewBinding(HouseInfoIV target, View source) {
		this.target = target;

		// Throws during construction if the layout lacks tv_name or that view is not a TextView.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HouseInfoIV target = this.target;
		// The first unbind nulls target, so a second call ends here with an exception.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvName = null;
	}
}
