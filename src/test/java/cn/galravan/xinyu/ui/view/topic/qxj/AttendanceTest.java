/*
 * Covers the qxj attendance screens: taking a class's attendance, a dormitory check, the check
 * list and a check's detail, picking the next approver, and the statistics for a chosen date, all
 * against a fake server seeded from qxj.json. Each test enters as user 20180002 through
 * LeaveRequestTest and opens a page from a tile or the navigator. Fields are filled with the
 * AreaScreens helpers; dialogs are found by their fragment tag and settled with step(). Student
 * pickers are started for a result, which the test opens itself from the started intent and hands
 * back with handBack. Sends are checked against the QXJAttend and QXJDormCheck records the server
 * stored.
 */
package cn.galravan.xinyu.ui.view.topic.qxj;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.qxj.check.CheckDetailPage;
import cn.galravan.xinyu.ui.view.topic.qxj.check.CheckListPage;
import cn.galravan.xinyu.ui.view.topic.qxj.common.StudentSelect2Page;
import cn.galravan.xinyu.ui.view.topic.qxj.common.StudentSelectPage;
import cn.galravan.xinyu.ui.view.topic.qxj.statistics.NewCheckStatisticsPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.CheckClassPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.CheckRoomPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.SelectNextPage;

/** Taking attendance (a class, a dormitory), picking students and approvers, the attendance lists and the school's statistics. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    @Rule
    public ServerRule server = new ServerRule("qxj.json");

    @Before
    public void setUp() {
        // Runs before each test, so dialogs and page changes below need no animation to finish.
        noAnimations();
    }

    private static void next(Activity page) {
        // Presses the fake toolbar's custom button, which is the page's next or submit action,
        // then runs the queued work with step().
        page.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        step();
    }

    private static String text(Activity page, int id) {
        // Reads the TextView with the id on the page and returns its text as a String.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Picks in the date-and-time dialog of the tag as it opens (today, now) and submits. */
    private static void submitDate(Activity page, String tag) {
        // Finds the dialog shown under the tag; its submit button is pressed with whatever date
        // and time the dialog opened at, and step() lets the page take the value.
        dialog((android.support.v4.app.FragmentActivity) page, tag).findViewById(R.id.btn_submit).performClick();
        step();
    }

    /** Follows the student picker the page opened, taps the row of the name, confirms, and hands the result back. */
    private static void pickStudent(Activity page, Class<? extends Activity> picker, String name) {
        Intent asked = Screens.nextStarted();
        // The page must have started exactly the expected picker class, or the test fails here.
        assertEquals(picker.getName(), asked.getComponent().getClassName());
        Activity select = Screens.open(picker, delivered(asked));
        RecyclerView rows = select.findViewById(R.id.recycler_view);
        // Taps only the first row whose texts include the name; if no row does, nothing is picked
        // and next is still pressed.
        int n = rows(rows);
        for (int i = 0; i < n; i++) {
            if (texts(row(rows, i)).contains(name)) {
                row(rows, i).performClick();
                break;
            }
        }
        // The picker must finish on next before its result is handed back, so the page sees the
        // result as if it had been returned.
        next(select);
        assertTrue(select.isFinishing());
        handBack(page, asked, select);
    }

    @Test
    public void aClassAttendanceIsTakenFromTheRosterAndSent() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        LeaveRequestTest.tile(main, "班级考勤");
        CheckClassPage page = openNext(CheckClassPage.class);
        // The teacher field comes filled with the logged-in teacher's name.
        assertEquals("李老师", value(page.findViewById(R.id.cl_teacher_root)));
        // College, major and class are chosen in that order; the next test shows each picker
        // refuses to open before the one above is set.
        page.findViewById(R.id.cl_college_root).performClick();
        pick(page, "college", 0);
        page.findViewById(R.id.cl_prof_root).performClick();
        pick(page, "prof", 0);
        page.findViewById(R.id.cl_class_root).performClick();
        pick(page, "class", 0);
        assertEquals("软件工程 1 班", value(page.findViewById(R.id.cl_class_root)));
        type(page.findViewById(R.id.cl_course_root), "高等数学");
        page.findViewById(R.id.cl_check_type_root).performClick();
        pick(page, "checkType", 0);
        page.findViewById(R.id.cl_course_time_root).performClick();
        submitDate(page, "begin_time");
        String time = value(page.findViewById(R.id.cl_course_time_root));
        // The chosen time is shown as yyyy-MM-dd HH:mm:ss.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        page.findViewById(R.id.cl_course_count_root).performClick();
        // Hours come from a number-picker dialog; 2 is set here and later sent as hour.
        View count = dialog(page, "course_count");
        ((NumberPicker) count.findViewById(R.id.numberPicker)).setValue(2);
        count.findViewById(R.id.btn_submit).performClick();
        step();
        assertEquals("2", value(page.findViewById(R.id.cl_course_count_root)));

        // the roster: three students, one of them on leave
        next(page);
        // This next loads the class roster: 3 students are due, one is on leave, so 2 count as
        // present, and the student on leave is named.
        assertTrue(Screens.waitUntil(() -> "3".equals(value(page.findViewById(R.id.cl_all_root)))));
        assertEquals("2", value(page.findViewById(R.id.cl_real_root)));
        assertEquals("赵小红", text(page, R.id.tv_ask4leave));

        page.findViewById(R.id.cl_truant_root).performClick();
        // Marking one truant lowers the present count from 2 to 1.
        pickStudent(page, StudentSelectPage.class, "钱小刚");
        assertEquals("钱小刚", text(page, R.id.tv_truant));
        assertEquals("1", value(page.findViewById(R.id.cl_real_root)));

        next(page);
        assertTrue(Screens.waitUntil(page::isFinishing));
        // Exactly one QXJAttend record is stored. shouldBe 3 and trueTo 1 match the counts shown,
        // and the truant and the student on leave are sent as student ids.
        List<JsonObject> sent = server.server().store().records("QXJAttend", r -> true);
        assertEquals(1, sent.size());
        JsonObject attendance = sent.get(0);
        assertEquals("t2001", attendance.get("teacherId").getAsString());
        assertEquals("k1", attendance.get("classId").getAsString());
        assertEquals("高等数学", attendance.get("course").getAsString());
        assertEquals("1", attendance.get("typeId").getAsString());
        assertEquals("3", attendance.get("shouldBe").getAsString());
        assertEquals("1", attendance.get("trueTo").getAsString());
        assertEquals("s1004", attendance.get("absenteeismStus").getAsString());
        assertEquals("s1003", attendance.get("vacateStus").getAsString());
        assertEquals("2", attendance.get("hour").getAsString());
    }

    @Test
    public void theClassFormAsksForItsFieldsInOrder() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        LeaveRequestTest.tile(main, "班级考勤");
        CheckClassPage page = openNext(CheckClassPage.class);
        // An empty form shows the first missing field as a toast, and the major and class pickers
        // refuse to open until the level above is chosen.
        next(page);
        assertEquals("请选择院系！", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cl_prof_root).performClick();
        assertEquals("请先选择学院！", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cl_college_root).performClick();
        pick(page, "college", 0);
        page.findViewById(R.id.cl_class_root).performClick();
        assertEquals("请先选择专业！", ShadowToast.getTextOfLatestToast());
        next(page);
        assertEquals("请选择专业！", ShadowToast.getTextOfLatestToast());
        // None of these failed steps closes the page or stores an attendance.
        assertFalse(page.isFinishing());
        assertTrue(server.server().store().records("QXJAttend", r -> true).isEmpty());
    }

    @Test
    public void aDormitoryCheckSendsTheLateStudents() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        main.navigator.toCheckRoomPage(main);
        CheckRoomPage page = openNext(CheckRoomPage.class);
        // The late-student picker needs a building chosen first.
        page.findViewById(R.id.cl_late_root).performClick();
        assertEquals("请先选择楼栋", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cl_buildnumber_root).performClick();
        pick(page, "dormId", 0);
        assertEquals("1 号楼", value(page.findViewById(R.id.cl_buildnumber_root)));
        page.findViewById(R.id.cl_time_root).performClick();
        submitDate(page, "begin_time");
        // The time chosen is kept so it can be compared with the checkTime that is sent.
        String time = value(page.findViewById(R.id.cl_time_root));

        page.findViewById(R.id.cl_late_root).performClick();
        pickStudent(page, StudentSelect2Page.class, "钱小刚");
        assertEquals("钱小刚", text(page, R.id.tv_late));
        next(page);

        // Submitting shows a completion toast and closes the page.
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("提交完成！", ShadowToast.getTextOfLatestToast());
        // The check goes with the building's id, the checking teacher's id, a late count of 1, and
        // the late student's name rather than an id.
        JsonObject check = server.server().store().records("QXJDormCheck", r -> true).get(0);
        assertEquals("t2001", check.get("dormAssId").getAsString());
        assertEquals("d1", check.get("dormId").getAsString());
        assertEquals(time, check.get("checkTime").getAsString());
        assertEquals("1", check.get("lastCount").getAsString());
        assertEquals("钱小刚", check.get("lateStu").getAsString());
    }

    @Test
    public void aDormitoryCheckThatFailsLeavesNoWaitDialog() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        main.navigator.toCheckRoomPage(main);
        CheckRoomPage page = openNext(CheckRoomPage.class);
        page.findViewById(R.id.cl_buildnumber_root).performClick();
        pick(page, "dormId", 0);
        // With the server stopped after the building is chosen, the send fails; the toolbar button
        // must be enabled again and no waiting dialog left behind.
        server.server().stop();
        next(page);
        assertTrue(Screens.waitUntil(() -> page.findViewById(R.id.tv_custom).isEnabled()));
        assertFalse(PageChecks.waiting(page));
    }

    @Test
    public void theCheckListAndACheckDetail() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        main.navigator.toCheckListPage(main);
        CheckListPage list = openNext(CheckListPage.class);
        // the list loads when pulled down
        ((MaterialRefreshLayout) list.findViewById(R.id.refresh)).autoRefresh();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The fixture holds two checks, and the second row shows its course name.
        assertEquals(2, rows(rows));
        assertTrue(texts(row(rows, 1)).contains("课程名称：大学英语"));

        // The detail is opened straight from the navigator by check id 1.
        main.navigator.toCheckDetailPage(main, "1");
        CheckDetailPage detail = openNext(CheckDetailPage.class);
        // The detail loads asynchronously, so the test waits for the student name before reading
        // the other fields.
        assertTrue(Screens.waitUntil(() -> "钱小刚".equals(text(detail, R.id.tv_stu_name))));
        assertEquals("高等数学", text(detail, R.id.tv_course_name));
        assertEquals("李老师", text(detail, R.id.tv_teacher_name));
        assertEquals("迟到", text(detail, R.id.tv_type));
    }

    @Test
    public void theCheckListShowsItsChecksAsItOpens() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        main.navigator.toCheckListPage(main);
        CheckListPage list = openNext(CheckListPage.class);
        // Without any pull, the list already holds both checks as soon as it opens.
        assertEquals(2, rows(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void aTruantTakenBackCountsAsPresentAgain() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        LeaveRequestTest.tile(main, "班级考勤");
        CheckClassPage page = openNext(CheckClassPage.class);
        page.findViewById(R.id.cl_college_root).performClick();
        pick(page, "college", 0);
        page.findViewById(R.id.cl_prof_root).performClick();
        pick(page, "prof", 0);
        page.findViewById(R.id.cl_class_root).performClick();
        pick(page, "class", 0);
        page.findViewById(R.id.cl_check_type_root).performClick();
        pick(page, "checkType", 0);
        type(page.findViewById(R.id.cl_course_root), "高等数学");
        page.findViewById(R.id.cl_course_time_root).performClick();
        submitDate(page, "begin_time");
        page.findViewById(R.id.cl_course_count_root).performClick();
        // The count dialog is submitted with the value it opened with.
        dialog(page, "course_count").findViewById(R.id.btn_submit).performClick();
        step();
        next(page);
        // The roster has loaded once the due count reaches 3.
        assertTrue(Screens.waitUntil(() -> "3".equals(value(page.findViewById(R.id.cl_all_root)))));

        page.findViewById(R.id.cl_truant_root).performClick();
        pickStudent(page, StudentSelectPage.class, "钱小刚");
        assertEquals("1", value(page.findViewById(R.id.cl_real_root)));

        // picked again, he is counted once
        page.findViewById(R.id.cl_truant_root).performClick();
        // The second pick of the same student keeps the present count at 1 instead of lowering it
        // to 0.
        pickStudent(page, StudentSelectPage.class, "钱小刚");
        assertEquals("钱小刚", text(page, R.id.tv_truant));
        assertEquals("1", value(page.findViewById(R.id.cl_real_root)));

        // the picker opens with him chosen, and he is tapped off
        page.findViewById(R.id.cl_truant_root).performClick();
        Intent asked = Screens.nextStarted();
        Activity select = Screens.open(StudentSelectPage.class, delivered(asked));
        ((ViewGroup) select.findViewById(R.id.ll_selected_root)).getChildAt(0).performClick();
        next(select);
        handBack(page, asked, select);
        // With no truant left, the truant text is hidden and the present count goes back to 2.
        assertFalse(page.findViewById(R.id.tv_truant).isShown());
        assertEquals("2", value(page.findViewById(R.id.cl_real_root)));
    }

    @Test
    public void theCheckListShowsTheErrorStateWhenTheServerFails() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        // The server is stopped before the list opens, so the refresh fails and the list must show
        // its error state.
        server.server().stop();
        main.navigator.toCheckListPage(main);
        CheckListPage list = openNext(CheckListPage.class);
        ((MaterialRefreshLayout) list.findViewById(R.id.refresh)).autoRefresh();
        MultiStateView state = list.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_ERROR));
    }

    @Test
    public void theNextApproverIsPickedFromTheList() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        ArrayList<QXJQJTeacher> teachers = new ArrayList<>();
        // Two approvers are built from JSON with Gson and passed to the page directly, so no
        // server data is used.
        for (String t : new String[]{"{teaId:'t2002',teaName:'张主任',teaPhone:'13800000003'}", "{teaId:'t2003',teaName:'周书记',teaPhone:'13800000004'}"}) {
            teachers.add(new Gson().fromJson(t, QXJQJTeacher.class));
        }
        main.navigator.toSelectNextPage(main, null, teachers, 262);
        SelectNextPage page = openNext(SelectNextPage.class);
        // Next with no row chosen asks for an approver and keeps the page open.
        next(page);
        assertEquals("请选择审核人", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        RecyclerView rows = page.findViewById(R.id.recycler_view);
        assertEquals(2, rows(rows));
        // Choosing the second row and pressing next finishes the page; the chosen teacher travels
        // as the data extra of its result.
        row(rows, 1).performClick();
        step();
        next(page);
        assertTrue(page.isFinishing());
        QXJQJTeacher chosen = shadowOf(page).getResultIntent().getParcelableExtra("data");
        assertEquals("t2003", chosen.getTeaId());
    }

    @Test
    public void theSchoolsStatisticsForAChosenDay() {
        QXJMainPage main = LeaveRequestTest.enter("20180002");
        NewCheckStatisticsPage page = Screens.open(NewCheckStatisticsPage.class, new Intent(main, NewCheckStatisticsPage.class));
        page.findViewById(R.id.tv_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so month 8 is September, which the page shows as
        // 2018年9月.
        picker.updateDate(2018, 8, 10);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        step();
        assertEquals("2018年9月", text(page, R.id.tv_date));
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        assertEquals(1, rows(rows));
        List<String> row = texts(row(rows, 0));
        // The one row holds the college name and the figure 1200 from the fixture.
        assertTrue(row.toString(), row.contains("示例学院") && row.contains("1200"));
    }
}
