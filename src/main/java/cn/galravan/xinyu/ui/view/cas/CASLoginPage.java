/*
 * Login screen that takes an account and password, can let the user pick a school, and drives a
 * chain of presenter requests identified by integer codes. A login tap copies the fields and
 * starts request 20. onInvalidateUI routes each success by its code. For launches tagged
 * ERR_NEED_LOGIN or SYSTEM it continues with request 3 and then request 4 via doLogin before
 * opening the main page; any other launch hands the account back to the caller. onError re-enables
 * the button and reports the failure. Touching a field expands the form between two ConstraintSets
 * and shows the in-app keyboard, while touching the root collapses it and hides both keyboards.
 */
package cn.galravan.xinyu.ui.view.cas;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.keyboard.KeyboardUtil;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.BaseCallBack;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.helper.PhoneDialer;
import cn.galravan.xinyu.ui.presenter.BindPhonePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.SchoolBean;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * getPresenter() calls below return this BindPhonePresenter, and the codes passed to its start
 * method are the same values that onInvalidateUI and onError switch on.
 */
@RequiresPresenter(BindPhonePresenter.class)
public class CASLoginPage extends BaseActivity<BindPhonePresenter>
		implements TextWatcher, BaseCallBack<Object> {

	@BindView(R.id.ll_keyborad_root)
	LinearLayout mLlKeyBoardRoot;
	@BindView(R.id.iv_logo)
	ImageView ivLogo;
	@BindView(R.id.cl_content_root)
	ConstraintLayout mClRoot;
	@BindView(R.id.cl_content)
	ConstraintLayout mClContent;
	@BindView(R.id.cl_school_root)
	ConstraintLayout clSchoolRoot;
	@BindView(R.id.tv_school)
	TextView tvSchool;
	@BindView(R.id.cb_special)
	CheckBox cbSpecial;
	@BindView(R.id.rg_user_type)
	RadioGroup rgUserType;
	@BindView(R.id.et_account)
	EditText mEtAccount;
	@BindView(R.id.et_password)
	EditText mEtPassword;
	@BindView(R.id.btn_login)
	Button mBtnLogin;
	@BindView(R.id.btn_see)
	CheckBox mCbSeePwd;
	@BindView(R.id.tv_user_xieyi)
	TextView tvXieYi;
	@BindView(R.id.cl_warning)
	ConstraintLayout clWarning;

	/**
	 * Intent extra key holding the LoginType string. In onInvalidateUI case 20 it decides whether
	 * a successful login continues to the main page or returns the account to the caller.
	 */
	public static final String EXTRA_TYPE = CASLoginPage.class.getSimpleName() + ".type";
	HttpHeaderProvider headerProvider;

	/**
	 * Set to 0 or 1 by the user-type radio group and saved into accountDataManager only after
	 * request 4 succeeds; it stays 0 if the group is never changed.
	 */
	@MainPage.UserType
	int userType;
	/**
	 * Copied from the fields on each login tap, so requests 3 and 4 and the returned result use
	 * the submitted values rather than whatever is typed afterwards.
	 */
	String account;
	String password;
	String loginSource;

	/**
	 * True while the form uses the expanded layout. Field touches expand only when it is false and
	 * root touches collapse only when it is true, so repeated taps don't restart the transition.
	 */
	boolean expanded;
	private KeyboardUtil keyboardUtil;
	/**
	 * Both sets are cloned from the live root in setupConstraintSets, so they can only be built
	 * after the views are bound.
	 */
	ConstraintSet expandedSet;
	ConstraintSet collapsedSet;

	/**
	 * Builds two snapshots of the root layout that differ only in logo height and content bias.
	 * Expanded uses a 100dp logo and bias 0.3, which puts 30% of the free vertical space above the
	 * content so it sits higher. Collapsed uses a 120dp logo and bias 0.5, which centres the
	 * content.
	 */
	private void setupConstraintSets() {
		expandedSet = new ConstraintSet();
		expandedSet.clone(mClRoot);
		expandedSet.constrainHeight(R.id.iv_logo, DimenUtil.dp2px(this, 100f));
		expandedSet.setVerticalBias(R.id.cl_content, 0.3f);

		collapsedSet = new ConstraintSet();
		collapsedSet.clone(mClRoot);
		collapsedSet.constrainHeight(R.id.iv_logo, DimenUtil.dp2px(this, 120f));
		collapsedSet.setVerticalBias(R.id.cl_content, 0.5f);
	}

	private void setupKeyboard() {
		keyboardUtil = new KeyboardUtil(this, mLlKeyBoardRoot, null);
		keyboardUtil.setOnStateListener(new KeyboardStateListener());
		keyboardUtil.setOnKeyClickListener(new KeyboardClickListener());
	}

	/**
	 * Enables login only when neither field is empty. It runs on every text change, so clearing
	 * the password after both fields were filled disables the button again.
	 */
	private void updateLoginButton() {
		if (StringUtils.isEmpty(mEtPassword.getText().toString()) ||
				StringUtils.isEmpty(mEtAccount.getText().toString())) {
			mBtnLogin.setEnabled(false);
		} else {
			mBtnLogin.setEnabled(true);
		}
	}

	private void requestSchoolList() {
		getPresenter().start(6);
	}

	private void requestPublicKey() {
		getPresenter().start(3);
	}

	/**
	 * beginDelayedTransition must come before applyTo so that the constraint change animates
	 * instead of jumping.
	 */
	private void applyExpandedLayout() {
		TransitionManager.beginDelayedTransition(mClRoot);
		expandedSet.applyTo(mClRoot);
	}

	private void applyCollapsedLayout() {
		TransitionManager.beginDelayedTransition(mClRoot);
		collapsedSet.applyTo(mClRoot);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.cas_login;
	}

	@Override
	protected void getIntentData() {
		loginSource = getIntent().getStringExtra(EXTRA_TYPE);
	}

	@Override
	public void initView() {
		// Prefills the saved account id and moves focus to the password, so a returning user only
		// has to type the password.
		String id = accountDataManager.getAccountID();
		if (!StringUtils.isEmpty(id)) {
			mEtAccount.setText(id);
			mEtPassword.requestFocus();
		}

		setupConstraintSets();
		tvXieYi.setText(Html.fromHtml("点击“登录”表示您同意App的" +
				TextProUtils.addUnderline("《使用协议》",
						"#90caf9")));
		tvXieYi.setOnClickListener(view -> navigator.navigateToWebView(this,
				Config.STATEMENT_URL, "用户协议"));

		// Each check that fires calls showWarning, which reuses one panel. When several apply, the
		// last one set wins: proxy over network, and network over root.
		if (PhoneDialer.isRooted()) {
			showWarning(R.string.error_root);
		}
		// The network warning shows for any checkNetwork result other than -1.
		if (PhoneDialer.checkNetwork(this) != -1) {
			showWarning(R.string.error_network);
		}
		if (PhoneDialer.isProxyEnabled(this)) {
			showWarning(R.string.error_network_proxy);
		}

		setupKeyboard();
	}

	@Override
	public void onBackPressed() {
		finish();
		App.getInstance().getActivityHandler().finishAllActivity();
	}

	@OnClick({R.id.btn_login, R.id.forgetPwd, R.id.btn_back_door})
	public void onClick4Login(View view) {
		switch (view.getId()) {
			case R.id.btn_login:
				// The button stays disabled and the wait dialog stays up until onError or a
				// success callback, which blocks a second submit while request 20 runs. The
				// account is trimmed, but the password is kept exactly as typed.
				showWaitDialog();
				account = mEtAccount.getText().toString().trim();
				password = mEtPassword.getText().toString();
				mBtnLogin.setEnabled(false);
				requestLogin(account, password);
				break;
			case R.id.forgetPwd:
				navigator.toCasFindPwdPage(this);
				break;
		}
	}

	@Override
	public void onError(Throwable e, int what) {
		hideWaitDialog();
		mBtnLogin.setEnabled(true);
		ResultException exception = ExceptionHandler.handleException(e);
		switch (what) {
			case 20:
				if (exception.getErrCode() == 500) {
					showError4Long("账号或者密码错误");
				} else {
					resultErrorHelper.handler(this,
							null,
							null, -1, e);
				}
				break;
			default:
				resultErrorHelper.handler(this,
						null,
						null, -1, e);
		}
	}

	@Override
	public void onInvalidateUI(Object data, int what) {
		switch (what) {
			case 3:
				com.orhanobut.logger.Logger.d("LoginPage", "获取服务器公钥 ok");
				doLogin(account, password);
				break;
			case 4:
				hideWaitDialog();
				accountDataManager.persistentAccount(account);
				MobclickAgent.onProfileSignIn(account);
				accountDataManager.setUserType(userType);
				navigator.toMainPage(this);
				finish();
				break;
			case 6:
				hideWaitDialog();
				// Code 6 is expected to deliver a SlxyDataPattern wrapping a List of SchoolBean;
				// the generic cast is unchecked.
				showSchoolDialog((List<SchoolBean>) ((SlxyDataPattern) data).getData());
				break;
			case 20:
				switch (loginSource) {
					case LoginType.ERR_NEED_LOGIN:
					case LoginType.SYSTEM:
						requestPublicKey();
						break;
					default:
						setResult(RESULT_OK, new Intent().putExtra("data", account));
						finish();
						break;
				}
		}
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		updateLoginButton();
	}

	/**
	 * Callers pass a LoginType constant. getIntentData reads it back into loginSource, and
	 * onInvalidateUI case 20 compares against it.
	 */
	public static Intent newIntent(Context context, @LoginType String where) {
		Intent intent = new Intent(context, CASLoginPage.class);
		intent.putExtra(EXTRA_TYPE, where);
		return intent;
	}

	@Override
	protected void setContentViewBefore() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		headerProvider = App.getInstance().getHttpHeaderProvider();
	}

	@Override
	protected void onLoadingTask() {

	}

	@Override
	protected void setUpListener() {
		mEtAccount.addTextChangedListener(this);
		mEtPassword.addTextChangedListener(this);
		mCbSeePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				if (isChecked) {
					mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				} else {
					mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				// Swapping the transformation method can move the cursor, so the cursor is put
				// back at the end of the password.
				mEtPassword.setSelection(mEtPassword.length());
			}
		});
		mEtAccount.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (!expanded) {
						expanded = true;
						toggleLayout();
					}
				}

				return false;
			}
		});
		mEtAccount.setOnTouchListener(new KeyboardTouchListener(8));
		// Wraps the keyboard listener so that a press on the password first expands the layout and
		// then the keyboard logic runs. Its false return leaves the touch to the EditText for
		// focus and cursor placement.
		mEtPassword.setOnTouchListener(new KeyboardTouchListener(6) {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (!expanded) {
						expanded = true;
						toggleLayout();
					}
				}
				return super.onTouch(view, event);
			}
		});
		// A press on empty root space collapses the form and hides both the system soft input and
		// the custom keyboard. Returning false leaves the event unconsumed.
		mClRoot.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (expanded) {
						expanded = false;
						toggleLayout();
						DensityUtils.hideSoftInput(CASLoginPage.this, mClContent);
						keyboardUtil.hideKeyboard();
					}
				}
				return false;
			}
		});

		// Opens the school picker by starting request 6. The wait dialog stays up until
		// onInvalidateUI case 6 or onError hides it.
		tvSchool.setOnClickListener(view -> {
			showWaitDialog();
			requestSchoolList();
		});

		// Switching user type clears the account field and swaps its hint, so text typed for one
		// type is not kept under the other type's hint.
		rgUserType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				switch (checkedId) {
					case R.id.rbtn_new:
						userType = 1;
						mEtAccount.setText("");
						mEtAccount.setHint(getString(R.string.login_hint_account_id_number));
						break;
					case R.id.rbtn_normal:
						userType = 0;
						mEtAccount.setText("");
						mEtAccount.setHint(getString(R.string.login_hint_account));
						break;
				}
			}
		});

		// This checkbox only toggles visibility of the school row; picking a school in the dialog
		// is what changes the request hosts.
		cbSpecial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				if (isChecked) {
					clSchoolRoot.setVisibility(View.VISIBLE);
				} else {
					clSchoolRoot.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Annotation used as a holder of the allowed launch-source strings for newIntent and for the
	 * case 20 switch.
	 */
	public @interface LoginType {
		String ERR_NEED_LOGIN = "err_need_login";
		String SYSTEM = "system";
	}

	private void toggleLayout() {
		if (expanded) {
			applyExpandedLayout();
		} else {
			applyCollapsedLayout();
		}
	}

	/**
	 * The presenter reads these fields when request 4 runs, so they are set before start(4), and
	 * code is reset to an empty string on each call.
	 */
	private void doLogin(String account, String password) {
		getPresenter().account = account;
		getPresenter().password = password;
		getPresenter().code = "";
		getPresenter().start(4);
	}

	/**
	 * Fills the single warning panel with the message, makes its confirm button hide the panel,
	 * then shows the panel; a second call overwrites the first message.
	 */
	public void showWarning(@StringRes int msg) {
		((TextView) clWarning.findViewById(R.id.tv_title)).setText(msg);
		((TextView) clWarning.findViewById(R.id.tv_sure))
				.setOnClickListener(view -> {
					clWarning.setVisibility(View.GONE);
				});
		clWarning.setVisibility(View.VISIBLE);
	}

	/**
	 * Lists school names in a menu. On a pick, each service domain key is pointed at the chosen
	 * host plus a fixed path, the school id goes into the shared header provider as univId, and
	 * the school row shows the name in dark text. The host is joined with no separator, so it must
	 * end with a slash: host "H/" gives "H/cas/" for Domain_CAS.
	 */
	private void showSchoolDialog(List<SchoolBean> beans) {
		String[] menuItems = new String[beans.size()];
		for (int i = 0; i < beans.size(); i++) {
			menuItems[i] = beans.get(i).getName();
		}
		DialogUtils.getMenuDialog(this, menuItems, (dialogInterface, i) -> {
			String host = beans.get(i).getHost();
			RetrofitUrlManager.getInstance().putDomain("Domain_CAS", host + "cas/");
			RetrofitUrlManager.getInstance().putDomain("Domain_TYRZ", host + "api/");
			RetrofitUrlManager.getInstance().putDomain("Domain_ThreeTwoOne", host + "sjelyproject/");
			RetrofitUrlManager.getInstance().putDomain("Domain_MZTJ", host + "yjqproject/");
			RetrofitUrlManager.getInstance().putDomain("Domain_QXJ", host + "sjelyproject/");
			RetrofitUrlManager.getInstance().putDomain("Domain_SH", host + "dormitory/");
			RetrofitUrlManager.getInstance().putDomain("Domain_Subs", host + "zcyc_smp/");

			headerProvider.addParam("univId", beans.get(i).getId());
			tvSchool.setText(menuItems[i]);
			tvSchool.setTextColor(ContextCompat.getColor(this, R.color.black_opacity_87));
		}).show();
	}

	/**
	 * Stores the credentials on the presenter's login fields before starting request 20; doLogin
	 * later copies them into the separate fields that request 4 uses.
	 */
	private void requestLogin(String userName, String pwd) {
		getPresenter().loginAccount = userName;
		getPresenter().loginPassword = pwd;
		getPresenter().start(20);
	}

	@Override
	public void
	beforeTextChanged(CharSequence s, int start, int count,
					  int after) {
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

	/**
	 * Only logs the key type and the field id; no input is handled here.
	 */
	class KeyboardClickListener implements KeyboardUtil.OnKeyClickListener {

		@Override
		public void onKeyboardClick(int onclickType, EditText editText) {
			com.orhanobut.logger.Logger.d((Object) ("onclickType" + onclickType));
			com.orhanobut.logger.Logger.d((Object) ("editText" + editText.getId()));
		}
	}

	/**
	 * Only logs the keyboard state and the field id.
	 */
	class KeyboardStateListener implements KeyboardUtil.OnStateListener {

		@Override
		public void onKeyboardState(int state, EditText editText) {
			com.orhanobut.logger.Logger.d((Object) ("state" + state));
			com.orhanobut.logger.Logger.d((Object) ("editText" + editText.getId()));
		}
	}

	/**
	 * Opens the in-app keyboard when the finger lifts, using this field's key type. If the
	 * keyboard is bound to another field or to none, showKeyboard switches it here; if it is
	 * already bound to this field, it is only re-attached. Returning false lets the EditText still
	 * take focus and place its cursor.
	 */
	private class KeyboardTouchListener implements View.OnTouchListener {
		private int onclickType = -1;

		KeyboardTouchListener(int onclickType) {
			this.onclickType = onclickType;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (keyboardUtil != null && keyboardUtil.getEditText() != null && v.getId() != keyboardUtil.getEditText()
						.getId()) {
					keyboardUtil.showKeyboard((EditText) v, onclickType, -1);
				} else if (keyboardUtil != null && keyboardUtil.getEditText() == null) {
					keyboardUtil.showKeyboard((EditText) v, onclickType, -1);
				} else {
					com.orhanobut.logger.Logger.d("KeyboardTouchListener", "v.getId():" + v.getId());
					com.orhanobut.logger.Logger.d("KeyboardTouchListener",
							"keyboardUtil.getEd().getId():" +
									keyboardUtil.getEditText().getId());
					if (keyboardUtil != null) keyboardUtil.attachEditText((EditText) v);
				}

			}

			return false;
		}
	}
}
