/*
 * Drives the live page through the rule's server: each test logs in first, may change the server's
 * store, and only then opens the page through open, so the page's first load already sees the
 * change. Without a change the store has nothing on air, so the no-live notice and the past
 * broadcasts are the default view. A broadcast is put on air by setting state "1" on the LiveData
 * records, and playback also needs a playable stream and a connected network before the page
 * opens.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;

import cn.jzvd.JZVideoPlayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The live page: the broadcast on air or the no-live notice, the past broadcasts and articles it opens. */
@RunWith(RobolectricTestRunner.class)
public class LiveMainTest {

    /**
     * JUnit makes a new test-class instance for each test method, so every test gets its own rule
     * instance built from live.json.
     */
    @Rule
    public ServerRule server = new ServerRule("live.json");

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
    }

    /**
     * Waits until the past broadcast "往期一" is on screen, so every caller gets a page whose lists
     * have loaded. A page that never loads fails here, in open, rather than later as a missing
     * text.
     */
    static NewLiveMainPage open() {
        NewLiveMainPage page = Screens.open(NewLiveMainPage.class, NewLiveMainPage.createIntent(App.getInstance()));
        assertTrue(Screens.showsText(page, "往期一"));
        return page;
    }

    @Test
    public void withNothingOnAirThePageShowsTheNoticeAndThePastBroadcasts() {
        NewLiveMainPage page = open();
        assertTrue(Screens.shown(page.findViewById(R.id.btn_no_live)));
        // The past broadcasts, their host and view count, and the articles section all show while
        // nothing is on air; the on-air title "开学第一课" must not.
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("往期回顾", "李老师", "优秀文章", "优秀文章一", "7人看过")));
        assertFalse(Screens.texts(page).contains("开学第一课"));
    }

    @Test
    public void aBroadcastOnAirShowsItsTitleAndAnchor() {
        JsonObject onAir = new JsonObject();
        onAir.addProperty("state", "1");
        // The predicate r -> true changes every LiveData record, so whichever record the page
        // reads now has state "1".
        server.server().store().update("LiveData", r -> true, onAir);
        NewLiveMainPage page = open();
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("开学第一课", "王老师", "王老师，示例学院教授", "新学期的第一堂课")));
        // While a broadcast is on air, the no-live button must be hidden, the reverse of the first
        // test.
        assertFalse(Screens.shown(page.findViewById(R.id.btn_no_live)));
    }

    @Test
    public void aBroadcastOnAirStartsPlayingItsStream() {
        JsonObject onAir = new JsonObject();
        onAir.addProperty("state", "1");
        server.server().store().update("LiveData", r -> true, onAir);
        // The stream path and the number are handed to Screens.playable before the page opens, so
        // the player finds the stream as soon as the page starts it.
        Screens.playable("live/stream.m3u8", 60000);
        // The shadowed ConnectivityManager now reports a connected Wi-Fi network, so any network
        // check the page makes before it plays passes.
        ConnectivityManager network = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NewLiveMainPage page = open();
        // CURRENT_STATE_NORMAL is the player's idle state. Any other state shows the page has
        // started preparing or playing the stream.
        assertNotEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, page.mSurfaceView.currentState);
    }

    @Test
    public void aPastBroadcastAndAnArticleOpenTheirPages() {
        NewLiveMainPage page = open();
        Screens.tapText(page, "往期一");
        // The started intent is read right after each tap and before the next tap. That way the
        // second check sees the article page's intent and not the history page's.
        Intent next = Screens.nextStarted();
        assertEquals(NewLiveHistoryDetailPage.class.getName(), next.getComponent().getClassName());
        Screens.tapText(page, "优秀文章一");
        next = Screens.nextStarted();
        assertEquals(NewLiveArticleDetailPage.class.getName(), next.getComponent().getClassName());
    }
}
