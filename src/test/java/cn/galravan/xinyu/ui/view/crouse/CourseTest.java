/*
 * Runs the course screens against single.json, with account 20180001 logged in before each test.
 * Most tests open a page, check that a RecyclerView shows a known title through the CampusScreens
 * helpers, tap a row and then check the class named by the next started intent. The course-page
 * tests share tab(), which opens the detail page for the fixed course c1 and switches its
 * ViewPager to the lessons, exam or score-card page. The recommendations fragment is added to the
 * education page by hand, and the web-page test reads the URL its WebView last loaded.
 */
package cn.galravan.xinyu.ui.view.crouse;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.crouse.secure.SecureMainPage;
import cn.galravan.xinyu.ui.view.crouse.sz.NewCourseRecommendListFt;
import cn.galravan.xinyu.ui.view.crouse.sz.SZSearchPage;
import cn.galravan.xinyu.ui.view.topic.edu.SZEduMainPage;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZEduAnswerPage;
import cn.galravan.xinyu.ui.view.topic.video.NewVideoPlayerPage;
import cn.galravan.xinyu.ui.view.topic.video.exam.LearnQuestionnairePage;

/**
 * The other version's course screens: a subject's courses, a course's page with its lessons, exam
 * and score cards, the course search, the recommendations, the safety education and the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    @Rule
    public ServerRule server = new ServerRule("single.json");

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
    }

    /**
     * The course is built from JSON with an empty cover; its id c1 is also what the subject-list
     * test expects the started intent to carry.
     */
    private static Course course() {
        return new Gson().fromJson("{\"id\":\"c1\",\"name\":\"大学生心理健康\",\"teacher\":\"王老师\","
                + "\"summary\":\"认识自己，悦纳自己\",\"cover\":\"\"}", Course.class);
    }

    /** The course's page opened on the tab at the position, and that tab's view. */
    private static android.view.View tab(int position) {
        CommonCourseDetailPage page = Screens.open(CommonCourseDetailPage.class,
                CommonCourseDetailPage.newCourseDetailIntent(App.getInstance(), course()));
        ViewPager pager = page.findViewById(R.id.viewpager);
        // The student layout has three pages, used here as 0 lessons, 1 exam and 2 score cards.
        assertEquals("a student has the lessons, the exam and the score cards", 3, pager.getAdapter().getCount());
        // The page is switched without scrolling, and the idle that follows lets that position's
        // fragment build its view before getView reads it.
        pager.setCurrentItem(position, false);
        Screens.idle();
        // The cast to FragmentPagerItemAdapter is needed to reach getPage for the fragment at that
        // position.
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
    }

    @Test
    public void aSubjectsCoursesOpenACoursesPage() {
        CommonCourseMainPage page = Screens.open(CommonCourseMainPage.class,
                CommonCourseMainPage.newCourseMainIntent(App.getInstance(), "xin_li_jian_kang"));
        // The subject key xin_li_jian_kang gives a page whose texts include 心理健康.
        assertTrue(texts(page).contains("心理健康"));
        RecyclerView courses = page.findViewById(R.id.recycler_view);
        assertTrue(listShows(courses, "压力与情绪管理"));
        tap(withText(row(courses, 0), "大学生心理健康"));
        Intent next = Screens.nextStarted();
        assertEquals(CommonCourseDetailPage.class.getName(), next.getComponent().getClassName());
        // The course comes back out of the intent as a parcelable; its id c1 ties row 0 to the
        // course that course() builds.
        Course opened = next.getParcelableExtra(BaseActivity.INTENT_EXTRA_OBJECT);
        assertEquals("c1", opened.getId());
    }

    @Test
    public void aCoursesLessonsOpenThePlayer() {
        android.view.View lessons = tab(0);
        RecyclerView list = lessons.findViewById(R.id.i_recycler_view);
        assertTrue(listShows(list, "第二讲 情绪"));
        tap(withText(row(list, 0), "第一讲 认识心理健康"));
        Intent next = Screens.nextStarted();
        assertEquals(NewVideoPlayerPage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCoursesExamShowsItsTermsAndOpensThePaper() {
        android.view.View exam = tab(1);
        assertTrue(showsText(exam, "开始考试"));
        assertTrue(((android.widget.TextView) exam.findViewById(R.id.tv_content)).getText().toString()
                .startsWith("结课考试：为随机抽取，共100分。由平台自动判分，需要在30分钟内完成。"));
        tap(withText(exam, "开始考试"));
        assertEquals(LearnQuestionnairePage.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCoursesScoreCardsShowTheirStateAndOneIsFilledIn() {
        android.view.View cards = tab(2);
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // There are three cards, one in each of the states 审核中, 未完成 and 待填写.
        assertEquals(3, rows(list));
        assertTrue(listTexts(list).containsAll(java.util.Arrays.asList("审核中", "未完成", "待填写")));
        // The 未完成 card in row 1 is disabled, so only the 待填写 card in row 2 is tapped, and it opens
        // the answer page.
        assertFalse("a lesson without its card yet", withText(row(list, 1), "未完成").isEnabled());
        tap(withText(row(list, 2), "待填写"));
        Intent next = Screens.nextStarted();
        assertEquals(SZEduAnswerPage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSearchFindsTheCoursesByNameAndOpensOne() {
        // The search page reads its query from an ACTION_SEARCH intent under SearchManager.QUERY,
        // the way a search widget would deliver it; setClass points that intent at SZSearchPage.
        Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "情绪")
                .setClass(App.getInstance(), SZSearchPage.class);
        SZSearchPage page = Screens.open(SZSearchPage.class, search);
        RecyclerView results = page.findViewById(R.id.recycler_view);
        assertTrue(listShows(results, "压力与情绪管理"));
        // 情绪 matches only the one course whose name contains it.
        assertEquals(1, rows(results));
        tap(withText(row(results, 0), "压力与情绪管理"));
        Intent next = Screens.nextStarted();
        assertEquals(CommonCourseDetailPage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theRecommendationsShowTheBannerAndTheGroupsWithCourses() {
        // held, as in the other version's main page, by the education page whose rows it shows
        SZEduMainPage host = Screens.open(SZEduMainPage.class, SZEduMainPage.newIntent(App.getInstance()));
        // The fragment is committed straight into the content view, so no pager sets its visible
        // hint; the hint is set by hand, and the idle lets the rows settle before the list is
        // read.
        NewCourseRecommendListFt fragment = new NewCourseRecommendListFt();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        Screens.idle();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        assertTrue(listShows(list, "热门课程"));
        // Two rows means the banner plus the single group that has courses.
        assertEquals("the banner and the one group that has courses", 2, rows(list));
    }

    @Test
    public void theSafetyEducationListsItsLessonsByCourseAndPlaysOne() {
        SecureMainPage page = Screens.open(SecureMainPage.class, SecureMainPage.newIntent(App.getInstance()));
        RecyclerView lessons = page.findViewById(R.id.recycler_view);
        assertTrue(listShows(lessons, "交通安全"));
        // Each lesson title appears together with its state, 继续学习 for one lesson and 已完成 for the
        // other.
        assertTrue(listTexts(lessons).containsAll(java.util.Arrays.asList("安全过马路", "继续学习", "骑车的规矩", "已完成")));
        tap(withText(lessons, "安全过马路"));
        Intent next = Screens.nextStarted();
        assertEquals(NewVideoPlayerPage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theWebPageLoadsItsAddressUnderItsTitle() {
        // setClass makes the intent from newWebIntent target TKPage, which the test then opens;
        // the page must load the given address and show the given title.
        Intent intent = TKPage.newWebIntent(App.getInstance(), "http://server.example/statement.html", "题库")
                .setClass(App.getInstance(), TKPage.class);
        TKPage page = Screens.open(TKPage.class, intent);
        WebView web = page.findViewById(R.id.wv_content);
        assertEquals("http://server.example/statement.html", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(texts(page).contains("题库"));
    }
}
