/*
 * Connects CreateExperiencePage's toolbar and its two row roots to their views by id, and clears
 * them again on unbind. Each lookup is required, so a layout lacking one of the ids fails binding
 * with an exception naming the field.
 */
package cn.galravan.xinyu.ui.view.mztj.experience;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateExperiencePage_ViewBinding extends BaseActivity_ViewBinding {
	private CreateExperiencePage target;

	@UiThread
	public CreateExperiencePage_ViewBinding(CreateExperiencePage target) {
		// Without an explicit source view, the activity window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreateExperiencePage_ViewBinding(CreateExperiencePage target, View source) {
		super(target, source);

		this.target = target;

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.clTitleRoot = Utils.findRequiredViewAsType(source, R.id.cl_title_root, "field 'clTitleRoot'", ConstraintLayout.class);
		target.clContentRoot = Utils.findRequiredViewAsType(source, R.id.cl_content_root, "field 'clContentRoot'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		CreateExperiencePage target = this.target;
		// A second unbind throws instead of doing nothing; the stored target is cleared before the
		// fields are.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.clTitleRoot = null;
		target.clContentRoot = null;

		super.unbind();
	}
}
