/*
 * Binds the view fields of a BcdcDetailPage to the views in its layout and later clears them,
 * using Butter Knife's Utils helper. The two-argument constructor lets the
 * BaseActivity_ViewBinding superclass bind first. It then looks up each required view id under the
 * given root, assigns the view to the matching package-visible field on the page, and loads three
 * string arrays from resources into the page. The one-argument constructor uses the activity
 * window's decor view as that root. unbind reverses this: it nulls the view fields and the stored
 * page, then hands off to the superclass, and it refuses a second call.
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

public class BcdcDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the page between binding and unbind; unbind sets it to null, so a null here marks the
     * bindings as already cleared.
     */
    private BcdcDetailPage boundPage;

    @UiThread
    public BcdcDetailPage_ViewBinding(
            BcdcDetailPage bcdcDetailPage
                                     ) {
        // The decor view is the root of the whole window, so every id in the page's content layout
        // can be found under it. The layout must already be inflated when this runs, because each
        // lookup is required.
        this(bcdcDetailPage, bcdcDetailPage.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        BcdcDetailPage bcdcDetailPage = this.boundPage;
        // A second unbind finds boundPage null and throws instead of clearing fields again.
        if (bcdcDetailPage == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The page reference is dropped first, so any later unbind hits the exception above.
            this.boundPage = null;
            // Only view fields are set to null here; eduType, bcType and bcReasonType, filled in
            // the constructor, stay on the page.
            bcdcDetailPage.multiStateView = null;
            bcdcDetailPage.clName = null;
            bcdcDetailPage.clSchool = null;
            bcdcDetailPage.clDep = null;
            bcdcDetailPage.clType = null;
            bcdcDetailPage.clSfpks = null;
            bcdcDetailPage.clMoney = null;
            bcdcDetailPage.clReason = null;
            bcdcDetailPage.clBcReason = null;
            bcdcDetailPage.clXn = null;
            bcdcDetailPage.clNx = null;
            bcdcDetailPage.clEdu = null;
            bcdcDetailPage.clCreateTime = null;
            bcdcDetailPage.clFinishTime = null;
            bcdcDetailPage.clApproveResult = null;
            bcdcDetailPage.clApproveComment = null;
            bcdcDetailPage.clPass = null;
            bcdcDetailPage.clReject = null;
            bcdcDetailPage.clApproves = null;
            bcdcDetailPage.clResultTip = null;
            bcdcDetailPage.clResultReasonTip = null;
            bcdcDetailPage.clBcMoney = null;
            bcdcDetailPage.etMoney = null;
            bcdcDetailPage.etContent = null;
            bcdcDetailPage.btnSubmit = null;
            bcdcDetailPage.tvPicTip = null;
            bcdcDetailPage.rvPics = null;
            bcdcDetailPage.llApproves = null;
            // The superclass clears its own bindings last, after this class's fields, which
            // reverses the constructor's order.
            super.unbind();
            return;
        }
    }


    @UiThread
    public BcdcDetailPage_ViewBinding(
            BcdcDetailPage bcdcDetailPage, View view) {
        // The base binding runs before any field here is looked up, so its fields are set first.
        super(bcdcDetailPage, view);
        this.boundPage = bcdcDetailPage;
        // findRequiredViewAsType fails with an exception when the id is absent or the view has
        // another type, and the quoted field name goes into that message.
        bcdcDetailPage.multiStateView = Utils
                .findRequiredViewAsType(view, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        bcdcDetailPage.clName = Utils
                .findRequiredViewAsType(view, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
        bcdcDetailPage.clSchool = Utils
                .findRequiredViewAsType(view, R.id.cl_school, "field 'clSchool'", ConstraintLayout.class);
        bcdcDetailPage.clDep = Utils
                .findRequiredViewAsType(view, R.id.cl_dep, "field 'clDep'", ConstraintLayout.class);
        bcdcDetailPage.clType = Utils
                .findRequiredViewAsType(view, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
        bcdcDetailPage.clSfpks = Utils
                .findRequiredViewAsType(view, R.id.cl_sfpks, "field 'clSfpks'", ConstraintLayout.class);
        bcdcDetailPage.clMoney = Utils
                .findRequiredViewAsType(view, R.id.cl_money, "field 'clMoney'", ConstraintLayout.class);
        bcdcDetailPage.clReason = Utils
                .findRequiredViewAsType(view, R.id.cl_reason, "field 'clReason'", ConstraintLayout.class);
        bcdcDetailPage.clBcReason = Utils
                .findRequiredViewAsType(view, R.id.cl_bc_reason, "field 'clBcReason'",
                        ConstraintLayout.class);
        bcdcDetailPage.clXn = Utils
                .findRequiredViewAsType(view, R.id.cl_xn, "field 'clXn'", ConstraintLayout.class);
        bcdcDetailPage.clNx = Utils
                .findRequiredViewAsType(view, R.id.cl_nx, "field 'clNx'", ConstraintLayout.class);
        bcdcDetailPage.clEdu = Utils
                .findRequiredViewAsType(view, R.id.cl_edu, "field 'clEdu'", ConstraintLayout.class);
        bcdcDetailPage.clCreateTime = Utils
                .findRequiredViewAsType(view, R.id.cl_create_time, "field 'clCreateTime'",
                        ConstraintLayout.class);
        bcdcDetailPage.clFinishTime = Utils
                .findRequiredViewAsType(view, R.id.cl_finish_time, "field 'clFinishTime'",
                        ConstraintLayout.class);
        bcdcDetailPage.clApproveResult = Utils
                .findRequiredViewAsType(view, R.id.cl_approve_result, "field 'clApproveResult'",
                        ConstraintLayout.class);
        bcdcDetailPage.clApproveComment = Utils
                .findRequiredViewAsType(view, R.id.cl_approve_comment, "field 'clApproveComment'",
                        ConstraintLayout.class);
        bcdcDetailPage.clPass = Utils
                .findRequiredViewAsType(view, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
        bcdcDetailPage.clReject = Utils
                .findRequiredViewAsType(view, R.id.cl_reject, "field 'clReject'", ConstraintLayout.class);
        // The layout ids do not always match the field names: cl_approves_root fills clApproves,
        // and the three tip ids below fill clResultTip, clResultReasonTip and clBcMoney.
        bcdcDetailPage.clApproves = Utils
                .findRequiredViewAsType(view, R.id.cl_approves_root, "field 'clApproves'",
                        ConstraintLayout.class);
        bcdcDetailPage.clResultTip = Utils
                .findRequiredViewAsType(view, R.id.cl_approve_result_tip, "field 'clResultTip'",
                        ConstraintLayout.class);
        bcdcDetailPage.clResultReasonTip = Utils
                .findRequiredViewAsType(view, R.id.cl_approve_reason_tip, "field 'clResultReasonTip'",
                        ConstraintLayout.class);
        bcdcDetailPage.clBcMoney = Utils
                .findRequiredViewAsType(view, R.id.cl_approve_money_tip, "field 'clBcMoney'",
                        ConstraintLayout.class);
        bcdcDetailPage.etMoney = Utils
                .findRequiredViewAsType(view, R.id.et_money, "field 'etMoney'", EditText.class);
        bcdcDetailPage.etContent = Utils
                .findRequiredViewAsType(view, R.id.et_content, "field 'etContent'", EditText.class);
        bcdcDetailPage.btnSubmit = Utils
                .findRequiredViewAsType(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        bcdcDetailPage.tvPicTip = Utils
                .findRequiredViewAsType(view, R.id.tv_pic_tip, "field 'tvPicTip'", TextView.class);
        bcdcDetailPage.rvPics = Utils
                .findRequiredViewAsType(view, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        bcdcDetailPage.llApproves = Utils
                .findRequiredViewAsType(view, R.id.ll_approves, "field 'llApproves'",
                        LinearLayout.class);
        // The resources come from the root view's context, which is the page's own context when
        // the decor-view constructor is used.
        Resources resources = view.getContext().getResources();
        // The three arrays are read once, at bind time, and stay as plain String[] values on the
        // page.
        bcdcDetailPage.eduType = resources.getStringArray(R.array.subs_edu_type);
        bcdcDetailPage.bcType = resources.getStringArray(R.array.subs_bc_type);
        bcdcDetailPage.bcReasonType = resources.getStringArray(R.array.subs_bc_reason_type);
    }
}
