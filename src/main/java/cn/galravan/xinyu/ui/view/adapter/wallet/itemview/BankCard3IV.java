/*
 * Renders one UnCard as a fixed-height selectable row showing the issuer name with the last four
 * digits of the decrypted account text, plus an icon when the card is selected. Its views come
 * from BankCard3IV_ViewBinding, and a click reports action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.ui.helper.PaymentHelper;

public class BankCard3IV extends BaseAdapterItemView4RL<UnCard> {

    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    public BankCard3IV(Context context) {
        super(context);
        // Height is 48dp converted to pixels for the device density.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(context, 48.0F));
        setBackgroundResource(R.drawable.item_sel_trans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_bank_card_iv;
    }

    @Override
    public void bind(UnCard data) {
        // Both values fill the two placeholders of the wallet_card_suffix string, issuer name
        // first.
        tvCardName.setText(getContext().getString(R.string.wallet_card_suffix,
                data.getIssInsName(),
                PaymentHelper.getLastFourDigits(
                        PaymentHelper.decryptRsa(
                                data.getAccNo()))));

        // Each bind sets the icon in both cases, so its visibility always follows the current
        // selection flag.
        if (data.is_isSelected()) {
            ivIcon.setVisibility(VISIBLE);
        } else {
            ivIcon.setVisibility(GONE);
        }

        setOnClickListener(view -> notifyItemAction(1001));
    }
}
