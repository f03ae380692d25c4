/*
 * Binds a two-step password-recovery page to its views. The constructor looks up step labels, step
 * containers, and the phone, password and verify-code inputs by id and assigns them to the page's
 * fields. It also wires the next, submit and get-code controls to the page's single onViewClicked
 * handler. The three clickable views are kept in private fields so that unbind can later detach
 * their listeners. unbind reads those fields and then nulls them, so it must come after the
 * constructor and run only once.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class FindPwdPage_ViewBinding<T extends FindPwdPage> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener from the next button.
   */
  private View nextButtonView;

  private View submitButtonView;

  private View getCodeButtonView;

  @UiThread
  public FindPwdPage_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each clickable control, so one raw lookup serves both the typed field cast and
    // the listener registration.
    View view;
    target.mTvStep1 = Utils.findRequiredViewAsType(source, R.id.step_1, "field 'mTvStep1'", TextView.class);
    target.mTvStep2 = Utils.findRequiredViewAsType(source, R.id.step_2, "field 'mTvStep2'", TextView.class);
    target.mTvStep1Title = Utils.findRequiredViewAsType(source, R.id.step_1_tv, "field 'mTvStep1Title'", TextView.class);
    target.mTvStep2Title = Utils.findRequiredViewAsType(source, R.id.step_2_tv, "field 'mTvStep2Title'", TextView.class);
    target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'mLlStepOne'", LinearLayout.class);
    target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'mLlStepTwo'", LinearLayout.class);
    // The page's phone field is bound to the et_stu_id id, so the layout must carry that id.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_stu_id, "field 'mEtPhone'", EditText.class);
    target.mTvPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_pwd_tip, "field 'mTvPwdTip'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextButtonView = view;
    // All three listeners forward the clicked view to the same method, so onViewClicked must tell
    // the controls apart by the view it receives. The debouncing base drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    getCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_tip, "field 'mTvVerifyTip'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind(), so the page reference stays available for clearing fields
    // whatever the base class does with its own target reference.
    T target = this.target;

    super.unbind();

    target.mTvStep1 = null;
    target.mTvStep2 = null;
    target.mTvStep1Title = null;
    target.mTvStep2Title = null;
    target.mLlStepOne = null;
    target.mLlStepTwo = null;
    target.mEtPhone = null;
    target.mTvPwdTip = null;
    target.mEtPassword = null;
    target.mEtPassword2 = null;
    target.mBtnNext = null;
    target.mBtnSubmit = null;
    target.mEtVerifyCode = null;
    target.mTvGetCode = null;
    target.mTvVerifyTip = null;

    // Listeners are removed as well as fields nulled, because each anonymous listener captures the
    // page and would otherwise keep it reachable from these views.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    getCodeButtonView.setOnClickListener(null);
    getCodeButtonView = null;
  }
}
