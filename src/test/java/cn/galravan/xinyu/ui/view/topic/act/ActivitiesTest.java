/*
 * A single Robolectric test of the campus activities, served from news.json. The list shows one
 * activity, tapping its row starts ActiveDetailPage, and that page shows the title among its views
 * and the body in its web content.
 */
package cn.galravan.xinyu.ui.view.topic.act;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;

/** The campus activities: their list and an activity's page. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Rule
    public ServerRule server = new ServerRule("news.json");

    @Test
    public void anActivityOpensWithItsText() {
        Screens.login("20180001", "123456");
        ActiveMainPage main = Screens.open(ActiveMainPage.class, ActiveMainPage.newIntent(App.getInstance()));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(1, rows(list));
        assertTrue(texts(row(list, 0)).contains("迎新晚会"));
        tap(row(list, 0));
        ActiveDetailPage detail = openNext(ActiveDetailPage.class);
        assertTrue(texts(detail).contains("迎新晚会"));
        // The body is checked with webText and not with texts, because it sits in the page's web
        // content rather than in its views.
        assertTrue(webText(detail).contains("晚会在大礼堂举行。"));
    }
}
