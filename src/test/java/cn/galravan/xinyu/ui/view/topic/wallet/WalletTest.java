/*
 * Drives the wallet pages under Robolectric against a local test server that ServerRule loads from
 * wallet.json, and checks what the pages show and which page each action starts. Every test first
 * runs loggedIn, which logs in and rewrites every UnCard record so its card number and phone
 * arrive encrypted. The helpers openWallet, startedForResult and forgetStarted are static and
 * package-visible so they can be reused. openWallet waits for the content state before returning.
 * forgetStarted drains the recorded starts, so a later startedForResult or Screens.nextStarted
 * reports only what the action under test launched. Payment-code tests bind the MinaService
 * returned by Screens.serveBindings and destroy it in finally.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cn.galravan.neopay.sdk.common.request.MPayRequest;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.event.bean.UnpayEvent;
import cn.galravan.xinyu.common.service.socket.MinaService;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.model.entity.wrap.FuKuanResultWarp;
import cn.galravan.xinyu.model.entity.wrap.PayResultWrap;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.me.ScanQRCodePage;

/** The wallet: its cards and bills and the pages they open, paying by code (its card, a merchant's order and its password) or by scan (all stay unpaid), the bills. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * The rule gives each test a server with the records of wallet.json. Changes made through
     * server.server().store() during a test are what the pages opened afterwards receive.
     */
    @Rule
    public ServerRule server = new ServerRule("wallet.json");

    /** The wallet's key and bills are fetched over HTTPS: the stand-in's self-signed certificate is trusted. */
    @BeforeClass
    public static void trustTheStandIn() {
        // These properties are JVM-wide and must be in place before the first HTTPS connection,
        // which is why they are set once in @BeforeClass rather than per test.
        System.setProperty("javax.net.ssl.trustStore", stubserver.StubServer.tlsStore().toAbsolutePath().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", stubserver.StubServer.TLS_PASSWORD);
    }

    @Before
    public void loggedIn() {
        // Delegates to the static overload so the same login and card setup can run with any
        // ServerRule.
        loggedIn(server);
    }

    /** Logged in as the card's holder, the card as the server sends it. */
    static void loggedIn(ServerRule server) {
        PageChecks.clicksEnabled();
        // the wait spinner's endless animation would keep the looper busy: animations off, as a device can set them
        ValueAnimator.setDurationScale(0f);
        Screens.login("20180001", "123456");
        // the server sends a card's number and phone encrypted with the client key this install made
        JsonObject encrypted = new JsonObject();
        // RSAUtils.toEncodeFromCPublic encrypts each plain value, so the app sees card number
        // 6222021234567890123. Later checks look for its last four digits, 0123, on the payment
        // code page and in the card list.
        encrypted.addProperty("accNo", RSAUtils.toEncodeFromCPublic("6222021234567890123"));
        encrypted.addProperty("mobile", RSAUtils.toEncodeFromCPublic("13800000001"));
        // The predicate r -> true matches every UnCard record, so each card gets the same
        // encrypted accNo and mobile. A test that needs other cards must change the store after
        // this runs.
        server.server().store().update("UnCard", r -> true, encrypted);
    }

    /**
     * Fails the test unless the MultiStateView reaches the content state, so callers start with
     * the card list loaded. Bills can still arrive later, which is why tests wait on mRvBills
     * separately.
     */
    static WalletMainPage openWallet(Intent intent) {
        WalletMainPage page = Screens.open(WalletMainPage.class, intent);
        assertTrue(Screens.waitUntil(() -> page.mMultiStateViewRoot.getViewState() == MultiStateView.VIEW_STATE_CONTENT));
        return page;
    }

    /**
     * Pops one entry from the activity's started-for-result list and returns its class name, or
     * null when none is left. After a single tap, a first call returns the class and a second call
     * returns null.
     */
    static String startedForResult(Activity page) {
        ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
        return next == null ? null : next.intent.getComponent().getClassName();
    }

    /** Forgets the pages started so far (the host's lists are shared by all pages, the login's start too). */
    static void forgetStarted(Activity page) {
        // Each call removes one recorded start, so an empty loop body is enough: the loop ends
        // once the list is empty.
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
        }
        // Plain starts are recorded on the application's shadow rather than the activity's, so
        // they are drained separately.
        while (shadowOf(App.getInstance()).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void theWalletShowsItsCardsAndBills() {
        WalletMainPage page = openWallet(WalletMainPage.newIntent(App.getInstance()));
        // Bills load after the content state, hence the wait for one bill row. The single card row
        // and the hidden empty image come from the one UnCard record.
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRvBills) == 1));
        assertEquals(1, PageChecks.rows(page.mRvBankCard));
        assertTrue(PageChecks.showsText(PageChecks.row(page.mRvBankCard, 0), "示例银行"));
        assertTrue(PageChecks.showsText(PageChecks.row(page.mRvBills, 0), "校园超市"));
        assertEquals(View.GONE, page.mIvEmpty.getVisibility());
    }

    @Test
    public void aCardLiesAsHighWhenTheWalletIsOpenedAgain() {
        // Opens the wallet twice and compares the first card's elevation with a tolerance of 0.
        // Any change in elevation that carries over from the first opening fails this.
        float first = cardElevation(openWallet(WalletMainPage.newIntent(App.getInstance())));
        assertEquals(first, cardElevation(openWallet(WalletMainPage.newIntent(App.getInstance()))), 0f);
    }

    private static float cardElevation(WalletMainPage page) {
        // The cast needs cv_item inside the card row to be a CardView.
        return ((android.support.v7.widget.CardView) PageChecks.row(page.mRvBankCard, 0).findViewById(R.id.cv_item)).getCardElevation();
    }

    @Test
    public void withoutACardPayingAsksForOne() {
        // Removes every UnCard record that loggedIn wrote, so the wallet loads with no card and
        // shows mIvEmpty.
        server.server().store().remove("UnCard", r -> true);
        WalletMainPage page = openWallet(WalletMainPage.newIntent(App.getInstance()));
        assertTrue(Screens.shown(page.mIvEmpty));
        // Drains earlier starts so the null check below sees only what tapping 付款 would start.
        forgetStarted(page);
        Screens.tapText(page, "付款");
        assertEquals("请先添加银行卡", PageChecks.snackbar(page));
        assertNull(startedForResult(page));
    }

    @Test
    public void theWalletsRowsOpenTheirPages() {
        WalletMainPage page = openWallet(WalletMainPage.newIntent(App.getInstance()));
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRvBills) == 1));
        // From here, each action is followed by one check that consumes the start it caused. The
        // order of taps therefore matters: a start left unread would be picked up by the next
        // check.
        forgetStarted(page);
        PageChecks.row(page.mRvBankCard, 0).performClick();
        assertEquals(DelCardPage.class.getName(), startedForResult(page));
        Screens.tapText(page, "付款");
        assertEquals(C2BPayPage.class.getName(), startedForResult(page));
        Screens.tapText(page, "扫一扫");
        assertEquals(ScanQRCodePage.class.getName(), startedForResult(page));
        PageChecks.row(page.mRvBills, 0).performClick();
        // The bill detail, bill list and add-card pages are started without a result, so they are
        // read through Screens.nextStarted instead of the for-result list.
        assertEquals(WalletBillDetailPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
        Screens.tapIcon(page.mIvMore);
        assertEquals(WalletBillListPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
        page.mTvAddCard.performClick();
        assertEquals(AddBankCardPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aScannedCodeGoesOnToThePatternPassword() {
        WalletMainPage page = openWallet(WalletMainPage.newIntent(App.getInstance()));
        Screens.tapText(page, "扫一扫");
        // The scan page is opened with the very intent the wallet started, so its result can be
        // handed back against that same intent below.
        Intent scanIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        ScanQRCodePage scan = Screens.open(ScanQRCodePage.class, scanIntent);
        // Calls the scan callback directly with a code string instead of reading a camera frame.
        // The page then sets its result and finishes.
        scan.onScanQRCodeSuccess("https://qr.95516.com/00010000/62220212345678");
        assertTrue(scan.isFinishing());
        // Robolectric does not pass results between activities by itself, so the scan page's
        // result code and intent are delivered to the wallet by hand.
        shadowOf(page).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        // Handling that result makes the wallet start PatternPwdPage and finish itself.
        Intent next = Screens.nextStarted();
        assertEquals(PatternPwdPage.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** The wallet's 付款 opens the payment code page. */
    private static C2BPayPage openPaymentCode() {
        WalletMainPage wallet = openWallet(WalletMainPage.newIntent(App.getInstance()));
        // Drains the wallet's earlier starts so the next for-result entry read is the one the 付款
        // tap made.
        forgetStarted(wallet);
        Screens.tapText(wallet, "付款");
        return Screens.open(C2BPayPage.class, shadowOf(wallet).getNextStartedActivityForResult().intent);
    }

    @Test
    public void aPaymentCodeIsRefusedUnpaid() {
        // the payment code page talks to the payment socket service it binds
        MinaService socket = Screens.serveBindings(MinaService.class);
        // The bound service is destroyed in finally, so a failing assertion cannot leave it
        // running into the next test.
        try {
            C2BPayPage page = openPaymentCode();
            // The card line shows the bank name and the last four digits, 0123, of the number set
            // in loggedIn.
            assertTrue(page.mTvIssInsName.getText().toString().contains("示例银行"));
            assertTrue(page.mTvIssInsName.getText().toString().contains("0123"));

            // tvUpadte asks for a new code. The answer is MPayRequest.UNPAID, so no QR drawable is
            // set and no password dialog is created.
            page.tvUpadte.performClick();
            assertTrue("the payment SDK answers unpaid", Screens.showsText(page, MPayRequest.UNPAID));
            assertNull("no payment code", page.mCivQrCode.getDrawable());
            assertNull(page.payPwdDialog);
        } finally {
            socket.onDestroy();
        }
    }

    @Test
    public void sendingOnThePaymentCodeOnceItsServiceIsGoneKeepsThePage() {
        MinaService socket = Screens.serveBindings(MinaService.class);
        try {
            C2BPayPage page = openPaymentCode();
            // the service's process ends: the host tells the pages bound to it
            for (ServiceConnection connection : shadowOf(App.getInstance()).getBoundServiceConnections()) {
                // Every connection the application shadow holds is told the service is gone, as
                // the system would report it. Tapping 发送 afterwards must leave the page open.
                connection.onServiceDisconnected(new ComponentName(App.getInstance(), MinaService.class));
            }
            Screens.tapText(page, "发送");
            assertFalse(page.isFinishing());
        } finally {
            socket.onDestroy();
        }
    }

    @Test
    public void aMerchantsOrderOnThePaymentCodeAsksThePayPasswordAndStaysUnpaid() {
        MinaService socket = Screens.serveBindings(MinaService.class);
        try {
            C2BPayPage page = openPaymentCode();
            // Drains the starts made while opening the page, so the final null check sees only a
            // start caused by the payment.
            forgetStarted(page);
            // the payment socket hands on the merchant's order for the code, as its service posts it
            PayResultWrap order = new PayResultWrap();
            // Type c2b makes the page treat this as an order for its code. Amount 1250 is shown
            // below as 12.50, that is, divided by one hundred. No order number is set, which keeps
            // the order row hidden.
            order.setType("c2b");
            order.setTxnAmt("1250");
            order.setMerName("校园超市");
            BusProvider.getInstance().post(new UnpayEvent(order));
            // Lets the bus delivery and the dialog's fragment transaction run before payPwdDialog
            // is read.
            Screens.idle();

            PayPwdVerifyDialog dialog = page.payPwdDialog;
            assertTrue(dialog.isAdded());
            assertEquals("确认支付", dialog.tvTitle.getText().toString());
            assertTrue(dialog.tvPayeeName.getText().toString().contains("校园超市"));
            assertTrue(dialog.tvMoney.getText().toString().contains("12.50"));
            assertFalse("no order number, no order row", Screens.shown(dialog.rlOrderInfoRoot));
            // btn_input brings up the pay keyboard, and each digit of 123456 is tapped on it by
            // its text. Once all six are in, the page waits on the password check.
            dialog.getView().findViewById(R.id.btn_input).performClick();
            assertTrue(Screens.shown(dialog.payKeyBoard));
            for (char digit : "123456".toCharArray()) {
                PageChecks.withText(dialog.payKeyBoard, String.valueOf(digit)).performClick();
            }
            assertTrue("the password is checked", PageChecks.waiting(page));
            // The wait ends with the server's answer. Because the dialog stays added and nothing
            // is started, an unpaid answer leaves the user on the password dialog.
            assertTrue(Screens.waitUntil(() -> !PageChecks.waiting(page)));
            assertTrue("unpaid: no payment, no result", dialog.isAdded());
            assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        } finally {
            socket.onDestroy();
        }
    }

    @Test
    public void thePaymentCodesCardIsChosenFromTheCardList() {
        // a second card, listed after the first (the store puts an added record first): the list holds both
        JsonObject first = server.server().store().records("UnCard", r -> true).get(0);
        // deepCopy keeps the first card's other fields, so only the number, ending in 0456, and
        // the bank name 另一银行 differ.
        JsonObject second = first.deepCopy();
        second.addProperty("accNo", RSAUtils.toEncodeFromCPublic("6222020000000000456"));
        second.addProperty("issInsName", "另一银行");
        server.server().store().remove("UnCard", r -> true);
        server.server().store().add("UnCard", second, "id");
        server.server().store().add("UnCard", first, "id");
        MinaService socket = Screens.serveBindings(MinaService.class);
        try {
            C2BPayPage page = openPaymentCode();
            // The card line's text is also its tap target: 示例银行 followed by 0123, the last four
            // digits of the card from loggedIn.
            Screens.tapText(page, "付款卡：示例银行（0123）");
            Screens.idle();
            CardListDialog list = page.cardListDialog;
            assertTrue(list.isAdded());
            assertEquals("选择优先付款方式", list.tvTitle.getText().toString());
            assertEquals(2, PageChecks.rows(list.mRvCards));
            assertTrue(PageChecks.showsText(PageChecks.row(list.mRvCards, 0), "示例银行（0123）"));
            assertTrue("only the card paid with is marked",
                    Screens.shown(PageChecks.row(list.mRvCards, 0).findViewById(R.id.iv_icon))
                            && !Screens.shown(PageChecks.row(list.mRvCards, 1).findViewById(R.id.iv_icon)));

            PageChecks.row(list.mRvCards, 0).performClick();
            assertTrue("a new code is asked for", PageChecks.waiting(page));
            // Picking a card dismisses the list and asks for a new code.
            // executePendingTransactions applies the dismissal before isAdded is checked.
            page.getSupportFragmentManager().executePendingTransactions();
            assertFalse(list.isAdded());
            // The chosen row 0 is stored as the favourite card through the account manager, as the
            // same number that loggedIn encrypted.
            assertEquals("the card paid with first", "6222021234567890123",
                    App.getInstance().getAppComponent().accountManager().getFavUnCardNo());
            assertTrue(Screens.waitUntil(() -> !PageChecks.waiting(page)));
            assertTrue("and it stays unpaid", Screens.showsText(page, MPayRequest.UNPAID));
            assertNull(page.mCivQrCode.getDrawable());
        } finally {
            socket.onDestroy();
        }
    }

    @Test
    public void aScannedOrderIsNotPaid() {
        // The second newIntent argument hands the wallet a scanned code at start, so it queries
        // that order once it has loaded.
        WalletMainPage page = openWallet(WalletMainPage.newIntent(App.getInstance(), "https://qr.95516.com/00010000/62220212345678"));
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRvBills) == 1));
        // The result of this wait is not asserted; it gives a dialog time to appear before the
        // waiting check below.
        Screens.waitUntil(() -> false == true || PageChecks.latestDialog() != null);
        assertTrue("the order query's failure ends the wait", Screens.waitUntil(() -> !PageChecks.waiting(page)));
        assertNull("no order to pay, no password asked", page.payPwdDialog);
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void theBillsAreListedWithTheirDetail() {
        WalletMainPage wallet = openWallet(WalletMainPage.newIntent(App.getInstance()));
        Screens.tapIcon(wallet.mIvMore);
        // Opens the bill list with the intent that the wallet's more icon started.
        WalletBillListPage page = Screens.open(WalletBillListPage.class, Screens.nextStarted());
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRvBills) == 1));
        PageChecks.row(page.mRvBills, 0).performClick();
        Intent next = Screens.nextStarted();
        WalletBillDetailPage detail = Screens.open(WalletBillDetailPage.class, next);
        // The bill's stored amount shows as 12.50, the same formatting as the payment dialog.
        // O1001 comes from the bill record.
        assertEquals("12.50", detail.tvTxtamt.getText().toString());
        assertTrue(PageChecks.showsText(detail, "校园超市"));
        assertTrue(PageChecks.showsText(detail, "O1001"));
    }

    @Test
    public void aPaymentsResultShowsItsOutcome() {
        // The result page gets all its data through the intent, with no server call. It shows
        // response message 交易失败 and order number O1002.
        FuKuanResultWarp warp = new FuKuanResultWarp();
        warp.setMerName("校园超市");
        warp.setTxnAmt("1250");
        warp.setOrderNo("O1002");
        warp.setRespCode("01");
        warp.setRespMsg("交易失败");
        FukuanResultPage page = Screens.open(FukuanResultPage.class, FukuanResultPage.newIntent(App.getInstance(), warp));
        assertTrue(PageChecks.showsText(page, "交易失败"));
        assertTrue(PageChecks.showsText(page, "O1002"));
    }
}
