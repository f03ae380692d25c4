/*
 * Drives the account pages of a logged-in user against the test server and checks both what the
 * pages show and what the server's user store holds afterwards. Before each test, taps are enabled
 * and the user 20180001 logs in; the pages are then opened by their own intents or reached from
 * the settings page. me() reads that user's record back from the store so that each flow's end is
 * checked on the server and not only on the screen. Each phone flow proves the user first and then
 * takes an SMS code: the bind page uses the picture code dialog, and the rebind page uses the
 * login password.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.settings.SettingsPage;

/** The account changes a logged-in user makes: binding a phone, binding another phone, a new password. */
@RunWith(RobolectricTestRunner.class)
public class AccountChangeTest {

    /**
     * JUnit builds a new rule for each test, given the reglogin.json data; every test reads or
     * changes that server's store.
     */
    @Rule
    public ServerRule server = new ServerRule("reglogin.json");

    @Before
    public void loggedIn() {
        // Taps are turned on before the login, since, as Three21Screens.openMain notes, an earlier
        // test's dialog may have left taps ignored.
        PageChecks.clicksEnabled();
        Screens.login("20180001", "123456");
    }

    /**
     * Looks up the logged-in user's record by its account field and takes the first match; get(0)
     * throws if the store holds no such user.
     */
    private JsonObject me() {
        return server.server().store().records("users", u -> "20180001".equals(u.get("account").getAsString())).get(0);
    }

    @Test
    public void aPhoneIsBound() {
        BindPhonePage page = Screens.open(BindPhonePage.class, BindPhonePage.createIntent(App.getInstance()));
        // The tip names the logged-in account that the phone will be bound to.
        assertTrue(page.tvSecTip.getText().toString().contains("20180001"));
        // The code link and the submit button both start disabled; the check fails if either one
        // is enabled.
        assertFalse("nothing typed yet", page.mTvGetCode.isEnabled() || page.mBtnSubmit.isEnabled());
        page.mEtPhone.setText("13700000007");
        PageChecks.tap(page.mTvGetCode);
        // The bind page asks for the picture code before any SMS is sent; the verify tip showing
        // means the SMS code was requested.
        RegisterTest.answerPictureCode(page.picVerifyDialog, "c0de");
        assertTrue(Screens.waitUntil(() -> Screens.shown(page.mTvVerifyTip)));

        page.mEtVerifyCode.setText("123456");
        PageChecks.tap(page.mBtnSubmit);
        // The page closes itself once the binding is accepted, and the store check after it
        // confirms the new phone was written.
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13700000007", me().get("phone").getAsString());
    }

    @Test
    public void anotherPhoneIsBoundFromTheSettings() {
        // The settings page is opened with "verify", and the test waits for its real-name tip
        // before tapping the rebind link.
        SettingsPage settings = Screens.open(SettingsPage.class, SettingsPage.newIntent(App.getInstance(), "verify"));
        assertTrue(Screens.waitUntil(() -> Screens.shown(settings.findViewById(R.id.tv_real_verify_tip))));
        PageChecks.tap(settings.findViewById(R.id.tv_rebind_phone));
        Intent next = Screens.nextStarted();
        ReBindPhonePage page = Screens.open(ReBindPhonePage.class, next);
        // The tip shows the phone already bound, masked to its first three and last two digits.
        assertTrue(page.tvSecTip.getText().toString().contains("138******01"));
        assertFalse("nothing typed yet", page.mTvGetCode.isEnabled() || page.mBtnNext.isEnabled() || page.mBtnSubmit.isEnabled());

        // Here the login password proves the user, and the SMS code follows with no picture code
        // dialog in between.
        page.mEtPassword.setText("123456");
        PageChecks.tap(page.mTvGetCode);
        assertTrue(Screens.waitUntil(() -> Screens.shown(page.mTvVerifyTip)));
        page.mEtVerifyCode.setText("123456");
        // Step two's fields stay hidden until 下一步 is tapped, even with step one filled in.
        assertFalse("step two waits for 下一步", Screens.shown(page.mEtPhone));
        PageChecks.tap(page.mBtnNext);
        assertTrue(Screens.shown(page.mLlStepTwo));
        assertTrue(Screens.shown(page.mEtPhone));
        assertFalse(Screens.shown(page.mEtVerifyCode));
        // Step two shows only the new phone fields, each with its own hint.
        assertFalse("no stand-in tip", PageChecks.showsText(page.mLlStepTwo, "提示"));
        assertEquals("请输入新手机号", page.mEtPhone.getHint().toString());
        assertEquals("请再次输入新手机号", page.mEtPhone2.getHint().toString());

        page.mEtPhone.setText("13700000008");
        page.mEtPhone2.setText("13700000009");
        PageChecks.tap(page.mBtnSubmit);
        // The two new phones differ, so submit marks the repeat field and the page stays open.
        assertNotNull("the phones differ", page.mEtPhone2.getError());
        page.mEtPhone2.setText("13700000008");
        PageChecks.tap(page.mBtnSubmit);
        assertTrue(Screens.waitUntil(page::isFinishing));
        // The page hands RESULT_OK back to the page that started it before it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("13700000008", me().get("phone").getAsString());
    }

    @Test
    public void aNewPasswordIsSetAndTheLoginAskedAgain() {
        ModPwdPage page = Screens.open(ModPwdPage.class, ModPwdPage.newIntent(App.getInstance()));
        assertFalse("nothing typed yet", page.mBtnNext.isEnabled() || page.mBtnSubmit.isEnabled());
        page.mEtOldPassword.setText("123456");
        assertFalse("step two waits for 下一步", Screens.shown(page.mEtPassword));
        PageChecks.tap(page.mBtnNext);
        assertTrue(Screens.shown(page.mLlStepTwo));
        assertTrue(Screens.shown(page.mEtPassword));
        assertFalse(Screens.shown(page.mEtOldPassword));

        page.mEtPassword.setText("12345678");
        page.mEtPassword2.setText("12345678");
        PageChecks.tap(page.mBtnSubmit);
        // 12345678 has no letter, so the first field is marked before the two fields are compared.
        assertNotNull("a password needs a letter", page.mEtPassword.getError());
        page.mEtPassword.setText("abcd1234");
        PageChecks.tap(page.mBtnSubmit);
        // With a valid password, the mismatch with the repeat is the next check; the stored
        // password is still 123456, so neither failed submit changed it.
        assertNotNull("the passwords differ", page.mEtPassword2.getError());
        assertEquals("123456", me().get("password").getAsString());

        page.mEtPassword2.setText("abcd1234");
        PageChecks.tap(page.mBtnSubmit);
        // A password change starts the login page instead of just closing, so the user has to log
        // in again with the new password.
        assertEquals(LoginPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abcd1234", me().get("password").getAsString());
    }
}
