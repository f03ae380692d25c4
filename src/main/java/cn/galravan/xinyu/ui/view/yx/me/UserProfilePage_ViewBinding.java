/*
 * Binds UserProfilePage's view fields to views found by id and clears them again on unbind. It
 * chains to BaseActivity_ViewBinding first when binding and last when unbinding.
 */
package cn.galravan.xinyu.ui.view.yx.me;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class UserProfilePage_ViewBinding extends BaseActivity_ViewBinding {
	private UserProfilePage target;

	@UiThread
	public UserProfilePage_ViewBinding(UserProfilePage target) {
		// With no explicit source view, lookups start from the activity window's decor view, which
		// holds the whole content layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserProfilePage_ViewBinding(UserProfilePage target,
									   View source) {
		super(target, source);
		this.target = target;

		// Each lookup throws an exception naming the field if the id is missing or its view is not
		// of the given type. The layout must therefore hold all ten views, clNj included.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
				TextView.class);
		target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'",
				TextView.class);
		target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'",
				TextView.class);
		target.tvStudyBeginNumber = Utils.findRequiredViewAsType(source, R.id.tv_study_begin_number, "field 'tvStudyBeginNumber'",
				TextView.class);
		target.clNj = Utils.findRequiredViewAsType(source, R.id.cl_nj, "field 'clNj'",
				ConstraintLayout.class);
		target.clClazz = Utils.findRequiredViewAsType(source, R.id.cl_clazz, "field 'clClazz'",
				ConstraintLayout.class);
		target.clSex = Utils.findRequiredViewAsType(source, R.id.cl_sex, "field 'clSex'",
				ConstraintLayout.class);
		target.clBirth = Utils.findRequiredViewAsType(source, R.id.cl_birth, "field 'clBirth'",
				ConstraintLayout.class);
		target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'",
				ConstraintLayout.class);
		target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'",
				ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		UserProfilePage target = this.target;
		// A second unbind throws here, because target is cleared before any field is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvStuNumber = null;
		target.tvMajor = null;
		target.tvStudyBeginNumber = null;
		target.clNj = null;
		target.clClazz = null;
		target.clSex = null;
		target.clBirth = null;
		target.clAddress = null;
		target.clPhone = null;

		// The superclass is unbound last, after this class's fields are nulled.
		super.unbind();
	}
}
