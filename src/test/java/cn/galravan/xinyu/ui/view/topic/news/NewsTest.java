/*
 * These tests cover the campus news pages against a server seeded from news.json. They check the
 * news type tabs and the rows under each, the detail page's text, and the subject list and its
 * news. They also cover the empty state shown when the store holds no news types. Each test logs
 * in and opens its page from an intent.
 */
package cn.galravan.xinyu.ui.view.topic.news;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.kennyc.view.MultiStateView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;

/** The campus news: the news by type, a news item's text, the subjects and their news. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Gives each test a fresh server seeded from news.json.
     */
    @Rule
    public ServerRule server = new ServerRule("news.json");

    @Test
    public void theNewsOfEachTypeOpenWithTheirText() {
        Screens.login("20180001", "123456");
        // Opens the news page with 0 passed as given.
        NewsMainPage news = Screens.open(NewsMainPage.class, NewsMainPage.newIntent(App.getInstance(), 0));
        TabLayout tabs = news.findViewById(R.id.tab_layout);
        RecyclerView list = news.findViewById(R.id.recycler_view);
        // The first tab lists two items, and there are two tabs in all.
        assertEquals(2, rows(list));
        assertEquals(2, tabs.getTabCount());
        assertEquals("校园新闻", tabs.getTabAt(0).getText().toString());
        assertTrue(texts(row(list, 0)).contains("新学期开学通知"));
        // the row shows no stand-in word where it has no value
        assertFalse(texts(row(list, 0)).contains("内容"));
        assertTrue(texts(row(list, 1)).contains("迎新专题：报到流程"));

        tabs.getTabAt(1).select();
        // Selecting the second tab reloads the list. This waits for its item before counting
        // exactly one row.
        assertTrue(listShows(list, "停水通知"));
        assertEquals(1, list.getAdapter().getItemCount());

        tap(row(list, 0));
        NewsDetailPage detail = openNext(NewsDetailPage.class);
        // The news body is read from the detail's web content, while the title and source are read
        // from its text views.
        assertTrue(webText(detail).contains("周六全天停水。"));
        assertTrue(showsText(detail, "停水通知"));
        assertTrue(texts(detail).contains("来自：后勤处"));
    }

    @Test
    public void aSubjectListsItsNews() {
        Screens.login("20180001", "123456");
        // the home page's subject advert opens the subjects (menu_zt)
        SubjectListPage subjects = Screens.open(SubjectListPage.class,
                SubjectListPage.newIntent(App.getInstance(), "", "专题", "menu_zt"));
        RecyclerView list = subjects.findViewById(R.id.recycler_view);
        // Two subjects are listed. Tapping one opens another SubjectListPage holding that
        // subject's news.
        assertEquals(2, rows(list));
        assertTrue(texts(row(list, 0)).contains("迎新专题"));
        tap(row(list, 0));
        SubjectListPage subject = openNext(SubjectListPage.class);
        RecyclerView news = subject.findViewById(R.id.recycler_view);
        assertEquals(1, rows(news));
        assertTrue(texts(row(news, 0)).contains("迎新专题：报到流程"));
        tap(row(news, 0));
        NewsDetailPage detail = openNext(NewsDetailPage.class);
        // A subject's news opens the same detail page as the news tabs.
        assertTrue(webText(detail).contains("先到体育馆报到。"));
    }

    @Test
    public void withoutNewsTypesThePageSaysSo() {
        // Removes every NewsTabs record before the page loads, so no news types come back.
        server.server().store().remove("NewsTabs", r -> true);
        Screens.login("20180001", "123456");
        NewsMainPage news = Screens.open(NewsMainPage.class, NewsMainPage.newIntent(App.getInstance(), 0));
        MultiStateView state = news.findViewById(R.id.multiStateView);
        // The empty state is shown after the request answers, so this waits for it.
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }
}
