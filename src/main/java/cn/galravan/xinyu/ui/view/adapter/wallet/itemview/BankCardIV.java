package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.ui.helper.PaymentHelper;

import com.facebook.drawee.view.SimpleDraweeView;

public class BankCardIV extends BaseAdapterItemView4FL<UnCard> {

    // The base every card's elevation is counted from: each card lies higher than the one before it
    static int elevation = 5;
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
    public void bind(UnCard data) {
        // Counted from the card's place in the list, so the first card gets 10, the next 15, and so
        // on, however often the rows are bound again.
        mCvItem.setCardElevation(elevation + 5 * (position + 1));
        mTvBankName.setText(data.getIssInsName());
        mTvCardType.setText("01".equals(data.getCardAttr()) ? "借记卡" : "贷记卡");
        // The decrypted number is masked before it is shown.
        mCardNum.setText(PaymentHelper.maskBankCardNo(PaymentHelper.decryptRsa(data.getAccNo())));
        // The logo URL is built from the issuer logo value before Fresco loads it.
        FrescoLoader.<SimpleDraweeView> with(mSvBankLogo)
                .load(PaymentHelper.buildSignUrl(data.getIssInsLogo()));
        // The issuer colour must be hex digits without a leading '#'. Color.parseColor throws
        // IllegalArgumentException for anything it cannot parse.
        mRlBackground.setBackgroundColor(Color.parseColor("#" + data.getIssInsColor()));

        setOnClickListener(view->notifyItemAction(1001));
    }
}
