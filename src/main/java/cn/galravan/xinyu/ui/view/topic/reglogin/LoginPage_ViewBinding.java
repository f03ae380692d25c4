/*
 * Binds LoginPage's fields and clicks to views. Each view is looked up by id in the source view,
 * cast to its field type and assigned to the target, and the call fails if a view is missing. The
 * login, forgot-password and register views all route clicks to onClick4Login through debouncing
 * listeners. unbind clears the fields and listeners, and a second call throws.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class LoginPage_ViewBinding extends BaseActivity_ViewBinding {
	private LoginPage target;

	private View loginView;
	private View forgetPwdView;
	private View registerView;

	@UiThread
	public LoginPage_ViewBinding(LoginPage target) {
		// With no source given, the window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LoginPage_ViewBinding(final LoginPage target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.mLlKeyBoardRoot = Utils.findRequiredViewAsType(source, R.id.ll_keyborad_root, "field 'mLlKeyBoardRoot'",
				LinearLayout.class);
		target.mLlContentRoot = Utils.findRequiredViewAsType(source, R.id.ll_content_root, "field 'mLlContentRoot'",
				LinearLayout.class);
		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
		target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
		target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);

		view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick4Login'");
		target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
		loginView = view;
		// The debouncing listener drops clicks that come in quick succession, such as a double
		// tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick4Login(v);
			}
		});
		target.mCbSeePwd = Utils.findRequiredViewAsType(source, R.id.btn_see, "field 'mCbSeePwd'", CheckBox.class);

		view = Utils.findRequiredView(source, R.id.forgetPwd, "method 'onClick4Login'");
		forgetPwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick4Login(v);
			}
		});

		view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick4Login'");
		registerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick4Login(v);
			}
		});
	}

	@Override
	public void unbind() {
		LoginPage target = this.target;
		// A null target means unbind already ran, so a second call fails.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// The fields are nulled so that the activity no longer holds its views after unbinding.
		target.mLlKeyBoardRoot = null;
		target.mLlContentRoot = null;
		target.ivLogo = null;
		target.mEtAccount = null;
		target.mEtPassword = null;
		target.mBtnLogin = null;
		target.mCbSeePwd = null;

		loginView.setOnClickListener(null);
		loginView = null;
		forgetPwdView.setOnClickListener(null);
		forgetPwdView = null;
		registerView.setOnClickListener(null);
		registerView = null;

		// The base binding is released last, after this class's own views.
		super.unbind();
	}
}
