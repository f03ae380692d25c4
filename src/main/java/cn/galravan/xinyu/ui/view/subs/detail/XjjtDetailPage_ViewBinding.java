/*
 * Binds views in the detail page's layout to fields on the page and later clears them. The
 * one-argument constructor uses the activity's decor view as the search root and passes it to the
 * two-argument constructor. That constructor lets the base binding run first, then finds each view
 * by id and stores it in a field on the target. unbind may be called only once after construction;
 * it nulls those fields and then calls the base class's unbind.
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

public class XjjtDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set only from construction until unbind; null means the bindings are cleared, which is what
     * unbind checks.
     */
    private XjjtDetailPage target;

    @UiThread
    public XjjtDetailPage_ViewBinding(XjjtDetailPage target) {
        // The decor view is the root of the window's view tree, so each lookup searches the whole
        // window. The content view must already be set when this runs, or the required lookups
        // below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XjjtDetailPage_ViewBinding(XjjtDetailPage target, View source) {
        // The base binding runs before any field here is assigned, so its own fields are set
        // first.
        super(target, source);

        this.target = target;

        // Each lookup is required: Butter Knife throws IllegalStateException, naming the quoted
        // field, if the id is absent or the view is not of the given class. A layout missing any
        // of these ids therefore fails here, not later with a NullPointerException.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
        target.clStuNumber = Utils.findRequiredViewAsType(source, R.id.cl_stu_number, "field 'clStuNumber'", ConstraintLayout.class);
        target.clDep = Utils.findRequiredViewAsType(source, R.id.cl_dep, "field 'clDep'", ConstraintLayout.class);
        target.clClass = Utils.findRequiredViewAsType(source, R.id.cl_class, "field 'clClass'", ConstraintLayout.class);
        target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
        target.clApplyClass = Utils.findRequiredViewAsType(source, R.id.cl_apply_class, "field 'clApplyClass'", ConstraintLayout.class);
        target.clXn = Utils.findRequiredViewAsType(source, R.id.cl_xn, "field 'clXn'", ConstraintLayout.class);
        target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'", ConstraintLayout.class);
        target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'", ConstraintLayout.class);
        target.clApproveResult = Utils.findRequiredViewAsType(source, R.id.cl_approve_result, "field 'clApproveResult'", ConstraintLayout.class);
        target.clApproveComment = Utils.findRequiredViewAsType(source, R.id.cl_approve_comment, "field 'clApproveComment'", ConstraintLayout.class);
        target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
        target.clReject = Utils.findRequiredViewAsType(source, R.id.cl_reject, "field 'clReject'", ConstraintLayout.class);
        // The field name and the id differ (clApproves and cl_approves_root), so renaming either
        // one must keep this pairing.
        target.clApproves = Utils.findRequiredViewAsType(source, R.id.cl_approves_root, "field 'clApproves'", ConstraintLayout.class);
        target.clResultTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_result_tip, "field 'clResultTip'", ConstraintLayout.class);
        target.clResultReasonTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_reason_tip, "field 'clResultReasonTip'", ConstraintLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.tvPicTip = Utils.findRequiredViewAsType(source, R.id.tv_pic_tip, "field 'tvPicTip'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.llApproves = Utils.findRequiredViewAsType(source, R.id.ll_approves, "field 'llApproves'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        XjjtDetailPage target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means any later call fails the check above.
        this.target = null;

        target.multiStateView = null;
        target.clName = null;
        target.clStuNumber = null;
        target.clDep = null;
        target.clClass = null;
        target.clType = null;
        target.clApplyClass = null;
        target.clXn = null;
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

        // The base class unbinds last, the reverse of construction, so this class's fields are
        // cleared before the base class's.
        super.unbind();
    }
}
