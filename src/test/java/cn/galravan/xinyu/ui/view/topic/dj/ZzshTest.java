/*
 * Checks the organisation-life pages against a stub server loaded from "dj.json", after logging in
 * before each test. One test walks from the list of types to one type's work items and its
 * meetings, checking only that type's work is listed. The other opens a work item by id, then its
 * report list and then one report. Each step that leaves a page asserts which page class was
 * started next, instead of the page content.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.MeetingDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.ThinkingReportDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.zzsh.ReportListPage;
import cn.galravan.xinyu.ui.view.topic.dj.zzsh.ZzshDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.zzsh.ZzshMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.zzsh.ZzshTypePage;

/** Organisation life (组织生活): its types, a type's work and meetings, a work item with its reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Dj.SCREEN)
public class ZzshTest {

    /**
     * Named a rule so each test gets its own server with the data from "dj.json".
     */
    @Rule
    public ServerRule server = new ServerRule("dj.json");

    @Before
    public void logIn() {
        // Runs before the login so that the pages opened afterwards are not waiting on animations.
        Dj.noAnimations();
        Screens.login(Dj.ACCOUNT, Dj.PASSWORD);
    }

    @Test
    public void aTypeShowsItsWorkAndTheMeetings() {
        ZzshMainPage page = Screens.open(ZzshMainPage.class, ZzshMainPage.createIntent(App.getInstance()));
        Dj.assertShows(page, "党课");
        Dj.tap(page, "支部党员大会");
        ZzshTypePage type = Screens.open(ZzshTypePage.class, Screens.nextStarted());
        Dj.assertShows(type, "九月支部大会");
        Dj.assertShows(type, "第一党支部");
        // A work item of another type must not leak into this type's list.
        assertFalse(Dj.texts(type).contains("九月党课"));
        Dj.tap(type, "九月支部大会");
        // Only the class of the started page is checked here; the detail page itself is not
        // opened.
        assertEquals(ZzshDetailPage.class.getName(), Dj.nextPage());

        // Switches the type page to its meetings tab before tapping a meeting topic.
        Dj.tap(type, "会议");
        Dj.tap(type, "会议议题：学习党章");
        assertEquals(MeetingDetailPage.class.getName(), Dj.nextPage());
    }

    @Test
    public void aWorkItemShowsItsTextAndOpensItsReports() {
        // Opens the work item directly by its id "t8" rather than through the type page.
        ZzshDetailPage detail = Screens.open(ZzshDetailPage.class, ZzshDetailPage.createIntent(App.getInstance(), "t8"));
        Dj.assertShows(detail, "九月支部大会");
        Dj.assertShows(detail, "支部大会议程：……");
        Dj.tap(detail, "思想汇报1篇");
        ReportListPage reports = Screens.open(ReportListPage.class, Screens.nextStarted());
        Dj.assertShows(reports, "小红的思想汇报");
        assertFalse(Dj.texts(reports).contains("学习党章的体会"));

        Dj.tap(reports, "小红的思想汇报");
        ThinkingReportDetailPage report = Screens.open(ThinkingReportDetailPage.class, Screens.nextStarted());
        Dj.assertShows(report, "九月……");
        // The report is shown read-only, so no edit action appears on it.
        assertFalse(Dj.texts(report).contains("编辑"));
    }
}
