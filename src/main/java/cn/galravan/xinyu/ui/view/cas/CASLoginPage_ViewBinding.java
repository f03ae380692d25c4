/*
 * Looks up each annotated view of CASLoginPage by id and stores it in the page's fields. It also
 * wires the login, forgot-password and btn_back_door views to onClick4Login through debouncing
 * click listeners. The constructor does every lookup at once, and unbind reverses it by nulling
 * the fields, detaching the three listeners and then unbinding the base class. The three held view
 * references exist so that unbind can detach their listeners.
 */
package cn.galravan.xinyu.ui.view.cas;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CASLoginPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * unbind sets this to null, and a null target marks the binding as already released.
	 */
	private CASLoginPage target;

	private View loginView;
	private View forgetPwdView;
	private View backDoorView;

	/**
	 * Uses the window's decor view as the search root, so every id must be found inside the
	 * activity's window.
	 */
	@UiThread
	public CASLoginPage_ViewBinding(CASLoginPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CASLoginPage_ViewBinding(final CASLoginPage target, View source) {
		// Base-class views are bound first, since Java runs the super constructor before the rest.
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type, naming
		// the field in the message, so a layout mismatch fails at bind time rather than later.
		target.mLlKeyBoardRoot = Utils
				             .findRequiredViewAsType(source,
		                     R.id.ll_keyborad_root,
		                     "field 'mLlKeyBoardRoot'",
				             LinearLayout.class);
		target.ivLogo = Utils
				        .findRequiredViewAsType(source,
		                R.id.iv_logo,
		                "field 'ivLogo'",
				        ImageView.class);
		target.mClRoot = Utils
				         .findRequiredViewAsType(source,
		                 R.id.cl_content_root,
		                 "field 'mClRoot'",
				         ConstraintLayout.class);
		target.mClContent = Utils
				            .findRequiredViewAsType(source,
		                    R.id.cl_content,
		                    "field 'mClContent'",
				            ConstraintLayout.class);
		target.clSchoolRoot = Utils
				              .findRequiredViewAsType(source,
		                      R.id.cl_school_root,
		                      "field 'clSchoolRoot'",
				              ConstraintLayout.class);
		target.tvSchool = Utils
				          .findRequiredViewAsType(source,
		                  R.id.tv_school,
		                  "field 'tvSchool'",
				          TextView.class);
		target.cbSpecial = Utils
				           .findRequiredViewAsType(source,
		                   R.id.cb_special,
		                   "field 'cbSpecial'",
				           CheckBox.class);
		target.rgUserType = Utils
				            .findRequiredViewAsType(source,
		                    R.id.rg_user_type,
		                    "field 'rgUserType'",
				            RadioGroup.class);
		target.mEtAccount = Utils
				            .findRequiredViewAsType(source,
		                    R.id.et_account,
		                    "field 'mEtAccount'",
				            EditText.class);
		target.mEtPassword = Utils
				             .findRequiredViewAsType(source,
		                     R.id.et_password,
		                     "field 'mEtPassword'",
				             EditText.class);

		// The login button is both a field and a click target, so it is found as a plain View
		// first, then cast for the field and given the listener.
		View view = Utils.findRequiredView(source,
				R.id.btn_login, "field 'mBtnLogin' and method 'onClick4Login'");
		target.mBtnLogin = Utils.castView(view,
				R.id.btn_login,
				"field 'mBtnLogin'", Button.class);
		loginView = view;
		// The debouncing listener drops extra clicks that arrive before the first one is handled,
		// which keeps a double tap from calling onClick4Login twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View view) {
				target.onClick4Login(view);
			}
		});

		target.mCbSeePwd = Utils
				           .findRequiredViewAsType(source,
		                   R.id.btn_see,
		                   "field 'mCbSeePwd'",
				           CheckBox.class);
		target.tvXieYi = Utils
				         .findRequiredViewAsType(source,
		                 R.id.tv_user_xieyi,
		                 "field 'tvXieYi'",
				         TextView.class);
		target.clWarning = Utils
				           .findRequiredViewAsType(source,
		                   R.id.cl_warning,
		                   "field 'clWarning'",
				           ConstraintLayout.class);

		// This view and btn_back_door are only click targets with no page field, so only the
		// listener and a view reference for unbind are kept.
		view = Utils.findRequiredView(source,
				R.id.forgetPwd,
				"method 'onClick4Login'");
		forgetPwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View view) {
				target.onClick4Login(view);
			}
		});

		view = Utils.findRequiredView(source,
				R.id.btn_back_door,
				"method 'onClick4Login'");
		backDoorView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View view) {
				target.onClick4Login(view);
			}
		});
	}

	@Override
	public void unbind() {
		CASLoginPage target = this.target;

		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.mLlKeyBoardRoot = null;
		target.ivLogo = null;
		target.mClRoot = null;
		target.mClContent = null;
		target.clSchoolRoot = null;
		target.tvSchool = null;
		target.cbSpecial = null;
		target.rgUserType = null;
		target.mEtAccount = null;
		target.mEtPassword = null;
		target.mBtnLogin = null;
		target.mCbSeePwd = null;
		target.tvXieYi = null;
		target.clWarning = null;

		loginView.setOnClickListener(null);

		loginView = null;

		forgetPwdView.setOnClickListener(null);

		forgetPwdView = null;

		backDoorView.setOnClickListener(null);

		backDoorView = null;

		// Base bindings are released last, after this class's own.
		super.unbind();
	}
}
