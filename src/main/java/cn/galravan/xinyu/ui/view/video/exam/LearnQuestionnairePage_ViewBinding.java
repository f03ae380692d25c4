/*
 * Binds the exam page's three question lists, state view, submit button and two section headers
 * after the base activity bindings, and clears them all on unbind.
 */
package cn.galravan.xinyu.ui.view.video.exam;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class LearnQuestionnairePage_ViewBinding extends BaseActivity_ViewBinding {
  private LearnQuestionnairePage target;

  @UiThread
  public LearnQuestionnairePage_ViewBinding(LearnQuestionnairePage target) {
    // With no source view given, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnQuestionnairePage_ViewBinding(LearnQuestionnairePage target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is of another type, so the
    // layout must contain all seven.
    target.mRvSingle = Utils.findRequiredViewAsType(source, R.id.rv_single, "field 'mRvSingle'", RecyclerView.class);
    target.mRvMuitl = Utils.findRequiredViewAsType(source, R.id.rv_muitl, "field 'mRvMuitl'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvMulti = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'mTvMulti'", TextView.class);
    target.tvJudge = Utils.findRequiredViewAsType(source, R.id.tv_judge, "field 'tvJudge'", TextView.class);
    target.mRvJudge = Utils.findRequiredViewAsType(source, R.id.rv_judge, "field 'mRvJudge'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LearnQuestionnairePage target = this.target;
    // A second unbind throws because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSingle = null;
    target.mRvMuitl = null;
    target.mMultiStateView = null;
    target.mBtnSubmit = null;
    target.mTvMulti = null;
    target.tvJudge = null;
    target.mRvJudge = null;

    super.unbind();
  }
}
