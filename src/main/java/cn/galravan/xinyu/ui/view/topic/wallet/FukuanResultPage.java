/*
 * Shows the outcome of a scanned-code payment from the FuKuanResultWarp passed in the intent.
 * getIntentData reads the warp before initView fills the texts from it. The done button and the
 * back key both end the page through onBackPressed with RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.MoneyUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.wrap.FuKuanResultWarp;

/**
 * 付款结果: whether the scanned-code payment went through ("00"), with the merchant, the amount
 * and the order number, or the payment's message when it did not. Done closes it with RESULT_OK.
 */
public class FukuanResultPage extends BaseActivity {

    /**
     * Gives the key "FukuanResultPage.Result"; newIntent and getIntentData must use this same key,
     * or the warp is not found.
     */
    private static final String EXTRA_RESULT = FukuanResultPage.class.getSimpleName() + ".Result";

    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_mer_name)
    TextView mTvMerName;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_order_info)
    TextView mTvOrderInfo;
    @BindView(R.id.btn_submit)
    Button mBtnDone;

    /**
     * Set only in getIntentData, and initView reads it, so the page is started through newIntent.
     */
    FuKuanResultWarp result;

    public static Intent newIntent(Context context, FuKuanResultWarp warp) {
        Intent intent = new Intent(context, FukuanResultPage.class);
        intent.putExtra(EXTRA_RESULT, warp);
        return intent;
    }

    @Override
    protected void getIntentData() {
        result = (FuKuanResultWarp) getIntent().getSerializableExtra(EXTRA_RESULT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fukuan_result;
    }

    @Override
    protected CharSequence getTitleName() {
        return "付款结果";
    }

    @Override
    protected void initView() {
        // Only the exact code "00" counts as success. Calling equals on the literal also covers a
        // null code, which then shows the server message, or 付款失败 when that message is empty.
        if ("00".equals(result.getRespCode())) {
            mTvResult.setText("付款成功");
        } else {
            mTvResult.setText(TextUtils.isEmpty(result.getRespMsg()) ? "付款失败" : result.getRespMsg());
        }
        // An empty or null merchant name falls back to 商家 inside the wallet_payee_name format.
        mTvMerName.setText(getString(R.string.wallet_payee_name,
                TextUtils.isEmpty(result.getMerName()) ? "商家" : result.getMerName()));
        // The amount is in cents.
        if (!TextUtils.isEmpty(result.getTxnAmt())) {
            // Example: a txnAmt of "1250" becomes 12.5 before MoneyUtils.format. When txnAmt is
            // empty, the money text keeps whatever the layout gives it.
            mTvMoney.setText(getString(R.string.money,
                    MoneyUtils.format(Float.valueOf(result.getTxnAmt()) / 100.0f)));
        }
        mTvOrderInfo.setText(result.getOrderNo());
    }

    @Override
    protected void setUpListener() {
        mBtnDone.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Back and done both report RESULT_OK whatever the payment outcome, so this result code
        // does not tell success from failure.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
