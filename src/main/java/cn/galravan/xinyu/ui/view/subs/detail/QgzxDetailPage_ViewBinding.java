/*
 * Binds the views of the QgzxDetailPage layout to that page's fields by resource id and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * lookup root and delegates to the two-argument one. That constructor calls the base binding
 * first, then resolves each id with a lookup that must succeed. unbind must run once, after
 * construction: it releases this page's fields and then the base class's bindings.
 */
package cn.galravan.xinyu.ui.view.subs.detail;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class QgzxDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
	 */
	private QgzxDetailPage target;

	@UiThread
	public QgzxDetailPage_ViewBinding(QgzxDetailPage target) {
		// The decor view is the root of the whole window, so every id in the activity's content
		// can be found under it.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public QgzxDetailPage_ViewBinding(QgzxDetailPage target, View source) {
		// Base-class views are bound before this page's own fields.
		super(target, source);

		this.target = target;

		// Each lookup throws, naming the field, if the id is absent or the view has another type,
		// so the layout and these fields must stay in step.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
		target.clGwsm = Utils.findRequiredViewAsType(source, R.id.cl_gwsm, "field 'clGwsm'", ConstraintLayout.class);
		target.clXn = Utils.findRequiredViewAsType(source, R.id.cl_xn, "field 'clXn'", ConstraintLayout.class);
		target.clGwmc = Utils.findRequiredViewAsType(source, R.id.cl_gwmc, "field 'clGwmc'", ConstraintLayout.class);
		target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'", ConstraintLayout.class);
		target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'", ConstraintLayout.class);
		target.clApproveResult = Utils.findRequiredViewAsType(source, R.id.cl_approve_result, "field 'clApproveResult'", ConstraintLayout.class);
		target.clApproveComment = Utils.findRequiredViewAsType(source, R.id.cl_approve_comment, "field 'clApproveComment'", ConstraintLayout.class);
		target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
		target.clReject = Utils.findRequiredViewAsType(source, R.id.cl_reject, "field 'clReject'", ConstraintLayout.class);
		// The field and id names differ here and on the next two lines, so renaming either side
		// needs care.
		target.clApproves = Utils.findRequiredViewAsType(source, R.id.cl_approves_root, "field 'clApproves'", ConstraintLayout.class);
		target.clResultTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_result_tip, "field 'clResultTip'", ConstraintLayout.class);
		target.clResultReasonTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_reason_tip, "field 'clResultReasonTip'", ConstraintLayout.class);
		target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
		target.llApproves = Utils.findRequiredViewAsType(source, R.id.ll_approves, "field 'llApproves'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		QgzxDetailPage target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes a second unbind throw instead of running twice.
		this.target = null;

		target.multiStateView = null;
		target.clName = null;
		target.clGwsm = null;
		target.clXn = null;
		target.clGwmc = null;
		target.clCreateTime = null;
		target.clFinishTime = null;
		target.clApproveResult = null;
		target.clApproveComment = null;
		target.clPass = null;
		target.clReject = null;
		target.clApproves = null;
		target.clResultTip = null;
		target.clResultReasonTip = null;
		target.etContent = null;
		target.btnSubmit = null;
		target.llApproves = null;

		// Runs last, so base bindings outlive this page's fields during teardown.
		super.unbind();
	}
}
