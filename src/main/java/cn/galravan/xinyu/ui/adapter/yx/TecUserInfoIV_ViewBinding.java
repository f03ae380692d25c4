/*
 * Finds the four ConstraintLayout rows of a TecUserInfoIV (name, sex, class, phone) under a source
 * view and stores them for bind to fill. If any id is absent or is not a ConstraintLayout,
 * construction fails at once rather than at bind time. unbind clears all four and throws if called
 * again.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TecUserInfoIV_ViewBinding implements Unbinder {
	private TecUserInfoIV target;

	@UiThread
	public TecUserInfoIV_ViewBinding(TecUserInfoIV target) {
		this(target, target);
	}

	@UiThread
	public TecUserInfoIV_ViewBinding(TecUserInfoIV target, View source) {
		this.target = target;

		target.clName = Utils.findRequiredViewAsType(source,R.id.cl_name,"field 'clName'", ConstraintLayout.class);
		target.clSex = Utils.findRequiredViewAsType(source,R.id.cl_sex,"field 'clSex'", ConstraintLayout.class);
		target.clClazz = Utils.findRequiredViewAsType(source,R.id.cl_clazz,"field 'clClazz'", ConstraintLayout.class);
		target.clPhone = Utils.findRequiredViewAsType(source,R.id.cl_phone,"field 'clPhone'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TecUserInfoIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields, so a later unbind sees null and throws.
		this.target = null;

		target.clName = null;
		target.clSex = null;
		target.clClazz = null;
		target.clPhone = null;
	}
}
