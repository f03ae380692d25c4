/*
 * Binds the four row containers of an ApplyByMeIV from the ids cl_task_type, cl_initiator, cl_time
 * and cl_task_status, and releases them on unbind.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ApplyByMeIV_ViewBinding implements Unbinder {
	private ApplyByMeIV target;

	@UiThread
	public ApplyByMeIV_ViewBinding(ApplyByMeIV target) {
		// With one argument, the item view itself is the tree searched for the ids.
		this(target, target);
	}

	@UiThread
	public ApplyByMeIV_ViewBinding(ApplyByMeIV target, View source) {
		this.target = target;

		// Each required lookup throws an exception naming the field if the id is missing or the
		// view is not a ConstraintLayout.
		target.clTaskType = Utils.findRequiredViewAsType(source, R.id.cl_task_type, "field 'clTaskType'", ConstraintLayout.class);
		target.clInitiator = Utils.findRequiredViewAsType(source, R.id.cl_initiator, "field 'clInitiator'", ConstraintLayout.class);
		target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
		target.clTaskStatus = Utils.findRequiredViewAsType(source, R.id.cl_task_status, "field 'clTaskStatus'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ApplyByMeIV target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Dropping the target first makes any later unbind fail the null check instead of running
		// twice.
		this.target = null;

		target.clTaskType = null;
		target.clInitiator = null;
		target.clTime = null;
		target.clTaskStatus = null;
	}
}
