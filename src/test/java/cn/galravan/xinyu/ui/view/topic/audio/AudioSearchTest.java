/*
 * Robolectric tests of the audio search page, served from audio.json; the MP3PlayService instance
 * that serves the bindings is kept so playback can be checked. search() types into the search
 * field and fires the search editor action. One test arrives from the main page's toolbar, taps a
 * found track and waits for the service to play it. Another downloads a track by starting
 * DownLoadService itself with the started intent, then checks the toast and the row's mark. A
 * third checks that a blank query changes nothing.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.service.update.DownLoadService;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

/** Searching the audio (the main page's search button): the tracks found, playing or downloading one, a blank search. */
@RunWith(RobolectricTestRunner.class)
public class AudioSearchTest {

    @Rule
    public ServerRule server = new ServerRule("audio.json");

    /**
     * This is the player service instance returned by serveBindings, and the play test reads its
     * state.
     */
    MP3PlayService service;

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
        service = Screens.serveBindings(MP3PlayService.class);
    }

    private static void search(AudioSearchPage page, String text) {
        EditText field = page.findViewById(R.id.search_content);
        field.setText(text);
        // The search is started by firing IME_ACTION_SEARCH on the field, as the keyboard's search
        // key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchShowsTheTracksFoundAndPlaysOne() {
        // The track's URL is registered as playable with a length of 60000 ms, so the service can
        // start it.
        Screens.playable(AppViewUtils.buildResourceUrl("audio/t1.mp3"), 60000);
        AudioMainPage main = AudioMainTest.open();
        // the search button of the title bar (the shown one of its action buttons)
        ViewGroup actions = (ViewGroup) main.mToolBar.getChildAt(1);
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (actions.getChildAt(i).isShown()) actions.getChildAt(i).performClick();
        }
        Intent next = Screens.nextStarted();
        assertEquals(AudioSearchPage.class.getName(), next.getComponent().getClassName());
        AudioSearchPage page = Screens.open(AudioSearchPage.class, next);

        search(page, "春");
        assertTrue(Screens.showsText(page, "第一讲 春"));
        Screens.tapText(page, "第一讲 春");
        // Playback starts some time after the tap, so the test waits for it; the current audio
        // must then be the tapped track.
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
        assertEquals("第一讲 春", service.getCurrentAudio().getName());
    }

    @Test
    public void aTrackFoundDownloadsAndItsRowShowsIt() {
        AudioSearchPage page = Screens.open(AudioSearchPage.class, AudioSearchPage.newIntent(App.getInstance(), ""));
        search(page, "春");
        assertTrue(Screens.showsText(page, "第一讲 春"));
        // the services started so far (the player's)
        while (shadowOf(App.getInstance()).getNextStartedService() != null) ;
        AudioAlbumTest.downloadMark(page, "第一讲 春").performClick();
        Intent download = shadowOf(App.getInstance()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());

        // The test builds and starts DownLoadService by hand with the recorded intent, since the
        // click itself only records the start.
        Robolectric.buildService(DownLoadService.class, download).create().startCommand(0, 1);
        assertTrue(Screens.waitUntil(() -> "下载完成：第一讲 春".equals(ShadowToast.getTextOfLatestToast())));
        ImageButton mark = AudioAlbumTest.downloadMark(page, "第一讲 春");
        // The mark's drawable is compared by the resource it was created from, which must be the
        // download-success icon.
        assertEquals(R.mipmap.ic_audio_download_success, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aBlankSearchAsksNothing() {
        AudioSearchPage page = Screens.open(AudioSearchPage.class, AudioSearchPage.newIntent(App.getInstance(), ""));
        MultiStateView state = page.findViewById(R.id.multiStateView);
        // The state before the search is saved and compared afterwards, so the test does not
        // depend on which state the page opens in.
        int before = state.getViewState();
        search(page, "   ");
        Screens.idle();
        assertEquals(before, state.getViewState());
        // A query of spaces only leaves the adapter with no items.
        assertEquals(0, page.adapter.getItemCount());
    }
}
