/*
 * Runs a three-step form for adding a bank card inside a ViewFlipper: card number, then phone
 * number, then name and ID number. Whenever the step changes, and whenever the name or ID text
 * changes, updateNextButton reads the displayed child's view id and sets the card summary, the
 * button label and whether the button is enabled. On the last step the button sends the four
 * fields to the presenter's bindCard. The reply arrives in onInvalidateUI tagged "bind_card",
 * which either shows an already-bound error or opens the returned URL in a web page.
 */
package cn.galravan.xinyu.ui.view.wallet;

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
import cn.galravan.xinyu.core.helper.CardUtils;
import cn.galravan.xinyu.core.presenter.AddBankCardPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.widget.customview.InputButtonWatcher;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AddBankCardPresenter.class)
public class AddBankCardPage
		extends BaseActivity<AddBankCardPresenter>
		implements XCallBack2Paging<SlxyDataPattern<String>>, TextWatcher {
	String TAG = AddBankCardPage.class.getSimpleName();

	private final String cardNumStepKey = "input_card_num";
	private final String phoneStepKey = "input_phone";
	private final String userInfoStepKey = "input_user_info";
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

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * Registered only on the name and ID fields, so each edit there re-checks whether the last
	 * step is complete.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		updateNextButton();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.add_card_layout;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected CharSequence getTitleName() {
		return "添加银行卡";
	}

	@Override
	protected void setUpListener() {
		// The card and phone fields use a separate watcher that is handed the Next button, so
		// their rules live in that watcher rather than here.
		mEtBankCardNum.addTextChangedListener(new InputButtonWatcher(mEtBankCardNum, 3, mBtnNext));
		mEtPhoneNum.addTextChangedListener(new InputButtonWatcher(mEtPhoneNum, 2, mBtnNext));

		mEtIdNumber.addTextChangedListener(this);
		mEtName.addTextChangedListener(this);

		mBtnNext.setOnClickListener(v -> {
			// Child index 2 is the third and last step, where the button submits instead of
			// advancing.
			int currentOffset = viewFlipper.getDisplayedChild();
			if (currentOffset == 2) {
				submitBindInfo();
			} else {
				viewFlipper.showNext();
				// Advancing changes the shown view, so the label, the card summary and the enabled
				// state are recomputed for the new step.
				updateNextButton();
			}
		});
	}

	/**
	 * 请求添加银行卡
	 */
	private void submitBindInfo() {
		// Spaces are removed from the card and phone numbers, matching how updateNextButton reads
		// them; the name and ID number are sent as typed.
		getPresenter().bindCard(
				mEtBankCardNum.getText().toString().replaceAll(" ", ""),
				mEtIdNumber.getText().toString(),
				mEtPhoneNum.getText().toString().replaceAll(" ", ""),
				mEtName.getText().toString());
	}


	@Override
	public void onBackPressed() {
		// Back steps to the previous page everywhere except the card-number page, where it shows a
		// confirm dialog instead of closing the activity.
		int current = viewFlipper.getCurrentView().getId();
		if (current != R.id.cl_uncard) {
			viewFlipper.showPrevious();
			updateNextButton();
		} else {
			DialogUtils.showTipDialog(this, "确定取消绑卡吗？");
		}
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern<String> data, String reqWho) {
		switch (reqWho) {
			case "bind_card":
				// For bind_card the payload is treated as a URL to open, unless it contains the
				// duplicate-data marker, in which case the already-bound message is shown.
				String url = data.getData();
				if (url.contains("data already exists")) {
					showError(R.string.card_alread_bind, 0);
				} else {
					navigator.toBindUnionPayH5(this, "银联绑卡", url, false);
				}
			default:
				break;
		}
		// The wait dialog is hidden for every reply tag, including ones the switch does not match.
		hideWaitDialog();
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {

	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern<String> data, String reqWho, int pageSum) {

	}

	@Override
	public void onError(Throwable throwable, int errState) {
		// Errors go to the shared result error handler with their state; no view or extra is
		// passed.
		resultErrorHelper.handler(this, null, null, errState, throwable);
	}

	@Override
	public void afterTextChanged(Editable s) {


	}

	/**
	 * 根据当前步骤更新按钮文字和可用状态
	 */
	public void updateNextButton() {
		boolean canNext = false;
		// The step is identified by the id of the displayed child rather than by its index.
		int current = viewFlipper.getCurrentView().getId();
		switch (current) {
			case R.id.cl_uncard:
				mTvBankCardNum.setVisibility(View.GONE);
				mBtnNext.setText("下一步");

				// The card step needs at least 16 characters, spaces included; for example 15
				// digits keeps the button disabled.
				if (!(mEtBankCardNum.length() < 16)) {
					canNext = true;
				} else {
					canNext = false;
				}
				break;
			case R.id.cl_phone:
				// 储蓄卡
				mTvBankCardNum.setVisibility(View.VISIBLE);
				// From the phone step on, the card number entered earlier is shown with spaces
				// removed, then reformatted by CardUtils inside the debit card string resource.
				mTvBankCardNum.setText(getString(R.string.debit_card, CardUtils.formatBankCard(mEtBankCardNum.getText().toString().replaceAll(" ", ""))));
				mBtnNext.setText("下一步");
				// Whether the phone number is valid is decided by TextProUtils.isPhoneNumber on
				// the number with spaces removed.
				if (TextProUtils.isPhoneNumber(mEtPhoneNum.getText().toString().replaceAll(" ", ""))) {
					canNext = true;
				} else {
					canNext = false;
				}
				break;
			case R.id.cl_id:
				// 储蓄卡
				mTvBankCardNum.setVisibility(View.VISIBLE);
				mTvBankCardNum.setText(getString(R.string.debit_card, CardUtils.formatBankCard(mEtBankCardNum.getText().toString().replaceAll(" ", ""))));
				mBtnNext.setText("提交绑定信息");
				// The last step needs a non-empty name and an ID number of exactly 18 characters;
				// 17 or 19 keeps the submit button off.
				if (!(mEtName.length() <= 0) && mEtIdNumber.length() == 18) {
					canNext = true;
				} else {
					canNext = false;
				}
				break;
			// An unknown child id leaves canNext false, so the button ends up disabled.
			default:
				break;

		}


		if (canNext) {
			mBtnNext.setEnabled(true);
		} else {
			mBtnNext.setEnabled(false);
		}
	}


}
