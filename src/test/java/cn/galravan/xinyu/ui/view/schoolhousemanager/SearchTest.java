/*
 * Robolectric tests of the dorm-management search screens, run against a ServerRule loaded from
 * sh.json, so the result counts come from that data. The first two tests reach SearchNewPage
 * through CheckTest.enter() and the main page's search button. They submit a query on its
 * SearchView and read the ViewPager, whose child 0 holds the dorms tab and child 1 the people tab.
 * The third test logs in and opens SearchPage directly, then submits two queries on the same page.
 * setUp calls noAnimations() before every test.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.schoolhousemanager.check.HousePage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SearchNewPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SearchPage;

/** Finding a dorm or a student by what is typed: the search with its dorm and person tabs, and the dorm search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public ServerRule server = new ServerRule("sh.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    @Test
    public void aSearchFindsDormsAndPeopleInTheirTabs() {
        // CheckTest.enter() comes from the check tests and hands back the dorm management main
        // page that carries the search button.
        SHMainPage main = CheckTest.enter();
        main.findViewById(R.id.btn_search).performClick();
        SearchNewPage search = openNext(SearchNewPage.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("20", true);
        ViewPager pager = search.findViewById(R.id.viewpager);
        // The test waits for the pager to get an adapter before reading its first child, since
        // without one getChildAt(0) has no tab to return.
        Screens.waitUntil(() -> pager.getAdapter() != null);
        View dormTab = pager.getChildAt(0);
        RecyclerView dorms = dormTab.findViewById(R.id.rv_content);
        // The query "20" matches a single dorm, and the first text of its row is the dorm number.
        assertEquals(1, rows(dorms));
        assertEquals("201", texts(row(dorms, 0)).get(0));

        // Switching to tab 1 and stepping once lets the people tab lay out its rows before they
        // are counted.
        pager.setCurrentItem(1);
        step();
        RecyclerView people = pager.getChildAt(1).findViewById(R.id.rv_content);
        assertEquals(3, rows(people));
        assertTrue(texts(row(people, 0)).contains("姓名：陈小明"));

        // a dorm found opens its check
        pager.setCurrentItem(0);
        row(dorms, 0).performClick();
        HousePage house = openNext(HousePage.class);
        assertTrue(Screens.showsText(house, "201号寝室"));
    }

    @Test
    public void aSearchThatFindsNoDormShowsTheEmptyState() {
        SHMainPage main = CheckTest.enter();
        main.findViewById(R.id.btn_search).performClick();
        SearchNewPage search = openNext(SearchNewPage.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("999", true);
        ViewPager pager = search.findViewById(R.id.viewpager);
        // This test waits only for a child to exist rather than for an adapter, because it reads
        // only the first tab's state view.
        Screens.waitUntil(() -> pager.getChildCount() > 0);
        MultiStateView state = pager.getChildAt(0).findViewById(R.id.multiStateView);
        // The empty state can arrive after the tab exists, so the assertion polls for it instead
        // of checking once.
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }

    @Test
    public void theDormSearchShowsTheDormsOrWhyThereAreNone() {
        // SearchPage needs a signed-in user, so this test logs in itself instead of going through
        // CheckTest.enter().
        Screens.login("20180001", "123456");
        SearchPage search = Screens.open(SearchPage.class, SearchPage.newIntent(App.getInstance()));
        SearchView query = search.findViewById(R.id.search_view);
        // The same SearchView serves both queries below; "10" matches two dorms, and the second
        // row is dorm 102.
        query.setQuery("10", true);
        RecyclerView dorms = search.findViewById(R.id.rv_content);
        assertEquals(2, rows(dorms));
        assertEquals("102", texts(row(dorms, 1)).get(0));

        // A second submit on the same page replaces the results: the not-found text shows and the
        // same RecyclerView's adapter drops to zero items.
        query.setQuery("999", true);
        assertTrue(Screens.showsText(search, "记录不存在"));
        assertEquals(0, dorms.getAdapter().getItemCount());
    }
}
