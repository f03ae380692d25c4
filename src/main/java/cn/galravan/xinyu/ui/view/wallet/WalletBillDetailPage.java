/*
 * Shows one paid bill, passed as a Parcelable extra, with the paid amount, an optional
 * original-amount and coupon breakdown, and rows for merchant, card, order id, time, status and
 * serial number. createIntent and getIntentData share the EXTRA_BILL key. initView reads the bill
 * stored by getIntentData, so the extra must be present and its amount fields must be numeric
 * strings in hundredths.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.i.MoneyUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.f.a.InfoRowHelper;
import cn.galravan.xinyu.f.c.AddBankCardPresenter;
import cn.galravan.xinyu.model.entity.element.UnionBill;

import nucleus5.factory.RequiresPresenter;

/**
 * The activity is typed to AddBankCardPresenter, which nucleus creates from this annotation; no
 * presenter call appears here.
 */
@RequiresPresenter(AddBankCardPresenter.class)
public class WalletBillDetailPage extends BaseActivity<AddBankCardPresenter> {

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
    /**
     * Key built from the simple class name, giving "WalletBillDetailPage.Bill".
     */
    public static final String EXTRA_BILL = WalletBillDetailPage.class.getSimpleName() + ".Bill";

    public static Intent createIntent(Context context, UnionBill bill) {
        Intent intent = new Intent(context, WalletBillDetailPage.class);
        intent.putExtra(EXTRA_BILL, bill);
        return intent;
    }

    @Override
    protected void getIntentData() {
        bill = (UnionBill) getIntent().getParcelableExtra(EXTRA_BILL);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bills_detail_layout;
    }

    @Override
    protected CharSequence getTitleName() {
        return "账单详情";
    }

    @Override
    protected void initView() {
        tvTxtamt.setText(MoneyUtils.format(Float.valueOf(bill.getTxnAtm()) / 100.0f));
        // With a coupon, the stored amount is the paid amount and the original is paid plus
        // offset: txnAtm "950" with offset "300" shows 9.50 paid, 12.50 original and 3.00 off.
        if (!TextUtils.isEmpty(bill.getCouponOffstAmt())) {
            float money_real = Float.valueOf(bill.getTxnAtm()) / 100;
            float money_coupon = Float.valueOf(bill.getCouponOffstAmt()) / 100;
            tvTxtamt.setText(MoneyUtils.format(money_real));
            tvOriginTxtamt.setText(getString(R.string.wallet_fukuan_origin, MoneyUtils.format(money_real + money_coupon)));
            tvCouponNumber.setText(getString(R.string.wallet_fukuan_coupon, MoneyUtils.format(money_coupon)));

            tvCouponNumber.setTextColor(ContextCompat.getColor(this, R.color.red_700));
            tvOriginTxtamt.setVisibility(View.VISIBLE);
            tvCouponNumber.setVisibility(View.VISIBLE);
        }

        bindBillInfo(bill);
    }

    private void bindBillInfo(UnionBill bill) {
        InfoRowHelper.setRow(clMerName, new String[]{"商户名称", bill.getMerName()}, null);
        // The card row shows the bank name and card number exactly as the bill carries them.
        InfoRowHelper.setRow(clCardNo, new String[]{"付款卡号", getString(R.string.wallet_card_suffix, bill.getBankName(), bill.getCardNo())}, null);
        InfoRowHelper.setRow(clOrderId, new String[]{"订单号", bill.getOrderId()}, null);
        InfoRowHelper.setRow(clOrderTime, new String[]{"订单时间", bill.getTradeTime()}, null);
        // The status row is a constant, not read from the bill.
        InfoRowHelper.setRow(clResult, new String[]{"订单状态", "交易成功"}, null);
        InfoRowHelper.setRow(clOrderTxno, new String[]{"订单序列号", bill.getTxnNo()}, null);

    }
}
