/*
 * Looks up each view of ZxjDetailPage inside a source view tree and stores it in the page's
 * matching field, and clears those fields again on unbind. The constructor that takes only the
 * page uses the page window's decor view as the root to search. Each lookup needs its id to exist
 * under that root, so the layout and these ids must change together. The unbind method clears the
 * stored page, then every field, then calls the base unbind, so a binding can be released only
 * once.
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

public class ZxjDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can reach the page's fields; null after unbind, which is how a repeated
     * unbind is detected.
     */
    private ZxjDetailPage target;

    @UiThread
    public ZxjDetailPage_ViewBinding(ZxjDetailPage target) {
        // Searches the whole window from its decor view, so the page's content view must already
        // be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZxjDetailPage_ViewBinding(ZxjDetailPage target, View source) {
        // The base binding receives the same target and source, so both search the same view tree.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class; if the
        // id is absent it throws IllegalStateException naming the quoted field, and a view of
        // another class fails the cast.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'",
                MultiStateView.class);
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'",
                ConstraintLayout.class);
        target.clStuNumber = Utils.findRequiredViewAsType(source, R.id.cl_stu_number, "field 'clStuNumber'",
                ConstraintLayout.class);
        target.clClass = Utils.findRequiredViewAsType(source, R.id.cl_class, "field 'clClass'",
                ConstraintLayout.class);
        target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'",
                ConstraintLayout.class);
        target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'",
                ConstraintLayout.class);
        target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'",
                ConstraintLayout.class);
        target.clApproveResult = Utils.findRequiredViewAsType(source, R.id.cl_approve_result, "field 'clApproveResult'",
                ConstraintLayout.class);
        target.clApproveComment = Utils.findRequiredViewAsType(source, R.id.cl_approve_comment, "field 'clApproveComment'",
                ConstraintLayout.class);
        target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'",
                ConstraintLayout.class);
        target.clReject = Utils.findRequiredViewAsType(source, R.id.cl_reject, "field 'clReject'",
                ConstraintLayout.class);
        // The field name and the id differ here (clApproves is bound to cl_approves_root), so
        // renaming one does not rename the other.
        target.clApproves = Utils.findRequiredViewAsType(source, R.id.cl_approves_root, "field 'clApproves'",
                ConstraintLayout.class);

        // clResultTip is bound to cl_approve_result_tip, and the next field to
        // cl_approve_reason_tip; the field names do not follow the ids.
        target.clResultTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_result_tip, "field 'clResultTip'",
                ConstraintLayout.class);

        target.clResultReasonTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_reason_tip, "field 'clResultReasonTip'",
                ConstraintLayout.class);

        // The view with id et_content must be an EditText, since the cast is checked.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'",
                EditText.class);

        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'",
                Button.class);

        target.tvPicTip = Utils.findRequiredViewAsType(source, R.id.tv_pic_tip, "field 'tvPicTip'",
                TextView.class);

        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'",
                RecyclerView.class);

        target.llApproves = Utils.findRequiredViewAsType(source, R.id.ll_approves, "field 'llApproves'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZxjDetailPage target = this.target;
        // A second unbind reaches this check with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind fails at the check above.
        this.target = null;

        // Nulling each field drops the page's references to the views, so the page no longer holds
        // the view tree after unbinding.
        target.multiStateView = null;
        target.clName = null;
        target.clStuNumber = null;
        target.clClass = null;
        target.clType = null;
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

        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
