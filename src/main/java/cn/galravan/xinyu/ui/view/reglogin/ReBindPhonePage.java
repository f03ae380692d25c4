/*
 * Runs a two-step screen for moving the account to a new phone number. In the first step the user
 * enters a password, requests a verification code, and types the 6-digit code. In the second step
 * the user enters the new number twice and submits it. Each request goes to BindPhonePresenter
 * through shared fields and a request code (10 asks for the code, 11 submits the new number), and
 * the results come back through onInvalidateUI or onError. A broadcast receiver, registered only
 * while the page is resumed, follows the countdown from VerifyCodeTimerService and locks the
 * get-code link until the countdown ends.
 */
package cn.galravan.xinyu.ui.view.reglogin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.text.Editable;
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
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.BaseCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.mvp.presenter.BindPhonePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(BindPhonePresenter.class)
public class ReBindPhonePage extends BaseActivity<BindPhonePresenter> implements BaseCallBack<Object> {
	public static final int REQUEST_CODE = 100;
	/**
	 * Intent extra key; its value is built from the class's simple name, and getIntentData reads
	 * it into mType.
	 */
	public static final String EXTRA_TYPE = ReBindPhonePage.class.getSimpleName() + ".Type";
	@BindView(R.id.ll_step_1_root)
	LinearLayout mLlStepOne;
	@BindView(R.id.ll_step_2_root)
	LinearLayout mLlStepTwo;
	@BindView(R.id.et_stu_id)
	EditText mEtPhone;
	@BindView(R.id.et_phone_2)
	EditText mEtPhone2;
	@BindView(R.id.btn_next)
	Button mBtnNext;
	@BindView(R.id.btn_submit)
	Button mBtnSubmit;
	@BindView(R.id.tv_security_tip)
	TextView tvSecTip;
	@BindView(R.id.et_password)
	EditText mEtPassword;
	@BindView(R.id.et_verify_code)
	EditText mEtVerifyCode;
	@BindView(R.id.tv_get_code)
	TextView mTvGetCode;
	@BindView(R.id.tv_verify_tip)
	TextView mTvVerifyTip;
	@BindView(R.id.tv_succeed_tip)
	TextView mTvSucceedTip;
	String mType;
	@icepick.State
	String mSavedPhone;

	/**
	 * Restored by icepick, so after recreation the password watcher still knows a countdown is
	 * running and leaves the get-code link disabled.
	 */
	@icepick.State
	boolean mInCountdown;

	public static Intent createIntent(@NonNull Context context) {
		return new Intent(context, ReBindPhonePage.class);
	}

	/**
	 * Sets the presenter's account and password fields before start(10), because the request reads
	 * those fields. On success onInvalidateUI(…, 10) starts the timer service.
	 */
	private void requestVerifyCode(String studentNumber, String pass) {
		getPresenter().account = studentNumber;
		getPresenter().password = pass;
		getPresenter().start(10);
	}

	/**
	 * Checks only the format through TextProUtils. On failure it sets the field error and shows a
	 * snackbar warning; on success it clears both.
	 */
	private boolean validatePhone() {
		String phone = mEtPhone.getText().toString();
		if (TextProUtils.isPhoneNumber(phone)) {
			dismissSnack();
			mEtPhone.setError(null);
			return true;
		} else {
			mEtPhone.setError(getString(R.string.msg_validate_phone_verify_err_phone1));
			showWaring(R.string.msg_validate_phone_verify_err_phone);
			return false;
		}
	}

	private boolean validatePhoneSame() {
		String phone = mEtPhone.getText().toString();
		String phone2 = mEtPhone2.getText().toString();
		if (StringUtils.isEquals(phone, phone2)) {
			dismissSnack();
			mEtPhone2.setError(null);
			return true;
		} else {
			mEtPhone2.setError(getString(R.string.msg_validate_phone_verify_err_phone_same));
			showWaring(R.string.msg_validate_phone_verify_err_phone_same);
			return false;
		}
	}

	/**
	 * Accepts only a code of exactly 6 characters, the same length the verify-code watcher uses to
	 * enable the next button.
	 */
	private boolean validateVerifyCode() {
		if (mEtVerifyCode.getText().length() == 6) {
			dismissSnack();
			mEtVerifyCode.setError(null);
			return true;
		} else {
			mEtVerifyCode.setError(getString(R.string.msg_validate_phone_verify_err_verify));
			showWaring(R.string.msg_validate_phone_verify_err_verify);
			return false;
		}
	}

	/**
	 * Listens for exactly the two actions handled by countdownReceiver.
	 */
	private IntentFilter createCountdownFilter() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("cn.galravan.xinyu.countdown.IN_RUNNING");
		intentFilter.addAction("cn.galravan.xinyu.countdown.END_RUNNING");
		return intentFilter;
	}

	/**
	 * Stores an empty account_id and returns RESULT_OK to the caller. It is used both after a
	 * successful rebind and for a failed request 14.
	 */
	private void clearAccountAndFinish() {
		userDataProvider.persistentUserProperty("account_id", "");
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	protected void getIntentData() {
		mType = getIntent().getStringExtra(EXTRA_TYPE);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.rebind_phone;
	}

	@Override
	protected CharSequence getTitleName() {
		return getString(R.string.rebind_title);
	}

	@Override
	protected void initView() {
		String phone = userDataProvider.getUserProperty("user_phone");
		// Masks only 11-character numbers, keeping the first 3 and last 2 characters:
		// "12345678901" becomes "123******01". Numbers of any other length are shown as they are.
		if (phone.length() == 11) {
			phone = phone.substring(0, 3) + "******" + phone.substring(9);
		}
		tvSecTip.setText(getString(R.string.rebind_tip, phone));
	}

	@Override
	public void onBackPressed() {
		// Back on step two returns to step one instead of leaving the page.
		if (mLlStepOne.getVisibility() != View.VISIBLE) {
			mLlStepOne.setVisibility(View.VISIBLE);
			mLlStepTwo.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
			finish();
		}
	}

	@Override
	public void onError(Throwable t, int what) {
		hideWaitDialog();
		int errCode = ExceptionHandler.handleException(t).getErrCode();

		// Default message, kept for codes 101 and 106.
		int resMsg = R.string.msg_validate_phone_verify_result_err_2;

		// A resMsg of -1 marks the cases already reported elsewhere: code 102 by a toast, and
		// unknown codes by resultErrorHelper.
		switch (errCode) {
			case 100:
				resMsg = R.string.msg_validate_phone_verify_result_err_5;
				break;
			case 101:
				break;
			case 102:
				resMsg = -1;
				Toast.makeText(ReBindPhonePage.this, "你账号密码错误，请确认.", Toast.LENGTH_SHORT).show();
				break;
			case 106:
				break;
			case 107:
				resMsg = R.string.msg_validate_phone_verify_result_err_4;
				break;
			case 109:
				resMsg = R.string.msg_validate_phone_verify_result_err_9;
				break;
			default:
				resMsg = -1;
				resultErrorHelper.handler(ReBindPhonePage.this, null, null, what, t);
				break;
		}

		// request 14 clears the stored account and closes the page even on failure
		if (what == 14) {
			clearAccountAndFinish();
			resMsg = R.string.msg_validate_phone_verify_result_err_12;
		}

		showError(resMsg, 0);
	}

	@Override
	public void onInvalidateUI(Object t, int what) {
		hideWaitDialog();
		// The code is read from the presenter's request code: 10 means the verification code was
		// sent, 11 means the rebind succeeded.
		switch (what) {
			case 10:
				SlxyDataPattern data = (SlxyDataPattern) t;
				startService(new Intent(ReBindPhonePage.this, VerifyCodeTimerService.class));
				mTvVerifyTip.setVisibility(View.VISIBLE);
				break;
			case 11:
				clearAccountAndFinish();
				break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The receiver is registered in onResume, so the two calls stay paired and the UI is
		// updated only while the page is in the foreground.
		unregisterReceiver(countdownReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerReceiver(countdownReceiver, createCountdownFilter());
	}

	private final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// IN_RUNNING carries the remaining time as a string extra and disables the link.
			// END_RUNNING re-enables it and hides the verify tip.
			switch (intent.getAction()) {
				case "cn.galravan.xinyu.countdown.IN_RUNNING":
					mTvGetCode.setText(getString(R.string.msg_timer_tip,
							intent.getStringExtra("VerifyCodeTimerService.countdown.time")));
					mTvGetCode.setEnabled(false);
					mInCountdown = true;
					break;
				case "cn.galravan.xinyu.countdown.END_RUNNING":
					mTvGetCode.setEnabled(true);
					mTvGetCode.setText(getString(R.string.common_verify_time_begin));
					mTvVerifyTip.setVisibility(View.INVISIBLE);
					mInCountdown = false;
					break;
			}
		}
	};

	@OnClick({
			R.id.btn_next,
			R.id.btn_submit,
			R.id.tv_get_code
	})
	public void onViewClicked(View view) {
		// Clears any warning left from an earlier click before the new validation runs.
		dismissSnack();
		switch (view.getId()) {
			case R.id.btn_next:
				if (validateVerifyCode()) {
					mLlStepOne.setVisibility(View.GONE);
					mLlStepTwo.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.btn_submit:
				// The && short-circuits, so the match check, and its warning, run only when the
				// first number has a valid format.
				if (validatePhone() && validatePhoneSame()) {
					String phone = mEtPhone.getText().toString();
					String verifyCode = mEtVerifyCode.getText().toString();
					submitRebind(phone, verifyCode);
				}
				break;
			case R.id.tv_get_code:
				// The account ID and the typed password are sent, not the phone number.
				String stuId = accountDataManager.getAccountID();
				requestVerifyCode(stuId, mEtPassword.getText().toString());
				break;
			default:
				break;
		}
	}

	/**
	 * Shared by both phone fields; submit is enabled only while both are non-empty. Format and
	 * match are checked only when submit is clicked.
	 */
	private TextWatcher mPhoneWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (isPhoneNotEmpty() && isPhone2NotEmpty()) {
				mBtnSubmit.setEnabled(true);
				mTvSucceedTip.setVisibility(View.VISIBLE);
			} else {
				mTvSucceedTip.setVisibility(View.INVISIBLE);
				mBtnSubmit.setEnabled(false);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	@Override
	protected void setUpListener() {
		mEtPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// During a countdown, typing leaves the link alone, so editing the password cannot
				// re-enable it early.
				if (!mInCountdown) {
					if (isPasswordNotEmpty()) {
						mTvGetCode.setEnabled(true);
					} else {
						mTvGetCode.setEnabled(false);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		mEtVerifyCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Reads the field's current length, so the next button is enabled only at exactly
				// 6 characters.
				if (mEtVerifyCode.length() == 6) {
					mBtnNext.setEnabled(true);
				} else {
					mBtnNext.setEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		mEtPhone.addTextChangedListener(mPhoneWatcher);
		mEtPhone2.addTextChangedListener(mPhoneWatcher);
	}


	boolean isPhone2NotEmpty() {
		return mEtPhone2.getText().length() > 0;
	}

	boolean isPhoneNotEmpty() {
		return mEtPhone.getText().length() > 0;
	}

	boolean isPasswordNotEmpty() {
		return mEtPassword.getText().length() > 0;
	}

	/**
	 * Stores the given title under EXTRA_TYPE.
	 */
	public static Intent createIntentWithType(@NonNull Context context, String title) {
		Intent intent = new Intent(context, ReBindPhonePage.class);
		intent.putExtra(EXTRA_TYPE, title);
		return intent;
	}

	/**
	 * Reuses the presenter's account field, this time for the new phone, and must set it before
	 * start(11). The result comes back in onInvalidateUI(…, 11) or onError.
	 */
	private void submitRebind(String newPhone, String verifyCode) {
		getPresenter().account = newPhone;
		getPresenter().verifyCode = verifyCode;
		getPresenter().start(11);
	}
}
