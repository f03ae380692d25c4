/*
 * Connects NoStatisticsIV's four @BindView fields to views under a root with
 * Utils.findRequiredViewAsType, which fails on a missing or wrongly typed view. unbind nulls them
 * and can succeed only once.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NoStatisticsIV_ViewBinding implements Unbinder {
	/**
	 * Held until unbind. A null value marks the binder as already cleared.
	 */
	private NoStatisticsIV target;

	@UiThread
	public NoStatisticsIV_ViewBinding(NoStatisticsIV target) {
		// The item view itself is the root searched for the ids.
		this(target, target);
	}

	@UiThread
	public NoStatisticsIV_ViewBinding(NoStatisticsIV target, View source) {
		this.target = target;

		// cl_root must be a ConstraintLayout, since bind changes its background.
		target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
		target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NoStatisticsIV target = this.target;
		// A second unbind throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, NoStatisticsIV.bind would fail on the null views.
		target.clRoot = null;
		target.tvName = null;
		target.tvContent1 = null;
		target.tvContent2 = null;
	}
}
