/*
 * Links CreateTQPage's view fields to the inflated layout by id and clears them on unbind. The
 * constructor uses Utils.findRequiredViewAsType, which throws when a view is missing or has a
 * different type, so the layout must contain all six ids. unbind calls super.unbind first and then
 * nulls each field, so the activity keeps no references to its views after unbinding.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.tanqin;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateTQPage_ViewBinding<T extends CreateTQPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public CreateTQPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
		target.clBeginTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_begin_time_root, "field 'clBeginTimeRoot'", ConstraintLayout.class);
		target.clEndTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_end_time_root, "field 'clEndTimeRoot'", ConstraintLayout.class);
		target.clDeadLineTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_deadline_time_root, "field 'clDeadLineTimeRoot'", ConstraintLayout.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		// The target is captured before super.unbind, so the fields can still be cleared even if
		// the base class resets this.target.
		T target = this.target;
		super.unbind();

		target.mFakeToolbar = null;
		target.etInput = null;
		target.clBeginTimeRoot = null;
		target.clEndTimeRoot = null;
		target.clDeadLineTimeRoot = null;
		target.btnSubmit = null;
	}
}
