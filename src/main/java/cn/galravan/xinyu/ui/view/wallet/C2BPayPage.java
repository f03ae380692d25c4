/*
 * Shows a payment code for the chosen bank card and takes the card holder through paying a
 * merchant. A new code is requested from the presenter on resume, on a card change, on a tap of
 * the refresh text, and each time the 60-second timer ends. The "apply_b2c_qr" result draws the QR
 * and bar codes and restarts that timer. An UnpayEvent from the bus stores payResult and opens the
 * password dialog; the "verification_pay_pwd" result then either reports a wrong password or
 * submits the payment, and the outcome of that submission arrives as "c2b_addn_recevie". The bus
 * registration, the service binding and the timer are all released in onDestroy.
 */
package cn.galravan.xinyu.ui.view.wallet;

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

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.UnpayEvent;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.socket.MinaService;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.QrCodeUtils;
import cn.galravan.xinyu.mvp.helper.ToolbarHelper;
import cn.galravan.xinyu.mvp.helper.CardUtils;
import cn.galravan.xinyu.mvp.presenter.AddBankCardPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.model.entity.wrap.PayResultWrap;
import cn.galravan.xinyu.ui.behavior.PopupWindowHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.GsonBuilder;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.Map;

import nucleus5.factory.RequiresPresenter;

/**
 * 向商家付款页面
 */
@RequiresPresenter(AddBankCardPresenter.class)
public class C2BPayPage extends BaseActivity<AddBankCardPresenter> implements
		XCallBack2Paging {

	/**
	 * 只是起到一个传递的作用
	 */
	private static final String CARDS_EXTRA = C2BPayPage.class
			.getSimpleName() + ".Cards";

	// 支付卡列表
	ArrayList<UnCard> cards;
	// 当前已选择的卡
	UnCard selectedCard;
	/**
	 * Set by onSubscribeUnpayEvent and read only later, when the password check comes back empty,
	 * to fill the submitPay arguments; it holds just the latest event.
	 */
	PayResultWrap payResult;
	// 选卡列表对话框

	CardListDialog cardListDialog;
	/**
	 * Null until onServiceConnected runs and again after a disconnect; the send button skips
	 * sending while it is null.
	 */
	MinaService minaService;

	/**
	 * popwindow提示
	 */
	PopupWindowHelper popupWindowHelper;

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
	// 密码输入Dialog
	PayPwdVerifyDialog payPwdDialog;

	/**
	 * The cards travel as a parcelable list under CARDS_EXTRA, which getIntentData reads back into
	 * cards.
	 */
	public static Intent createIntent(Context context,
	                                  ArrayList<UnCard> cards) {
		Intent intent = new Intent(context, C2BPayPage.class);
		intent.putParcelableArrayListExtra(CARDS_EXTRA, cards);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.c2bpay_layout;
	}

	@Override
	protected void getIntentData() {
		this.cards = getIntent().getParcelableArrayListExtra(CARDS_EXTRA);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "向商家付款");
		ToolbarHelper.setBackgroundRes(mFakeToolbar, R.color.red);
		ToolbarHelper.setBackListener(mFakeToolbar, view -> onBackPressed());
		// requestPayCode sends selectedCard to the presenter, so every code is issued for this
		// default card until the user picks another one in the card list.
		this.selectedCard = CardUtils.pickDefaultCard(this.cards);
		bindCardInfo(selectedCard);
	}

	@Override
	protected void onLoadingTask() {

	}

	@Override
	public void networkRetry() {
		retryLoad();
	}

	@Override
	public void onBackPressed() {
		// Always returns RESULT_OK to the caller, whether or not a payment was made.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent bindIntent = new Intent(this, MinaService.class);
		// BIND_AUTO_CREATE creates MinaService if it is not running; this bind is paired with
		// unbindService in onDestroy.
		bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling keeps a pending onFinish from requesting a new code after the page is gone;
		// the bus unregister pairs with the register in setContentViewBefore.
		countDownTimer.cancel();
		unbindService(serviceConnection);
		BusProvider.getInstance().unregister(this);
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		if (ExceptionHandler.handleException(e).getErrCode() == 106) {//api-106,密码输入错误次数太多，账号已经被锁定
			payPwdDialog.dismiss();
			Toast.makeText(this, "密码输入次数太多，账号已经被锁定", Toast.LENGTH_LONG).show();
		} else
			resultErrorHelper.handler(this, null, null, requestCode, e);
	}

	@Override
	public void onInvalidateListAndMore(Object results, String key,
	                                    int curPager) {

	}

	@Override
	public void onInvalidateUI(Object result, String key) {
		// The key tells which presenter request the result belongs to, and each key casts result
		// to its own type: a String map for the code and submit results, and SlxyDataPattern for
		// the password check.
		switch (key) {
			case "apply_b2c_qr":
				Map<String, String> map = (Map<String, String>) result;
				// "00" means success; any other code skips the drawing but still reaches
				// hideWaitDialog and countDownTimer.start below, so a failed request is tried
				// again 60 seconds later.
				switch (map.get("respCode")) {
					case "00":
						String barCodeStr = map.get("qrNo");
						// The timer is cancelled here and started again after the switch, so each
						// new code gets a full 60 seconds before the next refresh.
						countDownTimer.cancel();
						Bitmap QrCodeBitmap = QrCodeUtils.create2Code(barCodeStr, mCivQrCode);
						Bitmap barbitmap = QrCodeUtils.create2BarCode(barCodeStr, mBarCode);
						// The listener captures this response's bar bitmap and map, and each new
						// code replaces the listener, so a tap always enlarges the latest code.
						mBarCode.setOnClickListener(v -> {
							popupWindowHelper = new PopupWindowHelper.PopupBuilder(this)
									.setLayout(R.layout.c2b_bar_popupwin)
									.setSize(DensityUtils.screenWidth(this), DensityUtils.screenHeight(this))
									.setAnimationStyle(R.style.popup_animation_2)
									.setBackgroundAlpha(0.5f)
									.setOutsideTouchable(true)
									.setChildListener((layout, position) -> {
										TextView tvtips = (TextView) layout.findViewById(R.id.tv_tip_2);
										ImageView barCode = (ImageView) layout.findViewById(R.id.iv_icon);
										TextView mTextView = (TextView) layout.findViewById(R.id.tv_name);
										barCode.setImageBitmap(barbitmap);
										mTextView.setText(map.get("qrNo"));
										// Each view in the full-screen popup is rotated 90 degrees
										// about its own centre.
										startRotation(tvtips);
										startRotation(barCode);
										startRotation(mTextView);
									})
									.create();
							popupWindowHelper.showAtLocation(mFakeToolbar, Gravity.CENTER, 0, 0);
						});
						QrCodeUtils.createQRCodeBitmapWithLogo(QrCodeBitmap,
								BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
						// The reminder appears each time a code is issued while the setting is on;
						// the first button's listener turns it off for later codes through
						// toTogglePayWarning(false).
						if (accountDataManager.isPayWarningOn()) {
							DialogUtils.getCustomDialog(this, "", "该功能仅用于向商家付款。请不要将付款码发送给他人，以保障资金安全", "不再提示", "确定", (dialog, which) -> {
								accountDataManager.toTogglePayWarning(false);
								dialog.dismiss();
							}, (dialog, which) -> {
								dialog.dismiss();
							}).show();
						}
						break;
					default:

						break;
				}
				hideWaitDialog();
				countDownTimer.start();
				break;
			case "verification_pay_pwd":
				SlxyDataPattern<String> pattern = (SlxyDataPattern<String>) result;
				String msg = pattern.getData();
				// A non-empty data message means the password was rejected and carries the text to
				// show; the dialog offers the forgot-password screen or clears the input for
				// another try.
				if (!TextUtils.isEmpty(msg)) {
					DialogUtils.getCustomDialog(this, "支付密码不正确", msg, "忘记密码", "重新输入",
							(dialog, which) -> navigator.toForgerPwd(this), (dialog, which) -> payPwdDialog.clearInput()
					).show();
				} else {//获取二维码提交支付
					// An empty message means the password passed, so the payment is submitted with
					// fields from the UnpayEvent held in payResult.
					submitPay(payResult.getQrNo(), payResult.getRespCode(), payResult.getVoucherNum(), payResult.getUpReserved(), payResult.getAcqCode());
				}
				break;
			case "c2b_addn_recevie":
				hideWaitDialog();
				Map<String, String> mapa = (Map<String, String>) result;
				// On "00" the password dialog closes; on any other code it stays open, and respMsg
				// is logged and shown.
				switch (mapa.get("respCode")) {
					case "00":
						Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
						payPwdDialog.dismiss();

						break;
					default:
						Log.e("c2b:", mapa.get("respMsg"));
						Toast.makeText(this, mapa.get("respMsg"), Toast.LENGTH_LONG).show();
						break;
				}
				break;
		}
	}

	@Override
	public void onInvalidateView(Object header, Object result) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// A code is requested each time the page resumes, so returning from another screen shows a
		// fresh one.
		retryLoad();
	}

	@Subscribe
	public void onSubscribeUnpayEvent(UnpayEvent event) {


		// Type "c2b" asks for the password before paying, and type "payment" with rspCode "64"
		// shows the low-balance alert; other types and codes do nothing but still replace
		// payResult.
		payResult = event.getData();
		switch (payResult.getType()) {
			case "c2b":
				showPayPwdDialog(payResult.getTxnAmt(), payResult.getMerName());
				break;
			case "payment":
				if ("64".equals(payResult.getRspCode())) {
					new AlertDialog.Builder(this)
							.setTitle("提示")
							.setMessage("银行卡余额不足")
							.setPositiveButton("确定", (dialog1, which) -> {
								dialog1.dismiss();
							}).create().show();

				}
				break;
		}

	}

	@Override
	protected void setContentViewBefore() {
		// FLAG_SECURE keeps the window, and so the payment code, out of screenshots and screen
		// recordings.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		DensityUtils.adjustStatusBar(this, 200);

		// From here on, UnpayEvents reach onSubscribeUnpayEvent until onDestroy unregisters.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void setUpListener() {
		mLlCardRoot.setOnClickListener(v -> {
			// Marks the current card, matched by account number, in the cards list that the dialog
			// is built from, so the dialog can show it as chosen.
			for (UnCard unCard : cards) {
				if (unCard.getAccNo().equals(selectedCard.getAccNo())) {
					unCard.set_isSelected(true);
				}
			}
			cardListDialog = CardListDialog.newInstance(cards);
			cardListDialog.setOnCardSelectedListener(uucard -> {
				// Every flag is cleared before the new card takes over, so the next time the list
				// opens only that card is marked.
				for (UnCard unCard : cards) {
					unCard.set_isSelected(false);
				}
				this.selectedCard = uucard;
				bindCardInfo(uucard);
				// A card change makes the shown code stale, so a new code is requested for the
				// chosen card.
				requestPayCode();
				cardListDialog.dismiss();
			});
			cardListDialog.show(getSupportFragmentManager(), "");
		});
		tvUpadte.setOnClickListener(v -> {
			requestPayCode();
		});
		mBtnSend.setOnClickListener(v -> {
			if (minaService != null) {
				minaService.sendMessage(mEtInput.getText().toString());
			}
		});
	}

	/**
	 * Loads the bank logo and shows the issuer name with the normalized, masked account number
	 * through wallet_card_suffix, behind the payer-card label.
	 */
	private void bindCardInfo(UnCard card) {
		FrescoLoader.with(mSdvBankLogo).load(CardUtils.logoUrl(card.getIssInsLogo()));
		String infoStr = getString(R.string.wallet_card_suffix,
				card.getIssInsName(), CardUtils.maskAccNo(CardUtils.normalizeAccNo(card.getAccNo())));
		String infoStrf = getString(R.string.wallet_card_suffix,
				card.getIssInsName(), CardUtils.maskAccNo(CardUtils.normalizeAccNo(card.getAccNo())));
		String str = String.format("付款卡：%s", infoStrf);
		mTvIssInsName.setText(str);
	}

	private void retryLoad() {
		requestPayCode();
	}

	public void requestPayCode() {
		showWaitDialog();
		// The wait dialog shown here is hidden in onInvalidateUI under "apply_b2c_qr" or in
		// onError.
		getPresenter().requestPayCode(this, this.selectedCard);
	}

	private void startRotation(View view) {
		// Turns the view from 0 to 90 degrees about its centre. No duration is set, and
		// setFillAfter keeps the end state, so the view stays turned; setAnimation attaches the
		// animation to run on the next draw.
		RotateAnimation rotateAnimation = new RotateAnimation(0f, 90f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		LinearInterpolator lin = new LinearInterpolator();
		rotateAnimation.setInterpolator(lin);
		rotateAnimation.setFillAfter(true);
		view.setAnimation(rotateAnimation);
	}

	/**
	 * 交易密码验证
	 */

	public void showPayPwdDialog(String orderAmt, String storeDisplayName) {
		// A new dialog is built for each event with the amount and the merchant name; payPwdDialog
		// keeps the latest instance, which onError and the result handlers dismiss or clear.
		this.payPwdDialog = PayPwdVerifyDialog.newInstance("确认支付", orderAmt,
				null, null, storeDisplayName, null, null);
		payPwdDialog.setInputOverListener(v -> {
			this.requestPayment(new GsonBuilder()
					.disableHtmlEscaping()
					.create()
					.toJson(this.payPwdDialog.getEncodedPassword())
			);
		});
		payPwdDialog.show(getSupportFragmentManager(), "");
	}

	private void requestPayment(String data) {
		showWaitDialog();
		// The reply comes back as "verification_pay_pwd" in onInvalidateUI, or through onError.
		getPresenter().pay(data);
	}

	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// The cast works because MinaService returns its LocalBinder to a client in the same
			// process.
			MinaService.LocalBinder localBinder = (MinaService.LocalBinder) service;
			minaService = localBinder.getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			minaService = null;
		}
	};

	// 付款码60秒后自动刷新
	CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			String seconds = "" + (millisUntilFinished / 1000);
		}

		@Override
		public void onFinish() {
			// When the 60 seconds run out, a new code is requested; that result starts the timer
			// again, so codes refresh every 60 seconds plus the request time.
			requestPayCode();


		}
	};


	/**
	 * 向商家付款(银联二维码)
	 */
	private void submitPay(String qrCode, String payAmt, String meraMail, String custId, String accNo) {
		// custId 为 null 时传空串
		getPresenter().submit(qrCode, payAmt, meraMail, custId == null ? "" : custId, accNo);
	}
}
