/*
 * Binds the views of LeaderCreate321Page from its inflated layout into that activity's fields, on
 * top of whatever BaseActivity_ViewBinding binds for the base class. The constructor runs the base
 * binding first and then looks up each id; unbind also runs the base first and then clears this
 * class's fields. Every field is written straight onto the target, so those fields must keep
 * package or wider access in the activity.
 */
package cn.galravan.xinyu.ui.view.topic.three21.create;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class LeaderCreate321Page_ViewBinding<T extends LeaderCreate321Page> extends BaseActivity_ViewBinding<T> {

    /**
     * Each lookup is required: if the layout lacks the id or the view has another type,
     * ButterKnife throws an IllegalStateException that quotes the field text given here. A layout
     * change that drops one of these ids therefore fails at bind time, not later.
     */
    @UiThread
    public LeaderCreate321Page_ViewBinding(T target, View source) {
        super(target, source);

        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);

        target.clActTime = Utils.findRequiredViewAsType(source, R.id.cl_act_time, "field 'clActTime'", ConstraintLayout.class);
        target.clActStuSpeech = Utils.findRequiredViewAsType(source, R.id.cl_act_stu_speech, "field 'clActStuSpeech'", ConstraintLayout.class);
        target.clActContent = Utils.findRequiredViewAsType(source, R.id.cl_act_content, "field 'clActContent'", ConstraintLayout.class);
        target.clActType = Utils.findRequiredViewAsType(source, R.id.cl_act_type, "field 'clActType'", ConstraintLayout.class);
        target.clActTheme = Utils.findRequiredViewAsType(source, R.id.cl_act_theme, "field 'clActTheme'", ConstraintLayout.class);
        target.clActTarget = Utils.findRequiredViewAsType(source, R.id.cl_act_target, "field 'clActTarget'", ConstraintLayout.class);
        target.clActTargetOther = Utils.findRequiredViewAsType(source, R.id.cl_act_target_other, "field 'clActTargetOther'", ConstraintLayout.class);
        target.clActProblem = Utils.findRequiredViewAsType(source, R.id.cl_act_problem, "field 'clActProblem'", ConstraintLayout.class);
        target.clActSolveProcess = Utils.findRequiredViewAsType(source, R.id.cl_act_solveProcess, "field 'clActSolveProcess'", ConstraintLayout.class);
        target.clActSolveResult = Utils.findRequiredViewAsType(source, R.id.cl_act_solveResult, "field 'clActSolveResult'", ConstraintLayout.class);

        // The two NestedScrollView containers nsv_step_1 and nsv_step_2 go into the fields stepOne
        // and stepTwo, which is what the activity reads.
        target.stepOne = Utils.findRequiredViewAsType(source, R.id.nsv_step_1, "field 'stepOne'", NestedScrollView.class);
        target.stepTwo = Utils.findRequiredViewAsType(source, R.id.nsv_step_2, "field 'stepTwo'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind() runs, so the clears below use the
        // reference taken before the base class's own unbind.
        T target = this.target;

        super.unbind();

        // Nulling each field drops the activity's references to the views; any activity code that
        // touches these fields after unbind sees null.
        target.etTitle = null;
        target.rvPics = null;
        target.ivbAdd = null;

        target.clActTime = null;
        target.clActStuSpeech = null;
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
