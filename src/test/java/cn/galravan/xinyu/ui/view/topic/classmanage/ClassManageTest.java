/*
 * Robolectric tests of a counsellor's class management, served from classmanage.json. login()
 * enables clicks, sets animator durations to zero and signs in. The review tests follow the list
 * to AnswerPage and then to ApprovePage; each next page is opened through open(), which first
 * checks that the started intent names that class. Approvals and rejections are read back from
 * ReviewEntity records, and a batch decision from a ReviewBatch record. The class tests follow
 * MyClazzsPage to ClazzContactPage, where a call button starts a dial intent, and the search test
 * dials the same way from SearchResultPage.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.qualifier.IntentType;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;

/** Class management of a counsellor: the answer sheets to review and their approval, the classes and their contacts, searches. */
@RunWith(RobolectricTestRunner.class)
public class ClassManageTest {

    @Rule
    public ServerRule server = new ServerRule("classmanage.json");

    private static void login() {
        PageChecks.clicksEnabled();
        // a page finishing with its wait dialog shown stays (the host doesn't destroy it): the dialog's
        // endless animation would keep the looper busy, so animations are off, as a device can set them
        ValueAnimator.setDurationScale(0f);
        Screens.login("20189001", "123456");
    }

    /**
     * open() fails with a message when no intent was started, and fails when the intent names
     * another class, before it opens the page.
     */
    private static <T extends Activity> T open(Intent next, Class<T> page) {
        assertNotNull("nothing was started", next);
        assertEquals(page.getName(), next.getComponent().getClassName());
        return Screens.open(page, next);
    }

    /**
     * text() reads a TextView's text by id, and the cast fails if the id belongs to another kind
     * of view.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The review list, opened as the user page opens it (a plain intent: Navigator names no method for it). */
    private static ReviewPage reviews() {
        // The result of the wait is not asserted, so a list that never fills fails later, in the
        // caller's own row checks.
        login();
        ReviewPage page = Screens.open(ReviewPage.class, new Intent(App.getInstance(), ReviewPage.class));
        Screens.waitUntil(() -> PageChecks.rows(page.findViewById(R.id.rv_content)) > 0);
        return page;
    }

    @Test
    public void theReviewListLeadsToAnAnswerSheetAndItsApproval() {
        ReviewPage list = reviews();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The data holds two sheets, and row 0 is the one the test opens.
        assertEquals(2, PageChecks.rows(rows));
        assertEquals("王小明", ((TextView) PageChecks.row(rows, 0).findViewById(R.id.user_name)).getText().toString());
        PageChecks.tap(PageChecks.row(rows, 0));

        AnswerPage answers = open(Screens.nextStarted(), AnswerPage.class);
        // The answers arrive after the page opens, so the test waits on the first one and reads
        // the rest once it is there.
        assertTrue(Screens.waitUntil(() -> "非常满意".equals(text(answers, R.id.tv_answers_one))));
        assertEquals("不满意", text(answers, R.id.tv_answers_four));
        assertEquals("遵守校纪校规", text(answers, R.id.tv_answers_five));
        // The approval text arrives as two lines joined by a newline.
        assertEquals("态度端正\n答题认真", text(answers, R.id.teacher_approve));
        PageChecks.tap(answers.findViewById(R.id.btn_submit));
        // Submit finishes the answer page at once and starts ApprovePage, which is read from the
        // next started intent.
        assertTrue(answers.isFinishing());

        ApprovePage approve = open(Screens.nextStarted(), ApprovePage.class);
        // Submit starts disabled and follows the first box: checking it enables submit and
        // unchecking it disables submit again.
        assertFalse(approve.findViewById(R.id.btn_submit).isEnabled());
        PageChecks.tap(approve.findViewById(R.id.cb_submit_one));
        assertTrue(approve.findViewById(R.id.btn_submit).isEnabled());
        PageChecks.tap(approve.findViewById(R.id.cb_submit_one));
        assertFalse(approve.findViewById(R.id.btn_submit).isEnabled());
        // The second box is the choice that gets submitted, and the stored record must then have
        // status 1 and a non-empty summary.
        PageChecks.tap(approve.findViewById(R.id.cb_submit_two));
        PageChecks.tap(approve.findViewById(R.id.btn_submit));
        assertTrue(Screens.waitUntil(approve::isFinishing));
        JsonObject p1 = server.server().store().records("ReviewEntity", r -> "p1".equals(r.get("id").getAsString())).get(0);
        assertEquals("1", p1.get("status").getAsString());
        assertTrue(p1.get("summary").getAsString().length() > 0);
        // When the approval finishes, the review list is started again.
        assertEquals(ReviewPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRejectionNeedsAReason() {
        login();
        // This test opens the approval of sheet p2 directly, without going through the list.
        ApprovePage approve = Screens.open(ApprovePage.class, ApprovePage.newIntent(App.getInstance(), "p2"));
        PageChecks.tap(approve.findViewById(R.id.btn_reject));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping tv_cancel with no reason typed only shows the toast asking for one; the same tap
        // with a reason rejects the sheet and finishes the page.
        PageChecks.tap(dialog.findViewById(R.id.tv_cancel));
        assertEquals("请填写驳回理由", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_reject)).setText("答题不完整");
        PageChecks.tap(dialog.findViewById(R.id.tv_cancel));
        assertTrue(Screens.waitUntil(approve::isFinishing));
        JsonObject p2 = server.server().store().records("ReviewEntity", r -> "p2".equals(r.get("id").getAsString())).get(0);
        // A rejection stores status 2, with the typed reason as the summary.
        assertEquals("2", p2.get("status").getAsString());
        assertEquals("答题不完整", p2.get("summary").getAsString());
    }

    @Test
    public void severalSheetsAreDecidedAtOnce() {
        ReviewPage list = reviews();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The batch control bar stays hidden until the custom toolbar button is tapped.
        assertFalse(Screens.shown(list.findViewById(R.id.tv_control_bar)));
        PageChecks.tap(list.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom));
        assertTrue(Screens.shown(list.findViewById(R.id.tv_control_bar)));
        PageChecks.tap(PageChecks.row(rows, 0));
        // With only one row selected, the one-tap approval refuses and shows a toast saying more
        // than one is needed.
        PageChecks.tap(list.findViewById(R.id.tv_no_access));
        assertEquals("大于1个审核才能使用“一键审批”", ShadowToast.getTextOfLatestToast());
        PageChecks.tap(PageChecks.row(rows, 1));
        // With two rows selected the batch is sent, and the control bar hides once the request
        // returns.
        PageChecks.tap(list.findViewById(R.id.tv_no_access));
        assertTrue(Screens.waitUntil(() -> !Screens.shown(list.findViewById(R.id.tv_control_bar))));
        // Exactly one ReviewBatch record holds the decision, and its params carry the rejection
        // word and sheet p2.
        List<JsonObject> decided = server.server().store().records("ReviewBatch", r -> true);
        assertEquals(1, decided.size());
        assertTrue(decided.get(0).get("params").getAsString().contains("不通过"));
        assertTrue(decided.get(0).get("params").getAsString().contains("p2"));
    }

    @Test
    public void withoutSheetsTheReviewListIsEmpty() {
        // Every ReviewEntity is removed before login, so the list loads with nothing and shows the
        // empty state.
        server.server().store().remove("ReviewEntity", r -> true);
        login();
        ReviewPage page = Screens.open(ReviewPage.class, new Intent(App.getInstance(), ReviewPage.class));
        MultiStateView state = page.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }

    @Test
    public void myClassesOpenTheirContactList() {
        login();
        MyClazzsPage classes = Screens.open(MyClazzsPage.class,
                MyClazzsPage.newIntent(App.getInstance(), IntentType.MY_TEACHER_CLAZZ, "", ""));
        RecyclerView rows = classes.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(rows) == 1));
        assertEquals("2018级1班", ((TextView) PageChecks.row(rows, 0).findViewById(R.id.tv_clazz)).getText().toString());
        PageChecks.tap(PageChecks.row(rows, 0));

        ClazzContactPage contacts = open(Screens.nextStarted(), ClazzContactPage.class);
        RecyclerView students = contacts.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(students) == 2));
        // The student count text must contain 2, matching the two rows listed.
        assertTrue(text(contacts, R.id.tv_stu_count).contains("2"));
        View wang = PageChecks.withText(students, "王小明");
        assertNotNull(PageChecks.withText(students, "陈晨"));
        // The call button is found within the contact's own row, the parent of the name view, so
        // the dial uses that contact's number.
        Screens.tap(Screens.withText((View) wang.getParent(), "拨打"));
        Intent dial = Screens.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void theAcademysMajorsLeadToTheirClasses() {
        login();
        MyClazzsPage majors = Screens.open(MyClazzsPage.class,
                MyClazzsPage.newIntent(App.getInstance(), IntentType.MY_MAJORS, "", ""));
        RecyclerView rows = majors.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(rows) == 2));
        PageChecks.tap(PageChecks.row(rows, 0));
        MyClazzsPage classes = open(Screens.nextStarted(), MyClazzsPage.class);
        RecyclerView classRows = classes.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(classRows) == 2));
        // The first class row shows its headcount with the 人 suffix.
        assertEquals("28人", ((TextView) PageChecks.row(classRows, 0).findViewById(R.id.inden_num)).getText().toString());
        PageChecks.tap(PageChecks.row(classRows, 1));
        ClazzContactPage contacts = open(Screens.nextStarted(), ClazzContactPage.class);
        RecyclerView students = contacts.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(students) == 1));
    }

    @Test
    public void aSearchListsTheServersMatches() {
        login();
        // The search is for "软件" in the "clazz" scope, which matches one contact.
        SearchResultPage page = Screens.open(SearchResultPage.class, SearchResultPage.createIntent(App.getInstance(), "软件", "clazz"));
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(rows) == 1));
        assertEquals("王小明", ((TextView) PageChecks.row(rows, 0).findViewById(R.id.contact_name)).getText().toString());
        Screens.tap(Screens.withText(PageChecks.row(rows, 0), "拨打"));
        Intent dial = Screens.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }
}
