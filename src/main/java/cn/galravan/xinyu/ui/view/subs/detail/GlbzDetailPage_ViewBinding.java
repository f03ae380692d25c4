/*
 * Connects the fields of a GlbzDetailPage screen to views in its layout and later disconnects
 * them. Construction first lets the base class bind its own views. It then looks up each view by
 * resource id and stores it, cast to the expected type, in the matching field of the screen.
 * unbind reverses this: it clears every field set here, then hands over to the base class. The two
 * steps are paired, so the screen's fields hold views only between construction and unbind, and
 * unbind may run once per binding.
 */
package cn.galravan.xinyu.ui.view.subs.detail;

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

public class GlbzDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound screen. It is non-null from construction until unbind, and the null left
     * afterwards is what marks the bindings as cleared.
     */
    private GlbzDetailPage target;

    @UiThread
    public GlbzDetailPage_ViewBinding(GlbzDetailPage target) {
        // Binds against the activity window's decor view, so the lookups search the whole window
        // content, then continues in the two-argument constructor.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        GlbzDetailPage target = this.target;
        // A second unbind call fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call, even if clearing
        // the fields below were interrupted.
        this.target = null;
        target.multiStateView = null;
        target.clName = null;
        target.clStuSchool = null;
        target.clDep = null;
        target.clType = null;
        target.clXn = null;
        target.clSfpks = null;
        target.clReason = null;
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
        // Base-class fields are released last, the reverse of the order used in construction.
        super.unbind();
    }

    @UiThread
    public GlbzDetailPage_ViewBinding(GlbzDetailPage target, View source) {
        // The base class binds its own views first, so they exist before this class's lookups run.
        super(target, source);
        this.target = target;
        // Each lookup throws if source has no view with that id or the view has another type,
        // naming the field in the message, so the layout must contain every view listed here.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
        target.clStuSchool = Utils.findRequiredViewAsType(source, R.id.cl_stu_school, "field 'clStuSchool'", ConstraintLayout.class);
        target.clDep = Utils.findRequiredViewAsType(source, R.id.cl_dep, "field 'clDep'", ConstraintLayout.class);
        target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
        target.clXn = Utils.findRequiredViewAsType(source, R.id.cl_xn, "field 'clXn'", ConstraintLayout.class);
        target.clSfpks = Utils.findRequiredViewAsType(source, R.id.cl_sfpks, "field 'clSfpks'", ConstraintLayout.class);
        target.clReason = Utils.findRequiredViewAsType(source, R.id.cl_reason, "field 'clReason'", ConstraintLayout.class);
        target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'", ConstraintLayout.class);
        target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'", ConstraintLayout.class);
        target.clApproveResult = Utils.findRequiredViewAsType(source, R.id.cl_approve_result, "field 'clApproveResult'", ConstraintLayout.class);
        target.clApproveComment = Utils.findRequiredViewAsType(source, R.id.cl_approve_comment, "field 'clApproveComment'", ConstraintLayout.class);
        target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
        target.clReject = Utils.findRequiredViewAsType(source, R.id.cl_reject, "field 'clReject'", ConstraintLayout.class);
        // The field name and the resource id differ here: clApproves is bound to cl_approves_root.
        target.clApproves = Utils.findRequiredViewAsType(source, R.id.cl_approves_root, "field 'clApproves'", ConstraintLayout.class);
        target.clResultTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_result_tip, "field 'clResultTip'", ConstraintLayout.class);
        target.clResultReasonTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_reason_tip, "field 'clResultReasonTip'", ConstraintLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.tvPicTip = Utils.findRequiredViewAsType(source, R.id.tv_pic_tip, "field 'tvPicTip'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.llApproves = Utils.findRequiredViewAsType(source, R.id.ll_approves, "field 'llApproves'", LinearLayout.class);
    }
}
