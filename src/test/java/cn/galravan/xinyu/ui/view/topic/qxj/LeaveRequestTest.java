/*
 * Drives the leave pages under Robolectric against a server seeded from qxj.json, acting as
 * accounts with different roles: 20180002 gets the teacher's tiles, 20180003 already has an
 * approved leave with id 5, 20180001 has none yet, and 20180004 is refused by the leave system.
 * Each test logs in through enter, or through Screens.login when the main page must not be waited
 * on, then reaches a page by tapping a tile or button and picking it up with openNext. Forms are
 * filled through the date, pick and type helpers and sent with submit. The test then checks both
 * the texts shown and the records in the server's store, and the store is what proves a submission
 * did or did not reach the server.
 */
package cn.galravan.xinyu.ui.view.topic.qxj;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.qxj.stu.CheckRecordPage;
import cn.galravan.xinyu.ui.view.topic.qxj.stu.QJCreatePage;
import cn.galravan.xinyu.ui.view.topic.qxj.stu.QJHistoryPage;
import cn.galravan.xinyu.ui.view.topic.qxj.stu.QJStuDetailPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.PJFt;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.QJTecListPage;

/** The student's side of the leave system: the main page by role, asking for leave, the leave's state, the history, attendance. */
@RunWith(RobolectricTestRunner.class)
public class LeaveRequestTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own ServerRule
     * over qxj.json. The tests read what the pages sent through server.server().store().
     */
    @Rule
    public ServerRule server = new ServerRule("qxj.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** Logs in and opens the leave system's main page, which logs into the leave system as that user. */
    static QXJMainPage enter(String account) {
        Screens.login(account, "123456");
        // Opening the main page is what logs the current account into the leave system, so
        // Screens.login must come first.
        QXJMainPage main = Screens.open(QXJMainPage.class, QXJMainPage.getStartIntent(App.getInstance()));
        // cl_three is waited on because it is shown for both roles, so enter returns only once the
        // role's tiles are laid out. An account the leave system rejects never shows it, which is
        // why the unknown-user test opens the page itself.
        Screens.waitUntil(() -> Screens.shown(main.findViewById(R.id.cl_three)));
        return main;
    }

    /** Taps the main page's tile that shows the title (looked for in the page's content: the toolbar shows 请销假 too). */
    static void tile(QXJMainPage main, String title) {
        // The search is limited to the multi-state content because the toolbar's title shares the
        // tile's text and could be matched first.
        View content = main.findViewById(R.id.multiStateView);
        View shown = Screens.withText(content, title);
        // Failing with every text the content shows makes a renamed or hidden tile easy to
        // diagnose.
        if (shown == null) throw new AssertionError("no tile " + title + ": " + Screens.texts(content));
        Screens.tap(shown);
    }

    private static String text(View v) {
        // This throws ClassCastException if the id points at a view that is not a TextView.
        return ((TextView) v).getText().toString();
    }

    /** Picks a day in the date dialog of the tag and submits it (the hour stays the dialog's own). */
    private static void date(QJCreatePage page, String tag, int year, int month, int day) {
        // The tag is the one the form gives its date dialog, "begin_time" or "finish_time". The
        // dialog must already be open from a tap on the matching row.
        View dialog = dialog(page, tag);
        ((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(year, month, day);
        // Only the date is set, so the dialog keeps its own hour and minute. step then lets the
        // form's check of the picked time run before the caller asserts on it.
        dialog.findViewById(R.id.btn_submit).performClick();
        step();
    }

    private static void submit(QJCreatePage page) {
        // The form's send action is the custom text in its fake toolbar, not a button inside the
        // form.
        page.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        step();
    }

    @Test
    public void theMainPageShowsTheTilesOfTheUsersRole() {
        QXJMainPage student = enter("20180001");
        // The leave system's login shows this toast when it succeeds, so the toast proves that
        // enter reached the server.
        assertEquals("登陆成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.shown(student.findViewById(R.id.cl_one)));
        assertFalse(Screens.shown(student.findViewById(R.id.cl_two)));
        assertFalse(Screens.shown(student.findViewById(R.id.cl_four)));
        assertEquals("请销假", text(student.findViewById(R.id.textView28)));
        assertEquals("我的考勤", text(student.findViewById(R.id.textView30)));

        QXJMainPage teacher = enter("20180002");
        // A teacher gets all four tiles, while the student above gets cl_one without cl_two or
        // cl_four.
        for (int id : new int[]{R.id.cl_one, R.id.cl_two, R.id.cl_three, R.id.cl_four}) {
            assertTrue(Screens.shown(teacher.findViewById(id)));
        }
        // The same view ids carry different titles depending on the role.
        assertEquals("待审核", text(teacher.findViewById(R.id.textView28)));
        assertEquals("考勤统计", text(teacher.findViewById(R.id.textView31)));
    }

    @Test
    public void aUserTheLeaveSystemDoesNotKnowIsToldSo() {
        // enter would wait for a tile this account never receives, so the page is opened directly
        // here.
        Screens.login("20180004", "123456");
        QXJMainPage main = Screens.open(QXJMainPage.class, QXJMainPage.getStartIntent(App.getInstance()));
        assertTrue(Screens.waitUntil(() -> alert() != null));
        assertTrue(texts(alert().getWindow().getDecorView()).contains("温馨提示"));
        // After the refusal no tiles are shown, only the dialog.
        assertFalse(Screens.shown(main.findViewById(R.id.cl_one)));
    }

    @Test
    public void aStudentSeesHisLeaveAndAsksToEndIt() {
        QXJMainPage main = enter("20180003");
        tile(main, "请销假");
        // The student's tile opens the page for the current leave, and for 20180003 that page
        // shows the approved leave 5.
        QJStuDetailPage state = openNext(QJStuDetailPage.class);
        assertTrue(Screens.waitUntil(() -> Screens.shown(state.findViewById(R.id.cl_detail_root))));
        List<String> detail = texts(state.findViewById(R.id.cl_detail_root));
        assertTrue(detail.toString(), detail.contains("2天0小时") && detail.contains("发烧") && detail.contains("续假"));
        assertEquals("2018-09-10 08:00", text(state.findViewById(R.id.tv_begin_time)));
        assertEquals("2018-09-12 08:00", text(state.findViewById(R.id.tv_finish_time)));
        assertEquals("2天0小时", text(state.findViewById(R.id.tv_time_over_count)));
        assertEquals("已批准", text(state.findViewById(R.id.tv_status)));
        // value reads the shown value of a labelled row such as cl_type_root, not a plain
        // TextView.
        assertEquals("病假", value(state.findViewById(R.id.cl_type_root)));
        assertEquals("发烧", text(state.findViewById(R.id.tv_cause)));
        List<String> approvals = texts(state.findViewById(R.id.ll_approves_root));
        assertTrue(approvals.toString(), approvals.contains("李老师的留言") && approvals.contains("早日康复"));
        assertEquals("续假", text(state.findViewById(R.id.btn_mod)));

        // an approved leave is ended (销假) with the teachers who approved it
        assertEquals("销假", text(state.findViewById(R.id.btn_cancel)));
        state.findViewById(R.id.btn_cancel).performClick();
        // The cancel button's new label is the signal that the server has answered.
        assertTrue(Screens.waitUntil(() -> "取消申请".equals(text(state.findViewById(R.id.btn_cancel)))));
        // id 5 is the fixture's approved leave, and get(0) throws if the store has no such record.
        JsonObject leave = server.server().store().records("QJInfo", r -> r.get("id").getAsInt() == 5).get(0);
        // Only the raw status the page sent is compared, together with the approving teachers it
        // keeps.
        assertEquals("7", leave.get("status").getAsString());
        assertEquals("t2001", leave.get("teacher_ids").getAsString());
        assertEquals("销假中", text(state.findViewById(R.id.tv_status)));
    }

    @Test
    public void anApprovedLeaveIsExtendedFromItsEnd() {
        QXJMainPage main = enter("20180003");
        tile(main, "请销假");
        QJStuDetailPage state = openNext(QJStuDetailPage.class);
        assertTrue(Screens.waitUntil(() -> Screens.shown(state.findViewById(R.id.btn_mod))));
        // On an approved leave, btn_mod opens the form as an extension of that leave.
        state.findViewById(R.id.btn_mod).performClick();

        QJCreatePage form = openNext(QJCreatePage.class);
        assertTrue(texts(form.findViewById(R.id.toolbar_fake)).contains("申请续假"));
        assertEquals("病假", value(form.findViewById(R.id.cl_type_root)));
        // The extension starts where the leave ended, at 2018-09-12 08:00 as shown on the detail
        // page, and carries seconds here.
        assertEquals("2018-09-12 08:00:00", value(form.findViewById(R.id.cl_begin_time_root)));
        assertEquals("赵母", value(form.findViewById(R.id.cl_emergency_people_root)));
        form.findViewById(R.id.cl_finish_time_root).performClick();
        // The month is 0-based as in DatePicker, so 0 is January. The first of next January is
        // always later than the fixed begin.
        date(form, "finish_time", Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
        ((EditText) form.findViewById(R.id.et_cause)).setText("还需复查");
        form.findViewById(R.id.cl_approve_people_root).performClick();
        pick(form, "qj_teacher", 0);
        submit(form);

        assertTrue(Screens.waitUntil(form::isFinishing));
        // The extension is found through extend_id, which holds the original leave's id 5 as a
        // string. Exactly one is expected, so a double submit would fail here.
        List<JsonObject> extensions = server.server().store().records("QJInfo", r -> r.has("extend_id") && r.get("extend_id").getAsString().equals("5"));
        assertEquals(1, extensions.size());
        JsonObject extension = extensions.get(0);
        assertEquals("s1003", extension.get("user_id").getAsString());
        // The extension's leave_type is stored as the label 续假, while a new leave stores a type
        // field instead (see the last test).
        assertEquals("续假", extension.get("leave_type").getAsString());
        assertEquals("2018-09-12 08:00:00", extension.get("start_time").getAsString());
        assertEquals("还需复查", extension.get("reason").getAsString());
        assertEquals("t2001", extension.get("teacher_ids").getAsString());
    }

    @Test
    public void theFormAsksForWhatIsMissingAndTimesInOrder() {
        QXJMainPage main = enter("20180001");
        QJCreatePage form = Screens.open(QJCreatePage.class, QJCreatePage.newIntent(main));
        // The form reports one missing field per submit in a fixed order: type, begin time,
        // emergency contact, cause, then approver. Each toast is checked before the next field is
        // filled.
        submit(form);
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.cl_type_root).performClick();
        pick(form, "qj_type", 0);
        submit(form);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        form.findViewById(R.id.cl_begin_time_root).performClick();
        // January 10 of last year is already past, so the pick is refused and the begin row stays
        // empty.
        date(form, "begin_time", lastYear, 0, 10);
        assertEquals("开始时间必须大于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", value(form.findViewById(R.id.cl_begin_time_root)));
        // lastYear + 2 is next year, so this begin is accepted.
        date(form, "begin_time", lastYear + 2, 0, 10);
        form.findViewById(R.id.cl_finish_time_root).performClick();
        // January 9 falls before the begin of January 10 and is refused. January 11 then passes.
        date(form, "finish_time", lastYear + 2, 0, 9);
        assertEquals("结束日期必须大于开始日期", ShadowToast.getTextOfLatestToast());
        date(form, "finish_time", lastYear + 2, 0, 11);
        submit(form);
        assertEquals("请填写紧急联系人", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.cl_emergency_people_root), "王父");
        type(form.findViewById(R.id.cl_phone_root), "13800000009");
        submit(form);
        assertEquals("请填写请假原因", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_cause)).setText("回家");
        submit(form);
        assertEquals("请选择审核人", ShadowToast.getTextOfLatestToast());
        // The form stays open after the last refusal.
        assertFalse(form.isFinishing());
        // No record for s1001, the store's user id for account 20180001, proves that no invalid
        // form reached the server.
        assertTrue(server.server().store().records("QJInfo", r -> r.get("user_id").getAsString().equals("s1001")).isEmpty());
    }

    @Test
    public void aStartAfterTheChosenEndIsRefused() {
        QXJMainPage main = enter("20180001");
        QJCreatePage form = Screens.open(QJCreatePage.class, QJCreatePage.newIntent(main));
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        form.findViewById(R.id.cl_begin_time_root).performClick();
        // The begin is January 10 and the finish January 11. Moving the begin to January 12 puts
        // it after the finish.
        date(form, "begin_time", nextYear, 0, 10);
        String begin = value(form.findViewById(R.id.cl_begin_time_root));
        form.findViewById(R.id.cl_finish_time_root).performClick();
        date(form, "finish_time", nextYear, 0, 11);
        form.findViewById(R.id.cl_begin_time_root).performClick();
        date(form, "begin_time", nextYear, 0, 12);
        assertEquals("结束日期必须大于开始日期", ShadowToast.getTextOfLatestToast());
        // A refused begin leaves the earlier accepted value in place rather than clearing it.
        assertEquals(begin, value(form.findViewById(R.id.cl_begin_time_root)));
    }

    @Test
    public void theAttendancePageShowsTheStudentsCountsOrNothing() {
        QXJMainPage main = enter("20180003");
        tile(main, "我的考勤");
        CheckRecordPage record = openNext(CheckRecordPage.class);
        // The decor view is searched so that all of the page's texts are included. The late count
        // appearing is the sign that the data has loaded.
        assertTrue(Screens.waitUntil(() -> texts(record.getWindow().getDecorView()).contains("迟到次数：2次")));
        List<String> shown = texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("早退次数：1次") && shown.contains("晚归次数：1次"));
        assertTrue(shown.toString(), shown.contains("高等数学") && shown.contains("迟到"));
        // The attendance page also lists the student's leave, with the same span the detail page
        // shows for leave 5.
        assertTrue(shown.toString(), shown.contains("2018-09-10 08:00 ~ 2018-09-12 08:00") && shown.contains("发烧"));

        QXJMainPage other = enter("20180001");
        tile(other, "我的考勤");
        CheckRecordPage none = openNext(CheckRecordPage.class);
        com.kennyc.view.MultiStateView state = none.findViewById(R.id.multiStateView);
        // An account with no attendance data leads to the empty state rather than to zero counts.
        assertTrue(Screens.waitUntil(() -> state.getViewState() == com.kennyc.view.MultiStateView.VIEW_STATE_EMPTY));
    }

    @Test
    public void aLeaveAskedForShowsInTheStudentsHistoryAndTheTeachersList() {
        QXJMainPage main = enter("20180001");
        tile(main, "请销假");
        QJStuDetailPage state = openNext(QJStuDetailPage.class);
        // no leave yet: the page offers to ask for one
        assertTrue(Screens.waitUntil(() -> Screens.shown(state.findViewById(R.id.iv_create))));
        assertFalse(Screens.shown(state.findViewById(R.id.cl_detail_root)));
        Screens.tapIcon(state.findViewById(R.id.iv_create));

        QJCreatePage form = openNext(QJCreatePage.class);
        form.findViewById(R.id.cl_type_root).performClick();
        // Index 1 of the type list is the sick leave checked on the next line.
        pick(form, "qj_type", 1);
        assertEquals("病假", value(form.findViewById(R.id.cl_type_root)));
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        form.findViewById(R.id.cl_begin_time_root).performClick();
        date(form, "begin_time", nextYear, 0, 10);
        form.findViewById(R.id.cl_finish_time_root).performClick();
        date(form, "finish_time", nextYear, 0, 12);
        // January 10 to January 12 with the dialog's same hour on both gives exactly 2 days and 0
        // hours.
        assertEquals("2天0小时", value(form.findViewById(R.id.cl_day_count_root)));
        type(form.findViewById(R.id.cl_emergency_people_root), "王父");
        type(form.findViewById(R.id.cl_phone_root), "13800000009");
        ((EditText) form.findViewById(R.id.et_cause)).setText("回家看病");
        form.findViewById(R.id.cl_approve_people_root).performClick();
        pick(form, "qj_teacher", 0);
        assertEquals("李老师", value(form.findViewById(R.id.cl_approve_people_root)));
        submit(form);

        // A form that closes itself means the server accepted the leave.
        assertTrue(Screens.waitUntil(form::isFinishing));
        List<JsonObject> asked = server.server().store().records("QJInfo", r -> r.get("user_id").getAsString().equals("s1001"));
        assertEquals(1, asked.size());
        JsonObject leave = asked.get(0);
        assertEquals("回家看病", leave.get("reason").getAsString());
        assertEquals("2", leave.get("type").getAsString());
        // The stored day value, 48, matches the 48 hours between the two picked days at one hour.
        // The type is compared as the string the form sent.
        assertEquals("48", leave.get("day").getAsString());
        assertEquals("t2001", leave.get("teacher_ids").getAsString());
        assertEquals("王父", leave.get("emerg_contact").getAsString());

        // the student's history
        state.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        // The history opens from the custom action in the state page's toolbar, the same slot the
        // form uses for submit.
        QJHistoryPage history = openNext(QJHistoryPage.class);
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        assertEquals(1, rows(rows));
        List<String> row = texts(row(rows, 0));
        // The hour is the dialog's own and is unknown in advance, so it is read back from the
        // stored times. Characters 11 to 15 of a "yyyy-MM-dd HH:mm:ss" value are its HH:mm.
        assertTrue(row.toString(), row.contains("时间：" + nextYear + "-01-10 " + leave.get("start_time").getAsString().substring(11, 16)
                + "  -  " + nextYear + "-01-12 " + leave.get("end_time").getAsString().substring(11, 16)));
        // The row shows the stored day value unchanged.
        assertTrue(row.toString(), row.contains("共48天"));
        assertTrue(row.toString(), row.contains("待审批"));

        // the teacher's list of leaves to approve
        QXJMainPage teacher = enter("20180002");
        tile(teacher, "待审核");
        QJTecListPage approvals = openNext(QJTecListPage.class);
        // The list of leaves waiting for approval sits one level down: it is the first page of the
        // first fragment's child fragment manager, reached through the page helper.
        PJFt toApprove = (PJFt) page(page(approvals.getSupportFragmentManager(), 0).getChildFragmentManager(), 0);
        RecyclerView list = toApprove.getView().findViewById(R.id.recycler_view);
        // The teacher's list holds two leaves, and the one just asked for is first.
        assertEquals(2, rows(list));
        List<String> first = texts(row(list, 0));
        assertTrue(first.toString(), first.contains("王小明"));
        assertTrue(first.toString(), first.contains("回家看病"));
    }
}
