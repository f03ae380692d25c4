/*
 * Binds a campus card: the user types an account and password, the password is DES-encoded with a
 * fixed key, and BindCardPresenter posts both. The activity watches both fields itself and enables
 * the bind button only while both hold text. A click shows a wait dialog that onError or
 * onInvalidateUI later hides. Success toasts and closes the page, and failure maps known error
 * codes to messages.
 */
package cn.galravan.xinyu.ui.view.me.verify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.EncryptionUtils;
import cn.galravan.xinyu.feature.presenter.BindCardPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;

import nucleus5.factory.RequiresPresenter;

/**
 * 一卡通认证
 *
 */
@RequiresPresenter(BindCardPresenter.class)
public class BindCardPage4NYZY extends BaseActivity<BindCardPresenter>
		implements XCallBack<SlxyDataPattern>, TextWatcher {

	@BindView(R.id.et_card_account)
	EditText mEtCardAccount;
	@BindView(R.id.et_card_password)
	EditText mEtCardPsd;
	@BindView(R.id.btn_bind_card)
	Button mBtnBindCard;
	@BindView(R.id.btn_not_bind)
	Button mBtnNotBind;
	@BindView(R.id.tv_normal_verify)
	TextView mTvGoNormalVerify;

	public static Intent newIntent(Context context) {
		Intent intent = new Intent(context, BindCardPage4NYZY.class);
		return intent;
	}

	@Override
	protected CharSequence getTitleName() {
		return "绑定一卡通";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.bind_card;
	}

	/**
	 * The underline flag only styles the link's text, and binding stays disabled until both fields
	 * have text.
	 */
	@Override
	protected void initView() {
		mTvGoNormalVerify.setVisibility(View.GONE);
		mBtnBindCard.setEnabled(false);
		// 添加下划线
		mTvGoNormalVerify.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	}

	@Override
	protected void setUpListener() {
		mEtCardAccount.addTextChangedListener(this);
		mEtCardPsd.addTextChangedListener(this);
		// Not binding behaves exactly like Back.
		mBtnNotBind.setOnClickListener((v) -> onBackPressed());
		mBtnBindCard.setOnClickListener((v) -> {
			// The dialog shown here is hidden in the callback, since both onError and
			// onInvalidateUI call hideWaitDialog first.
			showWaitDialog();
			bindCard(mEtCardAccount.getText().toString().trim(),
					mEtCardPsd.getText().toString().trim());
		});
		// Finishing here means Back from the verification page does not return to this one.
		mTvGoNormalVerify.setOnClickListener((v) -> {
			navigator.toIdentifyVerifyPage(BindCardPage4NYZY.this);
			finish();
		});
	}

	private void bindCard(String account, String psd) {
		// Only the password is encoded, and the account goes to the presenter trimmed but
		// otherwise as typed.
		getPresenter().postBindCard(account, encodeStr(psd));
	}

	/**
	 * 加密规如: SYN server key + pass
	 *
	 * @param psd 密码
	 */
	private String encodeStr(String psd) {
		// The fixed key and the trimmed password go to EncryptionUtils.encode4DES, and its result
		// replaces the plain password in the request.
		String SYN_KEY_SERVER = "YOUR_DES_KEY";
		return EncryptionUtils.encode4DES(SYN_KEY_SERVER, psd);
	}

	@Override
	public void onError(Throwable error, int errodWhen) {
		hideWaitDialog();
		int errCode = ExceptionHandler.handleException(error).getErrCode();
		switch (errCode) {
		case -2:
			showError4Long(ExceptionHandler.handleException(error).getMessage());
			break;
		case 100:
			showError4Long("你的学号不存在..");
			break;
		case 101:
			showError4Long("你的专业可能缺失，请到意见反馈中，提交你的学号..");
			break;
		default:
			resultErrorHelper.handler(this, null, null, errodWhen, error);
			break;
		}
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern pattern, String tag) {
		hideWaitDialog();
		Toast.makeText(this, "一卡通绑定成功", Toast.LENGTH_SHORT).show();
		finish();
	}

	// { 监听输入框

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Each change in either field recomputes the button, so emptying one field disables
		// binding at once.
		updateBindButton();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
	// } 监听输入框

	/**
	 * 账号和密码都不为空时才可绑定
	 */
	private void updateBindButton() {
		if (!StringUtils.isEmpty(mEtCardAccount.getText().toString())
				&& !StringUtils.isEmpty(mEtCardPsd.getText().toString())) {
			mBtnBindCard.setEnabled(true);
		} else {
			mBtnBindCard.setEnabled(false);
		}
	}

}
