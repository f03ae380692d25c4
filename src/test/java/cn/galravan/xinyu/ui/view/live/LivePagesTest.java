/*
 * Runs the live pages against live.json, with account 20180001 logged in. The first test sets
 * state 1 on the LiveData records before opening the main page, so the broadcast on air shows with
 * its title, teacher and summary and the no-live button is hidden. The second test keeps the data
 * as loaded, so the past broadcasts and the no-live button show instead. The third opens a past
 * broadcast built from an Album, checks its intro, episode count and article, and checks that its
 * first video starts the player.
 */
package cn.galravan.xinyu.ui.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.Album;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.common.NewCommonPlayerPage;
import cn.galravan.xinyu.ui.view.topic.live.NewLiveHistoryDetailPage;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The other version's live page (the broadcast on air in its player, the past ones) and a past broadcast's page. */
@RunWith(RobolectricTestRunner.class)
public class LivePagesTest {

    @Rule
    public ServerRule server = new ServerRule("live.json");

    @Before
    public void logIn() {
        AreaScreens.noAnimations();
        Screens.login("20180001", "123456");
    }

    @Test
    public void aBroadcastOnAirIsShownAndAPastOneOpensItsPage() {
        JsonObject onAir = new JsonObject();
        onAir.addProperty("state", "1");
        // The predicate r -> true matches every LiveData record, and the update runs before the
        // page opens, so the page sees state 1.
        server.server().store().update("LiveData", r -> true, onAir);
        LiveMainPage page = Screens.open(LiveMainPage.class, LiveMainPage.createIntent(App.getInstance()));
        assertTrue(Screens.showsText(page, "往期一"));
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("开学第一课", "王老师", "新学期的第一堂课", "往期回顾", "优秀文章一")));
        // With a broadcast on air, the no-live button stays hidden.
        assertFalse(Screens.shown(page.mBtnNoLive));

        Screens.tapText(page, "往期一");
        Intent next = Screens.nextStarted();
        assertEquals(NewLiveHistoryDetailPage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withNothingOnAirTheNoticeShows() {
        LiveMainPage page = Screens.open(LiveMainPage.class, LiveMainPage.createIntent(App.getInstance()));
        assertTrue(Screens.showsText(page, "往期一"));
        // Without state 1, the button shows and the on-air title 开学第一课 is absent, while the past
        // broadcast 往期一 still lists.
        assertTrue(Screens.shown(page.mBtnNoLive));
        assertFalse(Screens.texts(page).contains("开学第一课"));
    }

    @Test
    public void aPastBroadcastsVideosAndArticlesAreShownAndAVideoPlays() {
        // The JSON gives only the id, name, author and an empty cover, so the intro 往期一的介绍 must
        // come from the server.
        Album album = new Gson().fromJson("{\"id\":\"h1\",\"name\":\"往期一\",\"author\":\"李老师\",\"cover\":\"\"}", Album.class);
        LiveHistoryDetailPage page = Screens.open(LiveHistoryDetailPage.class, LiveHistoryDetailPage.newIntent(App.getInstance(), album));
        assertTrue(Screens.showsText(page, "往期一的介绍"));
        // 共1集 means one episode, so row 0 is the only video.
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("共1集", "优秀文章一")));

        Screens.tap(AreaScreens.row(page.mRvVideos, 0));
        Intent next = Screens.nextStarted();
        assertEquals(NewCommonPlayerPage.class.getName(), next.getComponent().getClassName());
    }
}
