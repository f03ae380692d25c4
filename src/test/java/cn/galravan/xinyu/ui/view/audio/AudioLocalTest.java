/*
 * Runs under Robolectric with animations off and MP3PlayService bound through the test helpers.
 * Files are made by writing bytes into the app's audio folder and passing their local uri to
 * Screens.playable. The tests then drive AudioLocalPage by row text and row index, and build
 * MP3ProfileWidget directly to check the intents its buttons send.
 */
package cn.galravan.xinyu.ui.view.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.audio.MP3PlayService;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The downloaded audio files: listed, one played, one deleted; and the player panel's buttons. */
@RunWith(RobolectricTestRunner.class)
public class AudioLocalTest {

    MP3PlayService service;

    @Before
    public void setUp() {
        AreaScreens.noAnimations();
        // Kept so the tests can ask the bound service what it is playing.
        service = Screens.serveBindings(MP3PlayService.class);
    }

    private static File download(String name) throws IOException {
        // 2048 zero bytes are enough for the file to exist in the configured folder and be listed.
        File file = new File(App.getInstance().getConfig().EDU_AUDIO_PATH(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        Screens.playable(UriUtils.parseLocalFileUri(file.getAbsolutePath()).toString(), 60000);
        return file;
    }

    @Test
    public void aDownloadedFilePlaysAndAnotherIsDeleted() throws IOException {
        download("第一讲 春.mp3");
        File second = download("第二讲 夏.mp3");
        AudioLocalPage page = Screens.open(AudioLocalPage.class);
        assertTrue(Screens.showsText(page, "第一讲 春.mp3"));
        assertTrue(Screens.showsText(page, "第二讲 夏.mp3"));

        // Tapping a row by its name starts playback in the bound service.
        Screens.tapText(page, "第一讲 春.mp3");
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
        assertEquals("第一讲 春.mp3", service.getCurrentAudio().getName());

        // The row comes from the page's own file list, since its order need not match the order
        // the files were written.
        int row = page.files.indexOf(second);
        AreaScreens.row(page.mRecyclerView, row).performLongClick();
        Screens.idle();
        // the delete menu pops up in a window of its own
        View delete = null;
        // Searches every window the shadow window manager holds and keeps the first view showing
        // the delete text.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(page.getWindowManager())).getViews()) {
            if (delete == null) delete = Screens.withText(window, "删除");
        }
        View item = delete;
        while (!(item.getParent() instanceof ListView)) item = (View) item.getParent();
        ListView list = (ListView) item.getParent();
        list.performItemClick(item, list.getPositionForView(item), 0);
        Screens.idle();
        // Both the file on disk and the adapter's rows must lose the deleted file.
        assertFalse(second.exists());
        assertEquals(1, page.adapter.getItemCount());
    }

    @Test
    public void noDownloadedFileShowsTheEmptyState() {
        AudioLocalPage page = Screens.open(AudioLocalPage.class);
        // With no file in the audio folder the page shows its empty state.
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, page.mMultiStateView.getViewState());
    }

    @Test
    public void thePanelShowsTheTrackAndItsButtonsTellTheService() {
        MP3ProfileWidget panel = new MP3ProfileWidget(App.getInstance(), Robolectric.buildAttributeSet().build());
        // 25 is the seek bar's progress; the two strings are the elapsed and total times.
        panel.updateProgress(25, "0:15", "1:00");
        assertEquals("1:00", ((TextView) panel.findViewById(R.id.totaltime)).getText().toString());
        assertEquals(25, panel.seek.getProgress());

        panel.findViewById(R.id.next).performClick();
        // a panel outside a window never runs the task that lets ButterKnife take clicks again
        PageChecks.clicksEnabled();
        // The buttons reach the service by starting it with an action string.
        Intent told = shadowOf(App.getInstance()).getNextStartedService();
        assertEquals(MP3PlayService.class.getName(), told.getComponent().getClassName());
        assertEquals("next", told.getAction());

        // the previous-track button, on a panel no page listens to
        panel.findViewById(R.id.prev).performClick();
        assertEquals("prev", shadowOf(App.getInstance()).getNextStartedService().getAction());
    }
}
