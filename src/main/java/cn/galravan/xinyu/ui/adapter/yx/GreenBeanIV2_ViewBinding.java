/*
 * Binds GreenBeanIV2's five text views and its cancel Button to the views carrying the matching
 * ids, and drops all six references on unbind. The row's layout must already be inflated when the
 * constructor runs, because each lookup is required and fails on a missing id or a view of another
 * type. unbind succeeds once per binding object, and a second call throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class GreenBeanIV2_ViewBinding implements Unbinder {
	private GreenBeanIV2 target;

	@UiThread
	public GreenBeanIV2_ViewBinding(GreenBeanIV2 target) {
		this(target, target);
	}

	@UiThread
	public GreenBeanIV2_ViewBinding(GreenBeanIV2 target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
		target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
		target.tvApproveTime = Utils.findRequiredViewAsType(source, R.id.tv_approve_time, "field 'tvApproveTime'", TextView.class);
		target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
		// btnCancel is looked up as a Button, so the view with id btn_cancel must be a Button or a
		// subclass of it.
		target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GreenBeanIV2 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields removes the row object's references to these child views.
		target.tvTitle = null;
		target.tvProject = null;
		target.tvApplyTime = null;
		target.tvApproveTime = null;
		target.tvApprove = null;
		target.btnCancel = null;
	}
}
