/*
 * Checks the follow and fan lists of the logged-in user against a stub server loaded from
 * "me.json". The same AttentionPage serves both lists, chosen by the "focus" or "fans" type in its
 * intent. A followed user's row opens their profile page.
 */
package cn.galravan.xinyu.ui.view.topic.me.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.user.HisProfilePage;

/** Whom the user follows and who follows the user. */
@RunWith(RobolectricTestRunner.class)
public class AttentionTest {

    @Rule
    public ServerRule server = new ServerRule("me.json");

    @Before
    public void loggedIn() {
        // Enabled before any page opens so the row clicks below take effect.
        PageChecks.clicksEnabled();
        Screens.login("20180001", "123456");
    }

    @Test
    public void theFollowListsShowTheOtherSideAndOpenTheirProfile() {
        // The empty second argument leaves the list on the logged-in user's own follows.
        AttentionPage focus = Screens.open(AttentionPage.class, AttentionPage.newIntent(App.getInstance(), "focus", ""));
        // Waits for exactly one row, so an extra or duplicated entry fails the test.
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(focus.recyclerView) == 1));
        assertTrue(PageChecks.showsText(PageChecks.row(focus.recyclerView, 0), "小红"));
        // Clicks the row itself; only the started intent's class is checked.
        PageChecks.row(focus.recyclerView, 0).performClick();
        android.content.Intent next = Screens.nextStarted();
        assertEquals(HisProfilePage.class.getName(), next.getComponent().getClassName());

        AttentionPage fans = Screens.open(AttentionPage.class, AttentionPage.newIntent(App.getInstance(), "fans", ""));
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(fans.recyclerView) == 1));
        assertTrue(PageChecks.showsText(PageChecks.row(fans.recyclerView, 0), "天天向上"));
    }
}
