/*
 * Shows one bank card handed over in the launch intent and, once a pay password has been
 * confirmed, sends a presenter request for that card. newIntent stores the card as a parcelable
 * extra, getIntentData reads it back, and initView fills the logo, bank name, card type, masked
 * number, holder name and background colour from it. Tapping the delete view opens the
 * pay-password page; an OK result from it shows a wait dialog and calls the presenter with the
 * decoded card number. Presenter callbacks close the flow: onInvalidateView reports success and
 * finishes with RESULT_OK, and onError hides the dialog and reports the failure.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.helper.CardUtils;
import cn.galravan.xinyu.presenter.AddBankCardPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.UnCard;

import com.facebook.drawee.view.SimpleDraweeView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AddBankCardPresenter.class)
public class DelCardPage extends BaseActivity<AddBankCardPresenter>
		implements XCallBack2Paging<SlxyDataPattern> {

	@BindView(R.id.sv_bank_logo)
	SimpleDraweeView mSvBankLogo;
	@BindView(R.id.tv_bank_name)
	TextView mTvBankName;
	@BindView(R.id.tv_card_type)
	TextView mTvCardType;
	@BindView(R.id.card_num)
	TextView mCardNum;
	@BindView(R.id.rl_background)
	RelativeLayout mRlBackground;
	@BindView(R.id.tv_del_card)
	TextView mTvDelCard;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_card_no)
	TextView tvCardNo;

	/**
	 * Set by getIntentData from the launch extra; initView dereferences it, so a launch without
	 * the extra fails there with a NullPointerException.
	 */
	UnCard card;
	private static final String EXTRA_CARD_INFO = DelCardPage.class.getSimpleName()
			+ "card_info";
	public static final int REQUEST_CODE_DELETE = 2;

	public static Intent newIntent(Context packageContext, UnCard card) {
		Intent i = new Intent(packageContext, DelCardPage.class);
		i.putExtra(EXTRA_CARD_INFO, card);
		return i;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.del_card_layout;
	}

	@Override
	protected CharSequence getTitleName() {
		return "钱包";
	}

	@Override
	protected void getIntentData() {
		card = getIntent().getParcelableExtra(EXTRA_CARD_INFO);
	}

	@Override
	protected void initView() {
		FrescoLoader.with(mSvBankLogo).load(CardUtils.buildLogoUrl(card.getIssInsLogo()));
		mTvBankName.setText(card.getIssInsName());
		// Only the code "01" gets the debit label; any other value, including null, gets the
		// credit label.
		mTvCardType.setText("01".equals(card.getCardAttr()) ? "借记卡" : "贷记卡");
		// Decoded once and used for both number views, so the two always show the same formatted
		// text.
		final String cardNum = CardUtils.decodeCardNo(card.getAccNo());
		mCardNum.setText(CardUtils.formatCardNo(cardNum));
		tvName.setText(card.getName());
		tvCardNo.setText(CardUtils.formatCardNo(cardNum));
		String color = card.getIssInsColor();
		// The stored colour has no leading '#', so "1A2B3C" becomes "#1A2B3C"; a null or malformed
		// value makes parseColor throw IllegalArgumentException.
		mRlBackground.setBackgroundColor(Color.parseColor("#" + color));
	}


	@Override
	public void onInvalidateListAndMore(SlxyDataPattern data, String operationId, int extraCode) {

	}

	@Override
	public void onInvalidateUI(SlxyDataPattern data, String operationId) {

	}

	@Override
	public void onInvalidateView(Object data, Object operationId) {
		// Success path: the dialog shown before the request is closed, and RESULT_OK tells the
		// caller to refresh before this page closes.
		hideWaitDialog();
		Toast.makeText(this, "删除卡成功", Toast.LENGTH_SHORT).show();
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onError(Throwable ex, int extraCode) {
		hideWaitDialog();
		// Error code 109 gets a fixed long message; every other code goes to the shared result
		// error handler.
		switch (ExceptionHandler.handleException(ex).getErrCode()) {
			case 109:
				showError4Long("操作失败");
				break;
			default:
				resultErrorHelper.handler(this, null, null, extraCode, ex);
		}
	}

	@Override
	protected void setUpListener() {
		mTvDelCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navigator
						.toPayPwdPage(DelCardPage.this, "pay_pwd");
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked, not the request code, so an OK result from any activity
		// started here sends the request.
		switch (resultCode) {
			case RESULT_OK:
				showWaitDialog();
				deleteCard();
				break;
		}
	}

	private void deleteCard() {
		getPresenter().queryCardInfo(CardUtils.decodeCardNo(card.getAccNo()));
	}
}
