/*
 * Binds a password-change page to its views. The constructor assigns the keyboard root, the scroll
 * view, two step containers, the old and new password inputs and two buttons to the page. It
 * routes clicks on next and submit to the page's onViewClicked. unbind runs once after
 * construction, clears every bound field and detaches both listeners.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ModPwdPage_ViewBinding<T extends ModPwdPage> extends BaseActivity_ViewBinding<T> {
  private View nextButtonView;

  private View submitButtonView;

  @UiThread
  public ModPwdPage_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong class, so every
    // id here must exist in the page's layout.
    target.mLlKeyBoardRoot = Utils.findRequiredViewAsType(source, R.id.ll_keyborad_root, "field 'mLlKeyBoardRoot'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'scrollView'", ScrollView.class);
    target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'mLlStepOne'", LinearLayout.class);
    target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'mLlStepTwo'", LinearLayout.class);
    target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextButtonView = view;
    // Both buttons share onViewClicked, which receives the clicked view and must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the page can still be cleared below regardless of how the
    // base class treats its reference.
    T target = this.target;

    super.unbind();

    target.mLlKeyBoardRoot = null;
    target.scrollView = null;
    target.mLlStepOne = null;
    target.mLlStepTwo = null;
    target.mEtOldPassword = null;
    target.mBtnNext = null;
    target.mEtPassword = null;
    target.mEtPassword2 = null;
    target.mBtnSubmit = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture the page.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
