/*
 * ButterKnife binding for the pay-password reset page: the constructors find each view the page
 * uses by id and assign it to the matching package-visible field, and unbind sets every one of
 * those fields back to null before the base binding releases its own. The page reads these fields
 * from initView and its listeners, so they are usable only between binding and unbind.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.melvavio.support.et.PasswordInputEdt;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.customview.CustomKeyBoard;

public class ForgetPayPwdPage_ViewBinding extends BaseActivity_ViewBinding {

	private ForgetPayPwdPage target;

	@UiThread
	public ForgetPayPwdPage_ViewBinding(ForgetPayPwdPage target) {
		// With no explicit root, the decor view is searched, so views inside every flipper child
		// are found at bind time, including the ones not yet shown.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ForgetPayPwdPage_ViewBinding(ForgetPayPwdPage target, View source) {
		super(target, source);
		this.target = target;

		// Every lookup throws if the id is absent or the view has another type, so a layout edit
		// that drops or retypes one of these views fails when the page is bound.
		target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
		target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
		target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
		target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEtInputCode'", EditText.class);
		target.llKeyBoardRoot = Utils.findRequiredViewAsType(source, R.id.rl_keyboard_root, "field 'llKeyBoardRoot'", LinearLayout.class);
		target.mTvInputTip = Utils.findRequiredViewAsType(source, R.id.tv_input_tip, "field 'mTvInputTip'", TextView.class);
		target.mKeyBoard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyBoard'", CustomKeyBoard.class);
		target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", PasswordInputEdt.class);
		target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
		target.mTvSafeTip = Utils.findRequiredViewAsType(source, R.id.tv_safe_tip, "field 'mTvSafeTip'", TextView.class);
		target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		ForgetPayPwdPage target = this.target;
		// Unbinding twice throws, since the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields keeps the page from holding its views after unbind.
		target.viewFlipper = null;
		target.mTvPhone = null;
		target.mTvGetCode = null;
		target.mEtInputCode = null;
		target.llKeyBoardRoot = null;
		target.mTvInputTip = null;
		target.mKeyBoard = null;
		target.mEtPwd = null;
		target.mTvError = null;
		target.mTvSafeTip = null;
		target.mBtnSubmit = null;

		// The base binding is released last, after this page's own fields.
		super.unbind();
	}
}
