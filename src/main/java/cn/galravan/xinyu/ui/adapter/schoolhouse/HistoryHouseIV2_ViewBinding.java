/*
 * Finds the name and delete TextViews of a HistoryHouseIV2 by id, stores them in its fields and
 * nulls them on unbind.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class HistoryHouseIV2_ViewBinding implements Unbinder {
	private HistoryHouseIV2 target;

	@UiThread
	public HistoryHouseIV2_ViewBinding(HistoryHouseIV2 target) {
		this(target, target);
	}

	@UiThread
	public HistoryHouseIV2_ViewBinding(HistoryHouseIV2 target, View source) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		// tvDel must exist even for unselected entries, since bind always sets its visibility and
		// listener.
		target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HistoryHouseIV2 target = this.target;
		// Guards against unbinding twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvName = null;
		target.tvDel = null;
	}
}
