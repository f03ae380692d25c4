/*
 * Opens the skills main page as a logged-in user against the test server. It checks the classes
 * and recommended videos, the pages they start, and the title search. open() waits until the video
 * "Java 入门" is shown, so each test that uses it starts with the data loaded. nextPage() gives the
 * class name of the next started page, or null if none was started. The last test stops the server
 * before opening the page, to reach the error state.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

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

/** The skills main page: the classes and recommended videos, the pages they open, the title search, no server. */
@RunWith(RobolectricTestRunner.class)
public class SkillUpMainTest {

    @Rule
    public ServerRule server = new ServerRule("skillup.json");

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
    }

    static SkillUpMainPage open() {
        SkillUpMainPage page = Screens.open(SkillUpMainPage.class, SkillUpMainPage.newIntent(App.getInstance()));
        // The recommended video showing means the page's data has loaded.
        assertTrue(Screens.showsText(page, "Java 入门"));
        return page;
    }

    /**
     * Returns null when nothing was started, so comparing against a page name fails its assertion
     * instead of throwing on a null intent.
     */
    static String nextPage() {
        Intent next = Screens.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theMainPageShowsTheClassesAndTheRecommendedVideos() {
        SkillUpMainPage page = open();
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("能力提升", "编程", "推荐", "Java 入门")));
    }

    @Test
    public void aClassAndAVideoOpenTheirPages() {
        SkillUpMainPage page = open();
        // The class 编程 opens SkillUpTwoPage, and the video opens SkillUpDetailPage.
        Screens.tapText(page, "编程");
        assertEquals(SkillUpTwoPage.class.getName(), nextPage());
        Screens.tapText(page, "Java 入门");
        assertEquals(SkillUpDetailPage.class.getName(), nextPage());
    }

    @Test
    public void theSearchSuggestsTitlesAndOpensTheOneTapped() {
        SkillUpMainPage page = open();
        // The search lives in the toolbar menu and must be expanded before its view takes a query;
        // 进阶 suggests "Java 进阶", and tapping it opens the search result page.
        MenuItem item = ((Toolbar) page.toolbar).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();
        search.setQuery("进阶", false);
        assertTrue(Screens.showsText(page, "Java 进阶"));
        Screens.tapText(page, "Java 进阶");
        Intent next = Screens.nextStarted();
        assertEquals(SkillUpSearchResultPage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutTheServerThePageShowsTheErrorState() {
        // With the server stopped before the page opens, its load fails, and the multi-state view
        // switches to its error state.
        server.server().stop();
        SkillUpMainPage page = Screens.open(SkillUpMainPage.class, SkillUpMainPage.newIntent(App.getInstance()));
        MultiStateView state = page.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_ERROR));
    }
}
