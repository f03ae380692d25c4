/*
 * Covers NewsMainPage and CourseMainPage, each opened directly and as a picker from CreatePage. In
 * a picker test the form's task type is chosen in a dialog, and then the requirement row starts
 * the picker. The test opens the started intent, selects an item, confirms, and Dj.returnResult
 * delivers the picker's result back to the form. The form then toasts and shows the chosen title.
 * One test empties the NewsDetail records to check the detail page's error state.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.dj.manager.CreatePage;
import cn.galravan.xinyu.ui.view.topic.dj.news.NewsDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.news.NewsMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.xxzx.CourseMainPage;
import cn.galravan.xinyu.ui.view.topic.video.CourseDetailPage;

/** Party news (党建要闻: subjects as tabs, lists, detail) and the study center (学习中心: classifies, courses). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Dj.SCREEN)
public class NewsCourseTest {

    @Rule
    public ServerRule server = new ServerRule("dj.json");

    @Before
    public void logIn() {
        Screens.login(Dj.ACCOUNT, Dj.PASSWORD);
    }

    @Test
    public void theNewsShowEachSubjectAsATabAndOpenTheirDetail() {
        // On opening, the first subject's tab is the one listed.
        NewsMainPage page = Screens.open(NewsMainPage.class, NewsMainPage.createIntent(App.getInstance()));
        Dj.assertShows(page, "理论学习");
        Dj.assertShows(page, "支部动态");
        // the first tab lists its subject's news only
        Dj.assertShows(page, "学习新党章");
        // A headline from the other subject must be absent, which shows that each tab is filtered
        // by its own subject.
        assertFalse(Dj.texts(page).contains("支部换届选举"));

        Dj.tap(page, "学习新党章");
        NewsDetailPage detail = Screens.open(NewsDetailPage.class, Screens.nextStarted());
        Dj.assertShows(detail, "学习新党章");
        // The date and the department must be joined by exactly four spaces.
        Dj.assertShows(detail, "2018-09-01 09:00:00    党委宣传部");
    }

    @Test
    public void aRemovedNewsShowsItIsGone() {
        // Emptying NewsDetail means the lookup for "n1" finds nothing.
        server.server().store().remove("NewsDetail", r -> true);
        NewsDetailPage detail = Screens.open(NewsDetailPage.class, NewsDetailPage.newIntent(App.getInstance(), "n1"));
        MultiStateView state = detail.findViewById(R.id.multiStateView);
        // The detail page must reach its error state and show the removed-content message.
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_ERROR));
        Dj.assertShows(detail, "该内容不存在或已被删除");
    }

    @Test
    public void theNewsTaskPicksItsNewsFromTheNewsList() {
        CreatePage form = Screens.open(CreatePage.class, CreatePage.newIntent(App.getInstance()));
        // The task type is chosen in a dialog; "阅读要闻" makes the form ask for an article.
        Dj.tap(form, "任务类型");
        Dj.tapInDialog("阅读要闻");
        Dj.tap(form, "指定文章");
        Dj.tap(form, "课程要求：");
        // The started intent is kept because Dj.returnResult needs it to deliver the picker's
        // result back to this form.
        Intent started = Screens.nextStarted();
        NewsMainPage picker = Screens.open(NewsMainPage.class, started);
        Dj.tap(picker, "学习新党章");
        Dj.tap(picker, "确定");
        // Hands the picker's result to the form as the answer to that started intent.
        Dj.returnResult(form, started, picker);
        // The form's toast confirms it fetched the picked news, and then its title shows on the
        // form.
        assertEquals("获取新闻成功", Dj.toast());
        Dj.assertShows(form, "学习新党章");
    }

    @Test
    public void theStudyCenterShowsEachClassifyAsATabAndOpensTheCourse() {
        // The plain newIntent opens the study center for browsing, not as a picker.
        CourseMainPage page = Screens.open(CourseMainPage.class, CourseMainPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "党史课程");
        Dj.assertShows(page, "理论课程");
        Dj.assertShows(page, "中国共产党简史");
        Dj.assertShows(page, "张老师");
        // A course from the other classify must not appear on the first tab.
        assertFalse(Dj.texts(page).contains("马克思主义基本原理"));
        Dj.tap(page, "中国共产党简史");
        assertEquals(CourseDetailPage.class.getName(), Dj.nextPage());
    }

    @Test
    public void theCourseTaskPicksItsCoursesFromTheStudyCenter() {
        CreatePage form = Screens.open(CreatePage.class, CreatePage.newIntent(App.getInstance()));
        Dj.tap(form, "任务类型");
        // "党课学习" makes the form ask for courses instead of an article; the rest follows the news
        // picker flow.
        Dj.tapInDialog("党课学习");
        Dj.tap(form, "指定课程");
        Dj.tap(form, "课程要求：");
        Intent started = Screens.nextStarted();
        CourseMainPage picker = Screens.open(CourseMainPage.class, started);
        Dj.tap(picker, "中国共产党简史");
        Dj.tap(picker, "确定");
        Dj.returnResult(form, started, picker);
        // The form's toast confirms it fetched the picked course, and then the course shows on the
        // form.
        assertEquals("获取课程成功", Dj.toast());
        Dj.assertShows(form, "中国共产党简史");
    }
}
