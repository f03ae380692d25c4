package cn.galravan.xinyu.ui.view.topic.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.audio.AudioMainPage;
import cn.galravan.xinyu.ui.view.topic.index.IndexFragment;
import cn.galravan.xinyu.ui.view.topic.live.NewLiveMainPage;
import cn.galravan.xinyu.ui.view.topic.schools.SchoolsFragment;
import cn.galravan.xinyu.ui.view.topic.sjd.RMDBPage;
import cn.galravan.xinyu.ui.view.topic.skillup.SkillUpMainPage;

/** The main page: its home and campus tabs, the version check, the home entries of the media pages. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Rule
    public ServerRule server = new ServerRule("common.json");

    /** Logs in and opens the main page (the login opening it is StartTest's). */
    static MainPage enter() {
        Screens.login("20180001", "123456");
        // The main page is opened directly by its intent, not through the login page.
        return Screens.open(MainPage.class, MainPage.newIntent(App.getInstance()));
    }

    /** The main page once the home tab shows the server's entries. */
    static MainPage home() {
        MainPage main = enter();
        // "音频" showing means the server's entries have reached the home tab.
        assertTrue(Screens.showsText(main, "音频"));
        return main;
    }

    /** Taps the home entry of that name, on whichever page of the entry pager holds it, and returns what it started. */
    static Intent tapEntry(MainPage main, String name) {
        // Entries are spread over the pages of this pager. Each page is made current and the
        // looper is run before searching it.
        ViewPager pager = main.findViewById(R.id.vp_actions);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            // false switches the page without a smooth scroll, so the move is immediate.
            pager.setCurrentItem(page, false);
            Screens.idle();
            View label = Screens.withText(pager, name);
            if (label != null) {
                Screens.tap(label);
                return Screens.nextStarted();
            }
        }
        // Fails naming the entry, rather than handing the caller a null intent.
        throw new AssertionError("no entry " + name);
    }

    @Test
    public void theMainPageHoldsTheHomeAndCampusTabs() {
        MainPage main = enter();
        assertTrue(Screens.texts(main).containsAll(java.util.Arrays.asList("主页", "校园")));
        // Tab order is fixed: page 0 is home and page 1 is the campus tab.
        assertEquals(IndexFragment.class, main.pagerAdapter.getPage(0).getClass());
        assertEquals(SchoolsFragment.class, main.pagerAdapter.getPage(1).getClass());
        assertEquals("小明", main.getUser_2().getNick());
        Screens.tapText(main, "校园");
        assertEquals(1, main.mViewPager.getCurrentItem());
    }

    /** Whether the update offer of the version check shows. */
    private static boolean updateOffered() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must be showing and carry the update heading. A dismissed dialog, or another
        // one, does not count.
        return d != null && d.isShowing() && Screens.texts(d.getWindow().getDecorView()).contains("检测到新版本!");
    }

    @Test
    public void aNewerVersionIsOfferedAndTheCurrentOneIsNot() {
        // the version check is answered by the time the home tab shows the server's entries
        MainPage main = home();
        // The version in the test data is not newer, so no offer may show.
        assertFalse(updateOffered());

        JsonObject newer = new JsonObject();
        newer.addProperty("subVersion", "1100");
        newer.addProperty("version", "3.4.0");
        newer.addProperty("info", "修复了一些问题");
        // Every AppVersion record is updated, then the main page is opened again so its version
        // check asks anew.
        server.server().store().update("AppVersion", r -> true, newer);
        Screens.open(MainPage.class, MainPage.newIntent(main));
        assertTrue(Screens.waitUntil(MainTest::updateOffered));
        // The offer shows the version and subVersion as "version-(subVersion)", so 3.4.0 and 1100
        // give "3.4.0-(1100)".
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("3.4.0-(1100)"));
    }

    @Test
    public void theMediaEntriesOpenTheirPages() {
        MainPage main = home();
        assertEquals(AudioMainPage.class.getName(), tapEntry(main, "音频").getComponent().getClassName());
        assertEquals(NewLiveMainPage.class.getName(), tapEntry(main, "视频直播").getComponent().getClassName());
        assertEquals(RMDBPage.class.getName(), tapEntry(main, "十九大的声音").getComponent().getClassName());
        // The skills entry is the fixed view job_3, outside the entry pager.
        Screens.tap(main.findViewById(R.id.job_3));
        Intent skills = Screens.nextStarted();
        assertNotNull(skills);
        assertEquals(SkillUpMainPage.class.getName(), skills.getComponent().getClassName());
    }
}
