/*
 * Renders one bill row from a UnionBill: the merchant name or a generic spending label, the amount
 * converted from cents and shown as a deduction, and the trade time as given. On
 * WalletBillListPage the first row's divider is hidden. A click reports action 1001 to the
 * adapter.
 */
package cn.galravan.xinyu.ui.adapter.wallet.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.MoneyUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.UnionBill;
import cn.galravan.xinyu.ui.view.wallet.WalletBillListPage;

public class BillIV extends BaseAdapterItemView4CL<UnionBill> {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.v_divider)
    View mVDivider;

    public BillIV(Context context) {
        super(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.payment_records_item;
    }

    @Override
    public void bind(UnionBill unionBill) {

        // The divider is hidden only when the item's context is a WalletBillListPage and the row
        // is at position 0.
        if (getContext() instanceof WalletBillListPage && position == 0) {
            mVDivider.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so both show the fallback label.
        if (TextUtils.isEmpty(unionBill.getMerName())) {
            mTvContent.setText("消费");
        } else {
            mTvContent.setText(unionBill.getMerName());
        }

        // With an empty amount the text is cleared, so a reused view does not keep the previous
        // bill's amount. For example, "1250" becomes 12.5.
        if (!TextUtils.isEmpty(unionBill.getTxnAtm())) {
            // amount is given in cents
            float amount = Float.valueOf(unionBill.getTxnAtm()) / 100;
            // The text is a minus sign, a space, then whatever MoneyUtils.formatMoney makes of the
            // amount. A non-numeric string has already thrown NumberFormatException in
            // Float.valueOf before this line.
            mTvAmount.setText(String.format("- %s", MoneyUtils.formatMoney(amount)));
        } else {
            mTvAmount.setText("");
        }

        mTime.setText(unionBill.getTradeTime());

        setOnClickListener(view -> notifyItemAction(1001));
    }
}
