/*
 * Exercises DjMainPage against a server seeded from dj.json, logged in with Dj's account under the
 * Dj.SCREEN qualifiers. Tests check the tiles and news headlines and that each tile starts the
 * right page, read through Dj.nextPage. Two tests remove every News or AccessData record from the
 * store before calling open(), so the page's first loads already see the changed data.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.DyfzMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.TaskMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.MeetingMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.news.NewsDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.news.NewsMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.ThinkingMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.xxzx.CourseMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.zzsh.ZzshMainPage;

/** The party-building main page (智慧党建): the tiles the user's duties allow, the party news. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Dj.SCREEN)
public class DjMainTest {

    @Rule
    public ServerRule server = new ServerRule("dj.json");

    @Before
    public void logIn() {
        Screens.login(Dj.ACCOUNT, Dj.PASSWORD);
    }

    /**
     * Each test opens a fresh page from the application context.
     */
    private static DjMainPage open() {
        return Screens.open(DjMainPage.class, DjMainPage.getStartIntent(App.getInstance()));
    }

    @Test
    public void theMainPageShowsTheTilesOfTheDutiesAndTheNews() {
        DjMainPage page = open();
        // The two news headlines must show alongside all eight tiles for this account.
        Dj.assertShows(page, "学习新党章");
        Dj.assertShows(page, "支部换届选举");
        for (String tile : new String[]{"任务管理", "组织生活", "两学一做", "党建要文", "三会一课", "思想汇报", "党员发展", "党费缴纳"}) {
            Dj.assertShows(page, tile);
        }
        Dj.tap(page, "学习新党章");
        // Dj.nextPage gives the class name of the page the tap started, here the news detail page.
        assertEquals(NewsDetailPage.class.getName(), Dj.nextPage());
    }

    @Test
    public void eachTileOpensItsPart() {
        DjMainPage page = open();
        String[][] tiles = {
                {"任务管理", TaskMainPage.class.getName()}, {"组织生活", ZzshMainPage.class.getName()},
                {"两学一做", CourseMainPage.class.getName()}, {"党建要文", NewsMainPage.class.getName()},
                {"三会一课", MeetingMainPage.class.getName()}, {"思想汇报", ThinkingMainPage.class.getName()},
                {"党员发展", DyfzMainPage.class.getName()}};
        // The tiles are tapped in turn on the same page; the tile's label is the assertion
        // message, so a failure names the tile that went wrong.
        for (String[] tile : tiles) {
            Dj.tap(page, tile[0]);
            assertEquals(tile[0], tile[1], Dj.nextPage());
        }
        // dues payment isn't there yet: a note, no page
        Dj.tap(page, "党费缴纳");
        assertEquals("正在开发中..", Dj.toast());
        // Null means the dues tile started no page at all.
        assertNull(Dj.nextPage());
    }

    @Test
    public void withoutNewsTheNewsListShowsEmpty() {
        // The predicate matches every record, so the page opens with no news.
        server.server().store().remove("News", r -> true);
        DjMainPage page = open();
        MultiStateView news = page.findViewById(R.id.msv_activity);
        // The news area alone goes to its empty state; the tiles below still show.
        assertTrue(Screens.waitUntil(() -> news.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
        Dj.assertShows(page, "任务管理");
    }

    @Test
    public void aUserWithoutPartyDutiesSeesThePreview() {
        // With no AccessData at all, the page shows a dialog with a "知道了" button instead of the
        // duty tiles.
        server.server().store().remove("AccessData", r -> true);
        DjMainPage page = open();
        Dj.dialogShowing("知道了");
        assertFalse(Dj.texts(page).contains("任务管理"));
    }
}
