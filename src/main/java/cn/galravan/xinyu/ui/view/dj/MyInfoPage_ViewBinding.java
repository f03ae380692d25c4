/*
 * Binds MyInfoPage's three info-row containers in the Butter Knife style, after the base class
 * binds its own views. unbind clears them again.
 */
package cn.galravan.xinyu.ui.view.dj;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class MyInfoPage_ViewBinding extends BaseActivity_ViewBinding {
	private MyInfoPage target;

	@UiThread
	public MyInfoPage_ViewBinding(MyInfoPage target) {
		// Without an explicit root, the activity window's decor view is searched.
		this(target, target.getWindow()
				.getDecorView());
	}

	@UiThread
	public MyInfoPage_ViewBinding(MyInfoPage target, View source) {
		super(target, source);

		this.target = target;

		// Throws if any of the three ids is missing or is not a ConstraintLayout.
		target.clNameRoot = Utils.findRequiredViewAsType(source,
				R.id.cl_name_root,
				"field 'clNameRoot'",
				ConstraintLayout.class);
		target.clDutyRoot = Utils.findRequiredViewAsType(source,
				R.id.cl_duty_root,
				"field 'clDutyRoot'",
				ConstraintLayout.class);
		target.clBelongOrgan = Utils.findRequiredViewAsType(source,
				R.id.cl_belong_organ_root,
				"field 'clBelongOrgan'",
				ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		MyInfoPage target = this.target;
		// Calling unbind twice throws. Fields are nulled before the base class unbinds its own.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.clNameRoot = null;
		target.clDutyRoot = null;
		target.clBelongOrgan = null;

		super.unbind();
	}
}
