/*
 * Connects EnsureDevPage's three rows and submit button to its layout. Each field is looked up in
 * a root view by id, checked for type and assigned, and all are cleared on unbind. The
 * one-argument constructor uses the activity's window decor view as the root, after the base
 * binding has set up its own views.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class EnsureDevPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Non-null while bound; unbind sets it to null to mark the bindings as released.
	 */
	private EnsureDevPage target;

	@UiThread
	public EnsureDevPage_ViewBinding(EnsureDevPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public EnsureDevPage_ViewBinding(EnsureDevPage target, View source) {
		super(target, source);
		this.target = target;

		target.clApplyName = Utils.findRequiredViewAsType(source, R.id.cl_apply_name, "field 'clApplyName'", ConstraintLayout.class);
		target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
		target.clIntroduce = Utils.findRequiredViewAsType(source, R.id.cl_introduce, "field 'clIntroduce'", ConstraintLayout.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		EnsureDevPage target = this.target;
		// Unbinding twice throws instead of clearing fields a second time.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.clApplyName = null;
		target.clBelongOrgan = null;
		target.clIntroduce = null;
		target.btnSubmit = null;

		super.unbind();
	}
}
