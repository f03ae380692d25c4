/*
 * Runs the campus login page in its system mode against a server loaded from cas.json. The account
 * and password go first to the CAS check, and on success the app signs in to its own server and
 * starts the main page. The tests cover a new student signing in by identity number, and a wrong
 * password refused with a snackbar and nothing stored. They also cover the list of other schools
 * read from the server and the link to the forgotten password page.
 */
package cn.galravan.xinyu.ui.view.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.provider.AccountDataManager;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The campus login: the CAS server's account check, then the sign-in to the app's server. */
@RunWith(RobolectricTestRunner.class)
public class CasLoginTest {

    @Rule
    public ServerRule server = new ServerRule("cas.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        AreaScreens.noAnimations();
    }

    /**
     * Every test opens the page in the SYSTEM login type.
     */
    private static CASLoginPage open() {
        return Screens.open(CASLoginPage.class,
                CASLoginPage.newIntent(App.getInstance(), CASLoginPage.LoginType.SYSTEM));
    }

    /**
     * The login button is enabled only once both fields hold text, so it is checked before the
     * tap.
     */
    private static void signIn(CASLoginPage page, String account, String password) {
        page.mEtAccount.setText(account);
        page.mEtPassword.setText(password);
        assertTrue(page.mBtnLogin.isEnabled());
        PageChecks.tap(page.mBtnLogin);
    }

    /**
     * Made fresh on each call over the app's prefser, so it reads what the login has just stored.
     */
    private static AccountDataManager account() {
        return new AccountDataManager(App.getInstance().getAppComponent().prefser());
    }

    @Test
    public void aNewStudentSignsInByIdentityNumberAndGoesToTheMainPage() {
        CASLoginPage page = open();
        page.mEtAccount.setText("20180001");
        // Switching to the new student kind clears the account field and swaps its hint to the
        // identity number one.
        page.findViewById(R.id.rbtn_new).performClick();
        assertEquals("the other kind of account starts empty", "", page.mEtAccount.getText().toString());
        assertEquals(page.getString(R.string.login_hint_account_id_number), page.mEtAccount.getHint().toString());

        signIn(page, "110101200001011234", "123456");
        // nextStarted waits for the page the login asks for, and the login page finishes itself as
        // it goes.
        assertEquals(MainPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
        // The stored account, the new student flag and the identity from the app's server sign-in
        // show that both steps of the login completed.
        assertEquals("110101200001011234", account().getAccountID());
        assertTrue(account().isNewStudent());
        assertEquals("1003", App.getInstance().getAppComponent().accountManager().getIdentity());
    }

    @Test
    public void aWrongPasswordIsRefusedByTheCasServer() {
        CASLoginPage page = open();
        page.mEtAccount.setText("20180001");
        // An account alone leaves the login button off.
        assertFalse("no password yet", page.mBtnLogin.isEnabled());
        signIn(page, "20180001", "000000");

        assertTrue(Screens.waitUntil(() -> "账号或者密码错误".equals(PageChecks.snackbar(page))));
        // After the refusal the button is enabled again, so the user can retry.
        assertTrue("it may be tried again", page.mBtnLogin.isEnabled());
        // Nothing was started, and the identity below stays empty, so the app's own sign-in never
        // ran.
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        assertFalse(page.isFinishing());
        assertEquals("", App.getInstance().getAppComponent().accountManager().getIdentity());
    }

    @Test
    public void theOtherSchoolsAreTheServersAndAForgottenPasswordHasItsPage() {
        CASLoginPage page = open();
        // Checking the special box shows the school picker.
        page.cbSpecial.setChecked(true);
        assertTrue(Screens.shown(page.tvSchool));
        page.tvSchool.performClick();
        // The dialog may not be up the moment the click returns, so the looper is run until it is.
        assertTrue(Screens.waitUntil(() -> PageChecks.latestDialog() != null));
        ListAdapter schools = ((AlertDialog) PageChecks.latestDialog()).getListView().getAdapter();
        // The list holds the schools from the data file, in its order.
        assertEquals(2, schools.getCount());
        assertEquals("示例大学", schools.getItem(0).toString());
        PageChecks.latestDialog().dismiss();

        // The forgot password link starts the find password page.
        PageChecks.tap(page.findViewById(R.id.forgetPwd));
        Intent next = Screens.nextStarted();
        assertEquals(CasFindPwdPage.class.getName(), next.getComponent().getClassName());
    }
}
