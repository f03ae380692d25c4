/*
 * Runs registration from the school list to a new, logged-in account against the test server, and
 * checks that bad entries stop it before anything is sent. openSchools() opens the login page
 * first so the server's key is there, then waits for the three schools; openRegister() picks the
 * second row and opens the registration page it starts. answerPictureCode() is shared with the
 * password tests, which show the same dialog. The new user is looked up in the store by its
 * account, which is the phone number it registered with.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;

/** Registration: the school list and its search, the picture and SMS codes, the new account, the checks. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * JUnit builds a new rule for each test, given the reglogin.json data.
     */
    @Rule
    public ServerRule server = new ServerRule("reglogin.json");

    @org.junit.Before
    public void clicks() {
        PageChecks.clicksEnabled();
    }

    private static RegSchoolPage openSchools() {
        LoginTest.openLogin(LoginPage.newIntent(App.getInstance()));
        RegSchoolPage page = Screens.open(RegSchoolPage.class, RegSchoolPage.createIntent(App.getInstance()));
        // The school list loads from the server, and three rows is the whole list.
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRv4Content) == 3));
        return page;
    }

    private static RegisterPage openRegister() {
        RegSchoolPage schools = openSchools();
        // Row 1 is the school with id 2, as the registered user's univ field shows later.
        PageChecks.row(schools.mRv4Content, 1).performClick();
        return Screens.open(RegisterPage.class, Screens.nextStarted());
    }

    /** Types the picture code into the dialog the page shows, once its picture has come. */
    static void answerPictureCode(PicVerifyDialog dialog, String code) {
        // The dialog is added while its picture loads, and an empty tip marks it ready; submit
        // must already be enabled for the code typed before it is tapped.
        assertTrue("the picture code arrives", Screens.waitUntil(() -> dialog.isAdded() && "".equals(dialog.tvTip.getText().toString())));
        dialog.etVerifyCode.setText(code);
        assertTrue(dialog.btnSubmit.isEnabled());
        PageChecks.tap(dialog.btnSubmit);
    }

    @Test
    public void theSchoolListIsSearchedAndAChosenSchoolOpensRegistration() {
        RegSchoolPage page = openSchools();
        // The search view is clicked open before the query is set; 第二 narrows the three rows to
        // one, and that row opens registration for school id 3.
        page.mSv4School.performClick();
        page.mSv4School.setQuery("第二", true);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRv4Content) == 1));

        PageChecks.row(page.mRv4Content, 0).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(RegisterPage.class.getName(), next.getComponent().getClassName());
        RegisterPage register = Screens.open(RegisterPage.class, next);
        assertEquals("3", register.univs.getId());
    }

    @Test
    public void aNewAccountIsRegisteredAndLoggedIn() {
        RegisterPage page = openRegister();
        assertFalse("nothing typed yet", page.mTvGetCode.isEnabled() || page.mBtnSubmit.isEnabled());
        assertEquals("the field the page reads asks for the phone", "请输入手机号", page.mEtPhone.getHint().toString());
        page.mEtPhone.setText("13900000009");
        page.mEtPassword.setText("abcd1234");
        page.mEtPassword2.setText("abcd1234");
        // A phone and two matching passwords are enough to enable the code link.
        assertTrue(page.mTvGetCode.isEnabled());
        PageChecks.tap(page.mTvGetCode);
        answerPictureCode(page.picVerifyDialog, "c0de");

        assertTrue("the SMS code is on its way", Screens.waitUntil(() -> Screens.shown(page.mTvVerifyTip)));
        // Sending the SMS code starts VerifyCodeTimerService and closes the picture dialog.
        assertEquals(VerifyCodeTimerService.class.getName(),
                shadowOf(App.getInstance()).getNextStartedService().getComponent().getClassName());
        assertFalse(page.picVerifyDialog.isAdded());

        page.mEtVerifyCode.setText("123456");
        // With every field filled, submit still waits for the terms checkbox.
        assertFalse("the terms must be accepted", page.mBtnSubmit.isEnabled());
        page.mCbStatement.setChecked(true);
        PageChecks.tap(page.mBtnSubmit);

        Intent next = Screens.nextStarted();
        assertEquals(MainPage.class.getName(), next.getComponent().getClassName());
        List<JsonObject> users = server.server().store().records("users",
                u -> u.has("account") && "13900000009".equals(u.get("account").getAsString()));
        // Exactly one user has that account; it belongs to the school picked, holds the password
        // as typed, and the app is logged in with the phone as its account ID.
        assertEquals(1, users.size());
        assertEquals("2", users.get(0).get("univ").getAsString());
        assertEquals("abcd1234", users.get(0).get("password").getAsString());
        assertEquals("13900000009", App.getInstance().getAppComponent().accountManager().getAccountID());
    }

    @Test
    public void badEntriesAreMarkedAndNothingIsSent() {
        RegisterPage page = openRegister();
        page.mEtPhone.setText("1390000");
        page.mEtPassword.setText("abcd1234");
        page.mEtPassword2.setText("abcd1240");
        PageChecks.tap(page.mTvGetCode);
        // The seven-digit phone is marked first and no dialog appears, even though the passwords
        // also differ.
        assertNotNull(page.mEtPhone.getError());
        assertFalse("no picture code is asked for", page.picVerifyDialog.isAdded());

        page.mEtPhone.setText("13900000009");
        PageChecks.tap(page.mTvGetCode);
        // Once the phone is valid, the differing repeat is marked next; both checks run before any
        // picture code is asked for.
        assertNotNull(page.mEtPassword2.getError());
        assertFalse(page.picVerifyDialog.isAdded());

        page.mEtPassword.setText("12345678");
        page.mEtPassword2.setText("12345678");
        page.mEtVerifyCode.setText("12345");
        page.mCbStatement.setChecked(true);
        PageChecks.tap(page.mBtnSubmit);
        // Five digits fail the code check ahead of the password check; with six digits, the
        // password without a letter is marked with the page's register-password tip.
        assertNotNull("a code is six digits", page.mEtVerifyCode.getError());
        page.mEtVerifyCode.setText("123456");
        PageChecks.tap(page.mBtnSubmit);
        assertEquals(page.getString(R.string.msg_validate_register_pwd_error_tip), page.mEtPassword.getError().toString());

        // After pending work runs, no page has been started and no user exists for that phone;
        // has("account") guards records that lack the field.
        Screens.idle();
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        assertTrue(server.server().store().records("users", u -> "13900000009".equals(u.has("account") ? u.get("account").getAsString() : null)).isEmpty());
    }
}
