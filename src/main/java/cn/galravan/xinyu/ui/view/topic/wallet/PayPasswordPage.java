/*
 * Drives a custom on-screen keyboard to collect a short payment password one digit at a time. Each
 * digit is encrypted as it arrives, and its plaintext is kept only to compare two entries. The
 * page type from the launching intent picks the flow: verify an existing password, set one with a
 * repeat entry, or verify the old password and then set a new one. Completed entries go to
 * PayPasswordPresenter calls, whose results come back through onInvalidateUI or onError to advance
 * the flow, show an error or finish the page.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.et.PasswordInputEdt;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.ui.helper.SafetyHelper;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;
import cn.galravan.xinyu.widget.customview.CustomKeyBoard;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * description: 支付密码设置页面，
 * 设置密码，密码确认，忘记密码可重置 <br>
 */

@RequiresPresenter(PayPresenter2.class)
public class PayPasswordPage extends BaseActivity<PayPresenter2>
		implements CustomKeyBoard.OnKeyboardListener, PasswordInputEdt.OnInputOverListener,
				XCallBack2Paging<DataPattern> {
	@BindView(R.id.keyboard)
	CustomKeyBoard mKeyBoard;
	@BindView(R.id.et_pwd)
	PasswordInputEdt mEtPwd;
	@BindView(R.id.tv_input_tip)
	TextView mTvInputTip;
	@BindView(R.id.tv_error)
	TextView mTvError;
	@BindView(R.id.btn_submit)
	Button mBtnSubmit;
	@BindView(R.id.tv_safe_tip)
	TextView mTvSafeTip;

	/**
	 * firstPwd holds the serialized first entry, which is what gets submitted; in the modify flow
	 * secondPwd holds the verified old password.
	 */
	String firstPwd, secondPwd, unusedText;
	Gson encryptor;
	String payType;
	public static final int PASSWORD_LENGTH = 10;
	/**
	 * True between the first and the repeat entry of a new password; it makes Back ask before
	 * leaving and makes confirmInput compare instead of store.
	 */
	boolean confirmPending = false;
	// 存放每位密码加密后结果的列表
	List<String> pwdInputs = new ArrayList<>();
	// 每位密码的原文，仅用于两次输入的比对
	List<String> plainInputs = new ArrayList<>();
	/**
	 * A copy of the first entry's plaintext digits, taken because plainInputs is cleared after
	 * every completed entry.
	 */
	List<String> firstPlainInputs;
	/**
	 * Evaluates to "PayPasswordPagetype" (simple class name plus "type").
	 */
	private static final String PAGE_TYPE_EXTRA = PayPasswordPage.class.getSimpleName() + "type";

	public static Intent newIntent(Context context, String type) {
		Intent intent = new Intent(context, PayPasswordPage.class);
		intent.putExtra(PAGE_TYPE_EXTRA, type);
		return intent;
	}

	@Override
	protected void getIntentData() {
		// payType drives every switch here; the values handled are pay_pwd, setting_pwd,
		// modify_pay_pwd, updata_pwd and new_pay_pwd.
		payType = getIntent().getStringExtra(PAGE_TYPE_EXTRA);
	}

	@Override
	public void onBackPressed() {
		if (confirmPending) {
			DialogUtils.showTipDialog(this, "确定放弃修改密码吗？");
		} else {
			finish();
		}
	}

	@Override
	protected void setContentViewBefore() {
		super.setContentViewBefore();
		// 防止截图
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE
		);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_forget_pwd, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_forget_pwd) {
			navigator.toForgerPwd(this);
			// finish removes this page from the back stack once the reset flow is opened.
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void setUpListener() {
		mKeyBoard.setIOnKeyboardListener(this);
		mEtPwd.setOnInputOverListener(this);
		mBtnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showWaitDialog();
				// The submit button is shown only after confirmInput has stored a first entry, so
				// firstPwd is set by the time this runs.
				switch (payType) {
					case "setting_pwd":
						submitFirstPwd();
						break;
					case "new_pay_pwd":
						submitPwdPair();
						break;
					case "updata_pwd":
						submitModifyPwd();
						break;
				}
			}
		});
	}

	@Override
	protected CharSequence getTitleName() {
		switch (payType) {
			case "pay_pwd":
				return "身份验证";
			case "setting_pwd":
				return "设置支付密码";
			case "modify_pay_pwd":
				return "修改支付密码";
			case "updata_pwd":
				return "更新密码";
			default:
				break;
		}
		return "";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.input_pay_pwd;
	}

	@Override
	protected void initView() {
		SafetyHelper.showWifiSafetyTip(this, mTvSafeTip);
		// Disabled so text enters only through the keyboard callbacks and setPwdText.
		mEtPwd.setEnabled(false);
		switch (payType) {
			case "setting_pwd":
			case "updata_pwd":
				mTvInputTip.setText("请设置支付密码");
				mBtnSubmit.setVisibility(View.GONE);
				break;
			case "modify_pay_pwd":
				mTvInputTip.setText("请输入旧密码以验证身份");
				mBtnSubmit.setVisibility(View.GONE);
				break;
			case "pay_pwd":
				mTvInputTip.setText("请输入支付密码");
				mBtnSubmit.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * 密码输入完成后，根据页面类型处理
	 */
	private void submitPassword() {
		encryptor = new GsonBuilder().disableHtmlEscaping().create();
		String pwd = encryptor.toJson(pwdInputs);
		switch (payType) {
			case "setting_pwd":
				confirmInput(pwd);
				break;
			case "updata_pwd":
				confirmInput(pwd);
				break;
			case "modify_pay_pwd":
				showWaitDialog();
				submitPwdToServer(pwd);
				// A successful verification later switches payType to new_pay_pwd, and
				// submitPwdPair sends this old value together with the new entry.
				secondPwd = pwd; // 保存旧密码，提交新密码时一并提交
				break;
			case "new_pay_pwd":
				confirmInput(pwd);
				break;
			case "pay_pwd":
				showWaitDialog();
				submitPwdToServer(pwd);
				break;
		}
		// Both lists start empty for the next entry; confirmInput has already copied what it
		// needs.
		pwdInputs.clear();
		plainInputs.clear();
	}

	/**
	 * 第一次输入后要求再次输入，第二次输入后允许提交
	 */
	private void confirmInput(String pwd) {
		// The first pass stores the value and asks for a repeat. The second pass enables the
		// submit button only when it matches the first; otherwise the page returns to the first entry.
		if (confirmPending) {
			// Compares the plaintext digit lists rather than the serialized ciphertexts.
			if (plainInputs.equals(firstPlainInputs)) {
				mBtnSubmit.setEnabled(true);
			} else {
				mTvError.setText("两次输入不一致，请重新输入");
				// A mismatch returns to first-entry state, so the next completed entry overwrites
				// firstPwd.
				resetInput();
			}
		} else {
			firstPwd = pwd;
			firstPlainInputs = new ArrayList<>(plainInputs);
			confirmPending = true;
			mEtPwd.setPwdText("");
			pwdInputs.clear();
			mTvInputTip.setText("请再次输入密码");
			mBtnSubmit.setVisibility(View.VISIBLE);
			mBtnSubmit.setEnabled(false);
		}
	}

	/**
	 * 旧密码验证通过后，切换为输入新密码
	 */
	private void showNewPwdInput() {
		mEtPwd.setPwdText("");
		mTvInputTip.setText("请输入新密码");
		// Later entries now take the new_pay_pwd path: entry, repeat entry, then submitPwdPair.
		payType = "new_pay_pwd";
	}

	/**
	 * 提交新旧密码,用于新密码的修改
	 */
	private void submitPwdPair() {
		getPresenter().modifyPayPassword(firstPwd, secondPwd);
	}

	/**
	 * 设置支付密码时，提交密码
	 */
	private void submitFirstPwd() {
		getPresenter().setPayPassword(firstPwd);
	}

	/**
	 * 更新密码时，提交密码
	 */
	private void submitModifyPwd() {
		getPresenter().updatePassword(firstPwd);
	}

	/**
	 * Returns to first-entry state; the tip shows the set-password text whatever the page type.
	 */
	private void resetInput() {
		confirmPending = false;
		mTvInputTip.setText("请设置支付密码");
		mEtPwd.setPwdText("");
		mBtnSubmit.setVisibility(View.GONE);
	}

	@Override
	public void onError(Throwable e, int requestType) {
		hideWaitDialog();
		if (e instanceof ResultException) {
			switch (((ResultException) e).getErrCode()) {
				case 191:
					mTvError.setText("两次输入不一致，请重新输入");
					resetInput();
					break;
				case 190:
					mTvError.setText("密码过于简单");
					resetInput();
					break;
				case 106:
					mTvError.setText("密码输入错误次数太多，账号已被锁定，请明天再试");
					// With the listener detached, no further key presses reach onKeyInput, so no
					// more attempts can be made on this page.
					mKeyBoard.setIOnKeyboardListener(null);
					break;
				default:
					// Other error codes, and errors that are not ResultException, go to the shared
					// handler.
					resultErrorHelper.handler(this, null, null, requestType, e);
					break;
			}
		} else {
			resultErrorHelper.handler(this, null, null, requestType, e);
		}
	}

	private void submitPwdToServer(String pwd) {
		getPresenter().verifyPayPassword(pwd);
	}

	@Override
	public void onInvalidateView(Object object, Object anotherObject) {
	}

	@Override
	public void onKeyInput(String value) {
		mTvError.setText("");
		// With PASSWORD_LENGTH 10, a digit is stored only while the field text is shorter than 7
		// characters. The entry is submitted as soon as the length equals 6.
		if (mEtPwd.getPWDText().length() < PASSWORD_LENGTH - 3) {
			// The ciphertext and plaintext lists grow together, so index i in each refers to the
			// i-th digit.
			pwdInputs.add(RSAUtils.toEncodeFromSignSPublic(value));
			plainInputs.add(value);
			mEtPwd.setText("*");
		}
		if (mEtPwd.getPWDText().length() == PayPasswordPage.PASSWORD_LENGTH - 4) {
			submitPassword();
		}
	}

	@Override
	public void onTextChanged(String textValue) {
	}

	@Override
	public void onKeyDelete() {
		mEtPwd.deleteLastChar();
		// The size checks stop a delete on an empty field from throwing.
		if (plainInputs.size() > 0) {
			plainInputs.remove(plainInputs.size() - 1);
		}

		switch (payType) {
			case "setting_pwd":
				if (pwdInputs.size() > 0) {
					pwdInputs.remove(pwdInputs.size() - 1);
				}
				// In the setting flow, deleting below 6 characters disables submit again.
				if (mEtPwd.getPWDText().length() < PayPasswordPage.PASSWORD_LENGTH - 4) {
					mBtnSubmit.setEnabled(false);
				}
				break;
			default:
				if (pwdInputs.size() > 0) {
					pwdInputs.remove(pwdInputs.size() - 1);
				}
				break;
		}
	}

	@Override
	public void onInvalidateUI(DataPattern patten, String requestType) {
		hideWaitDialog();
		switch (requestType) {
			case "set_pay_pwd": // 设置支付密码
				ToastUtils.showShortToast(this, "设置成功");
				navigator.toAddBankCardPagePage(this);
				finish();
				break;
			case "verification_pay_pwd": // 支付验证密码环节
				switch (payType) {
					case "pay_pwd":
						String otp = (String) patten.getData();
						// Verification returns a string. An empty string means the password
						// passed; any other text is shown as the error and the field is cleared.
						if (StringUtils.isEmpty(otp)) {
							setResult(RESULT_OK);
							finish();
						} else {
							mTvError.setText(otp);
							mEtPwd.setPwdText("");
						}
						break;
					case "modify_pay_pwd":
						String veri = (String) patten.getData();
						if (StringUtils.isEmpty(veri)) {
							showNewPwdInput();
						} else {
							mTvError.setText(veri);
							mEtPwd.setPwdText("");
						}
						break;

					case "verification_pay_pwd":
						String result = (String) patten.getData();
						if (StringUtils.isEmpty(result)) {
							// The result carries an intent naming WalletMainPage back to the
							// caller.
							setResult(RESULT_OK, new Intent(this, WalletMainPage.class));
							finish();
						} else {
							mTvError.setText(result);
							mEtPwd.setPwdText("");
						}
						break;
				}
				break;
			case "modify_pay_pwd": // 修改密码的最终环节
				ToastUtils.showShortToast(this, "修改成功");
				finish();
				break;
			case "updata_pwd":
				ToastUtils.showShortToast(this, "设置成功");
				finish();
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(DataPattern patten, String listKey, int requestType) {
	}

}
