/*
 * Robolectric tests check the home tab of the main page against a server loaded from index.json.
 * home() enters the main page and waits until the icon pager shows the server's icons. tapIcon
 * looks through every page of that pager for a label and returns the next started intent. Each
 * test taps an icon, news line, job row or advert and compares the started component and its
 * extras with the page expected. One test rewrites the server's IndexData before entering, so its
 * advert comes from the test.
 */
package cn.galravan.xinyu.ui.view.topic.index;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.act.ActiveDetailPage;
import cn.galravan.xinyu.ui.view.topic.act.ActiveMainPage;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;
import cn.galravan.xinyu.ui.view.topic.courses.CourseMainPage;
import cn.galravan.xinyu.ui.view.topic.edu.SZEduMainPage;
import cn.galravan.xinyu.ui.view.topic.edu.secure.SecureEduMainPage;
import cn.galravan.xinyu.ui.view.topic.job.JobsPage;
import cn.galravan.xinyu.ui.view.topic.life.CommonLivePage;
import cn.galravan.xinyu.ui.view.topic.life.ExpressingPage;
import cn.galravan.xinyu.ui.view.topic.news.NewsMainPage;
import cn.galravan.xinyu.ui.view.topic.original.SchoolOriginalPage;
import cn.galravan.xinyu.ui.view.topic.syllabus.SyllabusPage;
import cn.galravan.xinyu.ui.view.topic.topnews.TopNewsMainPage;
import cn.galravan.xinyu.ui.view.topic.tupic.TopicMainPage;

/** The home tab: the server's index (news lines, module icons, adverts) and the page each entry opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Serves the index.json fixture; a test may change its records before entering the main page.
     */
    @Rule
    public ServerRule server = new ServerRule("index.json");

    /** The main page once its home tab shows the server's icons. */
    private static MainPage home() {
        MainPage main = enter();
        // 思政测评 is an icon from the fixture, so seeing it shows that the index was fetched and
        // drawn.
        assertTrue("the home tab shows no icons", showsText(main, "思政测评"));
        return main;
    }

    /** Taps the icon of that name, on whichever page of the icon pager holds it. */
    private static Intent tapIcon(MainPage main, String name) {
        ViewPager pager = main.findViewById(R.id.vp_actions);
        // Icons are split over pages. Each page is made current without scrolling and the looper
        // is idled so its views exist before the label is searched for.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            Screens.idle();
            View label = withText(pager, name);
            if (label != null) {
                tap(label);
                // Returns whatever the tap started, which is null if nothing was started; the
                // upgrade test relies on that.
                return Screens.nextStarted();
            }
        }
        // A label found on no page fails the test at once instead of returning null.
        throw new AssertionError("no icon " + name);
    }

    @Test
    public void theHomeTabShowsTheServersIndex() {
        MainPage main = home();
        for (String icon : new String[]{"活动", "话题", "校园头条", "跳蚤市场", "失物招领", "一起玩", "表白墙", "课程表"}) {
            assertNotNull(icon, withText(main.findViewById(R.id.vp_actions), icon));
        }
        // two news lines a flipper page
        ViewGroup news = main.findViewById(R.id.vf_news);
        // The two news lines share one flipper page, so there is exactly one child and it holds
        // both texts.
        assertEquals(1, news.getChildCount());
        assertTrue(texts(news).containsAll(java.util.Arrays.asList("图书馆延长开放时间", "本周五下午召开班会")));
        // the job row under the icons
        assertEquals("招聘", texts(main.findViewById(R.id.job_1)).get(0));
    }

    @Test
    public void eachIconOpensItsPage() {
        MainPage main = home();
        Map<String, Class<?>> pages = new LinkedHashMap<>();
        pages.put("思政测评", SZEduMainPage.class);
        pages.put("活动", ActiveMainPage.class);
        pages.put("话题", TopicMainPage.class);
        pages.put("校园头条", NewsMainPage.class);
        pages.put("表白墙", ExpressingPage.class);
        pages.put("课程表", SyllabusPage.class);
        pages.put("母校原创", SchoolOriginalPage.class);
        pages.put("安全教育", SecureEduMainPage.class);
        pages.put("心理减压", CourseMainPage.class);
        for (Map.Entry<String, Class<?>> e : pages.entrySet()) {
            Intent next = tapIcon(main, e.getKey());
            assertNotNull(e.getKey() + " opened nothing", next);
            // The icon name is the assertion message, so a wrong target names the icon that
            // failed.
            assertEquals(e.getKey(), e.getValue().getName(), next.getComponent().getClassName());
        }
        // the campus-life icons open the list of their kind
        for (String[] life : new String[][]{{"跳蚤市场", "SALE"}, {"失物招领", "LOST"}, {"一起玩", "REVELRY"}}) {
            Intent next = tapIcon(main, life[0]);
            assertEquals(CommonLivePage.class.getName(), next.getComponent().getClassName());
            // The three campus-life icons all open CommonLivePage and differ only in the
            // EXTRA_TYPE string they pass.
            assertEquals(life[1], next.getStringExtra(CommonLivePage.EXTRA_TYPE));
        }
        // the news lines open the news, the job row the jobs of its kind
        tap(main.findViewById(R.id.rl_news_root));
        assertEquals(NewsMainPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
        tap(main.findViewById(R.id.job_2));
        Intent jobs = Screens.nextStarted();
        assertEquals(JobsPage.class.getName(), jobs.getComponent().getClassName());
    }

    @Test
    public void anAdvertOfAColumnOpensTheHeadlines() {
        MainPage main = home();
        ViewGroup loop = main.findViewById(R.id.v_ad_loop);
        ViewPager pager = findPager(loop);
        // The advert pager fills in later, so the test polls for its first child before clicking
        // it.
        assertTrue(Screens.waitUntil(() -> pager.getChildCount() > 0));
        pager.getChildAt(0).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(TopNewsMainPage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anAdvertOfAnActivityOpensThatActivity() {
        // Replaces the fixture's adverts with a single one of skip component, comp menu_hd and
        // param a1, before the main page loads the index.
        server.server().store().update("IndexData", r -> true, new Gson().fromJson(
                "{\"adverts\":[{\"comp\":\"menu_hd\",\"image\":\"\",\"needUser\":false,\"param\":\"a1\",\"skip\":\"component\",\"url\":\"\"}]}",
                JsonObject.class));
        MainPage main = home();
        ViewPager pager = findPager(main.findViewById(R.id.v_ad_loop));
        assertTrue(Screens.waitUntil(() -> pager.getChildCount() > 0));
        pager.getChildAt(0).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(ActiveDetailPage.class.getName(), next.getComponent().getClassName());
        // The advert's param must arrive as the activity id on the detail page's intent.
        assertEquals("a1", next.getStringExtra(ActiveDetailPage.EXTRA_ID));
    }

    @Test
    public void anIconThisVersionDoesNotKnowAsksForAnUpgrade() {
        MainPage main = home();
        // The fixture's 新功能 icon starts nothing, so tapIcon returns null, and the app shows the
        // upgrade toast instead.
        assertNull(tapIcon(main, "新功能"));
        assertEquals("升级APP使用新功能", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches depth-first and returns the first ViewPager under the group, or null if there is
     * none.
     */
    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ViewPager) return (ViewPager) v;
            if (v instanceof ViewGroup) {
                ViewPager p = findPager((ViewGroup) v);
                if (p != null) return p;
            }
        }
        return null;
    }
}
