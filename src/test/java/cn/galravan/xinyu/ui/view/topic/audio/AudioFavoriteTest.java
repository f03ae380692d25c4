/*
 * Robolectric tests of the collected-albums page, served from audio.json. The first test reaches
 * it from AudioMainTest.open() through the rl_like card, checking the started intent before
 * opening the page with it; the other two open the page with createIntent. Giving up an album is
 * checked in two places: in the server store, where the album loses its collector, and on the
 * page, where its row disappears.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.kennyc.view.MultiStateView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The collected albums (the main page's 收藏 card), and giving one up. */
@RunWith(RobolectricTestRunner.class)
public class AudioFavoriteTest {

    @Rule
    public ServerRule server = new ServerRule("audio.json");

    @Test
    public void theFavouritesListTheCollectedAlbums() {
        Screens.login("20180001", "123456");
        // The bindings to MP3PlayService are served here because this test opens the main page
        // first, as AudioMainTest does; the other tests open the favourites page directly.
        Screens.serveBindings(MP3PlayService.class);
        AudioMainPage main = AudioMainTest.open();
        main.findViewById(R.id.rl_like).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(AudioFavoritePage.class.getName(), next.getComponent().getClassName());
        AudioFavoritePage page = Screens.open(AudioFavoritePage.class, next);
        assertTrue(Screens.showsText(page, "校园夜话"));
        // The other album in audio.json is not collected by this account, so it must not appear on
        // the list.
        assertFalse(Screens.texts(page).contains("晨读时光"));
    }

    @Test
    public void givingUpAnAlbumTakesItOffTheListAndTheServer() {
        Screens.login("20180001", "123456");
        AudioFavoritePage page = Screens.open(AudioFavoritePage.class, AudioFavoritePage.createIntent(App.getInstance()));
        assertTrue(Screens.showsText(page, "校园夜话"));
        // The row is the parent of the album's title view, and the like button is found inside it.
        View row = (View) Screens.withText(page, "校园夜话").getParent();
        row.findViewById(R.id.tv_audio_topic_like).performClick();
        // Once the toggle has reached the server, no AudioAlbum record keeps a collector.
        assertTrue(Screens.waitUntil(() -> server.server().store().records("AudioAlbum", r -> r.has("collector")).isEmpty()));
        // the row goes once the server's answer is back, a moment after the server stored it
        assertTrue(Screens.waitUntil(() -> !Screens.texts(page).contains("校园夜话")));
    }

    @Test
    public void noCollectedAlbumShowsTheEmptyState() {
        // This test uses a second account that has collected no album, so the list comes back
        // empty.
        Screens.login("20180002", "123456");
        AudioFavoritePage page = Screens.open(AudioFavoritePage.class, AudioFavoritePage.createIntent(App.getInstance()));
        MultiStateView state = page.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }
}
