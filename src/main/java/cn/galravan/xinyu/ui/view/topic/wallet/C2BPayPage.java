/*
 * Shows a merchant payment code for one of the user's bank cards and carries a
 * customer-to-business payment through to its result. Each code request goes through
 * PayPresenter2.applyB2cQrCode, and the reply in onInvalidateUI draws the QR and bar code and
 * starts a one-minute timer whose end requests a fresh code. A payment request arrives later as an
 * UnpayEvent on the bus and is kept in unpayResult; the user enters the pay password, the
 * presenter verifies it, and the verified request is submitted with receiveC2bAddn. selectedCard,
 * unpayResult and payPwdDialog are the state these callbacks share, and replies are told apart by
 * the key passed to onInvalidateUI.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.UnpayEvent;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.socket.MinaService;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.QrCodeUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.model.entity.wrap.PayResultWrap;
import cn.galravan.xinyu.ui.helper.PaymentHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;
import cn.galravan.xinyu.ui.view.behavior.BarPopupWindow;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.GsonBuilder;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.Map;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PayPresenter2.class)
public class C2BPayPage extends BaseActivity<PayPresenter2>
        implements XCallBack2Paging {

    /**
     * The key is prefixed with the class's simple name; newIntent writes the card list under it
     * and getIntentData reads it back.
     */
    private static final String CARDS_EXTRA_KEY = C2BPayPage.class.getSimpleName() + ".Cards";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.civ_bar_code)
    ImageView mBarCode;
    @BindView(R.id.civ_qr_code)
    ImageView mCivQrCode;
    @BindView(R.id.tv_update)
    TextView tvUpadte;
    @BindView(R.id.ll_card_root)
    LinearLayout mLlCardRoot;
    @BindView(R.id.sv_bank_logo)
    SimpleDraweeView mSdvBankLogo;
    @BindView(R.id.tv_issInsName)
    TextView mTvIssInsName;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    /**
     * Created anew on each tap of the card row, so its selection listener is always the one set in
     * setUpListener.
     */
    CardListDialog cardListDialog;
    /**
     * The card whose code loadQrCode requests and showCard displays; it starts as the favourite
     * card and changes when a card is picked in the dialog.
     */
    UnCard selectedCard;
    /**
     * The latest payment request from the bus; the verification branch of onInvalidateUI reads its
     * fields to submit the payment.
     */
    PayResultWrap unpayResult;
    MinaService minaService;
    /**
     * Kept so later server replies can clear the entered password, or dismiss the dialog after
     * success or an account lock.
     */
    PayPwdVerifyDialog payPwdDialog;
    BarPopupWindow barPopupWindow;
    ArrayList<UnCard> cards;
    /**
     * Keeps minaService pointing at the bound service's instance while the binding is connected.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            minaService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            minaService = ((MinaService.LocalBinder) service)
                    .getService();
        }
    };
    /**
     * Sixty-second countdown with one-second ticks; ticks only log the remaining seconds, and
     * onFinish requests a new code. It is restarted after every code reply and cancelled on a
     * successful one and in onDestroy, so a shown code is replaced about a minute after it
     * arrives.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) { // 1min

        public void onTick(long millisUntilFinished) {
            Log.i("二维码刷新倒计时", "" + millisUntilFinished / 1000);
        }

        public void onFinish() {
            loadQrCode();
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.c2bpay_layout;
    }

    /**
     * showCard and the card-row listener use the list, and the card taken from it, directly, so
     * callers should pass a non-null list that yields a card.
     */
    public static Intent newIntent(Context context, ArrayList<UnCard> cards) {
        Intent intent = new Intent(context, C2BPayPage.class);
        intent.putParcelableArrayListExtra(CARDS_EXTRA_KEY, cards);
        return intent;
    }

    @Override
    protected void getIntentData() {
        cards = getIntent().getParcelableArrayListExtra(CARDS_EXTRA_KEY);
    }

    @Override
    protected void setContentViewBefore() {
        // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays. The
        // bus registration lets onSubscribeUnpayEvent receive events for as long as the page
        // lives; onDestroy undoes it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        DensityUtils.setScreenBrightness(this, 200);
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // minaService stays null until onServiceConnected runs; a send tap before then, or after a
        // disconnect, sends nothing.
        bindService(new Intent(this, MinaService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "向商家付款");
        TitleBarHelper.setTitleBarBackground(mFakeToolbar, R.color.red);
        TitleBarHelper
                .setBackButton(mFakeToolbar, view -> onBackPressed());
        // Only the card is shown here; the first code request is made by onResume.
        selectedCard = PaymentHelper.findFavoriteCard(cards);
        showCard(selectedCard);

    }

    @Override
    protected void setUpListener() {
        // Before the list opens, the card whose stored (encrypted) account number matches the
        // current one is flagged as selected, so the dialog can mark it.
        mLlCardRoot.setOnClickListener(v -> {
            for (UnCard u : cards) {
                if (u.getAccNo().equals(selectedCard.getAccNo())) {
                    u.set_isSelected(true);
                }
            }
            cardListDialog = CardListDialog.newInstance(cards);
            // A pick clears every flag, switches the card and requests a new code at once instead
            // of waiting for the timer.
            cardListDialog.setCardSelectListener(u -> {
                // 取消所有的选择
                for (UnCard card : cards) {
                    card.set_isSelected(false);
                }
                selectedCard = u;
                showCard(u);
                loadQrCode();
                cardListDialog.dismiss();
            });
            cardListDialog.show(getSupportFragmentManager(), "");
        });
        tvUpadte.setOnClickListener(v -> loadQrCode());
        mBtnSend.setOnClickListener(v -> {
            // Sends the typed text over the socket service only while it is connected.
            if (minaService != null) {
                minaService.sendMessage(mEtInput.getText().toString());
            }
        });
    }

    @Override
    protected void onLoadingTask() {

    }

    /**
     * Called with the amount and merchant name of a c2b request; confirming starts requestPay.
     */
    public void showPayPwdDialog(String amount, String name) {
        payPwdDialog = PayPwdVerifyDialog.newInstance("确认支付", amount, null, null,
                name, null, null);
        payPwdDialog.setOnConfirmListener(pwd -> {
            // The password passes through the GsonBuilder chain before it is sent; the dialog getter is
            // used instead of the listener argument.
            requestPay(new GsonBuilder().disableHtmlEscaping().create().toJson(payPwdDialog.getPassword()));
        });
        payPwdDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The logo URL is built by PaymentHelper.buildSignUrl; the label shows the issuer name and the
     * last four digits of the decrypted account number, formatted through wallet_card_suffix
     * inside "付款卡：%s".
     */
    private void showCard(UnCard unCard) {
        FrescoLoader.with(mSdvBankLogo).load(
                PaymentHelper.buildSignUrl(unCard.getIssInsLogo()));
        String pan2 = getString(R.string.wallet_card_suffix, unCard.getIssInsName(),
                PaymentHelper.getLastFourDigits(PaymentHelper.decryptRsa(unCard.getAccNo())));
        mTvIssInsName.setText(String.format("付款卡：%s", getString(R.string.wallet_card_suffix,
                unCard.getIssInsName(),
                PaymentHelper.getLastFourDigits(PaymentHelper.decryptRsa(unCard.getAccNo())))));
    }

    /**
     * Turns the view a quarter turn about its own centre at constant speed; setFillAfter keeps the
     * final 90-degree state. Used on the bar code popup's views.
     */
    private void startRotate(View view) {
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 90f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        view.setAnimation(rotateAnimation);
    }

    /**
     * Both the system back key and the toolbar back button end here, and both report RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Shows the wait dialog, which the apply_b2c_qr reply or onError hides. Called from onResume,
     * the timer, the refresh text, a card pick and networkRetry.
     */
    public void loadQrCode() {
        showWaitDialog();
        // 请求二维码
        getPresenter().applyB2cQrCode(this, selectedCard);
    }

    private void refresh() {
        loadQrCode();
    }

    /**
     * The wait dialog stays up until the c2b_addn_recevie reply or onError hides it.
     */
    private void requestPay(String payPassword) {
        showWaitDialog();
        getPresenter().verifyPayPassword(payPassword);
    }

    /**
     * A null upReserved is sent as an empty string; the other fields are passed unchanged.
     */
    private void submitPayment(String qrCcode, String respCcode, String voucherNum,
                               String upReverd, String acqCcode) {
        getPresenter().receiveC2bAddn(qrCcode, respCcode, voucherNum,
                upReverd == null ? "" : upReverd, acqCcode);
    }

    @Override
    public void networkRetry() {
        refresh();
    }

    /**
     * The event data is stored first so the later password check can submit it; type "c2b" opens
     * the password dialog, "payment" is only acted on for rspCode "64", and any other type is
     * ignored.
     */
    @Subscribe
    public void onSubscribeUnpayEvent(final UnpayEvent unpayEvent) {
        unpayResult = unpayEvent.getData();
        switch (unpayResult.getType()) {
            case "c2b":
                showPayPwdDialog(unpayResult.getTxnAmt(), unpayResult.getMerName());
                break;
            case "payment":
                // 当验证出现的错误码是表示余额不足
                if ("64".equals(unpayResult.getRspCode())) {
                    new AlertDialog.Builder(C2BPayPage.this).setTitle("提示").setMessage("银行卡余额不足")
                            .setPositiveButton("确定",
                                    (d, w) -> {
                                        d.dismiss();
                                    })
                            .create().show();
                }
                break;
        }

    }

    @Override
    public void onInvalidateView(Object object, Object extr) {

    }

    @Override
    public void onInvalidateListAndMore(Object pack, String key, int type) {

    }

    /**
     * Replies are matched by key: "apply_b2c_qr" carries a map with respCode and qrNo,
     * "verification_pay_pwd" a DataPattern holding an error message, and "c2b_addn_recevie" a map
     * with respCode and respMsg.
     */
    @Override
    public void onInvalidateUI(Object object, String key) {
        switch (key) {
            case "apply_b2c_qr":
                Map<String, String> code = (Map<String, String>) object;
                // Only "00" draws new codes. For any other respCode the old codes stay, yet the
                // wait dialog is still hidden and the timer restarted, so the next attempt comes
                // about a minute later.
                switch (code.get("respCode")) {
                    case "00":
                        // 停止之前的
                        countDownTimer.cancel();
                        // 二维码的生成
                        Bitmap mBitmap = QrCodeUtils.create2Code(code.get("qrNo"), mCivQrCode);
                        Bitmap mBitmap1 = QrCodeUtils.create2BarCode(code.get("qrNo"),
                                mBarCode);
                        // The listener is set again on each success, so it captures the newest bar
                        // code bitmap and number; a tap opens a full-screen popup at half
                        // background alpha showing both, turned by startRotate.
                        mBarCode.setOnClickListener(v -> {
                            barPopupWindow = new BarPopupWindow.Builder(C2BPayPage.this)
                                    .setLayout(R.layout.c2b_bar_popupwin)
                                    .setSize(DensityUtils.getScreenWidth(C2BPayPage.this),
                                            DensityUtils.getScreenHeight(C2BPayPage.this))
                                    .setAnimationStyle(R.style.popup_animation_2)
                                    .setBackgroundAlpha(0.5f)
                                    .setTouchable(true)
                                    .setOnInflateListener((view1, layoutResId) -> {
                                        TextView activityTitle = (TextView) view1
                                                .findViewById(R.id.tv_tip_2);
                                        ImageView activityIcon = (ImageView) view1
                                                .findViewById(R.id.iv_icon);
                                        TextView activityAddress = (TextView) view1
                                                .findViewById(R.id.tv_name);
                                        activityIcon.setImageBitmap(mBitmap1);
                                        activityAddress.setText(code.get("qrNo"));
                                        startRotate(activityTitle);
                                        startRotate(activityIcon);
                                        startRotate(activityAddress);
                                    }).build();
                            barPopupWindow.showAtLocation(mFakeToolbar, Gravity.CENTER, 0,
                                    0);
                        });
                        Bitmap mBackground = BitmapFactory.decodeResource(getResources(),
                                R.mipmap.ic_launcher);
                        QrCodeUtils.createQRCodeBitmapWithLogo(mBitmap, mBackground);
                        // Checked on every successful load, so with the timer the warning can come
                        // back about once a minute until the user taps "不再提示", which turns it off
                        // through toTogglePayWarning(false).
                        if (accountManager.isPayWarningOn()) {
                            DialogUtils.getCustomDialog(this, "",
                                    "该功能仅用于向商家付款。请不要将付款码发送给他人，以保障资金安全", "不再提示", "确定",
                                    (d, w) -> {
                                        accountManager.toTogglePayWarning(false);
                                        d.dismiss();
                                    },
                                    (d, w) -> {
                                        d.dismiss();
                                    }).show();
                        }
                        break;
                }
                hideWaitDialog();
                countDownTimer.start();
                break;
            case "verification_pay_pwd":
                // An empty or null message means the password was accepted, and the stored request
                // is submitted; otherwise a dialog offers the forgot-password screen or clears the
                // password for another try.
                String verificationMsg = ((DataPattern<String>) object).getData();
                if (!TextUtils.isEmpty(verificationMsg)) {
                    DialogUtils.getCustomDialog(this, "支付密码不正确", verificationMsg, "忘记密码", "重新输入",
                            (dialog, which) -> {
                                navigator.toForgerPwd(C2BPayPage.this);
                            },
                            (dialog, which) -> {
                                payPwdDialog.clearPassword();
                            }).show();
                } else {
                    submitPayment(unpayResult.getQrNo(), unpayResult.getRespCode(),
                            unpayResult.getVoucherNum(), unpayResult.getUpReserved(),
                            unpayResult.getAcqCode());
                }
                break;
            case "c2b_addn_recevie":
                hideWaitDialog();
                Map<String, String> respons = (Map<String, String>) object;
                // Only "00" counts as success, which shows a toast and closes the password dialog;
                // "23", "35" and "11" fall through to default, which logs respMsg and shows it in
                // a long toast.
                switch (respons.get("respCode")) {
                    case "00":
                        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                        payPwdDialog.dismiss();
                        break;
                    case "23":
                    case "35":
                    case "11":
                    default:
                        Log.e("c2b:", respons.get("respMsg"));
                        Toast.makeText(this, respons.get("respMsg"), Toast.LENGTH_LONG).show();
                        break;
                }
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int page) {
        hideWaitDialog();
        // Code 106 closes the password dialog before its toast; every other code goes to
        // resultErrorHelper along with the page number.
        switch (ExceptionHandler.handleException(throwable).getErrCode()) {
            case 106: // 密码输入错误次数过多,账号被锁
                payPwdDialog.dismiss();
                Toast.makeText(C2BPayPage.this, "密码输入次数太多，账号已经被锁定", Toast.LENGTH_LONG).show();
                break;
            default:
                resultErrorHelper.handler(C2BPayPage.this, null, null, page, throwable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground requests a fresh code, and this also makes the first
        // request after creation.
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from requesting a code after the page is gone; the
        // service binding and bus registration made at creation are released next.
        countDownTimer.cancel();
        unbindService(serviceConnection);
        BusProvider.getInstance().unregister(this);
    }

}
