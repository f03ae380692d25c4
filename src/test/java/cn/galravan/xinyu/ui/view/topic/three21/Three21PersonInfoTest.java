/*
 * Tests the 321 student-record pages against the three21.json stub: a student's detail page and
 * its edit forms, and a teacher's view of its students and of their teachers' records. myDetail
 * opens the student's own info and waits for each of the sections that arrive in separate answers.
 * The edit forms are started for a result, so openForResult walks the host's for-result queue to
 * the wanted page. Each test then reads the stub's store for what was written. Validation messages
 * give the row number and the missing field, and are checked in plain mode and again after delete
 * mode is turned on and off.
 */
package cn.galravan.xinyu.ui.view.topic.three21;

import static cn.galravan.xinyu.ui.view.topic.three21.Three21RecordTest.type;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.open;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.openAction;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.texts;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.MyTecInfoPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.MyTecListPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuDetailPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuInfoModPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuParentInfoModPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuModPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuScoreModPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuSearchPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.TecRecordPage;

/** The student records: a student's details and their editing, a teacher's students and teachers' records. */
@RunWith(RobolectricTestRunner.class)
public class Three21PersonInfoTest {

    @Rule
    public ServerRule server = new ServerRule("three21.json");

    private static StuDetailPage myDetail() {
        StuDetailPage page = openAction("20180001", "我的信息", StuDetailPage.class);
        // the student's info, teachers, family and terms come in separate answers
        Screens.waitUntil(() -> Three21Screens.shows(page, "1号楼101") && Three21Screens.shows(page, "李老师")
                && Three21Screens.shows(page, "王大明") && Three21Screens.shows(page, "2018-2019 第一学期"));
        return page;
    }

    /** The page the page started for a result, opened (the host also lists plain starts there: those before it are passed). */
    private static <T extends Activity> T openForResult(Activity from, Class<T> page) {
        // The queue is taken in order: an intent for another class is dropped and the next one
        // taken, until a match or an empty queue; the last intent taken is opened either way.
        Intent next = shadowOf(from).getNextStartedActivityForResult().intent;
        while (!page.getName().equals(next.getComponent().getClassName())
                && shadowOf(from).peekNextStartedActivityForResult() != null) {
            next = shadowOf(from).getNextStartedActivityForResult().intent;
        }
        return open(next, page);
    }

    /** Answers the page's last request for a result with OK, as the page it started does when it's done. */
    private static void resultOk(Activity from) {
        // A pending for-result start is preferred; otherwise the latest plain start is used, and
        // RESULT_OK with no data is delivered to the page.
        Intent started = shadowOf(from).peekNextStartedActivityForResult() != null
                ? shadowOf(from).getNextStartedActivityForResult().intent : shadowOf(from).getNextStartedActivity();
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, null);
    }

    @Test
    public void aStudentsDetailShowsTheServersRecords() {
        StuDetailPage page = myDetail();
        // Collects every tv_value text in the window, so the fields are checked by membership
        // rather than by position.
        List<String> values = texts(page.getWindow().getDecorView(), R.id.tv_value);
        assertTrue(values.containsAll(Arrays.asList("男", "团员", "信息学院", "软件工程", "20180001", "1班", "1号楼101", "10001")));
        assertTrue(Three21Screens.shows(page, "李老师"));
        // The three family phone numbers must appear in exactly this order.
        assertEquals(Arrays.asList("13800000001", "13900000001", "13700000001"), texts(page.getWindow().getDecorView(), R.id.tv_phone));

        View term = withText(page.getWindow().getDecorView(), "2018-2019 第一学期");
        ((View) term.getParent()).performClick();
        // Tapping the term's row (the label's parent) loads that term's scores, which arrive
        // later, hence the wait for 90.
        assertTrue(Screens.waitUntil(() -> Three21Screens.shows(page, "90")));
    }

    @Test
    public void twoTermsOpenedTogetherShowEachItsOwnScores() {
        // A second term with one score of 75 is added before the page opens, so the page lists
        // both terms.
        JsonObject term = new JsonObject();
        term.addProperty("termId", "term2");
        term.addProperty("termHoliName", "2018-2019 第二学期");
        term.addProperty("studentAccount", "20180001");
        server.server().store().add("Term", term, "termId");
        JsonObject score = new JsonObject();
        score.addProperty("termId", "term2");
        score.addProperty("userAccount", "20180001");
        score.addProperty("subjectId", "sub2");
        score.addProperty("score", "75");
        server.server().store().add("TermScore", score, "id");
        StuDetailPage page = myDetail();
        assertTrue(Screens.waitUntil(() -> Three21Screens.shows(page, "2018-2019 第二学期")));
        View first = (View) withText(page.getWindow().getDecorView(), "2018-2019 第一学期").getParent();
        View second = (View) withText(page.getWindow().getDecorView(), "2018-2019 第二学期").getParent();
        // both opened before the first term's scores come
        first.performClick();
        second.performClick();
        // Each term's scores are read under that term's own container, the header row's parent, so
        // each answer must land in the term that asked for it: 90 under the first term and 75
        // under the second.
        View firstTerm = (View) first.getParent();
        View secondTerm = (View) second.getParent();
        assertTrue(Screens.waitUntil(() -> !texts(firstTerm, R.id.tv_score).isEmpty() && !texts(secondTerm, R.id.tv_score).isEmpty()));
        assertEquals(Arrays.asList("90"), texts(firstTerm, R.id.tv_score));
        assertEquals(Arrays.asList("75"), texts(secondTerm, R.id.tv_score));
    }

    @Test
    public void theStudentEditsItsOwnInfo() {
        StuDetailPage detail = myDetail();
        PageChecks.tap(detail.findViewById(R.id.tv_myinfo_mod));
        StuInfoModPage page = openForResult(detail, StuInfoModPage.class);
        // The QQ field opens holding the stored value 10001.
        assertEquals("10001", Three21Screens.texts(page.findViewById(R.id.cl_qq), R.id.et_target).get(0));
        type(page.findViewById(R.id.cl_qq), "20002");
        // The save control is the custom text item in the fake toolbar.
        PageChecks.tap(page.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom));
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject stored = server.server().store().records("PersonInfo", r -> "20180001".equals(r.get("userAccount").getAsString())).get(0);
        assertEquals("20002", stored.get("studentQq").getAsString());
        // Only the QQ was edited; the stored email keeps its earlier value.
        assertEquals("xm@example.com", stored.get("studentEmil").getAsString());
        // The page hands RESULT_OK back to the detail page that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void aParentIsAddedOnceEveryFieldIsFilled() {
        StuDetailPage detail = myDetail();
        PageChecks.tap(detail.findViewById(R.id.tv_parent_mod));
        StuParentInfoModPage page = openForResult(detail, StuParentInfoModPage.class);
        ViewGroup parents = page.findViewById(R.id.ll_parents_root);
        assertEquals(1, parents.getChildCount());
        PageChecks.tap(page.findViewById(R.id.tv_add_parent));
        assertEquals(2, parents.getChildCount());
        PageChecks.tap(page.findViewById(R.id.btn_submit));
        // Submitting with an empty added block names the first missing field of the second block,
        // its name.
        assertEquals("第2家长信息，姓名没有填写", ShadowToast.getTextOfLatestToast());

        View added = parents.getChildAt(1);
        type(added.findViewById(R.id.cl_name), "李芳");
        type(added.findViewById(R.id.cl_nl), "44");
        ((TextView) added.findViewById(R.id.cl_xb).findViewById(R.id.tv_value)).setText("女");
        type(added.findViewById(R.id.cl_job), "医生");
        type(added.findViewById(R.id.cl_phone), "13700000002");
        PageChecks.tap(page.findViewById(R.id.btn_submit));
        assertTrue(Screens.waitUntil(page::isFinishing));
        // The match is on hshName, so only the added parent counts; records without that field are
        // skipped by the has check.
        assertEquals(1, server.server().store().records("StuFamily", r -> r.has("hshName") && "李芳".equals(r.get("hshName").getAsString())).size());
    }

    @Test
    public void aTermsScoresAreEdited() {
        StuDetailPage detail = myDetail();
        withText(detail.getWindow().getDecorView(), "修改").performClick();
        Screens.idle();
        // The term's 修改 link starts the score form for a result; idling first lets that start be
        // queued before it is read.
        StuScoreModPage page = openForResult(detail, StuScoreModPage.class);
        ViewGroup scores = page.findViewById(R.id.ll_scores_root);
        // The form first loads the one score the term already has.
        assertTrue(Screens.waitUntil(() -> scores.getChildCount() == 1));
        PageChecks.tap(page.findViewById(R.id.tv_add_score));
        type(scores.getChildAt(1).findViewById(R.id.cl_name), "高等数学");
        type(scores.getChildAt(1).findViewById(R.id.cl_score), "85");
        PageChecks.tap(page.findViewById(R.id.btn_submit));
        assertTrue(Screens.waitUntil(page::isFinishing));
        // The subject name typed on the form is stored as subjectId.
        assertEquals(1, server.server().store().records("TermScore", r -> r.has("subjectId") && "高等数学".equals(r.get("subjectId").getAsString())).size());
    }

    @Test
    public void afterLeavingDeleteModeTheFormsStillCheckTheirFields() {
        StuDetailPage detail = myDetail();
        PageChecks.tap(detail.findViewById(R.id.tv_parent_mod));
        StuParentInfoModPage parents = openForResult(detail, StuParentInfoModPage.class);
        PageChecks.tap(parents.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom));
        // The two taps on the toolbar's custom item enter delete mode and then leave it.
        PageChecks.tap(parents.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom));
        PageChecks.tap(parents.findViewById(R.id.tv_add_parent));
        PageChecks.tap(parents.findViewById(R.id.btn_submit));
        // After leaving delete mode, an empty added parent block is still refused.
        assertEquals("第2家长信息，姓名没有填写", ShadowToast.getTextOfLatestToast());

        withText(detail.getWindow().getDecorView(), "修改").performClick();
        Screens.idle();
        StuScoreModPage page = openForResult(detail, StuScoreModPage.class);
        ViewGroup scores = page.findViewById(R.id.ll_scores_root);
        assertTrue(Screens.waitUntil(() -> scores.getChildCount() == 1));
        PageChecks.tap(page.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom));
        PageChecks.tap(page.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom));
        PageChecks.tap(page.findViewById(R.id.tv_add_score));
        PageChecks.tap(page.findViewById(R.id.btn_submit));
        // The score form keeps the same check after the same toggle, naming the second score's
        // subject name.
        assertEquals("第2成绩信息，成绩名称没有填写", ShadowToast.getTextOfLatestToast());
        Screens.idle();
        // Neither form finishes, since both submissions were refused.
        assertFalse(parents.isFinishing() || page.isFinishing());
    }

    @Test
    public void aTeacherSeesItsStudentsAndTheirTeachersRecords() {
        MyTecInfoPage info = openAction("20189001", "我的信息", MyTecInfoPage.class);
        assertTrue(Screens.waitUntil(() -> Three21Screens.shows(info, "李老师")));
        // The teacher's info and student list arrive in separate answers, so each is awaited on
        // its own.
        assertTrue(Screens.waitUntil(() -> texts(info.findViewById(R.id.rv_my_stu), R.id.tv_name).contains("王小明")));
        PageChecks.row(info.findViewById(R.id.rv_my_stu), 0).performClick();
        // Tapping a student row opens that student's detail page.
        StuDetailPage student = open(Screens.nextStarted(), StuDetailPage.class);
        assertTrue(Screens.waitUntil(() -> Three21Screens.shows(student, "软件工程")));

        PageChecks.tap(student.findViewById(R.id.tv_teachers_connect));
        MyTecListPage teachers = open(Screens.nextStarted(), MyTecListPage.class);
        assertTrue(Screens.waitUntil(() -> Three21Screens.shows(teachers, "李老师")));
        PageChecks.row(teachers.findViewById(R.id.recycler_view), 0).performClick();
        TecRecordPage records = open(Screens.nextStarted(), TecRecordPage.class);
        // The teachers' list leads to a teacher's records, which are waited for by their activity
        // name.
        assertTrue(Screens.waitUntil(() -> texts(records.getWindow().getDecorView(), R.id.tv_name).contains("班主任进班级")));
    }

    @Test
    public void aTeacherRemovesAndAddsStudents() {
        MyTecInfoPage info = openAction("20189001", "我的信息", MyTecInfoPage.class);
        assertTrue(Screens.waitUntil(() -> texts(info.findViewById(R.id.rv_my_stu), R.id.tv_name).contains("王小明")));
        // 我的学生 opens the editor of the teacher's student list.
        Screens.tapText(info, "我的学生");
        StuModPage students = open(Screens.nextStarted(), StuModPage.class);
        RecyclerView list = students.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(list) == 1));
        assertFalse(Screens.shown(students.findViewById(R.id.cl_footer)));
        // The left custom item in the toolbar enters delete mode and shows the footer.
        PageChecks.tap(students.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom_left));
        assertTrue(Screens.shown(students.findViewById(R.id.cl_footer)));
        PageChecks.tap(students.findViewById(R.id.tv_del));
        // Deleting with no row marked is refused with a toast.
        assertEquals("请选择要删除的项", ShadowToast.getTextOfLatestToast());
        // Tapping the row marks it for deletion.
        PageChecks.tap(PageChecks.row(list, 0));
        PageChecks.row(list, 0); // the marked row drawn again, as the screen does
        PageChecks.tap(students.findViewById(R.id.tv_del));
        MultiStateView state = students.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
        // Deletion removes the group's connection records, and the list turns to its empty state.
        assertTrue(server.server().store().records("UserConnect", r -> "g1".equals(r.get("groupId").getAsString())).isEmpty());

        // The right custom item starts the search page for a result.
        PageChecks.tap(students.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom));
        StuSearchPage search = openForResult(students, StuSearchPage.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("小红", true);
        // Submitting 小红 as the query runs the search, and exactly one match is expected.
        RecyclerView found = search.findViewById(R.id.rv_content);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(found) == 1));
        PageChecks.tap(PageChecks.row(found, 0));
        PageChecks.row(found, 0); // the marked row drawn again, as the screen does
        PageChecks.tap(search.findViewById(R.id.tv_cancel));
        assertTrue(Screens.waitUntil(search::isFinishing));
        // Leaving through tv_cancel connects the marked student to the teacher, giving one
        // UserConnect record that pairs 20189001 with 20180002.
        assertEquals(1, server.server().store().records("UserConnect",
                r -> "20189001".equals(r.get("userAccount").getAsString()) && "20180002".equals(r.get("studentUnique").getAsString())).size());
    }
}
