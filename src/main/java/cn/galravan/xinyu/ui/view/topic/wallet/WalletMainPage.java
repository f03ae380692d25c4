/*
 * Drives the wallet screen through PayPresenter2 callbacks that are told apart by tag.
 * onLoadingTask starts the key load, and its "wallet_main" answer asks for the cards.
 * "get_card_list" shows the cards, asks for the first bill page and, when the page holds a scanned
 * code, starts the order query. The payment then runs through "query_order_info",
 * "verification_pay_pwd" and "fukuan", whose handlers share orderInfo, payPwdDialog and
 * scanResult, so each step reads what the step before it set. Pages opened for a result come back
 * through onActivityResult, which reloads cards or bills by request code.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.model.entity.element.UnionBill;
import cn.galravan.xinyu.model.entity.wrap.FuKuanResultWarp;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;
import cn.galravan.xinyu.ui.view.adapter.wallet.itemview.BankCardIV;
import cn.galravan.xinyu.ui.view.adapter.wallet.itemview.BillIV;

import com.google.gson.GsonBuilder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nucleus5.factory.RequiresPresenter;

/**
 * 钱包主页: the wallet keys are loaded first, then the bound UnionPay cards and the latest bills.
 * Scan opens the scanner; its result goes through the pattern check (PatternPwdPage), which opens
 * this page again with the code, and the code is paid here: order query, password dialog,
 * password check, payment, result page. Pay opens the payment code (C2BPayPage).
 */
@RequiresPresenter(PayPresenter2.class)
public class WalletMainPage extends BaseActivity<PayPresenter2>
        implements XCallBack2Paging, ItemEventListener<Object> {

    /**
     * Intent extra key for the scanned code, prefixed with the class's simple name; only the
     * two-argument newIntent sets it.
     */
    private static final String EXTRA_SCAN_RESULT = WalletMainPage.class.getSimpleName() + ".ScanResult";

    /**
     * Request codes passed to the navigator and matched in onActivityResult. REQUEST_C2B and
     * REQUEST_FUKUAN share one branch there.
     */
    private static final int REQUEST_SCAN = 1;
    private static final int REQUEST_DEL_CARD = 2;
    private static final int REQUEST_C2B = 3;
    private static final int REQUEST_FUKUAN = 4;

    @BindView(R.id.multiStateView_root)
    MultiStateView mMultiStateViewRoot;
    @BindView(R.id.rl_scan)
    ConstraintLayout mRlScan;
    @BindView(R.id.rl_pay_ment)
    ConstraintLayout mRlPayMent;
    @BindView(R.id.tv_add_card)
    TextView mTvAddCard;
    @BindView(R.id.iv_empty)
    ImageButton mIvEmpty;
    @BindView(R.id.rv_bank_card)
    RecyclerView mRvBankCard;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.rv_bills)
    RecyclerView mRvBills;
    @BindView(R.id.iv_empty_2)
    ImageButton mIvEmpty2;

    RecyclerMultiAdapter cardAdapter;
    RecyclerMultiAdapter billAdapter;
    /**
     * The card list the page shows. It is cleared and refilled in place on each card answer, so
     * the adapter keeps the same object. It is also passed to the C2B page and to the password
     * dialog.
     */
    ArrayList<UnCard> cards = new ArrayList<>();

    /** The scanned payment code this page was opened with, or null. */
    String scanResult;
    /**
     * Set by the "query_order_info" answer and read for the password dialog, the payment and the
     * result page, by the keys txnAmt and name. While it is non-null, a later card answer does not
     * query the order again.
     */
    Map<String, String> orderInfo;
    /**
     * Created anew on each order answer. The later steps read its password and selected card, and
     * clear or dismiss it.
     */
    PayPwdVerifyDialog payPwdDialog;

    public static Intent newIntent(Context context) {
        return new Intent(context, WalletMainPage.class);
    }

    /**
     * Opened with the payment code scanned before the pattern check.
     */
    public static Intent newIntent(Context context, String scanResult) {
        Intent intent = new Intent(context, WalletMainPage.class);
        intent.putExtra(EXTRA_SCAN_RESULT, scanResult);
        return intent;
    }

    @Override
    protected void getIntentData() {
        scanResult = getIntent().getStringExtra(EXTRA_SCAN_RESULT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.wallet_main;
    }

    @Override
    protected CharSequence getTitleName() {
        return "钱包";
    }

    @Override
    protected void initView() {
        mRvBankCard.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters report to this page, so row events of both lists arrive in onViewEvent and
        // are told apart there by item type.
        cardAdapter = SmartAdapter.empty()
                .map(UnCard.class, BankCardIV.class)
                .listener(this)
                .into(mRvBankCard);
        mRvBills.setLayoutManager(new LinearLayoutManager(this));
        billAdapter = SmartAdapter.empty()
                .map(UnionBill.class, BillIV.class)
                .listener(this)
                .into(mRvBills);
        // The root stays in the loading state until the card list arrives, because only
        // "get_card_list" switches it to content.
        mMultiStateViewRoot.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mRlScan.setOnClickListener(v -> navigator.toScanQRCodePage(this, "unpay", REQUEST_SCAN));
        mRlPayMent.setOnClickListener(v -> {
            // The payment code needs a card to pay with.
            if (cards.isEmpty()) {
                showWaring("请先添加银行卡");
            } else {
                navigator.toC2BPage(this, cards, REQUEST_C2B);
            }
        });
        mTvAddCard.setOnClickListener(v -> navigator.toAddBankCardPagePage(this));
        mIvEmpty.setOnClickListener(v -> navigator.toAddBankCardPagePage(this));
        mIvMore.setOnClickListener(v -> navigator.toWalletBillListPage(this));
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadMainWallet();
    }

    @Override
    public void networkRetry() {
        // Sets the loading state again, then repeats the whole chain from the keys through cards
        // and bills.
        mMultiStateViewRoot.setViewState(MultiStateView.VIEW_STATE_LOADING);
        onLoadingTask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SCAN:
                // ScanQRCodePage answers a payment code with result code 1 and the code under
                // "result"; paying it needs the pattern check first.
                if (resultCode == 1 && data != null) {
                    navigator.toPatternPwdPage(this, data.getStringExtra("result"));
                    // This page closes because the pattern check opens a fresh WalletMainPage with
                    // the code; without finish, two wallet pages would be stacked.
                    finish();
                }
                break;
            case REQUEST_DEL_CARD:
                if (resultCode == RESULT_OK) {
                    getPresenter().loadCardList();
                }
                break;
            case REQUEST_C2B:
            case REQUEST_FUKUAN:
                // After the payment code page or the result page, the first bill page is reloaded
                // whatever the result code.
                getPresenter().loadBillList(1);
                break;
        }
    }

    @Override
    public void onViewEvent(int action, Object item, int position, View view) {
        // 1001 is the row tap of both lists.
        if (action != 1001) {
            return;
        }
        if (item instanceof UnCard) {
            // A card row opens the card delete page and a bill row its detail page; other item
            // types are ignored.
            navigator.toDelBankCardPage(this, (UnCard) item);
        } else if (item instanceof UnionBill) {
            navigator.toWalletBillDetailPage(this, (UnionBill) item);
        }
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        switch (tag) {
            case "wallet_main":
                // The keys are stored: the cards can be asked for now.
                getPresenter().loadCardList();
                break;
            case "query_order_info":
                // The order is kept for the dialog, the payment and the result page; the wait
                // dialog from the card answer closes only now.
                orderInfo = (Map<String, String>) data;
                hideWaitDialog();
                showPayPwdDialog();
                break;
            case "verification_pay_pwd":
                String message = ((DataPattern<String>) data).getData();
                // An empty answer means the password is right; anything else is the server's
                // message.
                if (!TextUtils.isEmpty(message)) {
                    hideWaitDialog();
                    // Forget password leaves for the reset page. Re-enter clears the dialog's
                    // input, so the same dialog, card choice and order can be confirmed again.
                    DialogUtils.getCustomDialog(this, "支付密码不正确", message, "忘记密码", "重新输入",
                            (dialog, which) -> navigator.toForgerPwd(this),
                            (dialog, which) -> payPwdDialog.clearPassword()).show();
                } else {
                    // The amount comes from the queried order, not from the user, and the card is
                    // the one chosen in the dialog. The wait dialog stays up until the "fukuan"
                    // answer or an error.
                    getPresenter().startPayment(scanResult, orderInfo.get("txnAmt"),
                            payPwdDialog.getSelectedCard(), null);
                }
                break;
            case "fukuan":
                // The result page is built from both answers: merchant name and amount (in cents)
                // from the order query, and order number, response code and message from the
                // payment.
                hideWaitDialog();
                payPwdDialog.dismiss();
                Map<String, String> result = (Map<String, String>) data;
                FuKuanResultWarp warp = new FuKuanResultWarp();
                warp.setMerName(orderInfo.get("name"));
                warp.setTxnAmt(orderInfo.get("txnAmt"));
                warp.setOrderNo(result.get("orderNo"));
                warp.setRespCode(result.get("respCode"));
                warp.setRespMsg(result.get("respMsg"));
                // Started for a result, so that coming back under REQUEST_FUKUAN reloads the
                // bills.
                navigator.toFukuanResult(this, warp, REQUEST_FUKUAN);
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
        switch ((String) tag) {
            case "get_card_list":
                List<UnCard> list = ((DataPattern<List<UnCard>>) data).getData();
                // Refilled in place rather than replaced, because the adapter was given this same
                // list; a null answer leaves it empty.
                cards.clear();
                if (list != null) {
                    cards.addAll(list);
                }
                cardAdapter.setItems(cards);
                // Only the card empty image follows the card count here; the bill empty image is
                // set when the bills arrive.
                mIvEmpty.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
                mMultiStateViewRoot.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                getPresenter().loadBillList(1);
                // A code scanned before the pattern check is paid once the cards are known.
                if (!TextUtils.isEmpty(scanResult) && !cards.isEmpty() && orderInfo == null) {
                    showWaitDialog();
                    getPresenter().queryOrderByQr(scanResult);
                }
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
        switch (tag) {
            case "get_bill_list":
                List<UnionBill> bills = ((DataPattern<List<UnionBill>>) data).getData();
                // Each answer replaces the shown bills whatever page number arrives, and a null or
                // empty list shows the second empty image.
                billAdapter.setItems(bills);
                mIvEmpty2.setVisibility(bills == null || bills.isEmpty() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    private void showPayPwdDialog() {
        payPwdDialog = PayPwdVerifyDialog.newInstance("付款", orderInfo.get("txnAmt"), scanResult,
                cards, orderInfo.get("name"), null, null);
        payPwdDialog.setOnConfirmListener(pwd -> {
            showWaitDialog();
            // The password is sent as JSON text with HTML escaping off, so characters such as < or
            // = stay literal. The check's answer arrives as "verification_pay_pwd".
            getPresenter().verifyPayPassword(new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(payPwdDialog.getPassword()));
        });
        payPwdDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onError(Throwable e, int code) {
        // Any failing step closes the wait dialog; the helper gets the root state view and the
        // error code.
        hideWaitDialog();
        resultErrorHelper.handler(this, mMultiStateViewRoot, null, code, e);
    }
}
