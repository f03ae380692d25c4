/*
 * Drives the class teacher's leave pages as user 20180002 against a test server seeded from
 * qxj.json, then checks both what the screens show and what the server stored. Each test enters
 * through the main page and opens a tile. A list is reached by position as a fragment under a host
 * tab, and then under that tab's own inner tab. Row actions go through the row's labelled buttons
 * and an AlertDialog whose single EditText carries the comment. The outcome is read back from the
 * server store by leave id through leave().
 */
package cn.galravan.xinyu.ui.view.topic.qxj;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.qxj.common.QJDetailPage;
import cn.galravan.xinyu.ui.view.topic.qxj.statistics.CheckStatisticsPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.QJTecListPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.history.TecMyHistoryPage;

/** The class teacher's side of the leave system: leaves to approve and to end, the finished ones, the leave's detail, the history, the statistics. */
@RunWith(RobolectricTestRunner.class)
public class LeaveApprovalTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * rule built from qxj.json; several tests remove records from it or stop it.
     */
    @Rule
    public ServerRule server = new ServerRule("qxj.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** The teacher's leave lists (the main page's first tile). */
    private static QJTecListPage approvals() {
        // Logs in as the teacher whose seeded leaves the tests expect; the 待审核 tile starts the
        // list page, and openNext brings it up as a QJTecListPage.
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        LeaveRequestTest.tile(main, "待审核");
        return openNext(QJTecListPage.class);
    }

    /** The fragment at the position of a tab page's own tabs (tab page at tab of the host page). */
    private static Fragment tab(android.support.v4.app.FragmentActivity page, int tab, int inner) {
        // The host's fragment at that tab is itself a tab page, so the inner fragment must come
        // from its child fragment manager, not the activity's; for example, tab(page, 0, 0) is the
        // first list under the first tab, which the tests call waiting.
        Fragment outer = page(page.getSupportFragmentManager(), tab);
        return page(outer.getChildFragmentManager(), inner);
    }

    private static RecyclerView list(Fragment f) {
        // getView is null until the fragment has created its view, so a tab must already have been
        // shown before its list is read.
        return f.getView().findViewById(R.id.recycler_view);
    }

    private static void showTab(View page, int tab) {
        // Takes the first SmartTabLayout in a depth-first walk. Passing the decor view therefore
        // selects a tab on the outer bar, and passing a tab fragment's own view selects on that
        // fragment's inner bar.
        SmartTabLayout tabs = find(page, SmartTabLayout.class);
        tabs.getTabAt(tab).performClick();
        step();
    }

    private static EditText input(AlertDialog alert) {
        // The comment dialog holds one text field, found from the window's decor view.
        return find(alert.getWindow().getDecorView(), EditText.class);
    }

    /**
     * Pre-order depth-first search: the view itself is tested before its children, and children
     * are tested in index order, so the first match in layout order wins. A leaf that is not a
     * ViewGroup ends its branch, and null comes back when nothing matches.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private JsonObject leave(int id) {
        // Takes the first stored QJInfo record whose id matches, so the id must exist in the
        // store.
        return server.server().store().records("QJInfo", r -> r.get("id").getAsInt() == id).get(0);
    }

    @Test
    public void approvingALeavePassesItToTheNextApprover() {
        QJTecListPage page = approvals();
        Fragment waiting = tab(page, 0, 0);
        RecyclerView rows = list(waiting);
        // The seed holds one leave waiting for this teacher; its row shows the student, the cause,
        // the 待审批 status and 24.
        assertEquals(1, rows(rows));
        List<String> row = texts(row(rows, 0));
        assertTrue(row.toString(), row.contains("钱小刚") && row.contains("参加比赛") && row.contains("待审批") && row.contains("24"));

        Screens.tap(withText(row(rows, 0), "同意"));
        // Approving asks for a next approver before the comment dialog; entry 0 is chosen through
        // the waiting list's child fragment manager under next.
        pick(waiting.getChildFragmentManager(), "next", 0);
        AlertDialog reason = alert();
        // The comment field opens prefilled with 同意, so confirming without typing stores that as
        // the comment, as checked below.
        assertEquals("同意", input(reason).getText().toString());
        confirm(reason);

        MultiStateView state = waiting.getView().findViewById(R.id.multiStateView);
        // With its only row approved, the list has to reload to reach the empty state, and that is
        // the signal that the request finished.
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        JsonObject approved = leave(4);
        // Status becomes 2 and teacher_ids becomes t2002, the approver picked above; the next test
        // shows t2001 when nobody is picked.
        assertEquals("2", approved.get("status").getAsString());
        assertEquals("t2002", approved.get("teacher_ids").getAsString());
        assertEquals("同意", approved.get("comment").getAsString());
    }

    @Test
    public void withoutANextApproverTheApprovalIsTheLast() {
        // Removing every QXJQJTeacher record of type 2 leaves no next approver, so tapping 同意
        // leads straight to the comment dialog with no picker.
        server.server().store().remove("QXJQJTeacher", r -> r.get("type").getAsString().equals("2"));
        QJTecListPage page = approvals();
        Fragment waiting = tab(page, 0, 0);
        RecyclerView rows = list(waiting);
        // The count is not checked here; only the first row is used.
        rows(rows);
        Screens.tap(withText(row(rows, 0), "同意"));
        assertTrue(Screens.waitUntil(() -> alert() != null));
        confirm(alert());

        // Status still becomes 2, but teacher_ids stays t2001 because no later approver was set.
        assertTrue(Screens.waitUntil(() -> leave(4).get("status").getAsString().equals("2")));
        assertEquals("t2001", leave(4).get("teacher_ids").getAsString());
    }

    @Test
    public void rejectingALeaveSendsTheReason() {
        QJTecListPage page = approvals();
        Fragment waiting = tab(page, 0, 0);
        RecyclerView rows = list(waiting);
        rows(rows);
        Screens.tap(withText(row(rows, 0), "不同意"));
        AlertDialog reason = alert();
        // The typed reason replaces whatever the field held.
        input(reason).setText("时间冲突");
        confirm(reason);

        // A rejection gives status 3, stores the typed comment, sets procInstId to 4 (the same as
        // the leave's id) and sets the description 已驳回.
        assertTrue(Screens.waitUntil(() -> leave(4).get("status").getAsString().equals("3")));
        assertEquals("时间冲突", leave(4).get("comment").getAsString());
        assertEquals("4", leave(4).get("procInstId").getAsString());
        assertEquals("已驳回", leave(4).get("status_description").getAsString());
    }

    @Test
    public void aRejectionThatFailsLeavesNoWaitDialog() {
        QJTecListPage page = approvals();
        RecyclerView rows = list(tab(page, 0, 0));
        rows(rows);
        Screens.tap(withText(row(rows, 0), "不同意"));
        // The server is stopped after the dialog is open but before confirming, so the reject
        // request fails; the page must still leave its waiting state.
        server.server().stop();
        confirm(alert());
        assertTrue(Screens.waitUntil(() -> !PageChecks.waiting(page)));
    }

    @Test
    public void endingALeaveIsApprovedInTheSecondWaitingTab() {
        QJTecListPage page = approvals();
        Fragment waiting = page(page.getSupportFragmentManager(), 0);
        // The waiting fragment's own tab bar is tapped, so the second inner list is created and
        // loaded before it is read.
        showTab(waiting.getView(), 1);
        Fragment ending = page(waiting.getChildFragmentManager(), 1);
        RecyclerView rows = list(ending);
        // Leave 3, shown as 销假中, is the only one waiting to be ended.
        assertEquals(1, rows(rows));
        List<String> row = texts(row(rows, 0));
        assertTrue(row.toString(), row.contains("钱小刚") && row.contains("销假中"));

        Screens.tap(withText(row(rows, 0), "同意"));
        confirm(alert());
        // Approving an end sets status 8 and the description 已销假, with no next approver asked for.
        assertTrue(Screens.waitUntil(() -> leave(3).get("status").getAsString().equals("8")));
        assertEquals("已销假", leave(3).get("status_description").getAsString());
    }

    @Test
    public void theFinishedTabsListTheApprovedAndRejectedLeavesAndOpenTheirDetail() {
        QJTecListPage page = approvals();
        // The host's second tab holds the finished leaves, split again into approved (inner 0) and
        // rejected (inner 1) tabs.
        showTab(page.getWindow().getDecorView(), 1);
        Fragment approved = tab(page, 1, 0);
        assertEquals(2, rows(list(approved)));
        assertTrue(texts(row(list(approved), 0)).contains("赵小红"));
        // Passing the finished tab's fragment view makes find reach that fragment's inner
        // SmartTabLayout, not the host's bar.
        showTab(page(page.getSupportFragmentManager(), 1).getView(), 1);
        Fragment rejected = tab(page, 1, 1);
        assertEquals(1, rows(list(rejected)));
        assertTrue(texts(row(list(rejected), 0)).contains("旅游"));

        row(list(approved), 0).performClick();
        QJDetailPage detail = openNext(QJDetailPage.class);
        // The detail loads asynchronously, so the test waits for the name and then reads the other
        // fields directly.
        assertTrue(Screens.waitUntil(() -> "赵小红".equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString())));
        assertEquals("软件工程 1 班", ((TextView) detail.findViewById(R.id.tv_class)).getText().toString());
        assertEquals("病假", value(detail.findViewById(R.id.cl_type_root)));
        assertEquals("2018-09-10 08:00:00", value(detail.findViewById(R.id.cl_begin_time_root)));
        assertEquals("48天", value(detail.findViewById(R.id.cl_day_count_root)));
        assertEquals("赵母", value(detail.findViewById(R.id.cl_emergency_people_root)));
        assertEquals("发烧", ((TextView) detail.findViewById(R.id.et_cause)).getText().toString());
        // Approval remarks are collected as all texts under ll_approves_root: the approver's
        // message heading and its text.
        List<String> approvals = texts(detail.findViewById(R.id.ll_approves_root));
        assertTrue(approvals.toString(), approvals.contains("李老师的留言") && approvals.contains("早日康复"));
        // The back button tapped belongs to the list page, not to the detail page, and finishing
        // the list page is what is checked.
        Screens.tapIcon(page.findViewById(R.id.btn_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theHistoryListsTheTeachersChecksAndLeaves() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        LeaveRequestTest.tile(main, "查看记录");
        TecMyHistoryPage history = openNext(TecMyHistoryPage.class);
        Fragment checks = page(history.getSupportFragmentManager(), 0);
        RecyclerView checkRows = checks.getView().findViewById(R.id.recycler_view);
        assertEquals(2, rows(checkRows));
        List<String> check = texts(row(checkRows, 0));
        assertTrue(check.toString(), check.contains("课程名称：高等数学") && check.contains("学生：钱小刚"));
        // The check list carries no 日期 text anywhere in its view.
        assertFalse(texts(checks.getView()).contains("日期"));

        showTab(history.getWindow().getDecorView(), 1);
        Fragment leaves = page(history.getSupportFragmentManager(), 1);
        RecyclerView leaveRows = leaves.getView().findViewById(R.id.recycler_view);
        // The second tab lists four leaves. The first shows start and end times to the minute,
        // without the seconds the detail shows.
        assertEquals(4, rows(leaveRows));
        List<String> leave = texts(row(leaveRows, 0));
        assertTrue(leave.toString(), leave.contains("赵小红的病假") && leave.contains("请假天数：48"));
        assertTrue(leave.toString(), leave.contains("开始：2018-09-10 08:00") && leave.contains("结束：2018-09-12 08:00"));
        Screens.tapIcon(history.findViewById(R.id.btn_back));
        assertTrue(history.isFinishing());
    }

    @Test
    public void theStatisticsShowAMonthAndASemester() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        LeaveRequestTest.tile(main, "考勤统计");
        CheckStatisticsPage statistics = openNext(CheckStatisticsPage.class);
        Fragment month = page(statistics.getSupportFragmentManager(), 0);
        RecyclerView monthRows = month.getView().findViewById(R.id.recycler_view);
        assertEquals(1, rows(monthRows));
        List<String> row = texts(row(monthRows, 0));
        assertTrue(row.toString(), row.contains("信息学院") && row.contains("教学考勤") && row.contains("40"));

        // another month, through the year-month dialog
        int year = Calendar.getInstance().get(Calendar.YEAR);
        month.getView().findViewById(R.id.tv_date).performClick();
        View dialog = dialog(statistics, "");
        ((NumberPicker) dialog.findViewById(R.id.np_month)).setValue(1);
        dialog.findViewById(R.id.btn_submit).performClick();
        step();
        assertEquals(year + "年1月", ((TextView) month.getView().findViewById(R.id.tv_date)).getText().toString());

        showTab(statistics.getWindow().getDecorView(), 1);
        Fragment semester = page(statistics.getSupportFragmentManager(), 1);
        RecyclerView semesterRows = semester.getView().findViewById(R.id.recycler_view);
        assertEquals(1, rows(semesterRows));
        assertTrue(texts(row(semesterRows, 0)).contains("宿舍考勤"));
        semester.getView().findViewById(R.id.tv_date).performClick();
        // The semester dialog is looked up under holiday_type; picker value 2 shows as 第二学期 after
        // the year.
        View semesters = dialog(statistics, "holiday_type");
        ((NumberPicker) semesters.findViewById(R.id.np_type)).setValue(2);
        semesters.findViewById(R.id.btn_submit).performClick();
        step();
        assertEquals(year + "第二学期", ((TextView) semester.getView().findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void theMonthDialogShownAcrossARotationClosesOnSubmit() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        // Built through an ActivityController rather than opened, so the same page can be
        // recreated as on a rotation.
        ActivityController<CheckStatisticsPage> rotating = Robolectric.buildActivity(CheckStatisticsPage.class,
                CheckStatisticsPage.createIntent(main)).setup();
        page(rotating.get().getSupportFragmentManager(), 0).getView().findViewById(R.id.tv_date).performClick();
        dialog(rotating.get(), "");
        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog
        // into the new instance, so the dialog is fetched again from rotating.get().
        rotating.recreate();
        dialog(rotating.get(), "").findViewById(R.id.btn_submit).performClick();
        step();
        // After submit, the restored dialog must be gone from the new activity's fragment manager
        // under the tag it was looked up by.
        assertNull(rotating.get().getSupportFragmentManager().findFragmentByTag(""));
    }
}
