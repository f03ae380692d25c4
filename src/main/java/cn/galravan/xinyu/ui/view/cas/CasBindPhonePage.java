/*
 * Screen that asks for a phone number to bind to the current account and sends it through
 * BindPhonePresenter. The tip text shows the account ID highlighted. The submit button is enabled
 * only while the field holds exactly 11 characters. A click copies the number and the config's
 * open ID into the presenter before starting request 27. Results come back through the
 * BaseCallBack methods: success on 27 shows a toast and closes the page, and an error with code
 * 103 gets its own message.
 */
package cn.galravan.xinyu.ui.view.cas;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.BaseCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.BindPhonePresenter;
import cn.galravan.xinyu.model.entity.base.CasDataPattern;

import nucleus5.factory.RequiresPresenter;

/**
 * 绑定手机号面板
 */
@RequiresPresenter(BindPhonePresenter.class)
public class CasBindPhonePage extends BaseActivity<BindPhonePresenter>
		implements BaseCallBack<CasDataPattern> {

	@BindView(R.id.tv_security_tip)
	TextView tvSecTip;
	@BindView(R.id.et_phone)
	EditText mEtPhone;
	@BindView(R.id.btn_submit)
	Button mBtnSubmit;

	public static Intent newIntent(@NonNull Context context) {
		return new Intent(context, CasBindPhonePage.class);
	}

	/**
	 * The presenter reads its public fields when the request runs, so they must be set before
	 * start(27). accountId is reset to an empty string on every call.
	 */
	private void bindPhone(String phoneToBind) {
		getPresenter().phone = phoneToBind;
		getPresenter().account = config.openId();
		getPresenter().accountId = "";

		getPresenter().start(27);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.cas_bind_phone;
	}

	@Override
	protected void initView() {
		String accountID = accountDataManager.getAccountID();

		// Html.fromHtml parses the joined string, so whatever markup addTxtColorAndSizeBig returns
		// for the account ID is rendered as styled text rather than shown literally.
		tvSecTip.setText(Html.fromHtml(TextUtils.concat(
				"请输入你账号 ",
				TextProUtils.addTxtColorAndSizeBig(accountID, "#2196f3"),
				" 要绑定的手机").toString()));
	}

	@Override
	protected void setUpListener() {
		mEtPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
			                              int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// This checks length only, not digits. For example, 10 or 12 characters leave
				// submit disabled and 11 enables it, re-evaluated on every edit.
				if (mEtPhone.getText().length() == 11) {
					mBtnSubmit.setEnabled(true);
				} else {
					mBtnSubmit.setEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "绑定手机");
		ToolbarHelper.setNavigationListener(mFakeToolbar, null);
	}

	@OnClick({R.id.btn_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_submit:
				String phone = mEtPhone.getText().toString();
				bindPhone(phone);
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateUI(CasDataPattern data, int requestCode) {
		hideWaitDialog();
		if (requestCode == 27) {
			Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();

			finish();
		}
	}

	@Override
	public void onError(Throwable err, int requestCode) {
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException(err);
		int ERR_FLAG = -1;
		// Error code 103 maps to a dedicated phone-verification message resource. Every other code
		// goes to resultErrorHelper with this request code and the raw throwable.
		if (exception.getErrCode() == 103) {
			ERR_FLAG = R.string.msg_validate_phone_verify_result_err_4;
		} else {
			resultErrorHelper.handler(this, null, null, requestCode, err);
		}
		showError(ERR_FLAG, 0);
	}

}
