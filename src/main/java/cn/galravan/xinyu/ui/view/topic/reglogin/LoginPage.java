/*
 * Runs the login screen. On load it either fetches the server public key or logs out first. The
 * login button is enabled only once the key has arrived and both fields hold text. A click
 * captures the credentials, disables the button and sends them through the presenter. Results come
 * back in onInvalidateUI by tag, and failures come back in onError by task flag, which is stored
 * so networkRetry can repeat the failed step. Touching an input field shrinks the logo, raises the
 * content and opens a custom keyboard, and touching the content area reverses this.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.snackbar.SnackbarBuilder;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.keyboard.KeyboardUtil;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.helper.SafetyHelper;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;

import com.umeng.analytics.MobclickAgent;

import com.orhanobut.logger.Logger;

import nucleus5.factory.RequiresPresenter;

/**
 * The presenter is created from this annotation, and getPresenter() returns it. Its "server_public"
 * result (error -2) is the public key, "login" (error -1) the login, and "logout" (error -5) ends
 * the session of a pattern-password login that failed.
 */
@RequiresPresenter(AccountPresenter.class)
public class LoginPage extends BaseActivity<AccountPresenter>
		implements TextWatcher, XCallBack<Object> {

	/**
	 * Intent extra key built from the simple class name, for example "LoginPage.type";
	 * getIntentData reads it into type.
	 */
	public static final String EXTRA_TYPE = LoginPage.class.getSimpleName() + ".type";

	/**
	 * When EXTRA_TYPE has this value, loading first ends the session (logout) instead of
	 * fetching the public key.
	 */
	public static final String PATTERN_PWD = "login_pattern_pwd";

	@BindView(R.id.ll_keyborad_root) LinearLayout mLlKeyBoardRoot;
	@BindView(R.id.ll_content_root) LinearLayout mLlContentRoot;
	@BindView(R.id.iv_logo) ImageView ivLogo;
	@BindView(R.id.et_account) EditText mEtAccount;
	@BindView(R.id.et_password) EditText mEtPassword;
	@BindView(R.id.btn_login) Button mBtnLogin;
	@BindView(R.id.btn_see) CheckBox mCbSeePwd;

	/**
	 * Pixel sizes for the raised and lowered layouts, filled by loadDimensions in initView before
	 * any touch can start an animation.
	 */
	int collapsedMargin;
	int logoSizeMin;
	int expandedMargin;
	int logoSizeMax;
	/**
	 * True while the layout is raised. The field listeners set it and the content-area listener
	 * clears it, each before animateLogoAndContent reads it to choose a direction.
	 */
	boolean keyboardRaised;
	/**
	 * Stays false until the "server_public" result arrives; updateLoginButtonState requires it.
	 */
	boolean publicKeyLoaded;

	String type;
	/**
	 * Captured at the login click and reused both by the "login" success branch to persist the
	 * account and by networkRetry to resend.
	 */
	String account;
	String password;
	/**
	 * Created in setupKeyboard at the end of initView; onKeyDown and the content-area listener
	 * call it without a null check, so they rely on initView having run.
	 */
	private KeyboardUtil keyboardUtil;

	@Override
	protected int getLayoutResId() {
		return R.layout.login;
	}

	@Override
	protected void getIntentData() {
		type = getIntent().getStringExtra(EXTRA_TYPE);
	}

	@Override
	protected CharSequence getTitleName() {
		return getString(R.string.login_title);
	}

	@Override
	protected void onLoadingTask() {
		// Both paths end in a public key request: the logout result clears app properties and
		// then fetches the key.
		if (PATTERN_PWD.equals(type)) {
			requestPatternLogin();
		} else {
			requestPublicKey();
		}
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, LoginPage.class);
	}

	public static Intent newIntentWithType(Context context, String type) {
		Intent intent = new Intent(context, LoginPage.class);
		intent.putExtra(EXTRA_TYPE, type);
		return intent;
	}

	@Override
	public void initView() {
		// 账号若已保存, 直接填充
		String accountID = accountManager.getAccountID();
		if (!StringUtils.isEmpty(accountID)) {
			mEtAccount.setText(accountID);
			// With the account already filled, focus goes straight to the password field.
			mEtPassword.requestFocus();
		}
		loadDimensions();
		if (SafetyHelper.isDeviceRooted()) {
			showError(R.string.error_root, -2);
		}
		// On WiFi the tip tells whether the network is secured; off WiFi it is -1, which shows
		// nothing.
		showError(SafetyHelper.getWifiSafetyTipRes(this), -2);
		// Must follow the view setup above; the touch listeners use keyboardUtil only when a touch
		// arrives.
		setupKeyboard();
	}

	/**
	 * Retries whichever task last failed, as recorded by setTaskFlag in onError. Flag -1 resends
	 * the account and password captured at the last login click.
	 */
	@Override
	public void networkRetry() {
		showWaitDialog();
		int taskFlag = getTaskFlag();
		// Flag -2 maps to the key fetch and -5 to the logout, the same flags onError stores.
		switch (taskFlag) {
			case -2:
				requestPublicKey();
				break;
			case -5:
				requestPatternLogin();
				break;
			case -1:
				submitLogin(account, password);
				break;
		}
	}

	@OnClick({R.id.btn_login, R.id.forgetPwd, R.id.btn_register})
	public void onClick4Login(View view) {
		switch (view.getId()) {
			case R.id.btn_login:
				showWaitDialog();
				try {
					// Only the account is trimmed; the password is sent exactly as typed, spaces
					// included.
					account = mEtAccount.getText().toString().trim();
					password = mEtPassword.getText().toString();
					// Disabled so repeated clicks cannot submit twice; onError re-enables it, and
					// success finishes the activity.
					mBtnLogin.setEnabled(false);
					submitLogin(account, password);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.forgetPwd:
				navigator.toFindPwdPage(LoginPage.this);
				break;
			case R.id.btn_register:
				break;
		}
	}

	@Override
	public void onInvalidateUI(Object obj, String tag) {
		switch (tag) {
			case "server_public":
				Logger.i("LoginPage", "获取服务器公钥 ok");
				// The login button stays disabled until this is set, so the button is rechecked
				// here as well as on each text change.
				publicKeyLoaded = true;
				updateLoginButtonState();

				break;
			case "login":
				// Stores the values captured at click time, not the current field text.
				accountManager.persistentAccount(account, password);
				MobclickAgent.onProfileSignIn(account);
				/**
				 * 跳转主界面
				 */
				hideWaitDialog();
				navigator.toMainPage(this);
				// Finishing removes the login page, so pressing back on the main page does not
				// return to it.
				finish();
				break;
			// The logout result clears app properties and then fetches the public key for a
			// normal login.
			case "logout":
				App.getInstance().clearAppProperty(this);
				requestPublicKey();
				break;
		}

	}

	@Override
	public void onError(Throwable e, int taskFlag) {

		hideWaitDialog();

		// Flags -5 and -2 go straight to the shared handler; only the login flag gets local
		// messages.
		switch (taskFlag) {
			case -5:
			case -2:
				resultErrorHelper.handler(this, null, null, taskFlag, e);
				break;
			case -1:
				mBtnLogin.setEnabled(true);

				ResultException exception = ExceptionHandler.handleException(e);
				// -1 means no local message; codes without a mapping fall to the shared handler
				// and show no toast here.
				int errMsgId = -1;
				switch (exception.getErrCode()) {
					case 107:
						errMsgId = R.string.login_err_user_exist;
						break;
					case 102:
						errMsgId = R.string.login_err_verify_faliure;
						break;
					case 106:
						errMsgId = R.string.login_err_verify_not_correct;
						break;
					case 108:
						errMsgId = R.string.login_err_limit;
						break;
					default:
						resultErrorHelper.handler(this, null, null, taskFlag, e);
						break;
				}
				if (errMsgId != -1) {
					String msg = getString(errMsgId);
					// Example: code 108 with an error count of 3 gives the limit message followed
					// by login_err_limit_cnt formatted with 3; a count of 0 adds nothing.
					if (exception.getErrCnt() != 0) {
						msg = msg + getString(R.string.login_err_limit_cnt, exception.getErrCnt());
					}
					Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
				}
				break;
		}
		// Stored for every flag so that networkRetry can dispatch on it.
		setTaskFlag(taskFlag);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The repeat-count check means holding the key acts only on its first event.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// While the custom keyboard shows, back closes it, the system keyboard and its layout,
			// and skips super, so the activity stays open.
			if (keyboardUtil.keyboardShowing) {
				keyboardUtil.hideKeyboard();
				keyboardUtil.hideSystemKeyboard();
				keyboardUtil.hideKeyboardLayout();
				return false;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Each edit in either field rechecks the button.
		updateLoginButtonState();
	}

	@Override
	protected void setContentViewBefore() {
		// The fullscreen flag is set before the content view is applied, which hides the status
		// bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void setUpListener() {
		mEtAccount.addTextChangedListener(this);
		mEtPassword.addTextChangedListener(this);
		/**
		 * 密码可见
		 */
		mCbSeePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mEtPassword.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
				} else {
					mEtPassword.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
				}
				// Moves the cursor back to the end of the text after the transformation changes.
				mEtPassword.setSelection(mEtPassword.length());
			}
		});
		/**
		 * 按下输入框, 键盘弹出, 动画
		 * 点击输入框, 弹出自定义键盘
		 */
		mEtAccount.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The first touch on a field moves the layout up. keyboardRaised stops a second
				// animation while the layout is already up.
				// On touch release, the custom keyboard opens for this field if none is bound or
				// another field is bound. Otherwise the keyboard is switched to this field. The
				// account field passes 8 and the password field passes 6.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (!keyboardRaised) {
						keyboardRaised = true;
						animateLogoAndContent();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (keyboardUtil != null && keyboardUtil.getEditText() != null
							&& v.getId() != keyboardUtil.getEditText().getId()) {
						keyboardUtil.showKeyboard((EditText) v, 8, -1);
					} else if (keyboardUtil != null && keyboardUtil.getEditText() == null) {
						keyboardUtil.showKeyboard((EditText) v, 8, -1);
					} else {
						Logger.d("KeyboardTouchListener", "v.getId():"
								+ v.getId());
						Logger.d("KeyboardTouchListener", "keyboardUtil.getEd().getId():"
								+ keyboardUtil
								.getEditText().getId());
						if (keyboardUtil != null) {
							keyboardUtil.switchEditText((EditText) v);
						}

					}
				}
				// Returning false lets the EditText still take focus and place the cursor.
				return false;
			}
		});
		mEtPassword.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (!keyboardRaised) {
						keyboardRaised = true;
						animateLogoAndContent();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (keyboardUtil != null && keyboardUtil.getEditText() != null
							&& v.getId() != keyboardUtil.getEditText().getId()) {
						keyboardUtil.showKeyboard((EditText) v, 6, -1);
					} else if (keyboardUtil != null && keyboardUtil.getEditText() == null) {
						keyboardUtil.showKeyboard((EditText) v, 6, -1);
					} else {
						Logger.d("KeyboardTouchListener", "v.getId():"
								+ v.getId());
						Logger.d("KeyboardTouchListener", "keyboardUtil.getEd().getId():"
								+ keyboardUtil
								.getEditText().getId());
						if (keyboardUtil != null) {
							keyboardUtil.switchEditText((EditText) v);
						}

					}
				}

				// Returning false leaves normal EditText touch handling in place, as in the
				// account listener.
				return false;
			}

		});
		mLlContentRoot.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					// Acts only when the layout is raised. Clearing the flag first makes
					// animateLogoAndContent run the lowering direction, and then both the system
					// soft input and the custom keyboard layout are hidden.
					if (keyboardRaised) {
						keyboardRaised = false;
						animateLogoAndContent();
						DensityUtils.hideSoftInput(LoginPage.this, mLlContentRoot);
						keyboardUtil.hideKeyboardLayout();
					}
				}
				return false;
			}
		});
	}

	@Override
	public void showError(@StringRes int warningText, int duration) {
		// -1 is the no-tip value, for example from the off-WiFi case, so nothing is built or
		// shown.
		if (warningText == -1) {
			return;
		}

		// The action button dismisses the snackbar held in mSnackBar, which each call replaces.
		mSnackBar = SnackbarBuilder.getInstance().with(this)
				.setActionText("确定")
				.setActionListener(view -> mSnackBar.dismiss())
				.setGravity(Gravity.TOP)
				.setMessage(warningText)
				.setDuration(duration)
				.build();
		mSnackBar.show();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	private void loadDimensions() {
		// Converts the dp values to pixels once for the current screen.
		collapsedMargin = DensityUtils.dp2px(LoginPage.this, 60f);
		logoSizeMin = DensityUtils.dp2px(LoginPage.this, 90f);
		expandedMargin = DensityUtils.dp2px(LoginPage.this, 120f);
		logoSizeMax = DensityUtils.dp2px(LoginPage.this, 110f);
	}

	private void setupKeyboard() {
		keyboardUtil = new KeyboardUtil(LoginPage.this, mLlKeyBoardRoot, null);
		keyboardUtil.setKeyboardStateListener(new OnKeyStateListener());
		keyboardUtil.setKeyClickListener(new OnKeyClickListener());
	}

	private void requestPublicKey() {
		getPresenter().fetchServerPublicKey();
	}

	private void requestPatternLogin() {
		getPresenter().logout();
	}

	private void updateLoginButtonState() {
		// Example: key loaded, account "abc" and password empty give a disabled button; all three
		// conditions must hold.
		boolean enabled = publicKeyLoaded
				&& !StringUtils.isEmpty(mEtPassword.getText().toString())
				&& !StringUtils.isEmpty(mEtAccount.getText().toString());
		mBtnLogin.setEnabled(enabled);
	}

	private void submitLogin(String account, String password) {
		// Also called by networkRetry with the stored account and password.
		getPresenter().login(account, password);
	}

	/**
	 * 键盘弹出/收起时, 顶部 logo 尺寸动画
	 */
	private void animateLogoSize(int start, int end) {
		// Counts from start to end over 500 ms and sets width and height to the same value each
		// frame, so the logo stays square; requestLayout applies the new size.
		ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
		valueAnimator.setDuration(500);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int value = (int) animation.getAnimatedValue();
				ivLogo.getLayoutParams().height = value;
				ivLogo.getLayoutParams().width = value;
				ivLogo.requestLayout();
			}
		});
		valueAnimator.start();
	}

	/**
	 * 键盘弹出/收起时, 内容区上下位移
	 */
	private void animateContentMargin(int start, int end) {
		ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
		valueAnimator.setDuration(500);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int value = (int) animation.getAnimatedValue();
				((FrameLayout.LayoutParams) mLlContentRoot.getLayoutParams()).setMargins
						(0, value, 0,
								0);
				mLlContentRoot.requestLayout();
			}
		});
		valueAnimator.start();
	}

	/**
	 * 根据键盘状态, 控制顶部 logo 与内容区位置
	 */
	private void animateLogoAndContent() {
		// When raised, the top margin goes from 120dp to 60dp and the logo from 110dp to 90dp;
		// lowering runs the reverse. Both animations start together.
		if (keyboardRaised) {
			animateContentMargin(expandedMargin, collapsedMargin);
			animateLogoSize(logoSizeMax, logoSizeMin);
		} else {
			animateContentMargin(collapsedMargin, expandedMargin);
			animateLogoSize(logoSizeMin, logoSizeMax);
		}
	}

	/**
	 * Only logs the keyboard state and the id of the field; it changes nothing.
	 */
	class OnKeyStateListener implements KeyboardUtil.KeyboardStateListener {
		@Override
		public void onStateChange(int state, EditText editText) {
			Logger.d("state" + state);
			Logger.d("editText" + editText.getId());
		}
	}

	/**
	 * Only logs the key code and the id of the field; input is handled by KeyboardUtil.
	 */
	class OnKeyClickListener implements KeyboardUtil.KeyClickListener {
		@Override
		public void onKeyClick(int primaryCode, EditText editText) {
			Logger.d("onclickType" + primaryCode);
			Logger.d("editText" + editText.getId());
		}
	}

}
