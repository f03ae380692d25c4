/*
 * Changes the password in two steps on one screen. Step one asks for the old password, and its
 * next button reveals step two. Step two takes the new password twice; submit checks the format
 * and that the two entries match, then calls the presenter's modifyPassword. The result comes back
 * through XCallBack. On success the app properties are cleared and the login page opens after a
 * short delay. On error a specific message is shown for some codes, and the rest go to a common
 * handler. Back on step two returns to step one and does not leave the screen.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.keyboard.KeyboardHelper;
import cn.melvavio.support.keyboard.KeyboardTouchListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AccountPresenter.class)
public class ModPwdPage extends BaseActivity<AccountPresenter>
		implements XCallBack<Object>,
		TextWatcher {

	@BindView(R.id.ll_keyborad_root)
	LinearLayout mLlKeyBoardRoot;

	/**
	 * Created in initKeyboard and shared by all three password fields, so they use one on-screen
	 * keyboard inside mLlKeyBoardRoot and scroll within scrollView.
	 */
	KeyboardHelper keyboardHelper;

	@BindView(R.id.sv_root)
	ScrollView scrollView;

	@BindView(R.id.ll_step_1_root)
	LinearLayout mLlStepOne;
	@BindView(R.id.ll_step_2_root)
	LinearLayout mLlStepTwo;

	@BindView(R.id.et_old_password)
	EditText mEtOldPassword;

	@BindView(R.id.btn_next)
	Button mBtnNext;

	@BindView(R.id.et_password)
	EditText mEtPassword;

	@BindView(R.id.et_password2)
	EditText mEtPassword2;

	@BindView(R.id.btn_submit)
	Button mBtnSubmit;

	public static Intent newIntent(Context context) {
		return new Intent(context, ModPwdPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.reg_mod_pwd;
	}

	@Override
	protected CharSequence getTitleName() {
		return "修改密码";
	}

	/**
	 * The old-password field is made visible and the hints are set in code on top of what the
	 * layout defines.
	 */
	@Override
	protected void initView() {
		mEtOldPassword.setVisibility(View.VISIBLE);
		mEtOldPassword.setHint(R.string.hint_old_pwd);
		mEtPassword.setHint(R.string.hint_new_pwd);
		mEtPassword.setBackgroundColor(Color.WHITE);
		mEtPassword2.setHint(R.string.hint_pwd_again);

		initKeyboard();
	}

	/**
	 * Checks in order: first isPassword, then whether the text contains a letter. Each failure
	 * puts its own error on the field and shows a warning, and success clears both.
	 */
	private boolean isPasswordValid() {
		if (TextProUtils.isPassword(mEtPassword.getText().toString())) {
			if (TextProUtils.isContainLetter(mEtPassword.getText().toString())) {
				dismissSnack();
				mEtPassword.setError(null);
				return true;
			} else {
				mEtPassword.setError(getString(R.string.msg_validate_register_pwd_error_tip));
				showWaring(R.string.msg_validate_register_pwd_error_tip);
				return false;
			}
		} else {
			mEtPassword.setError(getString(R.string.msg_validate_register_pwd));
			showWaring(R.string.msg_validate_register_pwd);
			return false;
		}
	}

	/**
	 * Compares the new password with its repeat; for example "abc123" against "abc124" fails and
	 * marks the second field.
	 */
	private boolean isPasswordMatched() {
		if (StringUtils
				.isEqual(mEtPassword.getText().toString(), mEtPassword2.getText().toString())) {
			dismissSnack();
			mEtPassword2.setError(null);
			return true;
		} else {
			mEtPassword2.setError(getString(R.string.msg_validate_phone_verify_err_pwd));
			showWaring(R.string.msg_validate_phone_verify_err_pwd);
			return false;
		}
	}

	/**
	 * On step two this acts as going back a step. Clearing the old password fires its watcher,
	 * which disables next again; the new-password fields keep their text.
	 */
	@Override
	public void onBackPressed() {
		if (mLlStepOne.getVisibility() == View.VISIBLE) {
			super.onBackPressed();
			finish();
		} else {
			mEtOldPassword.setText("");
			mLlStepOne.setVisibility(View.VISIBLE);
			mLlStepTwo.setVisibility(View.GONE);
		}
	}

	/**
	 * Each field gets a touch listener built with the same helper and the same arguments.
	 */
	private void initKeyboard() {
		keyboardHelper =
				new KeyboardHelper(this, mLlKeyBoardRoot, scrollView);

		mEtOldPassword.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6,
				-1));

		mEtPassword.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6,
				-1));

		mEtPassword2.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6,
				-1));
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();

		// Turns the throwable into a result with an error code and an error count, and those two
		// values drive the message below.
		ResultException resultException = ExceptionHandler.handleException(e);

		boolean shouldShowToast = true;

		int resId;

		// Known server error codes get their own message; the rest go to the common handler
		switch (resultException.getErrCode()) {
			case 102:
				resId = R.string.login_err_verify_faliure;
				break;
			case 108:
				resId = R.string.login_err_limit;
				break;
			case 109:
				resId = R.string.common_verify_password;
				break;
			// resId -1 is never passed to getString, because shouldShowToast is false on this
			// path.
			default:
				resultErrorHelper.handler(this, null, null, requestCode, e);
				resId = -1;
				shouldShowToast = false;

				break;
		}

		if (shouldShowToast) {
			String str;

			// With a count, the count text is appended; for example, code 108 with count 3 gives
			// the limit message followed by the count message formatted with 3.
			if (resultException.getErrCnt() != 0) {
				str = getString(resId) +
						getString(R.string.login_err_limit_cnt,
								resultException.getErrCnt());
			} else {
				str = getString(resId);
			}

			Toast.makeText(this, str, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Success path: the 500 ms delay gives the toast time to appear before app properties are
	 * cleared, the login page opens, and this screen finishes.
	 */
	@Override
	public void onInvalidateUI(Object result, String tag) {
		hideWaitDialog();
		Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();

		UIHandler.postDelayed(() -> {
			App.getInstance().clearAppProperty(this);
			navigator.toLoginPage(this);
			finish();
		}, 500);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * Shared by both new-password fields; it only checks that both are non-empty, while the real
	 * validation waits for the submit click.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (isNewPwdFilled() && isConfirmPwdFilled()) {
			mBtnSubmit.setEnabled(true);
		} else {
			mBtnSubmit.setEnabled(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * The old-password field gets its own watcher that controls next; the two new-password fields
	 * use this activity's watcher, which controls submit.
	 */
	@Override
	protected void setUpListener() {
		mEtOldPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (isOldPwdFilled()) {
					mBtnNext.setEnabled(true);
				} else {
					mBtnNext.setEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		mEtPassword.addTextChangedListener(this);
		mEtPassword2.addTextChangedListener(this);
	}

	boolean isNewPwdFilled() {
		return mEtPassword.getText().length() > 0;
	}

	boolean isConfirmPwdFilled() {
		return mEtPassword2.getText().length() > 0;
	}

	boolean isOldPwdFilled() {
		return mEtOldPassword.getText().length() > 0;
	}

	/**
	 * dismissSnack runs first, so a warning from an earlier click is removed before new checks may
	 * show another.
	 */
	@OnClick({R.id.btn_next, R.id.btn_submit})
	public void onViewClicked(View view) {
		dismissSnack();

		switch (view.getId()) {
			// Moving on needs only a non-empty old password, enforced by next's enabled state; the
			// old password is checked only when the server receives it.
			case R.id.btn_next:
				mLlStepOne.setVisibility(View.GONE);
				mLlStepTwo.setVisibility(View.VISIBLE);
				break;
			case R.id.btn_submit:
				// Format is checked before matching, so the mismatch warning appears only for a
				// new password that passes the format check.
				if (isPasswordValid()) {
					if (isPasswordMatched()) {
						showWaitDialog();

						// oldPwd, newPwd
						submitNewPassword(mEtOldPassword.getText().toString(),
								mEtPassword.getText().toString());
					}
				}
				break;
		}
	}

	/**
	 * The presenter's answer arrives at onInvalidateUI or onError, and both hide the wait dialog
	 * shown before this call.
	 */
	private void submitNewPassword(String oldPassword, String newPassword) {
		getPresenter().modifyPassword(oldPassword, newPassword);
	}
}
