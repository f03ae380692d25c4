/*
 * Runs a three-step card-binding form held in a ViewFlipper: card number, then phone number, then
 * name and ID number. One shared button either flips forward or, on the last child, sends all four
 * values through the presenter's bindCard. refreshNextButton picks the step by the current child's
 * view id and sets the button label, the masked card line and the enabled state; it runs after
 * every flip and on every name or ID edit. Presenter results arrive as untyped callbacks and are
 * cast, and a "bind_card" result opens a web page built from the returned string. Back walks the
 * steps in reverse.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.ui.helper.PaymentHelper;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;
import cn.galravan.xinyu.widget.customview.SpaceTextWatcher;

import nucleus5.factory.RequiresPresenter;

/**
 * PayPresenter2 is the presenter type that getPresenter() returns for the bind request.
 */
@RequiresPresenter(value = PayPresenter2.class)
public class AddBankCardPage extends BaseActivity<PayPresenter2> implements TextWatcher, XCallBack2Paging {
	@BindView(R.id.v_flipper)
	ViewFlipper viewFlipper;
	@BindView(R.id.tv_bank_card_num)
	TextView mTvBankCardNum;
	@BindView(R.id.et_bank_card_num)
	EditText mEtBankCardNum;
	@BindView(R.id.et_phone_num)
	EditText mEtPhoneNum;
	@BindView(R.id.et_name)
	EditText mEtName;
	@BindView(R.id.et_id_number)
	EditText mEtIdNumber;
	@BindView(R.id.btn_next)
	Button mBtnNext;

	String TAG = AddBankCardPage.class.getSimpleName();
	private final String cardNumInputKey = "input_card_num";
	private final String phoneInputKey = "input_phone";
	private final String userInfoInputKey = "input_user_info";

	@Override
	protected int getLayoutResId() {
		return R.layout.add_card_layout;
	}

	@Override
	protected CharSequence getTitleName() {
		return "添加银行卡";
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void setUpListener() {
		// Card and phone text may hold spaces, and every reader below strips them with replaceAll
		// before checking or sending.
		mEtBankCardNum.addTextChangedListener(new SpaceTextWatcher(mEtBankCardNum, 3, mBtnNext));
		mEtPhoneNum.addTextChangedListener(new SpaceTextWatcher(mEtPhoneNum, 2, mBtnNext));
		// Name and ID edits reach this class's onTextChanged, which reruns refreshNextButton.
		mEtIdNumber.addTextChangedListener(this);
		mEtName.addTextChangedListener(this);
		mBtnNext.setOnClickListener(v -> {
			// Child index 2 is the third and last step, so only there does a click submit; on
			// earlier steps it flips forward and refreshes, because each step has its own enabling
			// rule.
			if (viewFlipper.getDisplayedChild() == 2) {
				submitBindCard();
			} else {
				viewFlipper.showNext();
				refreshNextButton();
			}
		});
	}

	/**
	 * The step is chosen by view id, not by index. For example, 16 digits typed with three spaces
	 * give length 19, and raw 16 digits give 16; both pass the card check of at least 16.
	 */
	public void refreshNextButton() {
		boolean enabled;
		switch (viewFlipper.getCurrentView().getId()) {
			case R.id.cl_uncard:
				mTvBankCardNum.setVisibility(View.GONE);
				mBtnNext.setText("下一步");
				// length() counts the raw text, spaces included.
				enabled = mEtBankCardNum.length() >= 16;
				break;
			case R.id.cl_phone:
				mTvBankCardNum.setVisibility(View.VISIBLE);
				// On the later steps the entered card number is shown masked, with spaces removed
				// first.
				mTvBankCardNum.setText(getString(R.string
						.debit_card, PaymentHelper.maskAccountNo(mEtBankCardNum.getText()
						.toString().replaceAll(" ", ""))));
				mBtnNext.setText("下一步");
				enabled = TextProUtils.isPhoneNumber(mEtPhoneNum.getText().toString().replaceAll(" ", ""));
				break;
			case R.id.cl_id:
				mTvBankCardNum.setVisibility(View.VISIBLE);
				mTvBankCardNum.setText(getString(R.string
						.debit_card, PaymentHelper.maskAccountNo(mEtBankCardNum.getText()
						.toString().replaceAll(" ", ""))));
				mBtnNext.setText("提交绑定信息");
				// The name must be non-empty and the ID exactly 18 characters.
				enabled = mEtName.length() > 0 && mEtIdNumber.length() == 18;
				break;
			// An unknown child id leaves the button disabled.
			default:
				enabled = false;
				break;
		}
		if (enabled) {
			mBtnNext.setEnabled(true);
		} else {
			mBtnNext.setEnabled(false);
		}
	}

	/**
	 * Card and phone are sent without spaces, while ID and name go as typed, in the order card,
	 * ID, phone, name.
	 */
	private void submitBindCard() {
		getPresenter().bindCard(
				mEtBankCardNum.getText().toString().replaceAll(" ", ""),
				mEtIdNumber.getText().toString(),
				mEtPhoneNum.getText().toString().replaceAll(" ", ""),
				mEtName.getText().toString()
		);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		refreshNextButton();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onInvalidateView(Object data, Object curItem) {

	}

	@Override
	public void onInvalidateUI(Object data, String tag) {
		// A payload that is not a DataPattern throws ClassCastException here.
		this.onBindResult(((DataPattern<String>) data), tag);
	}

	@Override
	public void onInvalidateListAndMore(Object data, String tag, int rsCount) {
		this.onListResult(((DataPattern<String>) data), tag, rsCount);
	}

	public void onListResult(DataPattern<String> result, String tag, int isMore) {

	}

	/**
	 * Only the "bind_card" tag is handled. A payload containing the already-exists text shows an
	 * error; any other payload becomes the content of the web page, with sharing off. The wait
	 * dialog is hidden for every tag.
	 */
	public void onBindResult(DataPattern<String> result, String tag) {
		switch (tag) {
			case "bind_card":
				String data = result.getData();
				if (data.contains("data already exists")) {
					showError(R.string.card_alread_bind, 0);
				} else {
					navigator.toBindUnionPayH5(this, "银联绑卡", data, false);
				}
				break;
		}
		hideWaitDialog();
	}

	@Override
	public void onBackPressed() {
		// On the first step a tip dialog is shown instead of closing; later steps go back one
		// child and refresh the button for it.
		switch (viewFlipper.getCurrentView().getId()) {
			case R.id.cl_uncard:
				DialogUtils.showTipDialog(this, "确定取消绑卡吗？");
				break;
			default:
				viewFlipper.showPrevious();
				refreshNextButton();
				break;
		}
	}

	@Override
	public void onError(Throwable e, int tag) {
		// Errors are handed to resultErrorHelper with the request tag.
		resultErrorHelper.handler(this, null, null, tag, e);
	}
}
