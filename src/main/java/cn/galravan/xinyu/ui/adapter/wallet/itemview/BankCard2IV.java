/*
 * Renders one bank-card row from an UnCard: the issuer name, a debit or credit label chosen by the
 * card attribute, and a masked card number that shows only the last four digits. A click anywhere
 * on the row reports action 1001 to the adapter.
 */
package cn.galravan.xinyu.ui.adapter.wallet.itemview;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.helper.CardUtils;
import cn.galravan.xinyu.model.entity.element.UnCard;

import com.facebook.drawee.view.SimpleDraweeView;

public class BankCard2IV extends BaseAdapterItemView4FL<UnCard> {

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

    public BankCard2IV(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bank_card_item_2;
    }


    @Override
    public void bind(final UnCard perBankBindZfb) {

        mTvBankName.setText(perBankBindZfb.getIssInsName());
        // Only the exact code "01" gives the debit label. Any other value, null included, gives
        // the credit label.
        mTvCardType.setText("01".equals(perBankBindZfb.getCardAttr()) ? "借记卡" : "贷记卡");
        mCardNum.setText("**** **** **** " + CardUtils.getLastFour(perBankBindZfb.getAccNo()));

        // Only the row at position 1 gets this background color here.
        if (position == 1) {
            mRlBackground.setBackgroundResource(R.color.text_color_3c);
        }

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
