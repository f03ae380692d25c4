/*
 * Binds a registration page to its views. The constructor assigns the phone, verify-code and
 * password inputs, a tip text, a statement checkbox and its text, and the submit button to the
 * page. It routes clicks on get-code, the statement text and submit to the page's onViewClicked.
 * unbind runs once after construction, nulls every bound field and removes the three listeners.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RegisterPage_ViewBinding<T extends RegisterPage> extends BaseActivity_ViewBinding<T> {
  private View getCodeButtonView;

  /**
   * Holds the statement text view so its listener can be removed later.
   */
  private View statementTextViewView;

  private View submitButtonView;

  @UiThread
  public RegisterPage_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_stu_id, "field 'mEtPhone'", EditText.class);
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
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
    target.mTvVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_tip, "field 'mTvVerifyTip'", TextView.class);
    // The checkbox is bound as a field only, with no click listener attached here.
    target.mCbStatement = Utils.findRequiredViewAsType(source, R.id.cb_statement, "field 'mCbStatement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_statement, "field 'mTvStatement' and method 'onViewClicked'");
    target.mTvStatement = Utils.castView(view, R.id.tv_statement, "field 'mTvStatement'", TextView.class);
    statementTextViewView = view;
    // Clicks on the statement text go to onViewClicked just as the buttons' clicks do, so the
    // handler must branch on the view it receives.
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
  }

  @Override
  public void unbind() {
    // Captured ahead of super.unbind(), so the page remains reachable for the field clearing
    // below.
    T target = this.target;

    super.unbind();

    target.mEtPhone = null;
    target.mEtVerifyCode = null;
    target.mTvGetCode = null;
    target.mEtPassword = null;
    target.mEtPassword2 = null;
    target.mTvVerifyTip = null;
    target.mCbStatement = null;
    target.mTvStatement = null;
    target.mBtnSubmit = null;

    // These removals pair with the three setOnClickListener calls in the constructor, since each
    // anonymous listener captures the page.
    getCodeButtonView.setOnClickListener(null);
    getCodeButtonView = null;
    statementTextViewView.setOnClickListener(null);
    statementTextViewView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
