/*
 * Tests the album player page against a test server seeded from sjd.json, with MP3PlayService
 * bound in-process so that its playback state can be asserted directly. Setup logs in and
 * registers both broadcast URLs as playable. Each test opens RMDBPage and waits for the first
 * episode's title. It then acts through the page's buttons and reads the service, the latest
 * toast, the started services or the log.
 */
package cn.galravan.xinyu.ui.view.topic.sjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.service.update.DownLoadService;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.topic.audio.MP3PlayService;

/** The fixed album's player page: its playlist from the server, playing through MP3PlayService, the list's ends, a broadcast downloaded. */
@RunWith(RobolectricTestRunner.class)
public class RMDBTest {

    @Rule
    public ServerRule server = new ServerRule("sjd.json");

    /**
     * The service instance the page binds to; tests read what is playing or paused from it rather
     * than from the screen.
     */
    MP3PlayService service;

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
        service = Screens.serveBindings(MP3PlayService.class);
        // The URLs are built with AppViewUtils.buildResourceUrl, the same builder used for the
        // download checked later.
        Screens.playable(AppViewUtils.buildResourceUrl("audio/r1.mp3"), 60000);
        Screens.playable(AppViewUtils.buildResourceUrl("audio/r2.mp3"), 60000);
    }

    private static RMDBPage open() {
        RMDBPage page = Screens.open(RMDBPage.class, RMDBPage.newIntent(App.getInstance()));
        // Waiting for the first title means the playlist has come from the server before any test
        // acts.
        assertTrue(Screens.showsText(page, "报告解读 第一集"));
        return page;
    }

    @Test
    public void thePlayButtonPlaysTheAlbumFromItsFirstBroadcast() {
        RMDBPage page = open();
        // the play button shows its art before anything plays
        ImageButton play = page.findViewById(R.id.btn_play);
        assertNotNull("the play button shows no art", play.getDrawable());
        // The art is identified by the resource id the drawable was created from, ic_rmdb_play.
        assertEquals(R.drawable.ic_rmdb_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        Screens.tapIcon(play);
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
        assertEquals("报告解读 第一集", service.getCurrentAudio().getName());
        assertEquals("十九大的声音", service.getCurrentAudio().get_albumName());

        // A second tap on the same button pauses playback and keeps the current broadcast;
        // isPaused is read right away with no wait.
        Screens.tapIcon(play);
        assertTrue(service.isPaused());
    }

    @Test
    public void thePlaylistPlaysTheOneTappedAndStopsAtItsEnds() {
        RMDBPage page = open();
        Screens.tap(page.findViewById(R.id.btn_playlist));
        assertTrue(Screens.shown(page.findViewById(R.id.frame_playlist)));
        Screens.tapText(page, "报告解读 第二集");
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
        assertEquals("报告解读 第二集", service.getCurrentAudio().getName());

        // Next on the last entry plays nothing and shows a toast. Previous then steps back to the
        // first entry and plays it, and previous on the first entry gives the other toast.
        Screens.tapIcon(page.findViewById(R.id.btn_play_next));
        assertEquals("已经是列表最后一个了，请手动加载更多", ShadowToast.getTextOfLatestToast());
        Screens.tapIcon(page.findViewById(R.id.btn_play_pre));
        assertTrue(Screens.waitUntil(() -> "报告解读 第一集".equals(service.getCurrentAudio().getName()) && service.isPlaying()));
        Screens.tapIcon(page.findViewById(R.id.btn_play_pre));
        assertEquals("已经是列表第一个了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePlayButtonPausesABroadcastTappedInThePlaylist() {
        RMDBPage page = open();
        Screens.tap(page.findViewById(R.id.btn_playlist));
        Screens.tapText(page, "报告解读 第二集");
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
        // The play button pauses whatever is playing, including an episode started from the
        // playlist, and that episode stays current.
        Screens.tapIcon(page.findViewById(R.id.btn_play));
        assertTrue(service.isPaused());
        assertEquals("报告解读 第二集", service.getCurrentAudio().getName());
    }

    @Test
    public void aBroadcastDownloadsToTheAudioFolderAndItsRowShowsIt() throws IOException {
        RMDBPage page = open();
        Screens.tap(page.findViewById(R.id.btn_playlist));
        // the services started so far (the player's)
        while (shadowOf(App.getInstance()).getNextStartedService() != null) ;
        downloadMark(page, "报告解读 第二集").performClick();
        // The page only starts DownLoadService; nothing runs it until the test builds it below.
        Intent download = shadowOf(App.getInstance()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());

        // the host runs the service the page started: it fetches the broadcast from the resource host
        Robolectric.buildService(DownLoadService.class, download).create().startCommand(0, 1);
        assertTrue(Screens.waitUntil(() -> "下载完成：报告解读 第二集".equals(ShadowToast.getTextOfLatestToast())));
        // The file is named after the broadcast plus .mp3 under the configured EDU_AUDIO_PATH, and
        // it holds the bytes the test server serves for it.
        File file = new File(App.getInstance().getAppComponent().config().EDU_AUDIO_PATH(), "报告解读 第二集.mp3");
        assertEquals("ID3 第二集", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // the page's download receiver redraws the rows: this one shows the file, and its mark downloads nothing more
        ImageButton mark = downloadMark(page, "报告解读 第二集");
        assertEquals(R.mipmap.ic_audio_download_success, shadowOf(mark.getDrawable()).getCreatedFromResId());
        // Once the row shows the file, tapping its mark starts no further service, so the queue
        // read next is empty.
        mark.performClick();
        assertNull(shadowOf(App.getInstance()).getNextStartedService());
    }

    @Test
    public void theEpisodePopupBuiltOnThePageTakesItsCloseListener() {
        RMDBPage page = open();
        // The popup is built directly on the page to check that a listener set after construction
        // is the one the 关闭 button calls.
        PlayListPopUpWindow popup = new PlayListPopUpWindow(page);
        // A one-element array lets the lambda record the call, because captured locals must be
        // effectively final.
        boolean[] closed = {false};
        popup.setOnCloseClickListener(v -> closed[0] = true);
        popup.showAtLocation(page.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        Screens.tap(Screens.withText(popup.getContentView(), "关闭"));
        assertTrue(closed[0]);
    }

    @Test
    public void theShareLinkEndsInTheBroadcastsId() {
        RMDBPage page = open();
        Screens.tap(page.findViewById(R.id.btn_share));
        // Sharing is observed through the umengsocial log tag, and only the first entry is read.
        ShadowLog.LogItem link = ShadowLog.getLogsForTag("umengsocial").get(0);
        // r1 is the first broadcast's id, appended to the configured SHARE_AUDIO address.
        assertEquals("分享地址：" + page.config.SHARE_AUDIO() + "r1", link.msg);
    }

    /** The download mark of the playlist row showing that name. */
    private static ImageButton downloadMark(RMDBPage page, String name) {
        // Climbs from the title's view through its parents until one holds a btn_download, which
        // is the row. If no ancestor holds one, the walk runs past the root and fails with an
        // exception.
        View v = Screens.withText(page, name);
        while (v.findViewById(R.id.btn_download) == null) v = (View) v.getParent();
        return v.findViewById(R.id.btn_download);
    }
}
