/*
 * Drives the campus password change page against the server that ServerRule loads from cas.json,
 * with account 20180001. atStepTwo logs in, checks the button states, types the old password and
 * taps next, and submit fills both new-password fields and taps submit. A success is read from the
 * user store, the started login intent and the emptied identity. A failure is read from field
 * errors, a snackbar and the stored password left as it was.
 */
package cn.galravan.xinyu.ui.view.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** Changing the campus password: the old one, then the new one twice; the login follows. */
@RunWith(RobolectricTestRunner.class)
public class CasModPwdTest {

    /**
     * The rule's server holds the user records that password() reads back after each submit.
     */
    @Rule
    public ServerRule server = new ServerRule("cas.json");

    @Before
    public void setUp() {
        // Both run before any page opens, because the helpers tap buttons and check what is shown
        // right after each step.
        PageChecks.clicksEnabled();
        AreaScreens.noAnimations();
    }

    /**
     * Takes the first user record whose account is 20180001 and returns its stored password;
     * get(0) throws if no record matches.
     */
    private String password() {
        return server.server().store().records("users", u -> "20180001".equals(u.get("account").getAsString()))
                .get(0).get("password").getAsString();
    }

    /**
     * Typing "1" and then clearing the field checks that next turns disabled again on empty text,
     * not just that it starts disabled. A wrong old password still reaches step two, because it is
     * only judged at submit.
     */
    private static CasModPwdPage atStepTwo(String oldPassword) {
        Screens.login("20180001", "123456");
        CasModPwdPage page = Screens.open(CasModPwdPage.class, CasModPwdPage.createIntent(App.getInstance()));
        assertFalse("nothing typed yet", page.mBtnNext.isEnabled() || page.mBtnSubmit.isEnabled());
        page.mEtOldPassword.setText("1");
        page.mEtOldPassword.setText("");
        assertFalse("no old password, no next step", page.mBtnNext.isEnabled());
        page.mEtOldPassword.setText(oldPassword);
        assertFalse("step two waits for 下一步", Screens.shown(page.mEtPassword));
        // Only this tap shows the step-two layout and the new-password field and hides the
        // old-password field.
        PageChecks.tap(page.mBtnNext);
        assertTrue(Screens.shown(page.mLlStepTwo));
        assertTrue(Screens.shown(page.mEtPassword));
        assertFalse(Screens.shown(page.mEtOldPassword));
        return page;
    }

    /**
     * The second test calls this several times on one page, and each call overwrites the earlier
     * entries before tapping.
     */
    private static void submit(CasModPwdPage page, String password, String again) {
        page.mEtPassword.setText(password);
        page.mEtPassword2.setText(again);
        PageChecks.tap(page.mBtnSubmit);
    }

    @Test
    public void theNewPasswordIsKeptAndTheLoginFollows() {
        CasModPwdPage page = atStepTwo("123456");
        submit(page, "abcd1234", "abcd1234");

        Intent next = Screens.nextStarted();
        assertEquals(CASLoginPage.class.getName(), next.getComponent().getClassName());
        assertEquals(CASLoginPage.LoginType.SYSTEM, next.getStringExtra(CASLoginPage.EXTRA_TYPE));
        // The store now holds abcd1234, although the login used 123456.
        assertEquals("abcd1234", password());
        assertEquals("the session is cleared", "", App.getInstance().getAppComponent().accountManager().getIdentity());
    }

    @Test
    public void theNewPasswordsChecksAndAWrongOldPassword() {
        CasModPwdPage page = atStepTwo("111111");
        submit(page, "12345678", "12345678");
        // 12345678 is all digits and fails the password rule, so the tip goes on the first field;
        // abcd1234 against abcd1235 puts an error on the second field.
        assertEquals(page.getString(R.string.msg_validate_register_pwd_error_tip), page.mEtPassword.getError().toString());
        submit(page, "abcd1234", "abcd1235");
        assertNotNull("the two differ", page.mEtPassword2.getError());

        // Valid, matching entries reach the server, which rejects the old password 111111. The
        // snackbar shows 原密码错误, 123456 stays stored and the page does not finish.
        submit(page, "abcd1234", "abcd1234");
        assertTrue(Screens.waitUntil(() -> "原密码错误".equals(PageChecks.snackbar(page))));
        assertEquals("123456", password());
        assertFalse(page.isFinishing());
    }
}
