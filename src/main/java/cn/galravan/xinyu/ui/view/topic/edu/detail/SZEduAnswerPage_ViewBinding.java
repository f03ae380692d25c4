/*
 * Binds an answer page's quiz views and its two navigation buttons to the page's fields, and
 * clears them again. The two-argument constructor looks up every view under the given root and
 * routes clicks on both buttons to the page's onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind must run exactly once after binding: it nulls the
 * fields, detaches the listeners, then lets the base class unbind.
 */
package cn.galravan.xinyu.ui.view.topic.edu.detail;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SZEduAnswerPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set while bound; unbind sets it to null, so a second unbind throws.
   */
  private SZEduAnswerPage target;

  /**
   * Kept so unbind can detach the listener without going through the page's fields.
   */
  private View preClickView;
  private View nextClickView;

  @UiThread
  public SZEduAnswerPage_ViewBinding(SZEduAnswerPage target) {
    // The page's content view must already be set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SZEduAnswerPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVfQuiz = null;
    target.mBtnPre = null;
    target.mBtnNext = null;
    target.mQuiz1 = null;
    target.mQuiz2 = null;
    target.mQuiz3 = null;
    target.mQuiz4 = null;
    target.tilEnd1 = null;
    target.mEtEndTxt1 = null;

    // Detaching listeners stops late clicks from reaching a page whose fields are now null.
    preClickView.setOnClickListener(null);
    preClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;

    super.unbind();
  }

  @UiThread
  public SZEduAnswerPage_ViewBinding(final SZEduAnswerPage target, View source) {
    super(target, source);

    this.target = target;

    target.mVfQuiz = Utils.findRequiredViewAsType(source, R.id.vf_quiz, "field 'mVfQuiz'", ViewFlipper.class);
    View view;
    // Looked up as a plain View first so one reference serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_pre, "field 'mBtnPre' and method 'onViewClicked'");
    target.mBtnPre = Utils.castView(view, R.id.btn_pre, "field 'mBtnPre'", Button.class);
    preClickView = view;
    // Debouncing drops rapid repeat clicks; both buttons call onViewClicked, which tells them
    // apart by the view passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is absent or the view has another type.
    target.mQuiz1 = Utils.findRequiredViewAsType(source, R.id.rg_quiz1, "field 'mQuiz1'", RadioGroup.class);
    target.mQuiz2 = Utils.findRequiredViewAsType(source, R.id.rg_quiz2, "field 'mQuiz2'", RadioGroup.class);
    target.mQuiz3 = Utils.findRequiredViewAsType(source, R.id.rg_quiz3, "field 'mQuiz3'", RadioGroup.class);
    target.mQuiz4 = Utils.findRequiredViewAsType(source, R.id.rg_quiz4, "field 'mQuiz4'", RadioGroup.class);
    target.tilEnd1 = Utils.findRequiredViewAsType(source, R.id.text_input_content1, "field 'tilEnd1'", TextInputLayout.class);
    target.mEtEndTxt1 = Utils.findRequiredViewAsType(source, R.id.et_end1, "field 'mEtEndTxt1'", EditText.class);
  }
}
