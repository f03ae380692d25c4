/*
 * Robolectric tests of the audio main page, served from audio.json. Before each test, the account
 * is logged in and MP3PlayService bindings are served. open() is shared with the other audio
 * tests: it opens the page and returns only once the first album's title is shown. nextPage()
 * gives the class name of the next started intent.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The audio main page: the albums and adverts, collecting an album, the pages its cards and rows open. */
@RunWith(RobolectricTestRunner.class)
public class AudioMainTest {

    @Rule
    public ServerRule server = new ServerRule("audio.json");

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
        // The bindings are served before any page opens, since the audio pages under test work
        // with the player service.
        Screens.serveBindings(MP3PlayService.class);
    }

    static AudioMainPage open() {
        AudioMainPage page = Screens.open(AudioMainPage.class, AudioMainPage.createIntent(App.getInstance()));
        assertTrue(Screens.showsText(page, "晨读时光"));
        return page;
    }

    /** The page the app asked to start next, by its class. */
    static String nextPage() {
        Intent next = Screens.nextStarted();
        // nextPage returns null when nothing was started, instead of failing on getComponent.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theMainPageListsTheAlbums() {
        AudioMainPage page = open();
        // The page must show both albums with their subtitle, listen counts and collect labels;
        // the second album is already collected.
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList(
                "晨读时光", "每天十分钟的晨读", "120次收听", "收藏", "校园夜话", "45次收听", "已收藏")));
    }

    @Test
    public void collectingAnAlbumTogglesItOnTheServer() {
        AudioMainPage page = open();
        View row = (View) Screens.withText(page, "晨读时光").getParent();
        row.findViewById(R.id.tv_audio_topic_like).performClick();
        // After the click the first album's label also turns to 已收藏, so that text appears twice on
        // the page.
        assertTrue(Screens.waitUntil(() -> java.util.Collections.frequency(Screens.texts(page), "已收藏") == 2));
        // Exactly one AudioAlbum record, a1, must carry collector 1001 after the toggle.
        assertEquals(1, server.server().store().records("AudioAlbum",
                r -> "a1".equals(r.get("id").getAsString()) && r.has("collector")
                        && "1001".equals(r.get("collector").getAsString())).size());
    }
}
