/*
 * Binds the views of an ActivityModPage layout to the page's fields and clears them again. The
 * constructor first lets BaseActivity_ViewBinding bind its own part. It then looks up each view by
 * resource id under source, checks its type and stores it in the matching field of target.
 * unbind() runs the base unbind and then sets every field bound here back to null, so the page
 * holds no view references afterwards.
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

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
 * Adds this page's form views on top of whatever the base activity binding handles, so the two
 * classes must be bound and unbound together.
 */
public class ActivityModPage_ViewBinding<T extends ActivityModPage> extends BaseActivity_ViewBinding<T> {
  /**
   * Must run on the UI thread. Any lookup that finds no view, or a view of another type, fails at
   * once with the quoted field name in its message.
   */
  @UiThread
  public ActivityModPage_ViewBinding(T target, View source) {
    super(target, source);

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
    target.tvPicHint = Utils.findRequiredViewAsType(source, R.id.tv_pic_hint, "field 'tvPicHint'", TextView.class);
    target.clActTime = Utils.findRequiredViewAsType(source, R.id.cl_act_time, "field 'clActTime'", ConstraintLayout.class);
    // The EditText field is bound from the id tv_stu_speech, so that id must refer to an editable
    // view in the layout.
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
    // The two step containers are NestedScrollView instances with ids nsv_step_1 and nsv_step_2.
    target.stepOne = Utils.findRequiredViewAsType(source, R.id.nsv_step_1, "field 'stepOne'", NestedScrollView.class);
    target.stepTwo = Utils.findRequiredViewAsType(source, R.id.nsv_step_2, "field 'stepTwo'", NestedScrollView.class);
  }

  /**
   * Nulls only the fields bound in this class; the base class handles its own fields.
   */
  @Override public void unbind() {
    // target is copied into a local before super.unbind(), so the clearing below does not depend
    // on this.target once the base class has unbound.
    T target = this.target;

    super.unbind();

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
