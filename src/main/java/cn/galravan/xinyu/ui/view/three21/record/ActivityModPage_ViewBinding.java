/*
 * Connects an ActivityModPage to the views of its layout and detaches them again later.
 * Construction calls the base binding first, then finds each id in the root, checks its class and
 * stores it in the page field of the same name. unbind clears those fields and then hands over to
 * the base class. It expects one construction followed by one unbind; repeating unbind throws
 * because the stored page is already gone.
 */
package cn.galravan.xinyu.ui.view.three21.record;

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

public class ActivityModPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The page being filled; set in the two-argument constructor and nulled in unbind, so its null
     * state marks a binding that is already cleared.
     */
    private ActivityModPage boundPage;

    /**
     * For an activity the root is its window's decor view, which means the lookups search the
     * entire window rather than one content view.
     */
    @UiThread
    public ActivityModPage_ViewBinding(ActivityModPage page) {
        this(page, page.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // A local copy keeps the page reachable after the field itself has been cleared.
        ActivityModPage page = this.boundPage;
        if (page == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling this first means any later unbind throws at the null check instead of
            // clearing the fields a second time.
            this.boundPage = null;
            page.multiStateView = null;
            page.tvName = null;
            page.tvTime = null;
            page.rvPics = null;
            page.ivbAdd = null;
            page.tvPicHint = null;
            page.clActTime = null;
            page.tvSignInLocation = null;
            page.tvSignInTime = null;
            page.tvSignOutLocation = null;
            page.tvSignOutTime = null;
            page.clActStuSpeech = null;
            page.clActTitle = null;
            page.clActContent = null;
            page.clActType = null;
            page.clActTheme = null;
            page.clActTarget = null;
            page.tvTargetResult = null;
            page.rvStu = null;
            page.vStuDivider = null;
            page.llOtherTarget = null;
            page.etOtherTarget = null;
            page.clActProblem = null;
            page.clActSolveProcess = null;
            page.clActSolveResult = null;
            page.stepOne = null;
            page.stepTwo = null;
            // The base binding is released only after every field of this class, the reverse of
            // the constructor's order.
            super.unbind();
        }
    }

    @UiThread
    public ActivityModPage_ViewBinding(ActivityModPage page, View view) {
        // The base constructor runs before boundPage is set and before any of this class's
        // lookups.
        super(page, view);
        this.boundPage = page;
        // A missing id or a view of another class throws here, naming the quoted field, so the
        // layout must contain every view listed below.
        page.multiStateView = Utils.findRequiredViewAsType(view, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        page.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        page.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        page.rvPics = Utils.findRequiredViewAsType(view, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        // The add control is required to be an AppCompatImageButton, not just any clickable view.
        page.ivbAdd = Utils.findRequiredViewAsType(view, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
        page.tvPicHint = Utils.findRequiredViewAsType(view, R.id.tv_pic_hint, "field 'tvPicHint'", TextView.class);
        page.clActTime = Utils.findRequiredViewAsType(view, R.id.cl_act_time, "field 'clActTime'", ConstraintLayout.class);
        page.tvSignInLocation = Utils.findRequiredViewAsType(view, R.id.tv_sign_in_location, "field 'tvSignInLocation'", TextView.class);
        page.tvSignInTime = Utils.findRequiredViewAsType(view, R.id.tv_sign_in_time, "field 'tvSignInTime'", TextView.class);
        page.tvSignOutLocation = Utils.findRequiredViewAsType(view, R.id.tv_sign_out_location, "field 'tvSignOutLocation'", TextView.class);
        page.tvSignOutTime = Utils.findRequiredViewAsType(view, R.id.tv_sign_out_time, "field 'tvSignOutTime'", TextView.class);
        page.clActStuSpeech = Utils.findRequiredViewAsType(view, R.id.cl_act_stu_speech, "field 'clActStuSpeech'", ConstraintLayout.class);
        page.clActTitle = Utils.findRequiredViewAsType(view, R.id.cl_act_title, "field 'clActTitle'", ConstraintLayout.class);
        page.clActContent = Utils.findRequiredViewAsType(view, R.id.cl_act_content, "field 'clActContent'", ConstraintLayout.class);
        page.clActType = Utils.findRequiredViewAsType(view, R.id.cl_act_type, "field 'clActType'", ConstraintLayout.class);
        page.clActTheme = Utils.findRequiredViewAsType(view, R.id.cl_act_theme, "field 'clActTheme'", ConstraintLayout.class);
        page.clActTarget = Utils.findRequiredViewAsType(view, R.id.cl_act_target, "field 'clActTarget'", ConstraintLayout.class);
        page.tvTargetResult = Utils.findRequiredViewAsType(view, R.id.tv_target_result, "field 'tvTargetResult'", TextView.class);
        page.rvStu = Utils.findRequiredViewAsType(view, R.id.rv_stu, "field 'rvStu'", RecyclerView.class);
        // Only findRequiredView is used for the divider, with no class check, so any View type is
        // accepted as long as the id exists.
        page.vStuDivider = Utils.findRequiredView(view, R.id.rv_stu_divider, "field 'vStuDivider'");
        page.llOtherTarget = Utils.findRequiredViewAsType(view, R.id.ll_target_other, "field 'llOtherTarget'", LinearLayout.class);
        // The other-target input is bound as EditText, while its surrounding LinearLayout is bound
        // separately as llOtherTarget.
        page.etOtherTarget = Utils.findRequiredViewAsType(view, R.id.et_target, "field 'etOtherTarget'", EditText.class);
        page.clActProblem = Utils.findRequiredViewAsType(view, R.id.cl_act_problem, "field 'clActProblem'", ConstraintLayout.class);
        page.clActSolveProcess = Utils.findRequiredViewAsType(view, R.id.cl_act_solveProcess, "field 'clActSolveProcess'", ConstraintLayout.class);
        page.clActSolveResult = Utils.findRequiredViewAsType(view, R.id.cl_act_solveResult, "field 'clActSolveResult'", ConstraintLayout.class);
        // The two step containers are bound together as separate NestedScrollView instances; both
        // ids must be present in the layout.
        page.stepOne = Utils.findRequiredViewAsType(view, R.id.nsv_step_1, "field 'stepOne'", NestedScrollView.class);
        page.stepTwo = Utils.findRequiredViewAsType(view, R.id.nsv_step_2, "field 'stepTwo'", NestedScrollView.class);
    }
}
