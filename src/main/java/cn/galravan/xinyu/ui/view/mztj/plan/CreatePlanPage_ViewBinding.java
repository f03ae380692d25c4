/*
 * Binds the CreatePlanPage view fields to the views in its layout and releases them again. The
 * one-argument constructor searches the activity's decor view. The two-argument constructor looks
 * up each required id under source and fails if a view is missing or has the wrong type. unbind
 * clears the four fields and the stored target, then calls the base unbind.
 */
package cn.galravan.xinyu.ui.view.mztj.plan;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreatePlanPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Non-null from construction until unbind, and also marks whether unbind has already run.
	 */
	private CreatePlanPage target;

	@UiThread
	public CreatePlanPage_ViewBinding(CreatePlanPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreatePlanPage_ViewBinding(CreatePlanPage target, View source) {
		super(target, source);

		this.target = target;

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout
				.class);
		target.clTypeRoot = Utils.findRequiredViewAsType(source, R.id.cl_type_root, "field 'clTypeRoot'", ConstraintLayout
				.class);
		target.clTitleRoot = Utils.findRequiredViewAsType(source, R.id.cl_title_root, "field 'clTitleRoot'",
				ConstraintLayout.class);
		target.clContentRoot = Utils.findRequiredViewAsType(source, R.id.cl_content_root, "field 'clContentRoot'",
				ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		CreatePlanPage target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.clTypeRoot = null;
		target.clTitleRoot = null;
		target.clContentRoot = null;

		super.unbind();
	}
}
