/*
 * Looks up each view of a JmxfDetailPage by resource id inside a root view and stores it in the
 * matching field, then clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root and hands off to the two-argument one. That
 * constructor lets the base binding fill the inherited fields first, then fills this page's
 * fields. unbind is the counterpart: it is only valid once per binding, clears this page's fields
 * and then calls the base unbind.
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

public class JmxfDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound page; it stays set until unbind, and null afterwards marks the binding as already
     * cleared.
     */
    private JmxfDetailPage target;

    @UiThread
    public JmxfDetailPage_ViewBinding(JmxfDetailPage target) {
        // The decor view is the root of the whole window, so the page's layout must already be set
        // when this runs or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JmxfDetailPage_ViewBinding(JmxfDetailPage target, View source) {
        // The base binding runs first, so inherited fields are filled before this page's own
        // fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class,
        // and the quoted field name appears in that failure message.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
        target.clSchool = Utils.findRequiredViewAsType(source, R.id.cl_school, "field 'clSchool'", ConstraintLayout.class);
        target.clMajor = Utils.findRequiredViewAsType(source, R.id.cl_major, "field 'clMajor'", ConstraintLayout.class);
        target.clXf = Utils.findRequiredViewAsType(source, R.id.cl_xf, "field 'clXf'", ConstraintLayout.class);
        target.clXn = Utils.findRequiredViewAsType(source, R.id.cl_xn, "field 'clXn'", ConstraintLayout.class);
        target.clNx = Utils.findRequiredViewAsType(source, R.id.cl_nx, "field 'clNx'", ConstraintLayout.class);
        target.clSfpks = Utils.findRequiredViewAsType(source, R.id.cl_sfpks, "field 'clSfpks'", ConstraintLayout.class);
        target.clReason = Utils.findRequiredViewAsType(source, R.id.cl_reason, "field 'clReason'", ConstraintLayout.class);
        target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'", ConstraintLayout.class);
        target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'", ConstraintLayout.class);
        target.clApproveResult = Utils.findRequiredViewAsType(source, R.id.cl_approve_result, "field 'clApproveResult'", ConstraintLayout.class);
        target.clApproveComment = Utils.findRequiredViewAsType(source, R.id.cl_approve_comment, "field 'clApproveComment'", ConstraintLayout.class);
        target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
        target.clReject = Utils.findRequiredViewAsType(source, R.id.cl_reject, "field 'clReject'", ConstraintLayout.class);
        // The field names do not always match the ids: clApproves comes from cl_approves_root, and
        // clBcMoney below comes from cl_approve_money_tip.
        target.clApproves = Utils.findRequiredViewAsType(source, R.id.cl_approves_root, "field 'clApproves'", ConstraintLayout.class);
        target.clResultTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_result_tip, "field 'clResultTip'", ConstraintLayout.class);
        target.clResultReasonTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_reason_tip, "field 'clResultReasonTip'", ConstraintLayout.class);
        target.clBcMoney = Utils.findRequiredViewAsType(source, R.id.cl_approve_money_tip, "field 'clBcMoney'", ConstraintLayout.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.tvPicTip = Utils.findRequiredViewAsType(source, R.id.tv_pic_tip, "field 'tvPicTip'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.llApproves = Utils.findRequiredViewAsType(source, R.id.ll_approves, "field 'llApproves'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local so the field can be cleared before the views are
        // released.
        JmxfDetailPage target = this.target;
        // A second call to unbind lands here because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields means a repeated or re-entrant unbind fails at the
        // check above and does not reach the field resets.
        this.target = null;

        target.multiStateView = null;
        target.clName = null;
        target.clSchool = null;
        target.clMajor = null;
        target.clXf = null;
        target.clXn = null;
        target.clNx = null;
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
        target.clBcMoney = null;
        target.etMoney = null;
        target.etContent = null;
        target.btnSubmit = null;
        target.tvPicTip = null;
        target.rvPics = null;
        target.llApproves = null;

        // The base unbind runs last, mirroring the constructor: inherited fields are cleared after
        // this page's own fields.
        super.unbind();
    }
}
