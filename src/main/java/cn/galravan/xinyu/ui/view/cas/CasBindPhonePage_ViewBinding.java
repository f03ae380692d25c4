/*
 * Connects CasBindPhonePage's annotated fields to views found under a source view, and routes
 * submit-button clicks to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the activity's decor view as the source. unbind nulls the fields, detaches the
 * listener and then calls the parent unbind. A second unbind throws IllegalStateException because
 * target is already null.
 */
package cn.galravan.xinyu.ui.view.cas;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CasBindPhonePage_ViewBinding extends BaseActivity_ViewBinding {
	private CasBindPhonePage target;

	private View submitView;

	@UiThread
	public CasBindPhonePage_ViewBinding(CasBindPhonePage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CasBindPhonePage_ViewBinding(final CasBindPhonePage target, View source) {
		super(target, source);

		this.target = target;

		target.tvSecTip = Utils.findRequiredViewAsType(source, R.id.tv_security_tip,
				"field 'tvSecTip'", TextView.class);
		target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone,
				"field 'mEtPhone'", EditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_submit,
				"field 'mBtnSubmit' and method 'onViewClicked'");
		target.mBtnSubmit = Utils.castView(view, R.id.btn_submit,
				"field 'mBtnSubmit'", Button.class);
		// This is kept so unbind can still remove the click listener after the target's button
		// field has been cleared.
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		CasBindPhonePage target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvSecTip = null;
		target.mEtPhone = null;
		target.mBtnSubmit = null;

		submitView.setOnClickListener(null);
		submitView = null;

		super.unbind();
	}
}
