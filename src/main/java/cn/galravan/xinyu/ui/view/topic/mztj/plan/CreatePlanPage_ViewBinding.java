/*
 * Connects the four layout containers of CreatePlanPage to its fields after the base class has
 * bound its own views, and nulls those fields again in unbind.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.plan;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreatePlanPage_ViewBinding<T extends CreatePlanPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public CreatePlanPage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup throws, naming the field in its message, if the id is absent from the layout
		// or the view is not a ConstraintLayout, so a broken layout fails at bind time.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.clTypeRoot = Utils.findRequiredViewAsType(source, R.id.cl_type_root, "field 'clTypeRoot'", ConstraintLayout.class);
		target.clTitleRoot = Utils.findRequiredViewAsType(source, R.id.cl_title_root, "field 'clTitleRoot'", ConstraintLayout.class);
		target.clContentRoot = Utils.findRequiredViewAsType(source, R.id.cl_content_root, "field 'clContentRoot'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		// Copied to a local before super.unbind() so the fields below are cleared on the bound
		// page, whatever the base class does to this.target.
		T target = this.target;

		super.unbind();

		target.mFakeToolbar = null;
		target.clTypeRoot = null;
		target.clTitleRoot = null;
		target.clContentRoot = null;
	}
}
