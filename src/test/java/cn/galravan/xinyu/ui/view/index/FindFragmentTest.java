/*
 * Logs in, adds FindFragment to the content view of a plain AppCompatActivity and checks it
 * against news.json. The news type names and a news title must show, and tapping that title must
 * start NewsDetailPage.
 */
package cn.galravan.xinyu.ui.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.news.NewsDetailPage;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The other version's find tab, which no page of the app holds: hosted as a fragment by the test. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Rule
    public ServerRule server = new ServerRule("news.json");

    /**
     * The host is kept so the test can search its view tree for texts and taps.
     */
    AppCompatActivity host;

    @Before
    public void setUp() {
        AreaScreens.noAnimations();
        Screens.login("20180001", "123456");
        // setup() takes the activity through create, start and resume, so commitNow can attach the
        // fragment's view at once; the idle then runs queued work before the texts are read.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FindFragment()).commitNow();
        Screens.idle();
    }

    @Test
    public void theNewsTypesAreTabsOverTheirNewsAndANewsOpensItsPage() {
        assertTrue(Screens.showsText(host, "新学期开学通知"));
        assertTrue(Screens.texts(host).containsAll(Arrays.asList("校园新闻", "通知公告")));

        Screens.tapText(host, "新学期开学通知");
        Intent next = Screens.nextStarted();
        assertEquals(NewsDetailPage.class.getName(), next.getComponent().getClassName());
    }
}
