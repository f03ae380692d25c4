/*
 * Walks the forgotten password page against a server loaded from cas.json, in two steps on one
 * page. The account and phone are typed and the code requested, and the server either accepts the
 * pair or refuses it with a snackbar. Once a six-character code is typed and the next button
 * tapped, the password fields show. Two matching passwords are then sent. Each test checks the
 * result in the server's users records.
 */
package cn.galravan.xinyu.ui.view.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** A forgotten campus password: the account's phone checked, its code sent, the new password set. */
@RunWith(RobolectricTestRunner.class)
public class CasFindPwdTest {

    @Rule
    public ServerRule server = new ServerRule("cas.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        AreaScreens.noAnimations();
    }

    /**
     * Reads the password of the first users record for the account; get(0) throws when no record
     * matches.
     */
    private String passwordOf(String account) {
        return server.server().store().records("users", u -> account.equals(u.get("account").getAsString()))
                .get(0).get("password").getAsString();
    }

    /**
     * Opens the page, checks that it starts with every button off and the hints set, and taps
     * get-code once both fields are filled. The server's answer to that tap comes later, so
     * callers wait for it.
     */
    private static CasFindPwdPage open(String account, String phone) {
        CasFindPwdPage page = Screens.open(CasFindPwdPage.class, CasFindPwdPage.newIntent(App.getInstance()));
        // Any one of the three being enabled fails the check.
        assertFalse("nothing typed yet", page.mTvGetCode.isEnabled() || page.mBtnNext.isEnabled() || page.mBtnSubmit.isEnabled());
        assertEquals("请输入学号/工号", page.mEtAccount.getHint().toString());
        assertEquals("请输入手机号", page.mEtPhone.getHint().toString());
        page.mEtAccount.setText(account);
        assertFalse("no phone yet", page.mTvGetCode.isEnabled());
        page.mEtPhone.setText(phone);
        assertTrue(page.mTvGetCode.isEnabled());
        PageChecks.tap(page.mTvGetCode);
        return page;
    }

    @Test
    public void theAccountsPhoneGetsItsCodeAndTheNewPasswordIsSet() {
        CasFindPwdPage page = open("20180001", "13800000001");
        // The verify tip only shows after the server has accepted the account and phone pair.
        assertTrue(Screens.waitUntil(() -> Screens.shown(page.mTvVerifyTip)));
        // Accepting the pair also starts the countdown service for resending the code.
        assertEquals(VerifyCodeTimerService.class.getName(),
                shadowOf(App.getInstance()).getNextStartedService().getComponent().getClassName());

        page.mEtVerifyCode.setText("12345");
        PageChecks.tap(page.mBtnNext);
        // Five characters put an error on the code field and leave step one in place.
        assertNotNull("a code has six characters", page.mEtVerifyCode.getError());
        page.mEtVerifyCode.setText("123456");
        // A valid code alone doesn't advance; only the tap below does.
        assertFalse("step two waits for 下一步", Screens.shown(page.mEtPassword));
        PageChecks.tap(page.mBtnNext);
        // Step two shows the password fields and hides the step one phone field.
        assertTrue(Screens.shown(page.mLlStepTwo));
        assertTrue(Screens.shown(page.mEtPassword));
        assertFalse(Screens.shown(page.mEtPhone));
        assertTrue(page.mTvPwdTip.getText().toString().contains("20180001"));

        page.mEtPassword.setText("abcd1234");
        page.mEtPassword2.setText("abcd1235");
        PageChecks.tap(page.mBtnSubmit);
        // Differing passwords put an error on the second field and nothing is sent.
        assertNotNull("the two passwords differ", page.mEtPassword2.getError());
        page.mEtPassword2.setText("abcd1234");
        PageChecks.tap(page.mBtnSubmit);

        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("找回密码成功，去登陆", ShadowToast.getTextOfLatestToast());
        // The server's record now holds the new password.
        assertEquals("abcd1234", passwordOf("20180001"));
    }

    @Test
    public void aPhoneThatIsNotTheAccountsIsRefused() {
        CasFindPwdPage page = open("20180001", "13800000002");
        assertTrue(Screens.waitUntil(() -> "账号与手机号不匹配".equals(PageChecks.snackbar(page))));
        assertFalse(Screens.shown(page.mTvVerifyTip));
        // The refused pair leaves the account's password at the value the data file holds.
        assertEquals("123456", passwordOf("20180001"));
    }
}
