/*
 * Two-step password recovery screen driven by BindPhonePresenter request codes. Step one takes an
 * account and phone. Get-code sends request 24, whose status-200 reply triggers request 25.
 * Success on 25 starts VerifyCodeTimerService tagged with SERVICE_FLAG_KEY, and its countdown
 * broadcasts, received only while the page is resumed, relabel the get-code view. Next validates
 * the phone and a 6-character code and swaps to step two. There, submit validates the new password
 * and its confirmation and sends request 26. Back from step two returns to step one and clears
 * both password fields instead of leaving.
 */
package cn.galravan.xinyu.ui.view.cas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.BaseCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.presenter.BindPhonePresenter;
import cn.galravan.xinyu.model.entity.base.CasDataPattern;

import icepick.State;
import nucleus5.factory.RequiresPresenter;

/**
 * 找回密码面板
 */
@RequiresPresenter(BindPhonePresenter.class)
public class CasFindPwdPage extends BaseActivity<BindPhonePresenter>
		implements BaseCallBack<CasDataPattern> {

	private static final String TITLE_KEY = CasFindPwdPage.class.getSimpleName() + ".Title";

	/**
	 * This is sent to the timer service as the flag extra and compared in countdownReceiver, so
	 * broadcasts carrying any other flag value are ignored by this page.
	 */
	private static final String SERVICE_FLAG_KEY = CasFindPwdPage.class.getSimpleName() +
			".SERVICE_FLAG";

	@BindView(R.id.et_stu_id)
	EditText mEtAccount;
	@BindView(R.id.et_phone_id)
	EditText mEtPhone;
	@BindView(R.id.et_verify_code)
	EditText mEtVerifyCode;
	@BindView(R.id.et_password2)
	EditText mEtPassword2;
	@BindView(R.id.et_password)
	EditText mEtPassword;
	@BindView(R.id.tv_get_code)
	TextView mTvGetCode;
	@BindView(R.id.btn_next)
	Button mBtnNext;
	@BindView(R.id.btn_submit)
	Button mBtnSubmit;

	@BindView(R.id.step_1)
	TextView mTvStep1;
	@BindView(R.id.step_1_tv)
	TextView mTvStep1Title;
	@BindView(R.id.step_2)
	TextView mTvStep2;
	@BindView(R.id.step_2_tv)
	TextView mTvStep2Title;

	@BindView(R.id.ll_step_1_root)
	LinearLayout mLlStepOne;
	@BindView(R.id.ll_step_2_root)
	LinearLayout mLlStepTwo;

	@BindView(R.id.tv_verify_tip)
	TextView mTvVerifyTip;
	@BindView(R.id.tv_pwd_tip)
	TextView mTvPwdTip;

	@State
	String extraText;

	@State
	boolean countingDown;

	public static Intent newIntent(Context context) {
		return new Intent(context, CasFindPwdPage.class);
	}

	/**
	 * These match the two actions countdownReceiver switches on. Without the END action, the
	 * get-code label would never be restored after a countdown.
	 */
	private IntentFilter buildCountdownFilter() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("cn.galravan.xinyu.countdown.IN_RUNNING");
		filter.addAction("cn.galravan.xinyu.countdown.END_RUNNING");
		return filter;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.cas_find_pwd;
	}

	@Override
	protected CharSequence getTitleName() {
		return "找回密码";
	}

	/**
	 * Besides toggling clickability, this swaps the text color: black when enabled, white when
	 * disabled.
	 */
	private void setGetCodeEnabled(boolean enable) {
		if (enable) {
			mTvGetCode.setEnabled(true);
			mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.black));
		} else {
			mTvGetCode.setEnabled(false);
			mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.white));
		}
	}

	/**
	 * The wait dialog stays up through the chained 24→25 replies until onInvalidateUI or onError
	 * hides it. The presenter reads the accountId and phone set here.
	 */
	private void requestVerifyCode(String account, String phone) {
		showWaitDialog();

		getPresenter().accountId = account;
		getPresenter().phone = phone;
		getPresenter().start(24);
	}

	private void updateNextButton() {
		// Next needs only a non-empty account and a non-empty code. The stricter phone and
		// 6-character checks run when Next is clicked.
		if (hasAccount() && hasVerifyCode()) {
			mBtnNext.setEnabled(true);
		} else {
			mBtnNext.setEnabled(false);
		}
	}

	/**
	 * Each check method follows one pattern. On success it dismisses the snack bar, clears the
	 * field's error and returns true. On failure it sets an error string on that field and returns
	 * false, so chaining them with && stops at the first failing field.
	 */
	private boolean checkPassword() {
		String password = mEtPassword.getText().toString();
		if (TextProUtils.isPassword(password)) {
			dismissSnack();
			mEtPassword.setError(null);
			return true;
		}
		mEtPassword.setError(getString(R.string.msg_validate_register_pwd));
		return false;
	}

	private boolean checkPasswordMatch() {
		String dstPassword = mEtPassword2.getText().toString();
		String compare = mEtPassword.getText().toString();

		// The confirmation is compared with the first password, and a mismatch marks the
		// confirmation field, not the first one.
		if (StringUtils.isEqual(compare, dstPassword)) {
			dismissSnack();
			mEtPassword2.setError(null);
			return true;
		}
		mEtPassword2.setError(getString(R.string.msg_validate_phone_verify_err_pwd_same));
		return false;
	}

	private boolean checkPhone() {
		String phone = mEtPhone.getText().toString();
		if (TextProUtils.isPhoneNumber(phone)) {
			dismissSnack();
			mEtPhone.setError(null);
			return true;
		}
		mEtPhone.setError(getString(R.string.msg_validate_phone_verify_err_phone1));
		return false;
	}

	private boolean checkVerifyCode() {
		// This checks length only: a 5- or 7-character entry fails, and any 6 characters pass.
		if (mEtVerifyCode.getText().length() == 6) {
			dismissSnack();
			mEtVerifyCode.setError(null);
			return true;
		}
		mEtVerifyCode.setError(getString(R.string.msg_validate_phone_verify_err_verify));
		return false;
	}

	private boolean hasAccount() {
		return mEtAccount.getText().length() > 0;
	}

	boolean hasPasswordConfirm() {
		return mEtPassword2.getText().length() > 0;
	}

	boolean hasPassword() {
		return mEtPassword.getText().length() > 0;
	}

	boolean hasVerifyCode() {
		return mEtVerifyCode.getText().length() > 0;
	}

	private void showStepOne() {
		mTvStep1.setEnabled(true);
		mTvStep1Title.setEnabled(true);

		mTvStep2.setEnabled(false);
		mTvStep2Title.setEnabled(false);

		mTvVerifyTip.setVisibility(View.INVISIBLE);
	}

	private void showStepTwo() {
		// The tip uses the account exactly as typed, while submit and get-code send it trimmed.
		String account = mEtAccount.getText().toString();

		mTvPwdTip.setText(getString(R.string.findpwd_tip2, account));

		mTvStep1.setEnabled(false);
		mTvStep1Title.setEnabled(false);

		mTvStep2.setEnabled(true);
		mTvStep2Title.setEnabled(true);
	}

	@Override
	protected void initView() {
		showStepOne();

		mTvGetCode.setText("获取短信验证码");
	}

	@Override
	protected void setUpListener() {
		mEtAccount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
			                              int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The account and phone watchers share this condition, so editing either
				// re-evaluates both fields. A phone of length 11 plus a non-empty account enables
				// get-code and refreshes Next. Otherwise only get-code is disabled.
				if (mEtPhone.length() == 11 && !TextUtils.isEmpty(mEtAccount
						.getText())) {
					setGetCodeEnabled(true);
					updateNextButton();
				} else {
					setGetCodeEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		mEtPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
			                              int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (mEtPhone.length() == 11 && !TextUtils.isEmpty(mEtAccount
						.getText())) {
					setGetCodeEnabled(true);
					updateNextButton();
				} else {
					setGetCodeEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		mEtVerifyCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
			                              int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateNextButton();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// One watcher instance serves both password fields, so editing either one re-checks that
		// both are non-empty.
		mEtPassword2.addTextChangedListener(passwordWatcher);
		mEtPassword.addTextChangedListener(passwordWatcher);
	}

	TextWatcher passwordWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
		                              int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (hasPassword() && hasPasswordConfirm()) {
				mBtnSubmit.setEnabled(true);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	@Override
	public void onBackPressed() {
		// The step-one layout's visibility is the only marker of which step is showing; no
		// separate step field is kept.
		if (mLlStepOne.getVisibility() != View.VISIBLE) {
			showStepOne();
			mLlStepOne.setVisibility(View.VISIBLE);
			mLlStepTwo.setVisibility(View.GONE);
			mEtPassword.setText("");
			mEtPassword2.setText("");
		} else {
			super.onBackPressed();
			finish();
		}
	}

	@OnClick({R.id.btn_next, R.id.btn_submit, R.id.tv_get_code})
	public void onViewClicked(View view) {
		dismissSnack();
		switch (view.getId()) {
			case R.id.btn_next:
				// checkVerifyCode runs only if checkPhone passes, so at most one field error is
				// set per click.
				if (checkPhone() && checkVerifyCode()) {
					showStepTwo();
					mLlStepOne.setVisibility(View.GONE);
					mLlStepTwo.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.btn_submit:
				// 提交
				if (checkPassword() && checkPasswordMatch()) {
					showWaitDialog();
					// The account is trimmed, but the password is sent exactly as typed, spaces
					// included.
					submitNewPassword(mEtAccount.getText().toString().trim(), mEtPassword
							.getText().toString());
				}
				break;
			case R.id.tv_get_code:
				// Only the phone format is checked here. The get-code view is clickable only after
				// the watchers saw an 11-character phone and a non-empty account.
				if (checkPhone()) {
					// 获取验证码
					requestVerifyCode(mEtAccount.getText().toString().trim(), mEtPhone
							.getText().toString().trim());
				}
				break;
			default:
				break;
		}
	}

	private void submitNewPassword(String accountId, String password) {
		getPresenter().account = accountId;
		getPresenter().password = password;
		getPresenter().start(26);
	}

	@Override
	public void onInvalidateUI(CasDataPattern data, int requestCode) {
		switch (requestCode) {
			// The requests are chained: 24 (request code) succeeds and leads to 25 (start
			// countdown) with the returned data. Only 25 starts the timer service. Request 24
			// hides the wait dialog only on its non-200 branch; on success 25 hides it.
			case 24: {
				if (data.getStatus() == 200) {
					// The string form of the returned data is passed on as the phone for request
					// 25.
					startCountdown(data.getData().toString());
				} else {
					hideWaitDialog();
					Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case 25: {
				hideWaitDialog();
				// start svr
				Intent intent = new Intent(this, VerifyCodeTimerService.class);
				intent.putExtra("VerifyCodeTimerService.type.flag", SERVICE_FLAG_KEY);
				startService(intent);
				// The verify tip stays visible until an END_RUNNING broadcast or showStepOne hides
				// it again.
				mTvVerifyTip.setVisibility(View.VISIBLE);
				break;
			}
			case 26:
				if (data.getStatus() == 200) {
					Toast.makeText(this, "找回密码成功，去登陆", Toast.LENGTH_SHORT).show();
					// Finishing is posted 500 ms later on UIHandler, so the page stays up briefly
					// while the success toast shows.
					UIHandler.postDelayed(CasFindPwdPage.this::finish, 500);
				} else {
					hideWaitDialog();
					Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	private void startCountdown(String phoneStr) {
		getPresenter().phone = phoneStr;
		getPresenter().start(25);
	}

	/**
	 * 广播接收器，用以接收计时器的信息
	 */
	private final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			// Broadcasts without the flag extra, or with another value, return here before the
			// action is read.
			if (!StringUtils.isEqual(intent.getStringExtra("VerifyCodeTimerService.type.flag"),
					SERVICE_FLAG_KEY)) {
				return;
			}
			switch (action) {
				case "cn.galravan.xinyu.countdown.IN_RUNNING":
					// 正在运行中
					mTvGetCode.setText(getString(R.string.msg_timer_tip, intent
							.getStringExtra("VerifyCodeTimerService.countdown.time")));
					mTvGetCode.setEnabled(false);
					countingDown = true;
					break;
				case "cn.galravan.xinyu.countdown.END_RUNNING":
					// 运行结束
					mTvGetCode.setEnabled(true);
					mTvGetCode.setText(getString(R.string.common_verify_time_begin));
					mTvVerifyTip.setVisibility(View.INVISIBLE);
					countingDown = false;
					break;
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Registration in onResume pairs with unregistration in onPause. Broadcasts sent while
		// paused are missed until the next one arrives after resuming.
		this.registerReceiver(countdownReceiver, buildCountdownFilter());
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.unregisterReceiver(countdownReceiver);
	}

	@Override
	public void onError(Throwable t, int requestCode) {
		hideWaitDialog();
		ResultException resultException = ExceptionHandler.handleException(t);
		// Non-zero error codes go to resultErrorHelper. Code 0 shows the exception's own message
		// as a long error.
		if (resultException.getErrCode() != 0) {
			resultErrorHelper.handler(this, null, null, requestCode, t);
		} else {
			showError4Long(resultException.getMessage());
		}
	}
}
