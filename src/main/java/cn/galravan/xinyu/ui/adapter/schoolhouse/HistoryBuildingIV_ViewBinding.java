/*
 * Connects the area and building-name TextViews of a HistoryBuildingIV to its fields by id and
 * nulls them again on unbind.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class HistoryBuildingIV_ViewBinding implements Unbinder {
	private HistoryBuildingIV target;

	@UiThread
	public HistoryBuildingIV_ViewBinding(HistoryBuildingIV target) {
		this(target, target);
	}

	@UiThread
	public HistoryBuildingIV_ViewBinding(HistoryBuildingIV target, View source) {
		this.target = target;

		// HistoryDormIV inflates the same layout and binds the same two ids, so renaming either id
		// in that layout affects both items.
		target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
		target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HistoryBuildingIV target = this.target;
		// A repeated unbind throws, since the first call cleared target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvAreaName = null;
		target.tvBuildingName = null;
	}
}
