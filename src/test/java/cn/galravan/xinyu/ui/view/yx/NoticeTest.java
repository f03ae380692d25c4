/*
 * Opens the policies list from its tile and the notices list from a news item on the main page.
 * Each list must hold only its own entries: one policy, whose detail shows its title, time and web
 * text, and two notices.
 */
package cn.galravan.xinyu.ui.view.yx;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.yx.SchoolTest.web;
import static cn.galravan.xinyu.ui.view.yx.YxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.yx.notice.NoticeDetailPage;
import cn.galravan.xinyu.ui.view.yx.notice.NoticeListPage;

/** The welcome's notices and policies: a list of its own kind, an entry opening its text. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Rule
    public ServerRule server = new ServerRule("yx.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    @Test
    public void thePoliciesListOpensAPolicysText() {
        YxMainPage main = enter("20190001");
        tile(main, "政策制度");
        NoticeListPage list = openNext(NoticeListPage.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The policies list must have exactly one row, while the notices list in the next test has
        // two.
        assertTrue(Screens.waitUntil(() -> rows(rows) == 1));
        assertTrue(texts(row(rows, 0)).contains("国家助学贷款政策"));
        row(rows, 0).performClick();
        NoticeDetailPage detail = openNext(NoticeDetailPage.class);
        assertTrue(shows(detail.findViewById(R.id.tv_title), "国家助学贷款政策"));
        assertEquals("2019-08-10", text(detail.findViewById(R.id.tv_time)));
        // web, shared with SchoolTest, waits for the body the page loads into its WebView and
        // returns it.
        assertTrue(web(detail).contains("家庭经济困难的同学可申请"));
    }

    @Test
    public void theNewsOnTheMainPageOpenTheNotices() {
        YxMainPage main = enter("20190001");
        // The news entry is looked up by its text only after the wait, because it appears once the
        // main page's news has loaded.
        assertTrue(Screens.waitUntil(() -> withText(main, "新生报到须知") != null));
        withText(main, "新生报到须知").performClick();
        NoticeListPage list = openNext(NoticeListPage.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitUntil(() -> rows(rows) == 2));
    }
}
