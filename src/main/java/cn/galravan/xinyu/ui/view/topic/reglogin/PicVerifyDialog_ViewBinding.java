/*
 * Binds a picture-verification dialog to its views without a base binding. The constructor stores
 * the dialog and assigns the code image, the input, the tip text and two buttons to its fields. It
 * routes clicks on the image, cancel and submit to the dialog's onViewClicked. unbind clears those
 * fields, detaches the listeners and finally drops the dialog reference, which marks the binding
 * as spent.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class PicVerifyDialog_ViewBinding<T extends PicVerifyDialog> implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards signals that the bindings were
   * already cleared.
   */
  protected T dialogTarget;

  private View ivVerifyCodeView;

  private View cancelButtonView;

  private View submitButtonView;

  @UiThread
  public PicVerifyDialog_ViewBinding(final T target, View source) {
  	this.dialogTarget = target;

    View view;
    // The code image is clickable as well as bound, so tapping it reaches the same handler as the
    // two buttons.
    view = Utils.findRequiredView(source, R.id.iv_verify_code, "field 'ivVerifyCode' and method 'onViewClicked'");
    target.ivVerifyCode = Utils.castView(view, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    ivVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", AppCompatEditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_security_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.dialogTarget;
    // A second unbind is rejected here with an IllegalStateException, before any of the
    // already-nulled view fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivVerifyCode = null;
    target.etVerifyCode = null;
    target.tvTip = null;
    target.btnCancel = null;
    target.btnSubmit = null;

    ivVerifyCodeView.setOnClickListener(null);
    ivVerifyCodeView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

  	// Cleared only after all other cleanup, so the null check above trips on any later call.
  	this.dialogTarget = null;
  }
}
