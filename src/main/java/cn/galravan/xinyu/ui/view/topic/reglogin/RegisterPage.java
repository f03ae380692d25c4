/*
 * Registers a new account through a phone SMS code, then logs the new user in. Typing in the phone
 * and password fields turns the get-code and submit buttons on and off. Tapping get-code validates
 * the input, shows PicVerifyDialog and fetches an image code; the user's answer is forwarded to
 * the presenter to request the SMS code. Each presenter reply comes back through onInvalidateUI
 * keyed by request type, so a normal run chains pic_code, forget_pwd_check, register and login,
 * while failures arrive at onError. A timer service started after the SMS request reports its
 * countdown by broadcast to a receiver registered between onResume and onPause.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.PicCode;
import cn.galravan.xinyu.model.entity.element.Univs;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import cn.melvavio.support.util.text.StringUtils;
import nucleus5.factory.RequiresPresenter;

@SuppressWarnings("ALL")
@RequiresPresenter(AccountPresenter.class)
public class RegisterPage extends BaseActivity<AccountPresenter> implements
		XCallBack<Object>, PicVerifyDialog.VerifyListener {
	@BindView(R.id.et_phone)
	EditText mEtPhone;
	@BindView(R.id.et_verify_code)
	EditText mEtVerifyCode;
	@BindView(R.id.et_password)
	EditText mEtPassword;
	@BindView(R.id.et_password2)
	EditText mEtPassword2;
	@BindView(R.id.tv_get_code)
	TextView mTvGetCode;
	@BindView(R.id.cb_statement)
	CheckBox mCbStatement;
	@BindView(R.id.tv_statement)
	TextView mTvStatement;
	@BindView(R.id.btn_submit)
	Button mBtnSubmit;
	@BindView(R.id.tv_verify_tip)
	TextView mTvVerifyTip;

	/**
	 * Check value from the last image-code reply; it is sent back with the user's answer in
	 * onSubmitCode.
	 */
	String picCheckCode;
	String checkToken;
	/**
	 * Phone number captured when the SMS code is requested; the login after registration and the
	 * stored account use this value rather than the field's current text.
	 */
	String phone;

	/**
	 * True while the timer service reports a running countdown; it keeps the get-code button
	 * disabled even when the inputs are filled.
	 */
	boolean isCountingDown;
	boolean viewReady;

	PicVerifyDialog picVerifyDialog;

	/**
	 * University read from the launching intent; its id is sent as the area argument of register,
	 * so the page needs an intent built by createIntent.
	 */
	Univs univs;

	private static final String UNIVS_KEY = RegisterPage.class.getSimpleName() + ".Unvis";
	/**
	 * Sent to the timer service as a flag and compared in countdownReceiver, so only broadcasts
	 * carrying this page's flag change the button.
	 */
	private static final String SERVICE_FLAG_KEY = RegisterPage.class.getSimpleName() + ".SERVICE_FLAG";

	@Override
	protected CharSequence getTitleName() {
		return getString(R.string.register);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.register;
	}

	public static Intent createIntent(@NonNull Context context, Univs univs) {
		Intent intent = new Intent(context, RegisterPage.class);
		intent.putExtra(UNIVS_KEY, univs);
		return intent;
	}

	@Override
	protected void getIntentData() {
		this.univs = getIntent().getParcelableExtra(UNIVS_KEY);
	}

	@Override
	protected void initView() {
		viewReady = true;
		mTvStatement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	}

	@Override
	protected void setUpListener() {
		mEtPhone.addTextChangedListener(inputWatcher);
		mEtPassword.addTextChangedListener(inputWatcher);
		mEtPassword2.addTextChangedListener(inputWatcher);
		mEtVerifyCode.addTextChangedListener(verifyCodeWatcher);
		// Checkbox changes affect only the submit button, since agreeing to the statement is one
		// of its conditions.
		mCbStatement.setOnCheckedChangeListener((b, c) -> updateSubmitState());
	}

	@OnClick({R.id.btn_submit, R.id.tv_get_code, R.id.tv_statement})
	public void onViewClicked(View view) {
		dismissSnack();
		switch (view.getId()) {
			case R.id.btn_submit:
				// The checks run in order and stop at the first failure, so only the first bad
				// field gets an error mark.
				if (this.checkPhone() &&
						this.checkVerifyCode() && this.checkPassword() && this.checkPasswordsMatch()) {
					showWaitDialog();
					this.submitRegister(mEtPhone.getText().toString(), univs.getId(),
							mEtPassword.getText().toString(), mEtVerifyCode.getText().toString());
				}
				break;
			case R.id.tv_get_code:
				DensityUtils.hideKeyboard(this, view);

				// The SMS code can be requested only once the phone is valid and both passwords
				// are valid and equal; the code field is not checked here.
				if (this.checkPhone() &&
						this.checkPassword()
						&& this.checkPasswordsMatch()) {
					// The dialog is shown first and the image request is posted 300 ms later on
					// UIHandler; the reply fills this same dialog through showVerifyCode.
					picVerifyDialog.show(getSupportFragmentManager(), "");
					UIHandler.postDelayed(() -> requestVerifyCode(), 300);
				}
				break;

			case R.id.tv_statement:
				navigator.navigateToWebView(this, config.STATEMENT_URL(), "用户协议");
				break;
		}
	}

	private void requestVerifyCode() {
		getPresenter().fetchPicCode();
	}

	private void submitRegister(String phone, String area, String password, String code) {
		getPresenter().register(phone, area, password, code);
	}

	private boolean isPasswordFilled() {
		return mEtPassword.getText().length() > 0;
	}

	private boolean isPassword2Filled() {
		return mEtPassword2.getText().length() > 0;
	}

	private boolean isPhoneFilled() {
		return mEtPhone.getText().length() > 0;
	}

	private boolean isVerifyCodeFilled() {
		return mEtVerifyCode.getText().length() > 0;
	}

	/**
	 * Looks only at emptiness and the checkbox; format rules are enforced later by the check
	 * methods when submit is tapped.
	 */
	private void updateSubmitState() {
		if (this.isPhoneFilled() && this.isVerifyCodeFilled()
				&& this.isPasswordFilled() && this.isPassword2Filled() && mCbStatement.isChecked()) {
			mBtnSubmit.setEnabled(true);
		} else {
			mBtnSubmit.setEnabled(false);
		}
	}

	/**
	 * Getting a code needs the phone and both passwords to be non-empty and no countdown to be
	 * running; the text colour switches with the enabled state.
	 */
	private void updateGetCodeState() {
		if (this.isPhoneFilled() &&
				 this.isPasswordFilled() && this.isPassword2Filled() && !isCountingDown) {
			mTvGetCode.setEnabled(true);
			mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.black));
		} else {
			mTvGetCode.setEnabled(false);
			mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.white));
		}
	}

	/**
	 * Sets or clears the field's error mark as a side effect, as the other check methods do.
	 */
	private boolean checkPhone() {
		boolean isPhoneOk = false;

		if (TextProUtils.isPhoneNumber(mEtPhone.getText().toString())) {
			mEtPhone.setError(null);
			isPhoneOk = true;
		} else {
			mEtPhone.setError(getString(R.string.msg_validate_phone_verify_err_phone1));
		}

		return isPhoneOk;
	}

	private boolean checkVerifyCode() {
		boolean isVerifyCodeOk = false;

		// The code must be exactly six characters, so "12345" and "1234567" both fail.
		if (mEtVerifyCode.getText().length() == 6) {
			mEtVerifyCode.setError(null);
			isVerifyCodeOk = true;
		} else {
			mEtVerifyCode.setError(getString(R.string.msg_validate_phone_verify_err_verify));
		}

		return isVerifyCodeOk;
	}

	private boolean checkPassword() {
		boolean isPasswordOk = false;

		// Two stages with separate messages: TextProUtils.isPassword runs first, then the letter
		// requirement, so a password that passes the first test but has no letters gets the
		// letter-specific error.
		if (TextProUtils.isPassword(mEtPassword.getText().toString())) {
			if (TextProUtils.isContainLetter(mEtPassword.getText().toString())) {
				mEtPassword.setError(null);
				isPasswordOk = true;
			} else {
				mEtPassword.setError(getString(R.string.msg_validate_register_pwd_error_tip));
			}
		} else {
			mEtPassword.setError(getString(R.string.msg_validate_register_pwd));
		}

		return isPasswordOk;
	}

	private boolean checkPasswordsMatch() {
		boolean isPasswordsSameOk = false;

		if (StringUtils.equals(mEtPassword.getText().toString(),
				mEtPassword2.getText().toString())) {
			isPasswordsSameOk = true;
			mEtPassword2.setError(null);
		} else {
			mEtPassword2.setError(getString(R.string.msg_validate_phone_verify_err_pwd_same));
		}

		return isPasswordsSameOk;
	}

	/**
	 * Shared by the phone field and both password fields, each of which affects both buttons.
	 */
	private TextWatcher inputWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			updateGetCodeState();
			updateSubmitState();
		}

		@Override
		public void afterTextChanged(Editable s) {

		}

	};

	@Override
	public void onRefreshCode() {
		requestVerifyCode();
	}

	@Override
	public void onSubmitCode(String code) {
		// If the phone was edited into an invalid value after the dialog opened, the dialog closes
		// without sending a request.
		if (!checkPhone()) {
			picVerifyDialog.dismiss();
		} else {
			this.getPresenter().sendForgetPasswordCode(mEtPhone.getText().toString(), code,
					picCheckCode);
			this.phone = mEtPhone.getText().toString();
		}
	}

	@Override
	public void onInvalidateUI(Object object, String reqType) {
		this.hideWaitDialog();
		// reqType decides how object is cast; each case expects the payload type the presenter
		// delivers for that request.
		switch (reqType) {
			// 获取验证码
			case "pic_code":
				PicCode picCode = ((DataPattern<PicCode>) object).getData();
				this.picCheckCode = picCode.getCheck();
				picVerifyDialog.showVerifyCode(picCode.getImage());
				break;
			// 提交验证码
			case "forget_pwd_check":
				DataPattern<String> checkTokenData = (DataPattern<String>) object;
				// 启动CountDown
				Intent intent = new Intent(this, VerifyCodeTimerService.class);
				intent.putExtra("VerifyCodeTimerService.type.flag",
						SERVICE_FLAG_KEY);
				this.startService(intent);
				mTvVerifyTip.setVisibility(View.VISIBLE);
				this.checkToken = checkTokenData.getData();
				// hide
				picVerifyDialog.dismiss();
				break;
			// 提交注册
			case "register":
				// Registration succeeded, so the page logs in at once with the phone captured in
				// onSubmitCode and the password still in the field.
				this.getPresenter().login(this.phone, mEtPassword.getText().toString());
				break;
			// 登录
			case "login":
				User user = (User) object;
				// A failure to persist the account is only logged and does not stop the move to
				// the main page.
				try {
					accountManager.persistentAccount(this.phone, mEtPassword.getText().toString());
				} catch (Exception e) {
					e.printStackTrace();
					Logger.e("RegisterPage", e.getMessage());
				}
				MobclickAgent.onProfileSignIn(this.phone);
				navigator.toMainPage(this);
				finish();
				break;
		}
	}

	@Override
	public void onError(Throwable e, int tag) {
		this.hideWaitDialog();
		int errorContent;
		// Known server codes map to specific messages; for example, code 106 shows the image-code
		// error in the dialog and fetches a new image before the message is shown.
		switch (ExceptionHandler.handleException(e).getErrCode()) {
			case 100:
				errorContent = R.string.msg_validate_phone_verify_result_err_5;
				break;
			case 106:
				errorContent = R.string.msg_validate_phone_verify_result_err_2;
				// pic
				picVerifyDialog.showCodeError("");
				// refetch
				requestVerifyCode();
				break;
			case 501:
				errorContent = R.string.msg_validate_phone_verify_result_err_10;
				break;
			case 107:
				errorContent = R.string.msg_validate_phone_verify_result_err_4;
				break;
			default:
				// Any other error goes to resultErrorHelper, and -1 is passed on as the message
				// id.
				resultErrorHelper.handler(this, null, null, tag, e);
				errorContent = -1;
				break;
		}
		showError(errorContent, 0);
	}

	private final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Broadcasts without this page's flag are ignored even when the action matches.
			if (StringUtils.equals(intent.getStringExtra("VerifyCodeTimerService.type.flag"), SERVICE_FLAG_KEY)) {
				switch (action) {
					case "cn.galravan.xinyu.countdown.IN_RUNNING":
						// The remaining time arrives as a string extra and is formatted into the
						// get-code text on each tick.
						mTvGetCode.setText(getString(R.string.msg_timer_tip,
								intent.getStringExtra("VerifyCodeTimerService.countdown.time")));
						mTvGetCode.setEnabled(false);
						isCountingDown = true;
						break;
					case "cn.galravan.xinyu.countdown.END_RUNNING":
						mTvGetCode.setEnabled(true);
						mTvGetCode.setText(getString(R.string.common_verify_time_begin));
						// The end of the countdown enables the button directly; updateGetCodeState
						// runs again on the next text change.
						mTvVerifyTip.setVisibility(View.INVISIBLE);
						isCountingDown = false;
						break;
				}
			}
		}
	};

	/**
	 * Only the submit button depends on the code field, so this watcher skips updateGetCodeState.
	 */
	private TextWatcher verifyCodeWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			updateSubmitState();
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	private IntentFilter createCountdownFilter() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("cn.galravan.xinyu.countdown.IN_RUNNING");
		intentFilter.addAction("cn.galravan.xinyu.countdown.END_RUNNING");
		return intentFilter;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The dialog is created once and reused across resumes, keeping its listener.
		if (picVerifyDialog == null) {
			picVerifyDialog = PicVerifyDialog.newInstance("输入验证码");
			picVerifyDialog.setListener(this);
		}

		// The receiver is registered on every resume and unregistered on every pause, so countdown
		// broadcasts sent while the page is paused are not seen here.
		registerReceiver(countdownReceiver, createCountdownFilter());
	}

	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(countdownReceiver);
	}

}
