/*
 * Binds and releases the page's views for the ButterKnife annotations. The constructor finds each
 * annotated id in the given root view and assigns it to the page's field. unbind clears those
 * fields before the base class releases its own bindings.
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

public class Apply4OrganPage_ViewBinding extends BaseActivity_ViewBinding {
	private Apply4OrganPage target;

	@UiThread
	public Apply4OrganPage_ViewBinding(Apply4OrganPage target) {
		// With no root view given, it searches the window's whole decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public Apply4OrganPage_ViewBinding(Apply4OrganPage target, View source) {
		// The base class binds its own views before this class assigns the page fields.
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the layout or the view has a
		// different type, and the quoted field name appears in that error.
		target.clApply = Utils.findRequiredViewAsType(source, R.id.cl_apply, "field 'clApply'", ConstraintLayout.class);
		target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'",
				ConstraintLayout.class);
		target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
		target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
		target.clTalker = Utils.findRequiredViewAsType(source, R.id.cl_talker, "field 'clTalker'", ConstraintLayout.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
		target.clTalkTime = Utils.findRequiredViewAsType(source, R.id.cl_talk_time, "field 'clTalkTime'",
				ConstraintLayout.class);
		target.clTalkPlace = Utils.findRequiredViewAsType(source, R.id.cl_talk_place, "field 'clTalkPlace'",
				ConstraintLayout.class);
		target.clTalkContent = Utils.findRequiredViewAsType(source, R.id.cl_talk_content, "field 'clTalkContent'",
				ConstraintLayout.class);
		target.etTalkContent = Utils.findRequiredViewAsType(source, R.id.et_talk_content, "field 'etTalkContent'",
				EditText.class);
	}

	@Override
	public void unbind() {
		Apply4OrganPage target = this.target;
		// A second unbind finds target already null and throws, instead of clearing fields twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The reference is cleared first, so the page is no longer held even if a later step
		// throws.
		this.target = null;

		target.clApply = null;
		target.clBelongOrgan = null;
		target.clTime = null;
		target.clContent = null;
		target.clTalker = null;
		target.btnSubmit = null;
		target.clTalkTime = null;
		target.clTalkPlace = null;
		target.clTalkContent = null;
		target.etTalkContent = null;

		// The base class is released last, after this class has nulled its own fields.
		super.unbind();
	}
}
