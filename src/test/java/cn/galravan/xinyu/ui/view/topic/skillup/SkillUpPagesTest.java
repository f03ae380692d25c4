/*
 * Opens the skill pages reached from the skills main page, logged in as 20180001 against a test
 * server seeded from skillup.json. Most tests start at SkillUpMainTest.open(), navigate by a tap
 * or by calling the page's navigator, and then open the started intent with Screens.open, so the
 * new page gets the extras the previous page set. In the seed, Java 入门 and Java 进阶 list each other
 * as related videos, and the detail and search tests rely on that.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The pages the skills main page leads to: a class, a video's detail and related videos, a search result. */
@RunWith(RobolectricTestRunner.class)
public class SkillUpPagesTest {

    @Rule
    public ServerRule server = new ServerRule("skillup.json");

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
    }

    @Test
    public void aClassListsItsVideosAndSubClasses() {
        SkillUpMainPage main = SkillUpMainTest.open();
        Screens.tapText(main, "编程");
        // The class page is built from the intent the tap started, so it sees the class chosen on
        // the main page.
        SkillUpTwoPage page = Screens.open(SkillUpTwoPage.class, Screens.nextStarted());
        assertTrue(Screens.showsText(page, "Java 进阶"));
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("编程", "Java 入门")));
        // 更多分类 reveals the sub-classes, such as 后端开发.
        Screens.tapText(page, "更多分类");
        assertTrue(Screens.showsText(page, "后端开发"));
    }

    @Test
    public void aVideosDetailShowsItAndItsRelatedVideos() {
        SkillUpMainPage main = SkillUpMainTest.open();
        Screens.tapText(main, "Java 入门");
        SkillUpDetailPage page = Screens.open(SkillUpDetailPage.class, Screens.nextStarted());
        assertTrue(Screens.showsText(page, "Java 进阶"));
        // 查看更多(1) counts the one related video.
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("Java 入门", "作者：赵老师", "查看更多(1)")));

        page.findViewById(R.id.tv_more).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(SkillUpAboutPage.class.getName(), next.getComponent().getClassName());
        SkillUpAboutPage about = Screens.open(SkillUpAboutPage.class, next);
        assertTrue(Screens.showsText(about, "Java 进阶"));
        Screens.tapText(about, "Java 进阶");
        // Tapping a related video on the about page starts a SkillUpDetailPage; only the started
        // class is checked, and the page is not opened.
        assertEquals(SkillUpDetailPage.class.getName(), SkillUpMainTest.nextPage());
    }

    @Test
    public void theNewDetailPageShowsTheVideoAndOpensARelatedOne() {
        // Gson's fromJson reads leniently, so the unquoted names and single quotes here parse.
        SkillVideo video = new Gson().fromJson("{id:'v1',title:'Java 入门',author:'赵老师',summary:'从零开始学 Java',inTime:'2018-05-01'}", SkillVideo.class);
        SkillUpMainPage main = SkillUpMainTest.open();
        // The new detail page is reached by calling the navigator directly, since no tap on the
        // main page is used to open it.
        main.navigator.toSkillDetailPageNew(main, video, 0);
        Intent next = Screens.nextStarted();
        assertEquals(NewSkillUpDetailPage.class.getName(), next.getComponent().getClassName());
        NewSkillUpDetailPage page = Screens.open(NewSkillUpDetailPage.class, next);
        assertTrue(Screens.showsText(page, "Java 进阶"));
        assertTrue(Screens.texts(page).contains("作者：赵老师"));
        Screens.tapText(page, "Java 进阶");
        // A related video on the new detail page opens another NewSkillUpDetailPage, not the older
        // detail page.
        assertEquals(NewSkillUpDetailPage.class.getName(), SkillUpMainTest.nextPage());
    }

    /** The result page of the search for "Java 入门" (video v1), as the main page opens it. */
    private static SkillUpSearchResultPage openSearchResult() {
        SkillUpMainPage main = SkillUpMainTest.open();
        // The search result is built from JSON with id v1 and its text, the fields this navigation
        // takes.
        cn.melvavio.support.base.element.SearchResult result =
                new Gson().fromJson("{id:'v1',text:'Java 入门'}", cn.melvavio.support.base.element.SearchResult.class);
        main.navigator.toSkillDetail4SearchPage(main, result, 0);
        return Screens.open(SkillUpSearchResultPage.class, Screens.nextStarted());
    }

    @Test
    public void aSearchResultShowsTheVideoFound() {
        SkillUpSearchResultPage page = openSearchResult();
        assertTrue(Screens.showsText(page, "从零开始学 Java"));
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("Java 入门", "作者：赵老师", "2018-05-01", "Java 进阶")));
    }

    @Test
    public void aRelatedVideoOfASearchResultOpensItsDetail() {
        SkillUpSearchResultPage page = openSearchResult();
        assertTrue(Screens.showsText(page, "Java 进阶"));
        Screens.tapText(page, "Java 进阶");
        SkillUpDetailPage detail = Screens.open(SkillUpDetailPage.class, Screens.nextStarted());
        // the related video's page, which lists the first one as its related video
        assertTrue(Screens.showsText(detail, "Java 入门"));
        assertTrue(Screens.texts(detail).contains("Java 进阶"));
    }

    @Test
    public void aSecondSearchShowsItsOwnVideos() {
        // An ACTION_SEARCH intent carrying its query under SearchManager.QUERY, the form a system
        // search delivers.
        Intent first = new Intent(Intent.ACTION_SEARCH).setClass(App.getInstance(), SkillUpSearchPage.class)
                .putExtra(SearchManager.QUERY, "入门");
        ActivityController<SkillUpSearchPage> search =
                Robolectric.buildActivity(SkillUpSearchPage.class, first).setup().windowFocusChanged(true);
        assertTrue(Screens.showsText(search.get(), "Java 入门"));
        // the host hands the running page the next search
        search.newIntent(new Intent(first).putExtra(SearchManager.QUERY, "进阶"));
        assertTrue(Screens.showsText(search.get(), "Java 进阶"));
        assertFalse(Screens.texts(search.get()).contains("Java 入门"));
    }
}
