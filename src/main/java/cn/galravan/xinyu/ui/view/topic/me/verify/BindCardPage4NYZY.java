/*
 * Binds a campus card account. The bind button stays disabled until both the account and password
 * fields hold text. On click, the page shows a wait dialog and hands the trimmed account and a
 * DES-encoded password to SchoolCardPresenter.loginAndLoadCard. The presenter replies through the
 * XCallBack methods: onInvalidateUI on success, which closes the page with a toast, or onError,
 * which hides the dialog and shows a message chosen by error code. The activity is itself the
 * TextWatcher for both fields, so every edit re-runs the enable check.
 */
package cn.galravan.xinyu.ui.view.topic.me.verify;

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
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.ui.presenter.SchoolCardPresenter;

import nucleus5.factory.RequiresPresenter;

/**
 * describe: 绑定一卡通
 */
@RequiresPresenter(SchoolCardPresenter.class)
public class BindCardPage4NYZY extends BaseActivity<SchoolCardPresenter>
		implements TextWatcher, XCallBack {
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

	/**
	 * Any successful result counts as a completed binding. The tag is never inspected, so the page
	 * closes whichever request reported in.
	 */
	@Override
	public void onInvalidateUI(Object data, String tagFlag) {
		onBindSuccess((DataPattern) data, tagFlag);
	}

	@Override
	protected CharSequence getTitleName() {
		return "绑定一卡通";
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, BindCardPage4NYZY.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.bind_card;
	}

	@Override
	protected void initView() {
		// The link to ordinary identity verification is hidden here, although its click handler is
		// still wired in setUpListener.
		mTvGoNormalVerify.setVisibility(View.GONE);
		// Starts disabled because both fields are empty; updateBindButtonState enables it once
		// both have text.
		mBtnBindCard.setEnabled(false);
		mTvGoNormalVerify.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	}

	@Override
	protected void setUpListener() {
		mEtCardAccount.addTextChangedListener(this);
		mEtCardPsd.addTextChangedListener(this);
		mBtnNotBind.setOnClickListener(v -> onBackPressed());
		mBtnBindCard.setOnClickListener(v -> {
			// The dialog stays up until onBindSuccess or onError hides it.
			showWaitDialog();
			bindCard(
					mEtCardAccount.getText().toString().trim(),
					mEtCardPsd.getText().toString().trim());
		});
		mTvGoNormalVerify.setOnClickListener(v -> {
			navigator.toIdentifyVerifyPage(this);
			finish();
		});
	}

	/**
	 * The password is DES-encoded with a fixed key string before it reaches the presenter. The
	 * account name is passed as typed, apart from the trimming done at click time.
	 */
	private void bindCard(String userName, String password) {
		getPresenter()
				.loginAndLoadCard(
						userName,
						EncryptionUtils.encode4DES(
								"CHANGEME", password));
	}

	public void onBindSuccess(DataPattern mDataPattern, String tag) {
		hideWaitDialog();
		Toast.makeText(this, "一卡通绑定成功", Toast.LENGTH_SHORT).show();
		finish();
	}

	@Override
	public void onError(Throwable error, int flag) {
		hideWaitDialog();
		// Code -2 shows the handler's own message. Code 100 says the student number does not
		// exist. Code 101 says the major may be missing and asks the user to send the number
		// through feedback. Any other code goes to resultErrorHelper with the request flag.
		switch (ExceptionHandler.handleException(error).getErrCode()) {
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
				resultErrorHelper.handler(this, null, null, flag, error);
				break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s,
								  int start,
								  int count,
								  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s,
							  int start,
							  int before,
							  int count) {
		updateBindButtonState();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * Checks the untrimmed text, so spaces alone count as input here, while bindCard trims the
	 * values only when the button is clicked.
	 */
	private void updateBindButtonState() {
		if (!StringUtils.isEmpty(mEtCardAccount.getText().toString()) &&
				!StringUtils.isEmpty(mEtCardPsd.getText().toString())) {
			mBtnBindCard.setEnabled(true);
		} else {
			mBtnBindCard.setEnabled(false);
		}
	}
}
