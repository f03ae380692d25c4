/*
 * Binds the four views EnsurePreplanPage uses (two info rows, the text field and the submit
 * button) to its fields by view id, after the base class binds its own views. unbind clears the
 * same four fields before handing off to the base class.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class EnsurePreplanPage_ViewBinding extends BaseActivity_ViewBinding {
	private EnsurePreplanPage target;

	@UiThread
	public EnsurePreplanPage_ViewBinding(EnsurePreplanPage target) {
		// Uses the activity's decor view as the root for every id lookup.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public EnsurePreplanPage_ViewBinding(EnsurePreplanPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is missing from the layout or the view has another type, so
		// the layout must contain all four.
		target.clApplyName = Utils.findRequiredViewAsType(source, R.id.cl_apply_name, "field 'clApplyName'", ConstraintLayout.class);
		target.clIntroduce = Utils.findRequiredViewAsType(source, R.id.cl_introduce, "field 'clIntroduce'", ConstraintLayout.class);
		target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		EnsurePreplanPage target = this.target;
		// A second unbind throws rather than clearing the fields twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.clApplyName = null;
		target.clIntroduce = null;
		target.etContent = null;
		target.btnSubmit = null;

		// Base bindings are released only after this class's fields are cleared.
		super.unbind();
	}
}
