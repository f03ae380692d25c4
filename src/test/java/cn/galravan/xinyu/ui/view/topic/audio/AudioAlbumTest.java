/*
 * Robolectric tests that open an album from the audio main page, tap its track rows and check what
 * MP3PlayService then does: which track it plays, at which index, whether it pauses, how it moves
 * on and what its notification actions do. Another test follows the Intent the page starts for
 * DownLoadService, runs that service by hand, and checks the written file and the row's changed
 * mark. Each test logs in first and keeps the MP3PlayService that Screens.serveBindings returns.
 * The tests then read playback state from that instance rather than from the page, and all of them
 * enter through openFromTheMainPage.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.service.update.DownLoadService;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.topic.schools.PublishCommentPage;

/** An album's page (opened from the main page's row): its tracks played through MP3PlayService or downloaded, its details and comments. */
@RunWith(RobolectricTestRunner.class)
public class AudioAlbumTest {

    /**
     * Every test runs against the audio.json data set, and the album title, track names and
     * downloaded bytes asserted below are the ones it holds.
     */
    @Rule
    public ServerRule server = new ServerRule("audio.json");

    /**
     * Set anew before each test. Playback is started by the page, not by the test, so the
     * assertions poll this instance.
     */
    MP3PlayService service;

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
        service = Screens.serveBindings(MP3PlayService.class);
    }

    /**
     * Takes the route a user takes: it taps the album's title on the main page and checks that the
     * started Intent names AudioAlbumPage. It opens the page from that same Intent, so whatever
     * the Intent carries reaches the page, then waits until the first track row shows, so callers
     * always get a page whose list has loaded.
     */
    private AudioAlbumPage openFromTheMainPage() {
        AudioMainPage main = AudioMainTest.open();
        Screens.tapText(main, "晨读时光");
        Intent next = Screens.nextStarted();
        assertEquals(AudioAlbumPage.class.getName(), next.getComponent().getClassName());
        AudioAlbumPage page = Screens.open(AudioAlbumPage.class, next);
        assertTrue(Screens.showsText(page, "第一讲 春"));
        return page;
    }

    @Test
    public void tappingATrackPlaysTheAlbumFromIt() {
        // A track URL has to be registered as playable before its row is tapped. The 60000 goes
        // with the 61-second idles in the next test, which run past a track's end.
        Screens.playable(AppViewUtils.buildResourceUrl("audio/t2.mp3"), 60000);
        AudioAlbumPage page = openFromTheMainPage();
        assertTrue(Screens.texts(page).contains("第二讲 夏"));

        Screens.tapText(page, "第二讲 夏");
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
        assertEquals("第二讲 夏", service.getCurrentAudio().getName());
        assertEquals("晨读时光", service.getCurrentAudio().get_albumName());
        // The index is zero-based within the album, so tapping the second row gives 1.
        assertEquals(1, service.getPlayingIndex());
        assertTrue(Screens.shown(page.findViewById(R.id.rl_player_root)));

        // the play button pauses, the service tells the page
        page.findViewById(R.id.play).performClick();
        // Idling lets the looper deliver the pause before the state is read.
        Screens.idle();
        assertTrue(service.isPaused());
    }

    @Test
    public void theAlbumPlaysOnAfterATrackAndAgainAfterTheLast() {
        // Both tracks are made playable, because only the first is tapped and the second must
        // start on its own.
        Screens.playable(AppViewUtils.buildResourceUrl("audio/t1.mp3"), 60000);
        Screens.playable(AppViewUtils.buildResourceUrl("audio/t2.mp3"), 60000);
        AudioAlbumPage page = openFromTheMainPage();
        Screens.tapText(page, "第一讲 春");
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));

        // the first track plays to its end: the second one follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
        assertEquals("第二讲 夏", service.getCurrentAudio().getName());

        // the last one ends; the notification's play button plays it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Once the last track ends nothing follows, so playback stops instead of wrapping round to
        // the first track.
        assertFalse(service.isPlaying());
        // onStartCommand is called directly, without starting the service, with the action the
        // notification's button sends.
        service.onStartCommand(new Intent(App.getInstance(), MP3PlayService.class).setAction("play_start"), 0, 1);
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
    }

    @Test
    public void theServiceShowsWhatPlaysAndTakesTheNotificationsActions() {
        Screens.playable(AppViewUtils.buildResourceUrl("audio/t2.mp3"), 60000);
        AudioAlbumPage page = openFromTheMainPage();
        Screens.tapText(page, "第二讲 夏");
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
        NotificationManager notifications = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts its notification under id 1 while it plays, and the close action below
        // removes that same id.
        assertNotNull(shadowOf(notifications).getNotification(1));

        // the last track has no next one
        service.onStartCommand(new Intent(App.getInstance(), MP3PlayService.class).setAction("next"), 0, 1);
        // On the last index, next does not move; it only shows this toast.
        assertEquals("已经是最后一个了", ShadowToast.getTextOfLatestToast());
        // The action strings are passed exactly as the service spells them, and each call gets the
        // next start id.
        service.onStartCommand(new Intent(App.getInstance(), MP3PlayService.class).setAction("notifcation_play_pause"), 0, 2);
        assertTrue(service.isPaused());
        service.onStartCommand(new Intent(App.getInstance(), MP3PlayService.class).setAction("notifcation_close"), 0, 3);
        assertNull(shadowOf(notifications).getNotification(1));
    }

    @Test
    public void aTrackDownloadsToTheAudioFolderOnce() throws IOException {
        AudioAlbumPage page = openFromTheMainPage();
        // the services started so far (the player's)
        while (shadowOf(App.getInstance()).getNextStartedService() != null) ;
        // The queue of started services was just drained, so the next one taken can only be the
        // one this click starts.
        downloadMark(page, "第二讲 夏").performClick();
        Intent download = shadowOf(App.getInstance()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());

        // the host runs the service the page started: it fetches the track from the resource host
        Robolectric.buildService(DownLoadService.class, download).create().startCommand(0, 1);
        // The file is named after the track plus .mp3, inside the configured audio folder.
        File file = new File(App.getInstance().getAppComponent().config().EDU_AUDIO_PATH(), "第二讲 夏.mp3");
        // The completion toast names the track, and the test waits for it before reading the file.
        assertTrue(Screens.waitUntil(() -> "下载完成：第二讲 夏".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("ID3 第二讲", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // the row now shows the track downloaded, and its mark downloads nothing more
        ImageButton mark = downloadMark(page, "第二讲 夏");
        // The mark's drawable is checked through the resource it was created from, which after the
        // download is the success icon.
        assertEquals(R.mipmap.ic_audio_download_success, shadowOf(mark.getDrawable()).getCreatedFromResId());
        mark.performClick();
        // A second click starts no service at all, so a track downloads at most once.
        assertNull(shadowOf(App.getInstance()).getNextStartedService());
    }

    /** The download mark of the track row showing that name. */
    static ImageButton downloadMark(Activity page, String name) {
        // Climbs from the title view up through its parents until one contains btn_download. That
        // first such ancestor is the track's own row, so the mark returned belongs to this track
        // and not to a neighbouring row.
        View v = Screens.withText(page, name);
        while (v.findViewById(R.id.btn_download) == null) v = (View) v.getParent();
        return v.findViewById(R.id.btn_download);
    }

    @Test
    public void theOtherTabsShowTheDetailsAndTheComments() {
        AudioAlbumPage page = openFromTheMainPage();
        ViewPager pager = page.findViewById(R.id.viewpager);
        // Tab 1 holds the album's details and tab 2 its comments.
        pager.setCurrentItem(1);
        assertTrue(Screens.showsText(page, "朱自清的散文，一天一篇"));

        pager.setCurrentItem(2);
        assertTrue(Screens.showsText(page, "好听"));
        assertTrue(Screens.shown(page.findViewById(R.id.footer)));
        // The comment bar does not take text in place; tapping its input starts
        // PublishCommentPage.
        page.findViewById(R.id.input_layer_in).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(PublishCommentPage.class.getName(), next.getComponent().getClassName());
    }
}
