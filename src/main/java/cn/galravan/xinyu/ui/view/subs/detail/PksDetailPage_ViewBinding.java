/*
 * Binds the views and string arrays that a PksDetailPage reads into its fields, and clears them
 * again. The one-argument constructor takes the activity window's decor view as the search root
 * and delegates to the two-argument one. That constructor lets the base binding run first, then
 * looks up each required view by id, stores it on the target, and finally loads two string arrays
 * from resources. unbind can succeed only once per binding: it drops the stored target, clears
 * every view field it set, then hands over to the base class.
 */
package cn.galravan.xinyu.ui.view.subs.detail;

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

public class PksDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only so unbind can reach the fields it filled; it is set to null in unbind, which is
     * how a second unbind is detected.
     */
    private PksDetailPage target;

    @UiThread
    public PksDetailPage_ViewBinding(PksDetailPage target) {
        // Searches the whole window, so the views are found only once the layout is attached to
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PksDetailPage_ViewBinding(PksDetailPage target, View source) {
        // The base binding runs first, so the fields it owns are set before the ones below.
        super(target, source);

        this.target = target;

        // Each lookup fails at once if the id is missing from the root or the view is not of the
        // given class; the quoted text names the field in that failure message.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'",
                MultiStateView.class);
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
        target.clStuNumber = Utils.findRequiredViewAsType(source, R.id.cl_stu_number, "field 'clStuNumber'",
                ConstraintLayout.class);
        target.clClass = Utils.findRequiredViewAsType(source, R.id.cl_class, "field 'clClass'", ConstraintLayout.class);
        target.clDep = Utils.findRequiredViewAsType(source, R.id.cl_dep, "field 'clDep'", ConstraintLayout.class);
        target.clXn = Utils.findRequiredViewAsType(source, R.id.cl_xn, "field 'clXn'", ConstraintLayout.class);
        target.clIdType = Utils.findRequiredViewAsType(source, R.id.cl_identity_type, "field 'clIdType'",
                ConstraintLayout.class);
        target.clIdNumber = Utils.findRequiredViewAsType(source, R.id.cl_identity_number, "field 'clIdNumber'",
                ConstraintLayout.class);
        target.clLevel = Utils.findRequiredViewAsType(source, R.id.cl_level, "field 'clLevel'", ConstraintLayout.class);
        target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'",
                ConstraintLayout.class);
        target.clReason = Utils.findRequiredViewAsType(source, R.id.cl_reason, "field 'clReason'", ConstraintLayout.class);
        target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'",
                ConstraintLayout.class);
        target.clApproveResult = Utils.findRequiredViewAsType(source, R.id.cl_approve_result, "field 'clApproveResult'",
                ConstraintLayout.class);
        target.clApproveComment = Utils.findRequiredViewAsType(source, R.id.cl_approve_comment,
                "field 'clApproveComment'", ConstraintLayout.class);
        target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
        target.clReject = Utils.findRequiredViewAsType(source, R.id.cl_reject, "field 'clReject'", ConstraintLayout.class);
        target.clApproves = Utils.findRequiredViewAsType(source, R.id.cl_approves_root, "field 'clApproves'",
                ConstraintLayout.class);
        target.clResultTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_result_tip, "field 'clResultTip'",
                ConstraintLayout.class);
        target.clResultReasonTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_reason_tip,
                "field 'clResultReasonTip'", ConstraintLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.tvPicTip = Utils.findRequiredViewAsType(source, R.id.tv_pic_tip, "field 'tvPicTip'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.llApproves = Utils.findRequiredViewAsType(source, R.id.ll_approves, "field 'llApproves'", LinearLayout.class);

        // The string arrays come from the context resources rather than the layout.
        Resources res = source.getContext().getResources();
        target.identifyType = res.getStringArray(R.array.subs_identify_type);
        target.level = res.getStringArray(R.array.subs_level);
    }

    @Override
    public void unbind() {
        PksDetailPage target = this.target;
        // A second unbind call fails here instead of silently clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding no longer refers to the activity.
        this.target = null;

        // Dropping the view references lets the views go with their layout; identifyType and level
        // are not reset here.
        target.multiStateView = null;
        target.clName = null;
        target.clStuNumber = null;
        target.clClass = null;
        target.clDep = null;
        target.clXn = null;
        target.clIdType = null;
        target.clIdNumber = null;
        target.clLevel = null;
        target.clCreateTime = null;
        target.clReason = null;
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

        // Base fields are cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
