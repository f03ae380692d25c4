/*
 * Shows one bank card passed in through the start Intent and lets the user delete it after
 * confirming their pay password. initView fills the card views from the UnCard, and the delete
 * button opens the pay-password page. A RESULT_OK from that page triggers the presenter's card
 * check on the decrypted account number. The presenter answers through the XCallBack2Paging
 * callbacks: onInvalidateView reports success to the caller with RESULT_OK and closes, while
 * onError hides the wait dialog and shows a message.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.ui.helper.PaymentHelper;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;

import com.facebook.drawee.view.SimpleDraweeView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PayPresenter2.class)
public class DelCardPage extends BaseActivity<PayPresenter2> implements XCallBack2Paging<DataPattern> {

    /**
     * Extra key prefixed with the class's simple name, so it is unlikely to collide with extras
     * used by other pages.
     */
    private static final String EXTRA_CARD_INFO = DelCardPage.class.getSimpleName() + "card_info";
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
    @BindView(R.id.tv_del_card)
    TextView mTvDelCard;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    /**
     * Read from the Intent in getIntentData and dereferenced by initView and deleteCard, so the
     * page must be started through getStartIntent with a non-null card.
     */
    UnCard card;

    public static Intent getStartIntent(Context context, UnCard card) {
        Intent intent = new Intent(context, DelCardPage.class);
        intent.putExtra(EXTRA_CARD_INFO, card);
        return intent;
    }

    @Override
    protected void getIntentData() {
        card = getIntent().getParcelableExtra(EXTRA_CARD_INFO);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.del_card_layout;
    }

    @Override
    protected CharSequence getTitleName() {
        return "钱包";
    }

    @Override
    protected void initView() {
        FrescoLoader.with(mSvBankLogo).load(PaymentHelper.buildSignUrl(card.getIssInsLogo()));
        mTvBankName.setText(card.getIssInsName());
        // Only the attribute "01" is shown as a debit card; any other value, including null, is
        // labelled as a credit card, because the literal is on the left of equals.
        mTvCardType.setText("01".equals(card.getCardAttr()) ? "借记卡" : "贷记卡");
        // The account number goes through PaymentHelper.decryptRsa once, and the same masked value
        // fills both number views.
        String cardNo = PaymentHelper.decryptRsa(card.getAccNo());
        mCardNum.setText(PaymentHelper.maskBankCardNo(cardNo));
        tvName.setText(card.getName());
        tvCardNo.setText(PaymentHelper.maskBankCardNo(cardNo));
        // The stored colour has no leading '#', so one is prepended; Color.parseColor throws
        // IllegalArgumentException if the result is not a valid colour string such as "#RRGGBB".
        mRlBackground.setBackgroundColor(Color.parseColor("#" + card.getIssInsColor()));
    }

    @Override
    protected void setUpListener() {
        mTvDelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is deleted here; deletion waits for the password page to return its
                // result in onActivityResult.
                navigator.toPayPwdPage(DelCardPage.this, "pay_pwd");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the card untouched; the wait dialog shown here is hidden again
        // in onError or onInvalidateView.
        if (resultCode == Activity.RESULT_OK) {
            showWaitDialog();
            deleteCard();
        }
    }

    private void deleteCard() {
        getPresenter().checkCardPassword(PaymentHelper.decryptRsa(card.getAccNo()));
    }

    @Override
    public void onInvalidateListAndMore(DataPattern object, String tag, int requestCode) {

    }

    @Override
    public void onInvalidateUI(DataPattern object, String tag) {

    }

    @Override
    public void onError(Throwable t, int requestCode) {
        hideWaitDialog();
        // Error code 109 gets a fixed failure message; every other error goes to the shared result
        // error helper.
        if (ExceptionHandler.handleException(t).getErrCode() == 109) {
            showError4Long("操作失败");
        } else {
            resultErrorHelper.handler(DelCardPage.this, null, null, requestCode, t);
        }
    }

    @Override
    public void onInvalidateView(Object o, Object tag) {
        hideWaitDialog();
        // The dialog is hidden before the toast, and RESULT_OK is set before finish() so the
        // launching page receives it.
        Toast.makeText(this, "删除卡成功", Toast.LENGTH_SHORT).show();
        //删除成功
        setResult(Activity.RESULT_OK);
        finish();
    }
}
