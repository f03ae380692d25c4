package cn.galravan.xinyu.ui.view.topic.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.kennyc.view.MultiStateView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.util.UriUtils;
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
        // A downloaded track is a file in EDU_AUDIO_PATH. Its name, extension included, is what
        // the list shows and what the service reports.
        File file = new File(App.getInstance().getConfig().EDU_AUDIO_PATH(), "第一讲 春.mp3");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are never played as audio. Registering the file's uri below is what makes
            // it playable.
            out.write(new byte[2048]);
        }
        // Registered under the file's local uri, with a 60-second length.
        Screens.playable(UriUtils.parseLocalFileUri(file.getAbsolutePath()).toString(), 60000);

        AudioMainPage main = AudioMainTest.open();
        main.findViewById(R.id.rl_download).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(AudioDownloadPage.class.getName(), next.getComponent().getClassName());
        AudioDownloadPage page = Screens.open(AudioDownloadPage.class, next);
        // The first tab lists the collected albums.
        assertTrue(Screens.showsText(page, "校园夜话"));

        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertTrue(Screens.showsText(page, "第一讲 春.mp3"));
        Screens.tapText(page, "第一讲 春.mp3");
        assertTrue(Screens.waitUntil(() -> service.isPlaying()));
        assertEquals("第一讲 春.mp3", service.getCurrentAudio().getName());
    }

    @Test
    public void noDownloadedFileShowsTheEmptyState() {
        AudioDownloadPage page = Screens.open(AudioDownloadPage.class, AudioDownloadPage.newIntent(App.getInstance()));
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1);
        Screens.idle();
        // The empty state belongs to the second tab's own view, reached through pagerAdapter.
        MultiStateView state = page.pagerAdapter.getPage(1).getView().findViewById(R.id.multiStateView);
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, state.getViewState());
    }
}
