/*
 * Robolectric tests of the download page reached from the audio main page. Its first tab lists the
 * collected albums and its second the .mp3 files in the configured audio folder. Each test puts
 * its files in that folder before the page opens, so the second tab's rows follow what is on disk.
 * The tests check that tapping a row plays it through MP3PlayService, that the long-press menu
 * deletes the file from disk and from the adapter, and that an empty folder shows the empty state.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.kennyc.view.MultiStateView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The collected and downloaded audio (the main page's 下载 card): its two tabs, playing a downloaded file. */
@RunWith(RobolectricTestRunner.class)
public class AudioDownloadTest {

    @Rule
    public ServerRule server = new ServerRule("audio.json");

    MP3PlayService service;

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
        service = Screens.serveBindings(MP3PlayService.class);
    }

    @Test
    public void theTabsShowTheCollectedAlbumsAndPlayTheDownloadedFiles() throws IOException {
        // The file name doubles as the row text, so it has to match the assertions below.
        File file = new File(App.getInstance().getConfig().EDU_AUDIO_PATH(), "第一讲 春.mp3");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2048 zero bytes give the row a real file to list and play; the content is never
            // checked.
            out.write(new byte[2048]);
        }
        // The file's local URI is registered as playable, so the player the row tap starts can
        // prepare it.
        Screens.playable(UriUtils.parseLocalFileUri(file.getAbsolutePath()).toString(), 60000);

        AudioMainPage main = AudioMainTest.open();
        main.findViewById(R.id.rl_download).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(AudioDownloadPage.class.getName(), next.getComponent().getClassName());
        AudioDownloadPage page = Screens.open(AudioDownloadPage.class, next);
        assertTrue(Screens.showsText(page, "校园夜话"));

        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertTrue(Screens.showsText(page, "第一讲 春.mp3"));
        Screens.tapText(page, "第一讲 春.mp3");
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
        // Here the current audio's name keeps the .mp3 suffix, because it comes from the file name
        // and not from an album track.
        assertEquals("第一讲 春.mp3", service.getCurrentAudio().getName());
    }

    @Test
    public void aDownloadedFileIsDeletedFromItsMenu() throws IOException {
        File file = new File(App.getInstance().getConfig().EDU_AUDIO_PATH(), "第一讲 春.mp3");
        file.getParentFile().mkdirs();
        // An empty file is enough, because only its presence and its deletion are checked.
        new FileOutputStream(file).close();
        AudioDownloadPage page = Screens.open(AudioDownloadPage.class, AudioDownloadPage.newIntent(App.getInstance()));
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertTrue(Screens.showsText(page, "第一讲 春.mp3"));

        // getPage(1) is the downloaded-files tab, and searching its own view keeps the first tab's
        // list out of the lookup.
        RecyclerView files = page.pagerAdapter.getPage(1).getView().findViewById(R.id.recycler_view);
        PageChecks.row(files, 0).performLongClick();
        Screens.idle();
        // the menu pops up in a window of its own
        View delete = null;
        // The window manager holds the page's window and any popup's window, and the first one
        // showing the delete text is kept.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(page.getWindowManager())).getViews()) {
            if (delete == null) delete = Screens.withText(window, "删除");
        }
        while (!(delete.getParent() instanceof ListView)) delete = (View) delete.getParent();
        ListView menu = (ListView) delete.getParent();
        menu.performItemClick(delete, menu.getPositionForView(delete), 0);
        Screens.idle();
        assertFalse(file.exists());
        // After deletion the adapter holds no rows, so the row is gone from the list as well as
        // from disk.
        assertEquals(0, files.getAdapter().getItemCount());
    }

    @Test
    public void noDownloadedFileShowsTheEmptyState() {
        // No file is written in this test, so the second tab has nothing to list.
        AudioDownloadPage page = Screens.open(AudioDownloadPage.class, AudioDownloadPage.newIntent(App.getInstance()));
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1);
        Screens.idle();
        MultiStateView state = page.pagerAdapter.getPage(1).getView().findViewById(R.id.multiStateView);
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, state.getViewState());
    }
}
