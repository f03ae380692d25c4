/*
 * Binds the page's six view fields to views in its layout and releases them again. The constructor
 * looks up each view by id and type, and unbind nulls the fields before releasing the parent's
 * bindings, so the layout must be inflated before a binding is created.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.et.PasswordInputEdt;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.customview.CustomKeyBoard;

public class PayPasswordPage_ViewBinding extends BaseActivity_ViewBinding {
  private PayPasswordPage page;

  @UiThread
  public PayPasswordPage_ViewBinding(PayPasswordPage activity) {
    // Uses the window's decor view as the root, so any view in the inflated layout can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PayPasswordPage page = this.page;
    if (page == null) {
      // A second unbind call throws instead of silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first, so any later unbind fails the check above.
    this.page = null;

    page.mKeyBoard = null;
    page.mEtPwd = null;
    page.mTvInputTip = null;
    page.mTvError = null;
    page.mBtnSubmit = null;
    page.mTvSafeTip = null;
    super.unbind();
  }

  @UiThread
  public PayPasswordPage_ViewBinding(PayPasswordPage page, View source) {
    super(page, source);
    this.page = page;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that message.
    page.mKeyBoard =
        Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyBoard'", CustomKeyBoard.class);
    page.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", PasswordInputEdt.class);
    page.mTvInputTip = Utils.findRequiredViewAsType(source, R.id.tv_input_tip, "field 'mTvInputTip'", TextView.class);
    page.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    page.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    page.mTvSafeTip = Utils.findRequiredViewAsType(source, R.id.tv_safe_tip, "field 'mTvSafeTip'", TextView.class);
  }
}
