/*
 * Runs the teacher's side of the evaluation screens under Robolectric against a fake server seeded
 * from zhcp.json, one fresh server per test. Each test enters the teacher branch with
 * ZhcpScreens.enter and opens each following page with openNext, which also checks the page's
 * type. It then drives views by clicks, spinner selections and typed text. It checks the latest
 * toast, the rows the lists show, and the ZhcpAct records the server holds once a review page
 * finishes. The review helper brings a test to a review page whose rule list has loaded, so the
 * approve and reject tests can start from there.
 */
package cn.galravan.xinyu.ui.view.zhcp;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.zhcp.ZhcpScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.zhcp.tec.ApprovePage;
import cn.galravan.xinyu.ui.view.zhcp.tec.ApproveRecordPage;
import cn.galravan.xinyu.ui.view.zhcp.tec.ChenJiMainPage;
import cn.galravan.xinyu.ui.view.zhcp.tec.ShenHeActPage;
import cn.galravan.xinyu.ui.view.zhcp.tec.StuChenJiDetailPage;

/** A teacher's evaluation pages: applications reviewed (rejected, approved with a rule's level), students' results. */
@RunWith(RobolectricTestRunner.class)
public class ZhcpTeacherTest {

    /**
     * Each test gets a new server loaded from zhcp.json, so records one test writes are never seen
     * by the next.
     */
    @Rule
    public ServerRule server = new ServerRule("zhcp.json");

    /**
     * Both calls run before any page opens, so their settings hold for every screen a test drives.
     */
    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        noAnimations();
    }

    /**
     * Returns the first ZhcpAct record in the server store whose id equals the argument; with no
     * match, get(0) throws and the test fails. It is read after the review page finishes, so it
     * shows what the review sent.
     */
    private JsonObject act(String id) {
        return server.server().store().records("ZhcpAct", r -> r.get("id").getAsString().equals(id)).get(0);
    }

    /** The review page of the waiting application at the position, as the teacher's list opens it. */
    private static ShenHeActPage review(int position) {
        ZhcpScreens.enter(ZhcpScreens.TEACHER);
        ApprovePage approvals = openNext(ApprovePage.class);
        // The approvals pager's first fragment holds the list of waiting applications.
        RecyclerView list = page(approvals.getSupportFragmentManager(), 0).getView().findViewById(R.id.recycler_view);
        // The fixture has exactly two waiting applications; checking this keeps the positions
        // meaningful: 0 leads to act1 and 1 to act3 in the tests below.
        assertEquals(2, rows(list));
        row(list, position).findViewById(R.id.tv_detail).performClick();
        ShenHeActPage review = openNext(ShenHeActPage.class);
        Spinner rules = review.findViewById(R.id.cl_rule).findViewById(R.id.spinner);
        // The rules arrive after the page opens, so this waits for three entries. Entry 0 is the
        // unchosen state (pass then toasts 请选择加分规则); entries 1 and 2 are saved as r1 and r2.
        assertTrue(Screens.waitUntil(() -> rules.getAdapter() != null && rules.getAdapter().getCount() == 3));
        return review;
    }

    @Test
    public void aTeacherOpensTheReviewsAndTheirRecords() {
        ZhcpMainPage main = ZhcpScreens.enter(ZhcpScreens.TEACHER);
        ApprovePage approvals = openNext(ApprovePage.class);
        // The entry page finishes once the approvals page opens, so it does not stay underneath
        // it.
        assertTrue(main.isFinishing());
        RecyclerView list = page(approvals.getSupportFragmentManager(), 0).getView().findViewById(R.id.recycler_view);
        assertEquals(2, rows(list));
        // Row 1 carries both its status 审核中 and its title 无偿献血.
        assertTrue(texts(row(list, 1)).containsAll(java.util.Arrays.asList("审核中", "无偿献血")));
        // The 审核记录 tile opens the record page; openNext fails if another page comes up.
        approvals.findViewById(R.id.cl_approve).performClick();
        openNext(ApproveRecordPage.class);
    }

    @Test
    public void anApplicationRejectedNeedsARemark() {
        ShenHeActPage review = review(1);
        assertEquals("无偿献血", text(review.findViewById(R.id.tv_title)));
        review.findViewById(R.id.btn_reject).performClick();
        // A reject with an empty remark is refused with this toast, and the page stays open.
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.et_remark)).setText("缺少证明材料");
        review.findViewById(R.id.btn_reject).performClick();
        assertTrue(Screens.waitUntil(review::isFinishing));
        // In this fixture a rejection writes auditStatus "3", and the remark typed is saved with
        // it.
        assertEquals("3", act("act3").get("auditStatus").getAsString());
        assertEquals("缺少证明材料", act("act3").get("remark").getAsString());
    }

    @Test
    public void anApplicationApprovedNeedsARuleAndItsLevel() {
        ShenHeActPage review = review(0);
        // The checks run in a fixed order: rule first, then level. Each one that is missing gives
        // its own toast before anything is sent.
        review.findViewById(R.id.btn_pass).performClick();
        assertEquals("请选择加分规则", ShadowToast.getTextOfLatestToast());

        ((Spinner) review.findViewById(R.id.cl_rule).findViewById(R.id.spinner)).setSelection(1);
        // step lets the spinner's selection callback run, which loads the levels of rule r1.
        step();
        Spinner levels = review.findViewById(R.id.cl_level).findViewById(R.id.spinner);
        assertTrue(Screens.waitUntil(() -> levels.getAdapter() != null && levels.getAdapter().getCount() == 3));
        assertTrue(review.findViewById(R.id.cl_level).isShown());
        ((EditText) review.findViewById(R.id.et_remark)).setText("表现突出");
        review.findViewById(R.id.btn_pass).performClick();
        assertEquals("请选择活动等级", ShadowToast.getTextOfLatestToast());

        levels.setSelection(1);
        step();
        // Level entry 1 shows a score of 5, and that score is the one saved below.
        assertTrue(texts(review.findViewById(R.id.cl_level_score)).contains("5"));
        review.findViewById(R.id.btn_pass).performClick();
        assertTrue(Screens.waitUntil(review::isFinishing));
        JsonObject approved = act("act1");
        // An approval writes auditStatus "2" with the rule id r1, the level id l1 and the level's
        // score.
        assertEquals("2", approved.get("auditStatus").getAsString());
        assertEquals("r1", approved.get("bcId").getAsString());
        assertEquals("l1", approved.get("bcMulId").getAsString());
        assertEquals("5", approved.get("score").getAsString());
    }

    @Test
    public void studentsResultsAreListedByTermAndOneOpens() {
        ZhcpScreens.enter(ZhcpScreens.TEACHER);
        ApprovePage approvals = openNext(ApprovePage.class);
        // the tile shares the row with 审核记录, shown with a width, and takes the tap on its text
        assertTrue(approvals.findViewById(R.id.cl_result).getWidth() > 0);
        Screens.tapText(approvals, "学生成绩");
        ChenJiMainPage results = openNext(ChenJiMainPage.class);
        // The second tab is refused with a toast until a term has been picked on the first tab.
        results.findViewById(R.id.tv_tab_2).performClick();
        assertEquals("请先选择学期", ShadowToast.getTextOfLatestToast());

        results.findViewById(R.id.tv_tab_1).performClick();
        // The first tab opens the term picker dialog tagged select_things.
        View picker = dialog(results, "select_things");
        ((NumberPicker) picker.findViewById(R.id.number_picker_1)).setValue(1);
        picker.findViewById(R.id.btn_submit).performClick();
        step();
        assertEquals("2018-2019学年第二学期", text(results.findViewById(R.id.tv_tab_1)));
        RecyclerView list = results.findViewById(R.id.recycler_view);
        assertEquals(2, rows(list));
        // A row shows a student's name, number, class and score.
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("小明", "1001", "心理1班", "88.0")));

        row(list, 0).performClick();
        StuChenJiDetailPage student = openNext(StuChenJiDetailPage.class);
        // The detail loads after the page opens, so this waits for the ranking text rather than
        // reading it at once.
        assertTrue(Screens.waitUntil(() -> text(student.findViewById(R.id.tv_cj)).equals("专业排名：第3名")));
        RecyclerView wisdom = student.findViewById(R.id.recycler_view_zhiyu);
        assertEquals(2, rows(wisdom));
        assertEquals(java.util.Arrays.asList("高等数学", "90"), texts(row(wisdom, 0)));
        RecyclerView virtue = student.findViewById(R.id.recycler_view_deyu);
        assertEquals(2, rows(virtue));
        // In the 德育 list, row 1 shows a bonus item and its points with a sign.
        assertEquals(java.util.Arrays.asList("加分", "+2"), texts(row(virtue, 1)));
        assertFalse(text(student.findViewById(R.id.tv_zhiyu_tip)).isEmpty());
    }

    @Test
    public void aHandEnteredLevelReplacesTheLevelListOfTheRuleBefore() {
        ShenHeActPage review = review(0);
        Spinner rules = review.findViewById(R.id.cl_rule).findViewById(R.id.spinner);
        rules.setSelection(1);
        step();
        // Rule 1 has a level list, so the level spinner appears.
        assertTrue(Screens.waitUntil(() -> review.findViewById(R.id.cl_level).isShown()));
        rules.setSelection(2);
        step();
        // Rule 2 hides the level spinner. Its level is typed into et_level_msg instead.
        assertFalse(review.findViewById(R.id.cl_level).isShown());
        ((EditText) review.findViewById(R.id.et_level_msg)).setText("2");
        ((EditText) review.findViewById(R.id.et_remark)).setText("表现突出");
        review.findViewById(R.id.btn_pass).performClick();
        assertTrue(Screens.waitUntil(review::isFinishing));
        JsonObject approved = act("act1");
        assertEquals("r2", approved.get("bcId").getAsString());
        // The typed level becomes the score: 2 here, saved with rule r2.
        assertEquals("2", approved.get("score").getAsString());
    }

    @Test
    public void aSearchListsItsStudentsAndAStudentOpensOnlyOnceATermIsChosen() {
        ZhcpScreens.enter(ZhcpScreens.TEACHER);
        ApprovePage approvals = openNext(ApprovePage.class);
        Screens.tapText(approvals, "学生成绩");
        ChenJiMainPage results = openNext(ChenJiMainPage.class);
        ((SearchView) results.findViewById(R.id.search_view)).setQuery("小明", true);
        RecyclerView list = results.findViewById(R.id.recycler_view);
        // The fixture has one student matching 小明.
        assertTrue(Screens.waitUntil(() -> rows(list) == 1));
        // Once the results are listed, the page must no longer be waiting.
        assertFalse(PageChecks.waiting(results));

        row(list, 0).performClick();
        // With no term chosen, tapping a found student only gives this toast.
        assertEquals("请先选择学期", ShadowToast.getTextOfLatestToast());
    }
}
