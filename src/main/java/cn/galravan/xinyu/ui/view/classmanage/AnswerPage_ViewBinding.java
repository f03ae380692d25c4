/*
 * Connects AnswerPage's view fields to the views in its layout and clears them again on unbind.
 * The base binding runs first. The constructor then looks up each view by id with
 * Utils.findRequiredViewAsType, which throws if a view is missing or has another type. unbind
 * nulls the same fields before delegating to the base class.
 */
package cn.galravan.xinyu.ui.view.classmanage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AnswerPage_ViewBinding extends BaseActivity_ViewBinding {
  private AnswerPage target;

  @UiThread
  public AnswerPage_ViewBinding(AnswerPage target) {
    // With no source view given, the activity's decor view is searched, so the layout must already
    // hold every bound id or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerPage_ViewBinding(AnswerPage target, View source) {
    super(target, source);

    this.target = target;

    target.mTvAnswersOne = Utils.findRequiredViewAsType(source, R.id.tv_answers_one, "field 'mTvAnswersOne'", TextView.class);
    target.mTvAnswersTwo = Utils.findRequiredViewAsType(source, R.id.tv_answers_two, "field 'mTvAnswersTwo'", TextView.class);
    target.mTvAnswersThree = Utils.findRequiredViewAsType(source, R.id.tv_answers_three, "field 'mTvAnswersThree'", TextView.class);
    target.mTvAnswersFour = Utils.findRequiredViewAsType(source, R.id.tv_answers_four, "field 'mTvAnswersFour'", TextView.class);
    target.mTvAnswersFive = Utils.findRequiredViewAsType(source, R.id.tv_answers_five, "field 'mTvAnswersFive'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvAnswersSix = Utils.findRequiredViewAsType(source, R.id.tv_answers_six, "field 'mTvAnswersSix'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mTeacherApprove = Utils.findRequiredViewAsType(source, R.id.teacher_approve, "field 'mTeacherApprove'", TextView.class);
    target.mTeacher = Utils.findRequiredViewAsType(source, R.id.counsellor, "field 'mTeacher'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnswerPage target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAnswersOne = null;
    target.mTvAnswersTwo = null;
    target.mTvAnswersThree = null;
    target.mTvAnswersFour = null;
    target.mTvAnswersFive = null;
    target.mBtnSubmit = null;
    target.mTvAnswersSix = null;
    target.mMultiStateView = null;
    target.mTeacherApprove = null;
    target.mTeacher = null;

    // The base class is unbound last, after this subclass's fields are cleared.
    super.unbind();
  }
}
