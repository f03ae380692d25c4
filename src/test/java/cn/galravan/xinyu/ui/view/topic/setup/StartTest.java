/*
 * Tests the start page that the launcher intent opens, and checks where it forwards for each saved
 * state. A fresh state leads to the guide, a guided state to login and a logged-in user to the
 * main page. It also covers denied permissions and an unreachable server, and checks that the
 * example data fills the home page.
 */
package cn.galravan.xinyu.ui.view.topic.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;
import cn.galravan.xinyu.ui.view.topic.reglogin.LoginPage;

/** The program's start: the launcher fetches the server's info, then forwards by the saved state. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public ServerRule server = new ServerRule();

    private static Intent launcher() {
        App app = App.getInstance();
        // The intent is resolved from the package manager, so the test starts through the launcher
        // entry that the app declares.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static String startAndForward() {
        StartUpPage page = Screens.open(StartUpPage.class, launcher());
        Intent next = Screens.nextStarted();
        // Returns null when the start page forwarded nowhere.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aFirstStartShowsTheGuide() {
        assertEquals(GuidePage.class.getName(), startAndForward());
    }

    @Test
    public void afterTheGuideTheStartGoesToLogin() {
        // Marking the guide as seen is the only difference from the first-start test.
        App.getInstance().getConfig().setGuided();
        assertEquals(LoginPage.class.getName(), startAndForward());
    }

    @Test
    public void aLoggedInUserGoesStraightToTheMainPage() {
        Screens.login("20180001", "123456");
        assertEquals(MainPage.class.getName(), startAndForward());
    }

    @Test
    public void onTheExampleDataTheHomeShowsItsTilesAndNoError() {
        Screens.login("20180001", "123456");
        Screens.open(StartUpPage.class, launcher());
        // The main page is built from the intent the start page forwarded, just as the launcher
        // path would open it.
        MainPage main = Screens.open(MainPage.class, Screens.nextStarted());
        for (String tile : new String[]{"党建", "勤学教", "民族团结", "新三板", "一卡通", "课程表", "音频", "视频直播", "技能提升", "活动", "话题"}) {
            // Each tile is waited for separately, and its name is the message when the check
            // fails.
            assertTrue(tile, Screens.waitUntil(() -> Screens.texts(main).contains(tile)));
        }
        assertTrue(Screens.texts(main).contains("本周五下午召开班会"));
        // No snackbar means no error was shown while the home page loaded.
        assertNull(PageChecks.snackbar(main));
    }

    @Test
    public void permissionsDeniedOnceAreAskedAgainOnARetry() {
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The page is built directly so that the test can call its permission callback itself.
        StartUpPage page = Robolectric.buildActivity(StartUpPage.class, launcher()).setup().get();
        // the system's permission dialog, which the user answers with a denial
        shadowOf(page).getNextStartedActivity();
        for (String permission : asked) shadowOf(page.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        // The denial goes straight to the page's callback, with both permissions denied.
        page.onRequestPermissionsResult(999, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(Screens.shown(page.findViewById(R.id.tv_retry)));

        Screens.grantPermissions();
        // Clicking the page's root is the retry; the permissions are granted by then, so the start
        // carries on to the guide.
        page.findViewById(R.id.page_root).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(GuidePage.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void withoutTheServerTheLauncherOffersARetry() {
        // With the server stopped, the start page cannot fetch its info; it must show retry and
        // start nothing.
        server.server().stop();
        StartUpPage page = Screens.open(StartUpPage.class, launcher());
        assertTrue(Screens.waitUntil(() -> Screens.shown(page.findViewById(R.id.tv_retry))));
        assertNull(Screens.nextStarted());
    }
}
