/*
 * Binds the detail page's views into fields of the target activity by resource id, after the base
 * class has bound its own views. The constructor runs each lookup once when the binding is made,
 * and unbind() later releases every one of those references. The two NestedScrollView fields hold
 * the page's two step containers, and the ConstraintLayout fields hold one row per activity
 * attribute.
 */
package cn.galravan.xinyu.ui.view.topic.three21.process;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * The bound type is generic so that WaitApproveDetailPage or any subclass of it can use this
 * binding unchanged.
 */
public class WaitApproveDetailPage_ViewBinding<T extends WaitApproveDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public WaitApproveDetailPage_ViewBinding(T target, View source) {
        // The base binding runs first, so the views that BaseActivity_ViewBinding handles are
        // ready before this page's fields are filled.
        super(target, source);

        // findRequiredViewAsType throws if the id is not in the inflated layout or the view is not
        // of the given class, and the quoted field text names the failing field in that error, so
        // a layout change shows up as soon as the page binds.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
        target.tvPicHint = Utils.findRequiredViewAsType(source, R.id.tv_pic_hint, "field 'tvPicHint'", TextView.class);
        target.clActTime = Utils.findRequiredViewAsType(source, R.id.cl_act_time, "field 'clActTime'", ConstraintLayout.class);
        target.etStuSpeech = Utils.findRequiredViewAsType(source, R.id.tv_stu_speech, "field 'etStuSpeech'", EditText.class);
        target.clActTitle = Utils.findRequiredViewAsType(source, R.id.cl_act_title, "field 'clActTitle'", ConstraintLayout.class);
        target.clActContent = Utils.findRequiredViewAsType(source, R.id.cl_act_content, "field 'clActContent'", ConstraintLayout.class);
        target.clActType = Utils.findRequiredViewAsType(source, R.id.cl_act_type, "field 'clActType'", ConstraintLayout.class);
        target.clActTheme = Utils.findRequiredViewAsType(source, R.id.cl_act_theme, "field 'clActTheme'", ConstraintLayout.class);
        target.clActTarget = Utils.findRequiredViewAsType(source, R.id.cl_act_target, "field 'clActTarget'", ConstraintLayout.class);
        target.clActTargetOther = Utils.findRequiredViewAsType(source, R.id.cl_act_target_other, "field 'clActTargetOther'", ConstraintLayout.class);
        target.clActProblem = Utils.findRequiredViewAsType(source, R.id.cl_act_problem, "field 'clActProblem'", ConstraintLayout.class);
        target.clActSolveProcess = Utils.findRequiredViewAsType(source, R.id.cl_act_solveProcess, "field 'clActSolveProcess'", ConstraintLayout.class);
        target.clActSolveResult = Utils.findRequiredViewAsType(source, R.id.cl_act_solveResult, "field 'clActSolveResult'", ConstraintLayout.class);

        // Each step container is a separate NestedScrollView, so each step scrolls on its own.
        target.stepOne = Utils.findRequiredViewAsType(source, R.id.nsv_step_1, "field 'stepOne'", NestedScrollView.class);
        target.stepTwo = Utils.findRequiredViewAsType(source, R.id.nsv_step_2, "field 'stepTwo'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind() runs, so the field clearing below
        // still has a reference to work on after the base class has finished.
        T target = this.target;

        super.unbind();

        // Nulling each field drops the activity's hold on views it no longer shows, so they are
        // not referenced after unbind.
        target.tvName = null;
        target.tvTime = null;
        target.rvPics = null;
        target.ivbAdd = null;
        target.tvPicHint = null;
        target.clActTime = null;
        target.etStuSpeech = null;
        target.clActTitle = null;
        target.clActContent = null;
        target.clActType = null;
        target.clActTheme = null;
        target.clActTarget = null;
        target.clActTargetOther = null;
        target.clActProblem = null;
        target.clActSolveProcess = null;
        target.clActSolveResult = null;

        target.stepOne = null;
        target.stepTwo = null;
    }
}
