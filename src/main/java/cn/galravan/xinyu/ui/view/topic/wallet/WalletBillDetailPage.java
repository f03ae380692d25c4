/*
 * Shows one bill that arrives through the intent. initView formats the paid amount and, when a
 * coupon offset is present, also the pre-discount amount and the discount. bindBillInfo then fills
 * six label/value rows. Amounts arrive as strings in hundredths and are divided by 100 as floats
 * before formatting.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.MoneyUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.UnionBill;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PayPresenter2.class)
public class WalletBillDetailPage extends BaseActivity<PayPresenter2> {
	/**
	 * Key under which newIntent stores the parcelable bill and getIntentData reads it back; both
	 * must use this constant.
	 */
	public static final String EXTRA_BILL = WalletBillDetailPage.class.getSimpleName()
			+ ".Bill";
	@BindView(R.id.tv_txtamt)
	TextView tvTxtamt;
	@BindView(R.id.tv_origin_txtamt)
	TextView tvOriginTxtamt;
	@BindView(R.id.tv_coupon_number)
	TextView tvCouponNumber;
	@BindView(R.id.cl_mername)
	ConstraintLayout clMerName;
	@BindView(R.id.cl_resutl)
	ConstraintLayout clResult;
	@BindView(R.id.cl_cardno)
	ConstraintLayout clCardNo;
	@BindView(R.id.cl_order_time)
	ConstraintLayout clOrderTime;
	@BindView(R.id.cl_order_id)
	ConstraintLayout clOrderId;
	@BindView(R.id.cl_order_txno)
	ConstraintLayout clOrderTxno;
	UnionBill bill;

	@Override
	protected CharSequence getTitleName() {
		return "账单详情";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.bills_detail_layout;
	}

	public static Intent newIntent(Context context, UnionBill bill) {
		Intent intent = new Intent(context, WalletBillDetailPage.class);
		intent.putExtra(EXTRA_BILL, bill);
		return intent;
	}

	@Override
	protected void getIntentData() {
		bill = getIntent().getParcelableExtra(EXTRA_BILL);
	}

	@Override
	protected void initView() {

		// Float.valueOf throws on null or non-numeric text, so the bill must carry a numeric
		// amount. For example, "1250" shows as 12.5 after the division.
		tvTxtamt.setText(MoneyUtils.formatAmount(Float.valueOf(bill
				.getTxnAtm())
				/ 100));
		if (!TextUtils.isEmpty(bill.getCouponOffstAmt())) {
			// Worked case: amount "1250" and offset "300" give 12.5 paid and 3.0 discount, with
			// 15.5 as the original price, the sum of the two.
			float originAmt = (Float.valueOf(bill
					.getTxnAtm())
					/ 100);
			float couponNumber = (Float.valueOf(bill
					.getCouponOffstAmt())
					/ 100);
			// 不为空代表有优惠
			tvTxtamt.setText(MoneyUtils.formatAmount(originAmt));
			tvOriginTxtamt.setText(getString(R.string.wallet_fukuan_origin,
					MoneyUtils.formatAmount(originAmt + couponNumber)));
			tvCouponNumber.setText(
					getString(R.string.wallet_fukuan_coupon, MoneyUtils.formatAmount(couponNumber)));
			tvCouponNumber.setTextColor(ContextCompat.getColor(this, R.color.red_700));
			// Both lines are made visible only in this branch. Without a coupon they keep whatever
			// visibility the layout gives them.
			tvOriginTxtamt.setVisibility(View.VISIBLE);
			tvCouponNumber.setVisibility(View.VISIBLE);
		}
		bindBillInfo(bill);
	}

	private void bindBillInfo(UnionBill bill) {

		AppViewUtils.bindInfoRow(clMerName, new String[]{"商户名称", bill.getMerName()});
		// The card row joins the bank name and the card number through a format string resource.
		AppViewUtils.bindInfoRow(clCardNo, new String[]{"付款卡号",
				getString(R.string.wallet_card_suffix, bill.getBankName(), bill.getCardNo())});
		AppViewUtils.bindInfoRow(clOrderId, new String[]{"订单号", bill.getOrderId()});
		AppViewUtils.bindInfoRow(clOrderTime, new String[]{"订单时间", bill.getTradeTime()});
		// The status is the fixed success text, not a bill field, so every bill shows the same
		// status.
		AppViewUtils.bindInfoRow(clResult, new String[]{"订单状态", "交易成功"});
		AppViewUtils.bindInfoRow(clOrderTxno, new String[]{"订单序列号", bill.getTxnNo()});

	}
}
