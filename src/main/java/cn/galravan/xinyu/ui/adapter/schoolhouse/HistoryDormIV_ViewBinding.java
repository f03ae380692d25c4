/*
 * Wires the two TextViews of HistoryDormIV's layout into its fields by id. unbind releases them
 * and may be called only once.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class HistoryDormIV_ViewBinding implements Unbinder {
	private HistoryDormIV target;

	@UiThread
	public HistoryDormIV_ViewBinding(HistoryDormIV target) {
		this(target, target);
	}

	@UiThread
	public HistoryDormIV_ViewBinding(HistoryDormIV target, View source) {
		this.target = target;

		// HistoryDormIV fills this view with the dorm name, yet the field keeps the building-name
		// id from the shared layout.
		target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
		target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HistoryDormIV target = this.target;
		if (target == null) {
			// Reached on the second unbind, after the first set target to null.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvAreaName = null;
		target.tvBuildingName = null;
	}
}
