/*
 * Renders a compact, selectable bank-card row: the issuer name with the card's tail number, and a
 * check icon that follows the UnCard's selected flag. The constructor fixes the row at full width
 * and 48dp height with a selector background. A click reports action 1001 to the adapter.
 */
package cn.galravan.xinyu.ui.adapter.wallet.itemview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.helper.CardUtils;
import cn.galravan.xinyu.model.entity.element.UnCard;

public class BankCard3IV extends BaseAdapterItemView4RL<UnCard> {

    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    public BankCard3IV(Context context) {
        super(context);
        // -1 is MATCH_PARENT for the width. The height is 48dp converted to pixels for the
        // device's density.
        setLayoutParams(-1, DensityUtils.dp2px(context, 48.0F));
        setBackgroundResource(R.drawable.item_sel_trans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_bank_card_iv;
    }

    @Override
    public void bind(UnCard card) {
        // The last four digits of the account number pass through toTailNo and then fill the
        // second argument of the wallet_card_suffix format string.
        tvCardName.setText(getContext().getString(R.string.wallet_card_suffix,
                card.getIssInsName(), CardUtils.toTailNo(
                        CardUtils.getLastFour(card.getAccNo()))));

        // The check icon is shown for the selected card and hidden otherwise, since rows are reused.
        if (card.is_isSelected()) {
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }

        setOnClickListener(view -> notifyItemAction(1001));
    }
}
