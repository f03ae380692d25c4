/*
 * Binds the six child views of a DormSimpleIV item into its fields by resource id: two text views,
 * three image views and the background ConstraintLayout. The ButterKnife Unbinder contract clears
 * those fields again on unbind.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class DormSimpleIV_ViewBinding implements Unbinder {
	private DormSimpleIV target;

	@UiThread
	public DormSimpleIV_ViewBinding(DormSimpleIV target) {
		// Uses the item view itself as the root to search, since the item is its own view
		// hierarchy.
		this(target, target);
	}

	@UiThread
	public DormSimpleIV_ViewBinding(DormSimpleIV target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent from the source or the view is of another type,
		// so the layout must contain all six ids.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
		target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
		target.ivLeave = Utils.findRequiredViewAsType(source, R.id.iv_leave, "field 'ivLeave'", ImageView.class);
		target.ivCore = Utils.findRequiredViewAsType(source, R.id.iv_core, "field 'ivCore'", ImageView.class);
		target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DormSimpleIV target = this.target;
		// A second unbind throws, because the first call sets the target reference to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvName = null;
		target.tvLeave = null;
		target.ivPoint = null;
		target.ivLeave = null;
		target.ivCore = null;
		target.clBg = null;
	}
}
