/*
 * Binds the views of a ZxdkDetailPage activity to its fields, and later releases them. The
 * one-argument constructor passes the window's decor view to the two-argument one. That
 * constructor lets the base binding attach its own views first. It then looks up each required
 * view by id, casts it to the field's type, and loads two string arrays from resources. unbind
 * clears the stored target before nulling the view fields, then hands over to the base class.
 */
package cn.galravan.xinyu.ui.view.subs.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZxdkDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * The bound activity, kept so unbind can reach its fields; null means the binding has already
	 * been cleared.
	 */
	private ZxdkDetailPage target;

	@UiThread
	public ZxdkDetailPage_ViewBinding(ZxdkDetailPage target) {
		// The whole window's decor view is the search root, so the activity's layout must already
		// be in place or the required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ZxdkDetailPage_ViewBinding(ZxdkDetailPage target, View source) {
		// The base binding runs first, so its views are attached before this class adds its own.
		super(target, source);

		this.target = target;

		// Each lookup needs the id under source and a view of the given type; the quoted string
		// names the field in the failure message.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
		target.clStuNumber = Utils.findRequiredViewAsType(source, R.id.cl_stu_number, "field 'clStuNumber'", ConstraintLayout.class);
		target.clZzm = Utils.findRequiredViewAsType(source, R.id.cl_zzm, "field 'clZzm'", ConstraintLayout.class);
		target.clJdr = Utils.findRequiredViewAsType(source, R.id.cl_jdr, "field 'clJdr'", ConstraintLayout.class);
		target.clJdrgx = Utils.findRequiredViewAsType(source, R.id.cl_jdr_gx, "field 'clJdrgx'", ConstraintLayout.class);
		target.clSfpks = Utils.findRequiredViewAsType(source, R.id.cl_sfpks, "field 'clSfpks'", ConstraintLayout.class);
		target.clYhks = Utils.findRequiredViewAsType(source, R.id.cl_yhks, "field 'clYhks'", ConstraintLayout.class);
		target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
		target.clEdu = Utils.findRequiredViewAsType(source, R.id.cl_edu, "field 'clEdu'", ConstraintLayout.class);
		target.clJe = Utils.findRequiredViewAsType(source, R.id.cl_je, "field 'clJe'", ConstraintLayout.class);
		target.clDkyt = Utils.findRequiredViewAsType(source, R.id.cl_dkyt, "field 'clDkyt'", ConstraintLayout.class);
		target.clXn = Utils.findRequiredViewAsType(source, R.id.cl_xn, "field 'clXn'", ConstraintLayout.class);
		target.clNx = Utils.findRequiredViewAsType(source, R.id.cl_nx, "field 'clNx'", ConstraintLayout.class);
		target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'", ConstraintLayout.class);
		target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'", ConstraintLayout.class);
		target.clApproveResult = Utils.findRequiredViewAsType(source, R.id.cl_approve_result, "field 'clApproveResult'", ConstraintLayout.class);
		target.clApproveComment = Utils.findRequiredViewAsType(source, R.id.cl_approve_comment, "field 'clApproveComment'", ConstraintLayout.class);
		target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
		target.clReject = Utils.findRequiredViewAsType(source, R.id.cl_reject, "field 'clReject'", ConstraintLayout.class);
		// Field names and ids differ from here on: clApproves is bound to cl_approves_root, and
		// the two tip layouts to cl_approve_result_tip and cl_approve_reason_tip.
		target.clApproves = Utils.findRequiredViewAsType(source, R.id.cl_approves_root, "field 'clApproves'", ConstraintLayout.class);
		target.clResultTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_result_tip, "field 'clResultTip'", ConstraintLayout.class);
		target.clResultReasonTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_reason_tip, "field 'clResultReasonTip'", ConstraintLayout.class);
		target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
		target.tvPicTip = Utils.findRequiredViewAsType(source, R.id.tv_pic_tip, "field 'tvPicTip'", TextView.class);
		target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
		target.llApproves = Utils.findRequiredViewAsType(source, R.id.ll_approves, "field 'llApproves'", LinearLayout.class);

		// The arrays are read through the source view's context, so they come from that context's
		// resources.
		Context context = source.getContext();
		Resources res = context.getResources();
		// These two fields are string arrays rather than views, so unbind does not clear them.
		target.dkType = res.getStringArray(R.array.subs_dk_type);
		target.eduType = res.getStringArray(R.array.subs_edu_type);
	}

	@Override
	public void unbind() {
		ZxdkDetailPage target = this.target;
		// A second unbind call fails here instead of silently running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields, so the binding counts as cleared even if a
		// later step throws.
		this.target = null;

		target.multiStateView = null;
		target.clName = null;
		target.clStuNumber = null;
		target.clZzm = null;
		target.clJdr = null;
		target.clJdrgx = null;
		target.clSfpks = null;
		target.clYhks = null;
		target.clType = null;
		target.clEdu = null;
		target.clJe = null;
		target.clDkyt = null;
		target.clXn = null;
		target.clNx = null;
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
		target.tvPicTip = null;
		target.rvPics = null;
		target.llApproves = null;

		// The base class is released last, in reverse of the constructor's order.
		super.unbind();
	}
}
