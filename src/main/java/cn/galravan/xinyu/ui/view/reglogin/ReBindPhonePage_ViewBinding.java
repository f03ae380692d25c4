/*
 * Connects ReBindPhonePage's fields to the views in its layout and sends clicks on three of them
 * to onViewClicked. The constructor looks up each view by id, and Butter Knife's required lookups
 * throw if a view is missing or has the wrong type. unbind clears the same fields and listeners,
 * then the base bindings.
 */
package cn.galravan.xinyu.ui.view.reglogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ReBindPhonePage_ViewBinding extends BaseActivity_ViewBinding {
	private ReBindPhonePage target;

	/**
	 * Kept so unbind can remove the click listeners after the target's fields are cleared.
	 */
	private View viewBtnSubmit;
	private View viewBtnNext;
	private View viewTvGetCode;

	@UiThread
	public ReBindPhonePage_ViewBinding(ReBindPhonePage target) {
		// Binds against the activity's decor view, so the layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReBindPhonePage_ViewBinding(final ReBindPhonePage target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'mLlStepOne'", LinearLayout.class);
		target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'mLlStepTwo'", LinearLayout.class);
		target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_stu_id, "field 'mEtPhone'", EditText.class);
		target.mEtPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone_2, "field 'mEtPhone2'", EditText.class);
		// One lookup serves both the field and the click handler. DebouncingOnClickListener
		// ignores repeated clicks that arrive together, so one tap makes only one request.
		view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
		target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
		viewBtnNext = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
		target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
		viewBtnSubmit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvSecTip = Utils.findRequiredViewAsType(source, R.id.tv_security_tip, "field 'tvSecTip'", TextView.class);
		target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
		target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
		target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
		viewTvGetCode = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_tip, "field 'mTvVerifyTip'", TextView.class);
		target.mTvSucceedTip = Utils.findRequiredViewAsType(source, R.id.tv_succeed_tip, "field 'mTvSucceedTip'", TextView.class);
	}

	@Override
	public void unbind() {
		ReBindPhonePage target = this.target;
		// A null target means unbind already ran; a second call throws instead of doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mLlStepOne = null;
		target.mLlStepTwo = null;
		target.mEtPhone = null;
		target.mEtPhone2 = null;
		target.mBtnNext = null;
		target.mBtnSubmit = null;
		target.tvSecTip = null;
		target.mEtPassword = null;
		target.mEtVerifyCode = null;
		target.mTvGetCode = null;
		target.mTvVerifyTip = null;
		target.mTvSucceedTip = null;

		// Removes the listeners so the views no longer point back to the page through the
		// callbacks.
		viewBtnNext.setOnClickListener(null);
		viewBtnNext = null;
		viewBtnSubmit.setOnClickListener(null);
		viewBtnSubmit = null;
		viewTvGetCode.setOnClickListener(null);
		viewTvGetCode = null;

		// The base unbind runs last, after this class's own bindings are cleared.
		super.unbind();
	}
}
