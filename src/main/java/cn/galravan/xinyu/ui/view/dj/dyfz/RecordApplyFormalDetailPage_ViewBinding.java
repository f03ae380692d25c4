/*
 * Assigns the five row containers of RecordApplyFormalDetailPage from views looked up by id under
 * a source view, and nulls them on unbind. The one-argument constructor uses the window's decor
 * view as the source.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RecordApplyFormalDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	private RecordApplyFormalDetailPage target;

	@UiThread
	public RecordApplyFormalDetailPage_ViewBinding(RecordApplyFormalDetailPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RecordApplyFormalDetailPage_ViewBinding(RecordApplyFormalDetailPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is missing or the view is not a ConstraintLayout.
		target.clChecker = Utils.findRequiredViewAsType(source, R.id.cl_checker, "field 'clChecker'", ConstraintLayout.class);
		target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
		target.clReason = Utils.findRequiredViewAsType(source, R.id.cl_reason, "field 'clReason'", ConstraintLayout.class);
		target.clResult = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'", ConstraintLayout.class);
		target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		RecordApplyFormalDetailPage target = this.target;
		// A second unbind throws, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.clChecker = null;
		target.clTime = null;
		target.clReason = null;
		target.clResult = null;
		target.clContent = null;

		// The base binding is cleared after this class has cleared its own fields.
		super.unbind();
	}
}
