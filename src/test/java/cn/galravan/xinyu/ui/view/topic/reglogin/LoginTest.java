/*
 * Checks the login page against the test server: a rejected password, when the login button is
 * enabled, and the pattern-password entry that ends the current session first. openLogin() is
 * shared with the other account tests; it waits until the account manager holds the server's key,
 * because the account pages encrypt passwords with it. The wrong-password test checks three
 * things: no page is started, the login page stays open, and the account ID is empty.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The login page: a wrong password, the button's state, the login that ends a pattern-password session. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public ServerRule server = new ServerRule("reglogin.json");

    @org.junit.Before
    public void clicks() {
        PageChecks.clicksEnabled();
    }

    /** Opens the login page, which fetches the server's key that the account pages encrypt passwords with. */
    static LoginPage openLogin(Intent intent) {
        // The key is fetched as the page opens, so the wait comes after the open.
        LoginPage page = Screens.open(LoginPage.class, intent);
        assertTrue("the server's key arrives",
                Screens.waitUntil(() -> !App.getInstance().getAppComponent().accountManager().getSPublicKey().isEmpty()));
        return page;
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStays() {
        LoginPage page = openLogin(LoginPage.newIntent(App.getInstance()));
        page.mEtAccount.setText("20180001");
        page.mEtPassword.setText("654321");
        assertTrue(page.mBtnLogin.isEnabled());
        PageChecks.tap(page.mBtnLogin);

        // Waiting for the button to be enabled again is how the test waits for the failed answer.
        assertTrue(Screens.waitUntil(() -> page.mBtnLogin.isEnabled()));
        assertEquals(page.getString(R.string.login_err_verify_faliure), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        assertFalse(page.isFinishing());
        // An empty account ID means the failed login stored no session.
        assertEquals("no session was kept", "", App.getInstance().getAppComponent().accountManager().getAccountID());
    }

    @Test
    public void theLoginButtonWaitsForAccountAndPassword() {
        LoginPage page = openLogin(LoginPage.newIntent(App.getInstance()));
        // The button needs both fields non-empty; clearing either one disables it again.
        assertFalse("nothing typed yet", page.mBtnLogin.isEnabled());
        page.mEtAccount.setText("20180001");
        assertFalse(page.mBtnLogin.isEnabled());
        page.mEtPassword.setText("123456");
        assertTrue(page.mBtnLogin.isEnabled());
        page.mEtAccount.setText("");
        assertFalse(page.mBtnLogin.isEnabled());
    }

    @Test
    public void aPatternPasswordLoginEndsTheSessionFirst() {
        // A full login comes first, so there is a session (identity 1001) for the pattern-password
        // entry to end.
        Screens.login("20180001", "123456");
        AccountManager account = App.getInstance().getAppComponent().accountManager();
        assertEquals("1001", account.getIdentity());

        LoginPage page = Screens.open(LoginPage.class, LoginPage.newIntentWithType(App.getInstance(), LoginPage.PATTERN_PWD));
        // Opened with PATTERN_PWD, the page clears the identity, fetches a new key, and keeps the
        // account typed in for the next login.
        assertTrue("the session is ended", Screens.waitUntil(() -> account.getIdentity().isEmpty()));
        assertTrue("and a new key fetched", Screens.waitUntil(() -> !account.getSPublicKey().isEmpty()));
        assertEquals("the account is kept for the next login", "20180001", page.mEtAccount.getText().toString());
    }
}
