/*
 * Connects the four row containers of an ApplyOrganIV to its fields by view id and disconnects
 * them on unbind. Each instance allows a single unbind.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ApplyOrganIV_ViewBinding implements Unbinder {
	private ApplyOrganIV target;

	@UiThread
	public ApplyOrganIV_ViewBinding(ApplyOrganIV target) {
		// The item view itself is searched for the ids.
		this(target, target);
	}

	@UiThread
	public ApplyOrganIV_ViewBinding(ApplyOrganIV target, View source) {
		this.target = target;

		// A missing id, or a view that is not a ConstraintLayout, raises an exception that names
		// the field.
		target.clTaskType = Utils.findRequiredViewAsType(source, R.id.cl_task_type, "field 'clTaskType'", ConstraintLayout.class);
		target.clInitiator = Utils.findRequiredViewAsType(source, R.id.cl_initiator, "field 'clInitiator'", ConstraintLayout.class);
		target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
		target.clTaskStatus = Utils.findRequiredViewAsType(source, R.id.cl_task_status, "field 'clTaskStatus'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// A null target means unbind already ran, so a repeat call throws IllegalStateException.
		ApplyOrganIV target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.clTaskType = null;
		target.clInitiator = null;
		target.clTime = null;
		target.clTaskStatus = null;
	}
}
