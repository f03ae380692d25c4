package cn.galravan.xinyu.ui.view.topic.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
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
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static String startAndForward() {
        StartUpPage page = Screens.open(StartUpPage.class, launcher());
        Intent next = Screens.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aFirstStartShowsTheGuide() {
        assertEquals(GuidePage.class.getName(), startAndForward());
    }

    @Test
    public void afterTheGuideTheStartGoesToLogin() {
        App.getInstance().getConfig().setGuided();
        assertEquals(LoginPage.class.getName(), startAndForward());
    }

    @Test
    public void aLoggedInUserGoesStraightToTheMainPage() {
        Screens.login("20180001", "123456");
        assertEquals(MainPage.class.getName(), startAndForward());
    }

    @Test
    public void withoutTheServerTheLauncherOffersARetry() {
        server.server().stop();
        StartUpPage page = Screens.open(StartUpPage.class, launcher());
        assertTrue(Screens.waitUntil(() -> Screens.shown(page.findViewById(R.id.tv_retry))));
        assertNull(Screens.nextStarted());
    }
}
