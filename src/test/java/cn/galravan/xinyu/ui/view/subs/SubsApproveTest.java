/*
 * Enters as a teacher through the subsidy screens helper and exercises the approval side against a
 * server rule seeded from subs data. The shared open helper walks from the teacher's main page to
 * a kind's pending list and its first application. It keeps the list page and the launch intent in
 * fields so tests can later hand the detail's result back to that list. Server state is read and
 * changed directly through the rule's record store, so tests can check what a submission wrote and
 * reshape the counts the pages load.
 */
package cn.galravan.xinyu.ui.view.subs;

import static cn.galravan.xinyu.ui.view.subs.SubsScreens.TEACHER;
import static cn.galravan.xinyu.ui.view.subs.SubsScreens.rowTexts;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.subs.detail.GlbzDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.PksDetailPage;
import cn.galravan.xinyu.ui.view.subs.teacher.ApproveListPage;
import cn.galravan.xinyu.ui.view.subs.teacher.TeacherMainPage;

/** A teacher's approvals (资助管理审批): the counts by kind, a kind's applications, their approval and rejection. */
@RunWith(RobolectricTestRunner.class)
public class SubsApproveTest {

    @Rule
    public ServerRule server = new ServerRule("subs.json");

    @Before
    public void setUp() {
        // Runs before every test, ahead of any page being opened, so each test starts with the
        // same animation setting.
        noAnimations();
    }

    /**
     * Finds the kinds list in the main page's fragment at the given index, 0 for the pending tab
     * and 1 for the reviewed tab as the tests use it; the fragment must already have a view, or
     * getView returns null.
     */
    private static RecyclerView kinds(TeacherMainPage page, int tab) {
        return page(page.getSupportFragmentManager(), tab).getView().findViewById(R.id.recycler_view);
    }

    /**
     * Both are overwritten by each open call, so a test holds only the list and intent of its last
     * open.
     */
    private ApproveListPage list;
    private Intent asked;

    /** The teacher's page, the pending applications of the kind named, the first one opened. */
    private <T extends android.app.Activity> T open(String kind, Class<T> detail) {
        // Waits for the nine kind rows, then clicks every row whose texts contain the kind; the
        // loop does not stop at the first match, so two matching rows would each be clicked.
        TeacherMainPage main = SubsScreens.enterTo(TEACHER, TeacherMainPage.class);
        RecyclerView kinds = kinds(main, 0);
        rowTexts(kinds, 9);
        for (int i = 0; i < kinds.getAdapter().getItemCount(); i++) {
            if (texts(row(kinds, i)).contains(kind)) row(kinds, i).performClick();
        }
        // openNext requires the kind's click to have started the approval list; the list is then
        // waited on for one row, whose click starts the detail page.
        list = openNext(ApproveListPage.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rowTexts(rows, 1);
        row(rows, 0).performClick();
        asked = Screens.nextStarted();
        // The started intent is checked against the expected detail class before that class is
        // launched with it, so a kind routed to the wrong page fails here rather than in a later
        // view lookup.
        assertEquals(detail.getName(), asked.getComponent().getClassName());
        return Screens.open(detail, delivered(asked));
    }

    /**
     * Returns the first SubsApply record with the given id; get(0) throws when none matches, so a
     * missing record fails the test.
     */
    private static JsonObject record(ServerRule server, String id) {
        return server.server().store().records("SubsApply", r -> r.get("id").getAsString().equals(id)).get(0);
    }

    @Test
    public void aTeacherSeesTheCountsOfEachKindPendingAndReviewed() {
        TeacherMainPage main = SubsScreens.enterTo(TEACHER, TeacherMainPage.class);
        List<String> pending = rowTexts(kinds(main, 0), 9);
        // The pending tab must list all nine kinds, with a count of 2 among its texts.
        assertEquals(9, kinds(main, 0).getAdapter().getItemCount());
        assertTrue(pending.toString(), pending.contains("先进集体/个人") && pending.contains("2"));
        assertTrue(pending.toString(), pending.contains("补偿代偿"));

        // After the tab click, a step is needed so the reviewed fragment exists and has a view
        // before kinds(main, 1) reads it.
        main.findViewById(R.id.rb_finish).performClick();
        step();
        List<String> reviewed = rowTexts(kinds(main, 1), 9);
        assertFalse("nothing reviewed shows no count", reviewed.contains("1") || reviewed.contains("2"));
    }

    @Test
    public void aKindWithNothingPendingAnyMoreLosesItsCount() {
        TeacherMainPage main = SubsScreens.enterTo(TEACHER, TeacherMainPage.class);
        assertTrue(rowTexts(kinds(main, 0), 9).contains("1"));
        // all is reviewed: the pending counts become the reviewed ones, all none
        JsonObject none = server.server().store().records("SubsApproveCount", r -> "1".equals(r.get("status").getAsString())).get(0).deepCopy();
        none.addProperty("status", "2");
        server.server().store().update("SubsApproveCount", r -> "2".equals(r.get("status").getAsString()), none);
        // the pending tab loads its counts again when shown again, into the rows it shows
        main.findViewById(R.id.rb_finish).performClick();
        step();
        main.findViewById(R.id.rb_wait).performClick();
        MultiStateView state = page(main.getSupportFragmentManager(), 0).getView().findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_CONTENT));
        List<String> pending = rowTexts(kinds(main, 0), 9);
        assertFalse(pending.toString(), pending.contains("1") || pending.contains("2"));
    }

    @Test
    public void aKindsPendingApplicationsAreListed() {
        // The list's title is the kind's name with the pending suffix added.
        GlbzDetailPage detail = open("各类补助", GlbzDetailPage.class);
        assertEquals("各类补助(待审核)", ((android.widget.TextView) list.findViewById(R.id.toolbar_fake)
                .findViewById(R.id.title)).getText().toString());
        List<String> row = texts(row(list.findViewById(R.id.recycler_view), 0));
        assertTrue(row.toString(), row.contains("李明") && row.contains("学号：2018010101")
                && row.contains("专业班级：软件工程(软件1801)") && row.contains("状态：申请中")
                && row.contains("申请时间：2018-09-10 10:00"));
        // The approval section of the detail page is shown only after its data loads, hence the
        // wait.
        assertTrue(Screens.waitUntil(() -> Screens.shown(detail.findViewById(R.id.cl_approves_root))));
    }

    @Test
    public void anApprovalNeedsItsResultAndCommentAndPasses() {
        GlbzDetailPage detail = open("各类补助", GlbzDetailPage.class);
        assertTrue(Screens.waitUntil(() -> Screens.shown(detail.findViewById(R.id.cl_approves_root))));
        View submit = detail.findViewById(R.id.btn_submit);
        // Submissions are checked in order, first the approval type and then the comment; each
        // missing one is reported by a toast and the page stays open.
        submit.performClick();
        assertEquals("请选择审批类型", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.cl_pass).performClick();
        assertTrue(detail.findViewById(R.id.cl_pass).isSelected());
        submit.performClick();
        assertEquals("请填写审批意见", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_content)).setText("材料齐全");
        submit.performClick();
        // A valid submission finishes the detail page, and the record then holds approveStatus 1,
        // result 1 for a pass and the typed comment.
        assertTrue(Screens.waitUntil(detail::isFinishing));

        JsonObject g1 = record(server, "g1");
        assertEquals("1", g1.get("approveStatus").getAsString());
        assertEquals("1", g1.get("result").getAsString());
        assertEquals("材料齐全", g1.get("comment").getAsString());
        // back on the list, nothing of the kind is pending any more
        handBack(list, asked, detail);
        MultiStateView state = list.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }

    @Test
    public void aRejectionIsSentWithItsComment() {
        PksDetailPage detail = open("贫困生认定", PksDetailPage.class);
        // Waits for the level field to load before choosing, so the clicks act on a filled page.
        assertTrue(Screens.waitUntil(() -> "困难".equals(value(detail.findViewById(R.id.cl_level)))));
        detail.findViewById(R.id.cl_pass).performClick();
        // Pass and reject act as one choice: selecting reject clears pass.
        detail.findViewById(R.id.cl_reject).performClick();
        assertFalse(detail.findViewById(R.id.cl_pass).isSelected());
        assertTrue(detail.findViewById(R.id.cl_reject).isSelected());
        ((EditText) detail.findViewById(R.id.et_content)).setText("证明材料不全");
        detail.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(detail::isFinishing));

        JsonObject p1 = record(server, "p1");
        // A rejection is stored with result 2, against 1 for the pass in the test above.
        assertEquals("2", p1.get("result").getAsString());
        assertEquals("证明材料不全", p1.get("comment").getAsString());
    }
}
