/*
 * Hosts MineFragment in a bare AppCompatActivity built by Robolectric and checks the profile, the
 * phone binding, the update check and the logout against the cas.json data. Setup enables clicks,
 * turns animations off and logs in before the fragment is added, so the account is in place when
 * the fragment first loads.
 */
package cn.galravan.xinyu.ui.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.cas.CASLoginPage;
import cn.galravan.xinyu.ui.view.cas.CasBindPhonePage;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The other version's profile tab, which no page of the app holds: hosted as a fragment by the test. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Rule
    public ServerRule server = new ServerRule("cas.json");

    AppCompatActivity host;
    MineFragment tab;

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        AreaScreens.noAnimations();
        Screens.login("20180001", "123456");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = new MineFragment();
        // commitNow attaches the fragment synchronously, so its view exists before Screens.idle
        // runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Screens.idle();
    }

    @Test
    public void theUserAndTheVerificationAreShownAndAPhoneIsBound() {
        // The verification state and the profile texts are asserted straight after setup, so they
        // must already be loaded by then.
        assertTrue(Screens.showsText(host, "认证通过"));
        assertTrue(Screens.texts(host).containsAll(Arrays.asList("小明", "示例学院", "好好学习", "我的课程")));

        PageChecks.tap(tab.clMyBindPhone);
        // nextStarted gives the intent that the tap started. Only its target class is checked, and
        // the page itself is not opened.
        Intent next = Screens.nextStarted();
        assertEquals(CasBindPhonePage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsOffered() {
        PageChecks.tap(tab.clMyUpdateApp);
        // The dialog appears only after a reply comes back, hence the wait. Its text must contain
        // 1080, the value from the fixture.
        assertTrue(Screens.waitUntil(() -> PageChecks.latestDialog() != null
                && String.valueOf(PageChecks.dialogText(PageChecks.latestDialog())).contains("1080")));
    }

    @Test
    public void theLogoutIsAskedThenTheLoginOpens() {
        PageChecks.tap(tab.tvLogout);
        // Logout first asks for confirmation. Only confirming it starts the login page.
        PageChecks.confirm(PageChecks.latestDialog());
        Intent next = Screens.nextStarted();
        assertEquals(CASLoginPage.class.getName(), next.getComponent().getClassName());
        // Once the user is logged out, the account manager's identity is the empty string.
        assertEquals("", App.getInstance().getAppComponent().accountManager().getIdentity());
    }
}
