/*
 * Walks the forgotten-password flow from the login page's link through its two steps and checks
 * the user record on the server. open() reaches the page as a user would and asserts that the link
 * starts it. atStepTwo() fills step one with a phone, the picture code and an SMS code, then
 * leaves the page on step two, so the tests that use it start from a known step. The tests set a
 * new password, send mismatched ones and go back, or exercise the picture code dialog alone. The
 * record of account 13800000002 is read straight from the store to tell whether its password
 * changed.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;

/** Finding a password: the picture code dialog, the SMS code, the new password, and the login with it. */
@RunWith(RobolectricTestRunner.class)
public class FindPwdTest {

    @Rule
    public ServerRule server = new ServerRule("reglogin.json");

    @org.junit.Before
    public void clicks() {
        PageChecks.clicksEnabled();
    }

    /**
     * Going through the login page first makes it fetch the server's key that the password pages
     * encrypt with; the page is then opened from the very intent the link started.
     */
    private static FindPwdPage open() {
        LoginPage login = LoginTest.openLogin(LoginPage.newIntent(App.getInstance()));
        PageChecks.tap(login.findViewById(R.id.forgetPwd));
        Intent next = Screens.nextStarted();
        assertEquals("the login page's link opens it", FindPwdPage.class.getName(), next.getComponent().getClassName());
        return Screens.open(FindPwdPage.class, next);
    }

    private static FindPwdPage atStepTwo() {
        FindPwdPage page = open();
        // Every action starts disabled on an empty page.
        assertFalse("nothing typed yet", page.mTvGetCode.isEnabled() || page.mBtnNext.isEnabled() || page.mBtnSubmit.isEnabled());
        // The hint check makes sure the field typed into below is the one the page reads the phone
        // from.
        assertEquals("the field the page reads asks for the phone", "请输入手机号", page.mEtPhone.getHint().toString());
        page.mEtPhone.setText("13800000002");
        // A full phone number alone enables the code link.
        assertTrue(page.mTvGetCode.isEnabled());
        PageChecks.tap(page.mTvGetCode);
        RegisterTest.answerPictureCode(page.picVerifyDialog, "c0de");
        assertTrue(Screens.waitUntil(() -> Screens.shown(page.mTvVerifyTip)));

        page.mEtVerifyCode.setText("123456");
        // The SMS code enables 下一步, but step two stays hidden until it is tapped.
        assertTrue(page.mBtnNext.isEnabled());
        assertFalse("step two waits for 下一步", Screens.shown(page.mEtPassword));
        PageChecks.tap(page.mBtnNext);
        assertTrue(Screens.shown(page.mLlStepTwo));
        assertFalse(Screens.shown(page.mLlStepOne));
        assertTrue(Screens.shown(page.mEtPassword));
        assertFalse(Screens.shown(page.mEtVerifyCode));
        return page;
    }

    @Test
    public void aNewPasswordIsSetAndLogsIn() {
        FindPwdPage page = atStepTwo();
        // The step-two tip names the phone whose password is reset, masked to its first three and
        // last two digits, here 138******02.
        assertTrue(page.mTvPwdTip.getText().toString().contains("138******02"));
        page.mEtPassword.setText("xyz78901");
        page.mEtPassword2.setText("xyz78901");
        PageChecks.tap(page.mBtnSubmit);

        // The reset ends with the main page started, and the store now holds the new password for
        // that account.
        assertEquals(MainPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("xyz78901", server.server().store().records("users",
                u -> "13800000002".equals(u.get("account").getAsString())).get(0).get("password").getAsString());
    }

    @Test
    public void mismatchedPasswordsAreNotSentAndBackReturnsToStepOne() {
        FindPwdPage page = atStepTwo();
        page.mEtPassword.setText("xyz78901");
        page.mEtPassword2.setText("xyz78902");
        PageChecks.tap(page.mBtnSubmit);
        // The repeat field is marked; after pending work runs, the stored password is still
        // abc123, so the mismatch left the account unchanged.
        assertNotNull(page.mEtPassword2.getError());
        Screens.idle();
        assertEquals("abc123", server.server().store().records("users",
                u -> "13800000002".equals(u.get("account").getAsString())).get(0).get("password").getAsString());

        // Back on step two returns to step one and clears the password field instead of closing
        // the page.
        page.onBackPressed();
        assertTrue(Screens.shown(page.mLlStepOne));
        assertEquals("", page.mEtPassword.getText().toString());
        assertFalse(page.isFinishing());
    }

    @Test
    public void thePictureCodeDialogRefreshesAndCancels() {
        FindPwdPage page = open();
        // 12345 is too short for a phone, so tapping the link shows no dialog.
        page.mEtPhone.setText("12345");
        PageChecks.tap(page.mTvGetCode);
        assertFalse("no valid phone, no dialog", page.picVerifyDialog.isAdded());

        page.mEtPhone.setText("13800000002");
        PageChecks.tap(page.mTvGetCode);
        PicVerifyDialog dialog = page.picVerifyDialog;
        // The dialog counts as ready once it is added and its tip is empty.
        assertTrue(Screens.waitUntil(() -> dialog.isAdded() && "".equals(dialog.tvTip.getText().toString())));
        assertFalse("no picture code typed yet", dialog.btnSubmit.isEnabled());
        dialog.etVerifyCode.setText("c0d");
        // Three letters keep submit disabled, because the picture code has four.
        assertFalse("a picture code has four letters", dialog.btnSubmit.isEnabled());

        // Tapping the picture asks for a new one and clears what was typed.
        PageChecks.tap(dialog.ivVerifyCode);
        assertEquals("", dialog.etVerifyCode.getText().toString());
        // Cancel closes the dialog and no SMS code is requested, so the verify tip stays hidden.
        PageChecks.tap(dialog.btnCancel);
        Screens.idle();
        assertFalse(dialog.isAdded());
        assertFalse(Screens.shown(page.mTvVerifyTip));
    }
}
