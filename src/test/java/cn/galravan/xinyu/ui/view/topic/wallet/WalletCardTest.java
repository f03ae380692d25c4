/*
 * Walks the wallet's card and password pages against the wallet.json fixture and reuses
 * WalletTest's setup: a trust store set once per class, then login and an encrypted card record
 * before each test. Each test drives a page through its fields, keypad and buttons. It reads what
 * the page starts from the activity's for-result queue or the application's queue, and clears both
 * with WalletTest.forgetStarted before the step it checks. Every flow is followed until the server
 * answers, and the tests then require that the page stays open, that nothing further starts and
 * that the single UnCard record remains in the store.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.me.ScanQRCodePage;
import cn.galravan.xinyu.ui.view.topic.settings.SettingsPage;

/** The wallet's cards and passwords: adding a card, the bank's binding form, a card's page and its removal, a forgotten pay password, the pattern check before a scanned payment (all stay unpaid). */
@RunWith(RobolectricTestRunner.class)
public class WalletCardTest {

    /**
     * As an instance field, the rule gives each test its own ServerRule built from wallet.json,
     * and the shared setup writes the card record into it.
     */
    @Rule
    public ServerRule server = new ServerRule("wallet.json");

    @BeforeClass
    public static void trustTheStandIn() {
        // Delegates so both classes set the same trust store properties before any HTTPS fetch
        // happens in the JVM.
        WalletTest.trustTheStandIn();
    }

    @Before
    public void loggedIn() {
        // The same login and card-record setup as WalletTest, applied to this class's own server
        // rule.
        WalletTest.loggedIn(server);
    }

    /**
     * Presses each character as the keypad key labelled with it, so digits may only hold
     * characters that appear as key labels.
     */
    private static void type(View keyboard, String digits) {
        for (char digit : digits.toCharArray()) {
            PageChecks.withText(keyboard, String.valueOf(digit)).performClick();
        }
    }

    @Test
    public void aCardIsAddedStepByStepAndItsBindingStaysUnpaid() {
        // Opening the wallet returns only after its content shows, and the queues are cleared next
        // so that nextStarted yields the add-card page and not the login's start.
        WalletMainPage wallet = WalletTest.openWallet(WalletMainPage.newIntent(App.getInstance()));
        WalletTest.forgetStarted(wallet);
        wallet.mTvAddCard.performClick();
        AddBankCardPage page = Screens.open(AddBankCardPage.class, Screens.nextStarted());

        // The next button follows the current step's input and stays disabled until a card number
        // is entered.
        assertFalse("a card number first", page.mBtnNext.isEnabled());
        page.mEtBankCardNum.setText("6222021234567890123");
        assertTrue(page.mBtnNext.isEnabled());
        page.mBtnNext.performClick();
        // The flipper has moved to the phone step, which echoes the card number's last four
        // digits.
        assertEquals(R.id.cl_phone, page.viewFlipper.getCurrentView().getId());
        assertTrue(page.mTvBankCardNum.getText().toString().contains("0123"));
        // Seven digits keep next disabled, and the following eleven-digit number enables it.
        page.mEtPhoneNum.setText("1380000");
        assertFalse("a whole phone number", page.mBtnNext.isEnabled());
        page.mEtPhoneNum.setText("13800000001");
        assertTrue(page.mBtnNext.isEnabled());
        page.mBtnNext.performClick();
        page.mEtName.setText("王小明");
        // A 17-digit ID keeps next disabled. The 18-digit one enables it, and on this last step
        // the button shows the submit label.
        page.mEtIdNumber.setText("11010119900101123");
        assertFalse("an ID number of 18", page.mBtnNext.isEnabled());
        page.mEtIdNumber.setText("110101199001011234");
        assertEquals("提交绑定信息", page.mBtnNext.getText().toString());
        assertTrue(page.mBtnNext.isEnabled());

        page.mBtnNext.performClick();
        // UnionPay's binding answers unpaid (an operation failed, which the page takes silently): no binding page
        int[] ticks = {0};
        // Polls for at most 15 ticks or until something starts. The counter bounds a wait whose
        // expected outcome is that nothing starts, so waitUntil's result is ignored here.
        Screens.waitUntil(() -> ++ticks[0] > 15 || shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        assertNull("no binding page", shadowOf(App.getInstance()).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void theBanksBindingFormReturnsToTheWalletOnceDone() {
        // Opened with a plain intent, because here the page serves only as the context that starts
        // the form.
        AddBankCardPage adding = Screens.open(AddBankCardPage.class, new Intent(App.getInstance(), AddBankCardPage.class));
        // Clears the login's queued start so that nextStarted returns the form page.
        WalletTest.forgetStarted(adding);
        // what the adding page does with a binding's answer (the bank's form), which stays unpaid here
        new Navigator().toBindUnionPayH5(adding, "银联绑卡", "<form action=\"https://bank.example/bind\">银行卡绑定</form>", false);
        BindUnionPayH5Page page = Screens.open(BindUnionPayH5Page.class, Screens.nextStarted());
        assertTrue(Screens.showsText(page, "银联绑卡"));
        // The form HTML is handed to the web view as data, so the test finds the action address in
        // the last loadDataWithBaseURL call.
        ShadowWebView web = shadowOf(page.mWebView);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("https://bank.example/bind"));

        // Returning false lets the web view itself follow links inside the bank's form, and no
        // page is started.
        assertFalse("the bank's own pages stay in the form", web.getWebViewClient().shouldOverrideUrlLoading(page.mWebView, "https://bank.example/bind/next"));
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        // An address on the wallet's sign endpoint is intercepted (true), and this ends the form
        // by starting the wallet page.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page.mWebView, "https://pay.wallet.example/sign/api?result=00"));
        assertEquals("the binding's end returns to the wallet", WalletMainPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCardsPageShowsItAndRemovingItNeedsThePayPassword() {
        WalletMainPage wallet = WalletTest.openWallet(WalletMainPage.newIntent(App.getInstance()));
        WalletTest.forgetStarted(wallet);
        // A card row starts the card page for a result, so its intent comes from the wallet's
        // for-result queue, not the application's.
        PageChecks.row(wallet.mRvBankCard, 0).performClick();
        DelCardPage page = Screens.open(DelCardPage.class, shadowOf(wallet).getNextStartedActivityForResult().intent);
        assertEquals("示例银行", page.mTvBankName.getText().toString());
        assertEquals("借记卡", page.mTvCardType.getText().toString());
        assertEquals("王小明", page.tvName.getText().toString());
        assertTrue(page.mCardNum.getText().toString().endsWith("0123"));
        // The displayed number keeps its last four digits and hides the middle, so a middle run of
        // the number must be absent.
        assertFalse("the number is masked", page.mCardNum.getText().toString().contains("20212345"));

        page.mTvDelCard.performClick();
        // Removal first asks for the pay password, again as a for-result start, this time from the
        // card page.
        Intent askPassword = shadowOf(page).getNextStartedActivityForResult().intent;
        PayPasswordPage password = Screens.open(PayPasswordPage.class, askPassword);
        assertEquals("请输入支付密码", password.mTvInputTip.getText().toString());
        type(password.mKeyBoard, "123456");
        // The sixth digit submits at once, so the page is already waiting before the check is
        // answered.
        assertTrue("the password is checked", PageChecks.waiting(password));
        assertTrue(Screens.waitUntil(() -> !PageChecks.waiting(password)));
        assertFalse("the password check answers unpaid: the card stays", password.isFinishing());
        // 0 is Activity.RESULT_CANCELED, the default when no result is set, so the card page gets
        // no confirmation.
        assertEquals(0, shadowOf(password).getResultCode());
        // The store still holds exactly one UnCard record, so no removal reached the server.
        assertEquals(1, server.server().store().records("UnCard", r -> true).size());

        // its menu's forgotten password opens the reset page
        shadowOf(password).clickMenuItem(R.id.action_forget_pwd);
        // The forgot-password menu item starts the reset page and also finishes the password page.
        assertEquals(ForgetPayPwdPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(password.isFinishing());
    }

    @Test
    public void aNewPayPasswordIsTakenOnlyWhenItsRepeatMatches() {
        // the wallet fetches the key the password's digits are encrypted with
        WalletTest.openWallet(WalletMainPage.newIntent(App.getInstance()));
        // The "setting_pwd" argument opens the page in set-new-password mode, where a first six
        // digits ask for a repeat.
        PayPasswordPage page = Screens.open(PayPasswordPage.class, PayPasswordPage.newIntent(App.getInstance(), "setting_pwd"));
        type(page.mKeyBoard, "123456");
        assertEquals("请再次输入密码", page.mTvInputTip.getText().toString());
        type(page.mKeyBoard, "654321");
        // A repeat that differs shows this error and keeps submit hidden.
        assertEquals("两次输入不一致，请重新输入", page.mTvError.getText().toString());
        assertFalse(Screens.shown(page.mBtnSubmit));
        // After the mismatch, entry starts over: the next two six-digit entries are a first entry
        // and its repeat, and they match.
        type(page.mKeyBoard, "123456");
        type(page.mKeyBoard, "123456");
        assertTrue(Screens.shown(page.mBtnSubmit) && page.mBtnSubmit.isEnabled());
    }

    @Test
    public void aForgottenPayPasswordIsSetAgainWithItsCode() {
        // the settings load the user's identity, its phone among it, as the "me" tab opens them
        SettingsPage settings = Screens.open(SettingsPage.class, SettingsPage.newIntent(App.getInstance(), "verify"));
        // Waiting for the verified label makes sure the identity load finished before the wallet
        // and the reset page read the phone.
        assertTrue(Screens.showsText(settings, "认证通过"));
        WalletMainPage wallet = WalletTest.openWallet(WalletMainPage.newIntent(App.getInstance()));
        WalletTest.forgetStarted(wallet);
        PageChecks.row(wallet.mRvBankCard, 0).performClick();
        DelCardPage card = Screens.open(DelCardPage.class, shadowOf(wallet).getNextStartedActivityForResult().intent);
        card.mTvDelCard.performClick();
        PayPasswordPage password = Screens.open(PayPasswordPage.class, shadowOf(card).getNextStartedActivityForResult().intent);
        shadowOf(password).clickMenuItem(R.id.action_forget_pwd);
        ForgetPayPwdPage page = Screens.open(ForgetPayPwdPage.class, Screens.nextStarted());
        // The phone 13800000001 is shown with only its first three and last four digits.
        assertEquals("138****0001", page.mTvPhone.getText().toString());
        assertFalse("no next step before the code", page.mBtnSubmit.isEnabled());

        // Next is enabled only by a six-digit code, so five digits keep it off.
        page.mEtInputCode.setText("12345");
        assertFalse("a code of six", page.mBtnSubmit.isEnabled());
        page.mEtInputCode.setText("123456");
        assertTrue(page.mBtnSubmit.isEnabled());
        page.mBtnSubmit.performClick();
        // Submitting the code moves the flipper to child 1, the password entry with its keypad.
        // Submit is disabled again until a matching pair is typed.
        assertEquals(1, page.viewFlipper.getDisplayedChild());
        assertTrue(Screens.shown(page.mKeyBoard));
        assertFalse(page.mBtnSubmit.isEnabled());

        type(page.mKeyBoard, "123456");
        assertEquals("请再次输入支付密码", page.mTvInputTip.getText().toString());
        type(page.mKeyBoard, "654321");
        assertEquals("两次密码不一致，请重新输入", page.mTvError.getText().toString());
        assertFalse(page.mBtnSubmit.isEnabled());
        type(page.mKeyBoard, "123456");
        type(page.mKeyBoard, "123456");
        assertTrue(page.mBtnSubmit.isEnabled());

        page.mBtnSubmit.performClick();
        // Any text in the error view counts as the server's answer, and the page staying open
        // shows that the reset did not go through.
        assertTrue("the reset is answered", Screens.waitUntil(() -> page.mTvError.getText().length() > 0));
        assertFalse("unpaid: the password isn't set", page.isFinishing());
    }

    @Test
    public void aScannedCodesPatternCheckStaysUnpaid() {
        WalletMainPage wallet = WalletTest.openWallet(WalletMainPage.newIntent(App.getInstance()));
        WalletTest.forgetStarted(wallet);
        Screens.tapText(wallet, "扫一扫");
        // The scanner is started for a result from the wallet. Its intent both opens the scanner
        // and carries the result back.
        Intent scanIntent = shadowOf(wallet).getNextStartedActivityForResult().intent;
        ScanQRCodePage scan = Screens.open(ScanQRCodePage.class, scanIntent);
        // Calling the success path directly with a decoded code sets the scanner's result.
        scan.onScanQRCodeSuccess("https://qr.95516.com/00010000/62220212345678");
        // Results are not routed between activities here, so the scanner's result code and intent
        // are passed to the wallet by hand.
        shadowOf(wallet).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        Intent pattern = Screens.nextStarted();
        // The queues are cleared after the pattern page's intent is taken, so the final null check
        // sees only starts made by the pattern page.
        WalletTest.forgetStarted(wallet);
        PatternPwdPage page = Screens.open(PatternPwdPage.class, pattern);
        // Waits for the loading state to end, then requires that it ended in the error state.
        assertTrue(Screens.waitUntil(() -> page.mMultiStateView.getViewState() != MultiStateView.VIEW_STATE_LOADING));
        assertEquals("the pattern's status answers unpaid", MultiStateView.VIEW_STATE_ERROR, page.mMultiStateView.getViewState());
        assertNull("no wallet to pay in", shadowOf(App.getInstance()).getNextStartedActivity());
    }
}
