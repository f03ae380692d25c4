/*
 * Renders one UnionBill as a payment-record row: the merchant name or a fallback label, a negated
 * amount converted from cents, and the trade time. The adapter calls bind with an untyped item,
 * which is cast to UnionBill and handed to renderBill; a click reports action 1001. Views come
 * from BillIV_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.util.MoneyUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.UnionBill;
import cn.galravan.xinyu.ui.view.topic.wallet.WalletBillListPage;

public class BillIV extends BaseAdapterItemView4CL {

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
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.payment_records_item;
    }

    public void renderBill(UnionBill data) {
        // The first row hides its divider only when the host context is a WalletBillListPage;
        // elsewhere the divider keeps its layout visibility.
        if (getContext() instanceof WalletBillListPage) {
            if (position == 0) {
                mVDivider.setVisibility(GONE);
            }
        }
        // Null or empty merchant names fall back to a fixed label.
        if (TextUtils.isEmpty(data.getMerName())) {
            mTvContent.setText("消费");
        } else {
            mTvContent.setText(data.getMerName());
        }
        if (!TextUtils.isEmpty(data.getTxnAtm())) {
            // Amount is given in cents
            float fl = Float.valueOf(data.getTxnAtm()) / 100F;
            // For example, "12345" becomes 123.45 and is shown with a leading "- ". A non-numeric
            // string throws NumberFormatException. An empty amount clears the text.
            mTvAmount.setText(String.format("- %s", MoneyUtils.format(fl)));
        } else {
            mTvAmount.setText("");
        }
        mTime.setText(data.getTradeTime());
        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public void bind(Object o) {
        // Any item that is not a UnionBill throws ClassCastException here; null passes the cast
        // and fails inside renderBill.
        renderBill((UnionBill) o);
    }
}
