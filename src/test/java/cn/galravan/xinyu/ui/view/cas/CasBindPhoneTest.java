/*
 * Binds a phone to an account on the unified authentication, against a server loaded from
 * cas.json. Each test logs in through the login page first, opens the bind page, types a number
 * and taps submit. It then reads the users records the server holds to see whether the phone was
 * stored.
 */
package cn.galravan.xinyu.ui.view.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** Binding a phone to the signed-in account on the unified authentication. */
@RunWith(RobolectricTestRunner.class)
public class CasBindPhoneTest {

    /**
     * A new server for each test, so the phone bound in one test is absent in the other.
     */
    @Rule
    public ServerRule server = new ServerRule("cas.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        AreaScreens.noAnimations();
    }

    /** The phone the server holds for the account, or null. */
    private String phoneOf(String account) {
        // Takes the first users record whose account matches; get(0) throws when none does.
        com.google.gson.JsonObject user = server.server().store()
                .records("users", u -> account.equals(u.get("account").getAsString())).get(0);
        // A record without a phone field answers null, which is how an unbound account shows.
        return user.has("phone") ? user.get("phone").getAsString() : null;
    }

    /** The page as the profile tab opens it, for a signed-in user without a phone. */
    private static CasBindPhonePage open() {
        // login returns once the main page has been asked for; the bind page is then opened on its
        // own, with the session that login left behind.
        Screens.login("20180002", "654321");
        return Screens.open(CasBindPhonePage.class, CasBindPhonePage.newIntent(App.getInstance()));
    }

    @Test
    public void aPhoneOfElevenDigitsIsBoundToTheAccount() {
        CasBindPhonePage page = open();
        assertTrue(page.tvSecTip.getText().toString().contains("20180002"));
        // Ten digits keep submit disabled; the eleventh enables it.
        page.mEtPhone.setText("1390000000");
        assertFalse(page.mBtnSubmit.isEnabled());
        page.mEtPhone.setText("13900000009");
        assertTrue(page.mBtnSubmit.isEnabled());
        PageChecks.tap(page.mBtnSubmit);

        // The page finishes itself once the server has accepted the phone.
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", phoneOf("20180002"));
    }

    @Test
    public void aPhoneAnotherAccountHoldsIsRefusedWithItsCode() {
        CasBindPhonePage page = open();
        page.mEtPhone.setText("13800000001");
        PageChecks.tap(page.mBtnSubmit);

        assertTrue(Screens.waitUntil(() -> "该手机号已注册".equals(PageChecks.snackbar(page))));
        assertFalse(page.isFinishing());
        // The refused request leaves the account's record still without a phone.
        org.junit.Assert.assertNull(phoneOf("20180002"));
    }
}
