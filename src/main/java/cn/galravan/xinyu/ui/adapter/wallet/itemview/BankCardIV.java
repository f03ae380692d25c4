/*
 * Renders a full bank card from an UnCard: the issuer name and logo, a debit or credit label, the
 * formatted tail of the card number, and a background in the issuer's color. The card's elevation
 * is computed from its list position together with the shared static base value. A click reports
 * action 1001 to the adapter.
 */
package cn.galravan.xinyu.ui.adapter.wallet.itemview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.helper.CardUtils;
import cn.galravan.xinyu.model.entity.element.UnCard;

import com.facebook.drawee.view.SimpleDraweeView;

public class BankCardIV extends BaseAdapterItemView4FL<UnCard> {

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
    @BindView(R.id.cv_item)
    CardView mCvItem;

    // the base of every item's elevation, so each card sits higher than the previous one
    static int cardElevation = 5;
    Context context;

    public BankCardIV(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.bank_card_item;
    }

    @Override
    public void bind(final UnCard perBankBindZfb) {

        // Counted from the card's place in the list: the first card gives 10, the third gives 20,
        // however often the rows are bound again.
        mCvItem.setCardElevation(cardElevation + 5 * (position + 1));

        mTvBankName.setText(perBankBindZfb.getIssInsName());
        // Only the exact code "01" yields the debit label. Any other value, null included, yields
        // the credit label.
        mTvCardType.setText("01".equals(perBankBindZfb.getCardAttr()) ? "借记卡" : "贷记卡");
        mCardNum.setText(CardUtils.formatGroups(CardUtils.getLastFour(perBankBindZfb.getAccNo())));

        // The stored logo value goes through CardUtils.getLogoUrl before Fresco loads it into the
        // drawee view.
        FrescoLoader.with(mSvBankLogo).load(CardUtils.getLogoUrl(perBankBindZfb.getIssInsLogo()));

        // getIssInsColor must be hex digits without the leading '#', for example six digits for
        // RGB. A null or malformed value makes parseColor throw IllegalArgumentException.
        mRlBackground.setBackgroundColor(Color.parseColor(
                "#" + perBankBindZfb.getIssInsColor()));

        setOnClickListener(view -> notifyItemAction(1001));
    }

}
