/*
 * Connects CheckClassPage's annotated view fields to the inflated layout and releases them again.
 * The constructor looks up each view by resource id in source and assigns it to the target's
 * field, and Utils.findRequiredViewAsType fails with an error naming the field when a view is
 * absent or of another type. unbind defers to the base binding first, then nulls every field the
 * constructor set, so the activity holds no view references after unbinding.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckClassPage_ViewBinding<T extends CheckClassPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public CheckClassPage_ViewBinding(T t, View source) {
		// The base binding runs before these lookups, so its setup is in place before the page's
		// own fields are assigned.
		super(t, source);
		// The description string appears only in the error raised for a missing or mistyped view;
		// all twenty fields bound here are required, none optional.
		t.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		t.viewFlipper = Utils.findRequiredViewAsType(source, R.id.v_flipper, "field 'viewFlipper'", ViewFlipper.class);
		t.clTeacherRoot = Utils.findRequiredViewAsType(source, R.id.cl_teacher_root, "field 'clTeacherRoot'", ConstraintLayout.class);
		t.clCollegeRoot = Utils.findRequiredViewAsType(source, R.id.cl_college_root, "field 'clCollegeRoot'", ConstraintLayout.class);
		t.clProfRoot = Utils.findRequiredViewAsType(source, R.id.cl_prof_root, "field 'clProfRoot'", ConstraintLayout.class);
		t.clClassRoot = Utils.findRequiredViewAsType(source, R.id.cl_class_root, "field 'clClassRoot'", ConstraintLayout.class);
		t.clCourseRoot = Utils.findRequiredViewAsType(source, R.id.cl_course_root, "field 'clCourseRoot'", ConstraintLayout.class);
		t.clCheckTypeRoot = Utils.findRequiredViewAsType(source, R.id.cl_check_type_root, "field 'clCheckTypeRoot'", ConstraintLayout.class);
		t.clCourseTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_course_time_root, "field 'clCourseTimeRoot'", ConstraintLayout.class);
		t.clCourseCountRoot = Utils.findRequiredViewAsType(source, R.id.cl_course_count_root, "field 'clCourseCountRoot'", ConstraintLayout.class);
		t.clAllRoot = Utils.findRequiredViewAsType(source, R.id.cl_all_root, "field 'clAllRoot'", ConstraintLayout.class);
		t.clRealRoot = Utils.findRequiredViewAsType(source, R.id.cl_real_root, "field 'clRealRoot'", ConstraintLayout.class);
		t.clTruantRoot = Utils.findRequiredViewAsType(source, R.id.cl_truant_root, "field 'clTruantRoot'", ConstraintLayout.class);
		t.tvTruant = Utils.findRequiredViewAsType(source, R.id.tv_truant, "field 'tvTruant'", TextView.class);
		t.clLateRoot = Utils.findRequiredViewAsType(source, R.id.cl_late_root, "field 'clLateRoot'", ConstraintLayout.class);
		t.tvLate = Utils.findRequiredViewAsType(source, R.id.tv_late, "field 'tvLate'", TextView.class);
		t.clLeaveEarlyRoot = Utils.findRequiredViewAsType(source, R.id.cl_leave_early_root, "field 'clLeaveEarlyRoot'", ConstraintLayout.class);
		t.tvLeaveEarly = Utils.findRequiredViewAsType(source, R.id.tv_leave_early, "field 'tvLeaveEarly'", TextView.class);
		t.clAsk4leaveRoot = Utils.findRequiredViewAsType(source, R.id.cl_ask4leave_root, "field 'clAsk4leaveRoot'", ConstraintLayout.class);
		t.tvAsk4leave = Utils.findRequiredViewAsType(source, R.id.tv_ask4leave, "field 'tvAsk4leave'", TextView.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local before super.unbind, so the fields can still be cleared
		// whatever the base class does with its own reference.
		T target = this.target;

		super.unbind();

		// Once these are null the page must not touch its bound views, since any access would
		// dereference null.
		target.mFakeToolbar = null;
		target.viewFlipper = null;
		target.clTeacherRoot = null;
		target.clCollegeRoot = null;
		target.clProfRoot = null;
		target.clClassRoot = null;
		target.clCourseRoot = null;
		target.clCheckTypeRoot = null;
		target.clCourseTimeRoot = null;
		target.clCourseCountRoot = null;
		target.clAllRoot = null;
		target.clRealRoot = null;
		target.clTruantRoot = null;
		target.tvTruant = null;
		target.clLateRoot = null;
		target.tvLate = null;
		target.clLeaveEarlyRoot = null;
		target.tvLeaveEarly = null;
		target.clAsk4leaveRoot = null;
		target.tvAsk4leave = null;
	}
}
