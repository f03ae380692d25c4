/*
 * Connects ActionIV2's nine @BindView fields to the views found under a root, and clears them
 * again. The constructor looks up each id with Butter Knife's Utils.findRequiredViewAsType, which
 * fails when a view is missing or has another type. unbind nulls every field and drops the target,
 * so it can succeed only once.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ActionIV2_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by unbind. A null value is how unbind detects a repeated
	 * call.
	 */
	private ActionIV2 target;

	@UiThread
	public ActionIV2_ViewBinding(ActionIV2 target) {
		// With no separate root given, the item view itself is searched for every id.
		this(target, target);
	}

	@UiThread
	public ActionIV2_ViewBinding(ActionIV2 target, View source) {
		this.target = target;

		// The quoted field name appears in the error raised if this id is absent from the layout
		// or the view is not a TextView.
		target.tvTecName = Utils.findRequiredViewAsType(source, R.id.tv_tec_name, "field 'tvTecName'", TextView.class);
		target.tvTecFrom = Utils.findRequiredViewAsType(source, R.id.tv_tec_from, "field 'tvTecFrom'", TextView.class);
		// The layout's spinner must be an AppCompatSpinner, or the type check fails here.
		target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'",
				AppCompatSpinner.class);
		target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
		target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
		target.clAction1 = Utils.findRequiredViewAsType(source, R.id.cl_action_1, "field 'clAction1'",
				ConstraintLayout.class);
		target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
		target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
		target.clAction2 = Utils.findRequiredViewAsType(source, R.id.cl_action_2, "field 'clAction2'",
				ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ActionIV2 target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields marks this binder as used up.
		this.target = null;

		// After these fields are nulled, any further ActionIV2.bind call on the same view would
		// hit a NullPointerException.
		target.tvTecName = null;
		target.tvTecFrom = null;
		target.spinner = null;
		target.tvName1 = null;
		target.tvTip1 = null;
		target.clAction1 = null;
		target.tvName2 = null;
		target.tvTip2 = null;
		target.clAction2 = null;
	}
}
