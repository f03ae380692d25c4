/*
 * Binds one UnCard to a card row: the issuer name, a type label chosen from the card attribute,
 * and a masked number built from the decrypted account text. The five view fields are filled by
 * BankCard2IV_ViewBinding, so bind works only after that binding has run on the view inflated from
 * getLayoutId. Clicking the row reports action 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.ui.helper.PaymentHelper;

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
    public void bind(UnCard data) {
        mTvBankName.setText(data.getIssInsName());
        // Only the attribute "01" selects the first label; any other value, null included, selects
        // the second.
        mTvCardType.setText("01".equals(data.getCardAttr()) ? "借记卡" : "贷记卡");
        // The last four characters of the decrypted account text are appended after a fixed masked
        // prefix of three four-star groups.
        String accNo = PaymentHelper.decryptRsa(data.getAccNo());
        mCardNum.setText("**** **** **** " + (accNo != null && accNo.length() > 4
                ? accNo.substring(accNo.length() - 4) : accNo));
        // Only the row at position 1 gets this colour resource; no other branch here changes the
        // background.
        if (position == 1) {
            mRlBackground.setBackgroundResource(R.color.text_color_3c);
        }
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1001);
            }
        });
    }
}
