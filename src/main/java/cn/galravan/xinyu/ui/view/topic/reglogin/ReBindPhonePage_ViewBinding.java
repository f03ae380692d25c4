/*
 * Binds a phone-rebinding page to its views. The constructor looks up two step containers, two
 * phone inputs, the password and verify-code inputs and several tip texts by id and stores them on
 * the page. It sends clicks on next, submit and get-code to the page's onViewClicked. unbind
 * clears each field and detaches the three listeners. Because it reads the fields it nulls, it
 * belongs after the constructor and runs only once.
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

public class ReBindPhonePage_ViewBinding<T extends ReBindPhonePage> extends BaseActivity_ViewBinding<T> {
  /**
   * This field and the two below hold the clickable views solely so unbind can remove their
   * listeners.
   */
  private View nextButtonView;

  private View submitButtonView;

  private View getCodeButtonView;

  @UiThread
  public ReBindPhonePage_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'mLlStepOne'", LinearLayout.class);
    target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'mLlStepTwo'", LinearLayout.class);
    // The first phone field comes from et_stu_id and the second from et_phone_2. Both ids must
    // exist in the layout or the lookup throws.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_stu_id, "field 'mEtPhone'", EditText.class);
    target.mEtPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone_2, "field 'mEtPhone2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextButtonView = view;
    // Each of the three listeners calls the same handler with the clicked view. The debouncing
    // base filters rapid repeat taps before doClick runs.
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
    target.tvSecTip = Utils.findRequiredViewAsType(source, R.id.tv_security_tip, "field 'tvSecTip'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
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
    target.mTvSucceedTip = Utils.findRequiredViewAsType(source, R.id.tv_succeed_tip, "field 'mTvSucceedTip'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind(), so clearing the page fields below does not depend on the base
    // class's target field.
    T target = this.target;

    super.unbind();

    target.mLlStepOne = null;
    target.mLlStepTwo = null;
    target.mEtPhone = null;
    target.mEtPhone2 = null;
    target.mBtnNext = null;
    target.mBtnSubmit = null;
    target.tvSecTip = null;
    target.mEtPassword = null;
    target.mEtVerifyCode = null;
    target.mTvGetCode = null;
    target.mTvVerifyTip = null;
    target.mTvSucceedTip = null;

    // The anonymous listeners capture the page, so removing them breaks the path from these views
    // back to it.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    getCodeButtonView.setOnClickListener(null);
    getCodeButtonView = null;
  }
}
