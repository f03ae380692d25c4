/*
 * Binds the approval detail page's view fields to views found under a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that root
 * and delegates to the two-argument one. That constructor lets the base binding bind its own
 * fields first, then looks up each view by id and casts it to the field's type. unbind reverses
 * this: it clears the stored target so a second call fails, nulls every field it set, and only
 * then hands off to the base unbind.
 */
package cn.galravan.xinyu.ui.view.three21.process;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class WaitApproveDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the page between construction and unbind; a null value means the bindings were already
     * cleared.
     */
    private WaitApproveDetailPage target;

    @UiThread
    public WaitApproveDetailPage_ViewBinding(WaitApproveDetailPage target) {
        // The decor view covers the whole window, so any id in the activity's content hierarchy
        // can be found, provided the content view is already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitApproveDetailPage_ViewBinding(WaitApproveDetailPage target, View source) {
        // The base binding binds the fields inherited from the base activity before this class
        // binds the page's own fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type; the quoted field name appears in that message to show which binding
        // failed.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
        target.tvPicHint = Utils.findRequiredViewAsType(source, R.id.tv_pic_hint, "field 'tvPicHint'", TextView.class);
        target.clActTime = Utils.findRequiredViewAsType(source, R.id.cl_act_time, "field 'clActTime'", ConstraintLayout.class);
        target.clActStuSpeech = Utils.findRequiredViewAsType(source, R.id.cl_act_stu_speech, "field 'clActStuSpeech'", ConstraintLayout.class);
        target.clActTitle = Utils.findRequiredViewAsType(source, R.id.cl_act_title, "field 'clActTitle'", ConstraintLayout.class);
        target.clActContent = Utils.findRequiredViewAsType(source, R.id.cl_act_content, "field 'clActContent'", ConstraintLayout.class);
        target.clActType = Utils.findRequiredViewAsType(source, R.id.cl_act_type, "field 'clActType'", ConstraintLayout.class);
        target.clActTheme = Utils.findRequiredViewAsType(source, R.id.cl_act_theme, "field 'clActTheme'", ConstraintLayout.class);
        target.clActTarget = Utils.findRequiredViewAsType(source, R.id.cl_act_target, "field 'clActTarget'", ConstraintLayout.class);
        // The id and the field name differ in word order here (ll_target_other versus
        // llOtherTarget), so searching by one will not find the other.
        target.llOtherTarget = Utils.findRequiredViewAsType(source, R.id.ll_target_other, "field 'llOtherTarget'", LinearLayout.class);
        target.etOtherTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etOtherTarget'", EditText.class);
        target.clActProblem = Utils.findRequiredViewAsType(source, R.id.cl_act_problem, "field 'clActProblem'", ConstraintLayout.class);
        target.clActSolveProcess = Utils.findRequiredViewAsType(source, R.id.cl_act_solveProcess, "field 'clActSolveProcess'", ConstraintLayout.class);
        target.clActSolveResult = Utils.findRequiredViewAsType(source, R.id.cl_act_solveResult, "field 'clActSolveResult'", ConstraintLayout.class);
        // These two scroll views are found by the ids nsv_step_1 and nsv_step_2 and stored as
        // stepOne and stepTwo.
        target.stepOne = Utils.findRequiredViewAsType(source, R.id.nsv_step_1, "field 'stepOne'", NestedScrollView.class);
        target.stepTwo = Utils.findRequiredViewAsType(source, R.id.nsv_step_2, "field 'stepTwo'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        WaitApproveDetailPage target = this.target;
        // A second unbind call reaches this line with a null target and throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The stored target is cleared first, so later calls hit the check above even though the
        // local copy is still used below.
        this.target = null;

        target.multiStateView = null;
        target.tvName = null;
        target.tvTime = null;
        target.rvPics = null;
        target.ivbAdd = null;
        target.tvPicHint = null;
        target.clActTime = null;
        target.clActStuSpeech = null;
        target.clActTitle = null;
        target.clActContent = null;
        target.clActType = null;
        target.clActTheme = null;
        target.clActTarget = null;
        target.llOtherTarget = null;
        target.etOtherTarget = null;
        target.clActProblem = null;
        target.clActSolveProcess = null;
        target.clActSolveResult = null;
        target.stepOne = null;
        target.stepTwo = null;

        // The base bindings are released last, the reverse of the constructor, where they were
        // bound first.
        super.unbind();
    }
}
