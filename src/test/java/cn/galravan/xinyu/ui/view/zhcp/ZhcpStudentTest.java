/*
 * Covers a student's comprehensive evaluation against a stub server seeded from zhcp.json. shown()
 * enters as the student and waits until the result 88.0 has loaded, so every test starts from the
 * latest term's figures. From there the tests choose another term, open the intellectual scores as
 * a table, fill in an activity application, and edit, revoke and review earlier applications,
 * checking each write in the server's ZhcpAct records. The last test removes the application on
 * the server before revoking, to see the waiting dialog go away on an error answer.
 */
package cn.galravan.xinyu.ui.view.zhcp;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.zhcp.ZhcpScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import java.util.List;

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
import cn.galravan.xinyu.ui.view.zhcp.stu.ApplyActPage;
import cn.galravan.xinyu.ui.view.zhcp.stu.ApplyRecordPage;
import cn.galravan.xinyu.ui.view.zhcp.tec.ActDetailPage;

/** A student's comprehensive evaluation (学生综合素质测评): the term's result, its scores, activity applications. */
@RunWith(RobolectricTestRunner.class)
public class ZhcpStudentTest {

    /**
     * Seeded per test, so the applications edited or removed in one test are back in the next.
     */
    @Rule
    public ServerRule server = new ServerRule("zhcp.json");

    @Before
    public void setUp() {
        // Both switches are set before any page opens.
        PageChecks.clicksEnabled();
        noAnimations();
    }

    /**
     * Finds ZhcpAct records whose field equals value; records without that field are skipped by
     * has, since get would return null for them.
     */
    private List<JsonObject> acts(String field, String value) {
        return server.server().store().records("ZhcpAct", r -> r.has(field) && r.get(field).getAsString().equals(value));
    }

    /**
     * The result 88.0 is the last thing the page fills in, so waiting for it means the term's
     * figures are ready.
     */
    private static ZhcpMainPage shown() {
        ZhcpMainPage main = ZhcpScreens.enter(ZhcpScreens.STUDENT);
        assertTrue(Screens.waitUntil(() -> "88.0".equals(text(main.findViewById(R.id.tv_result)))));
        return main;
    }

    @Test
    public void theLatestTermsResultIsShownAndAnotherTermChosen() {
        ZhcpMainPage main = shown();
        assertEquals("小明", text(main.findViewById(R.id.tv_stu_name)));
        assertEquals("2018-2019学年第二学期", text(main.findViewById(R.id.tv_term)));
        // Major rank and class rank share one line, split by a full-width space.
        assertEquals("专业排名：第3名　班级排名：第1名", text(main.findViewById(R.id.tv_cj)));
        assertEquals("智育成绩：85.0", text(main.findViewById(R.id.tv_cj_1)));
        assertEquals("德育成绩：82.5", text(main.findViewById(R.id.tv_cj_2)));
        assertEquals("挂科：1门", text(main.findViewById(R.id.tv_cj_3)));

        main.findViewById(R.id.tv_term).performClick();
        // Menu entry 0 is the earlier term, 2018-2019学年第一学期.
        PageChecks.chooseMenuItem(PageChecks.latestDialog(), 0);
        // The earlier term has no grades: the page says so in a toast, still switches the term and
        // shows 0.0.
        assertTrue(Screens.waitUntil(() -> "没有更多的成绩".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("2018-2019学年第一学期", text(main.findViewById(R.id.tv_term)));
        assertEquals("0.0", text(main.findViewById(R.id.tv_result)));
    }

    @Test
    public void theWisdomScoresOpenAsATable() {
        ZhcpMainPage main = shown();
        main.findViewById(R.id.cl_result_1).performClick();
        ChenJiDetailPage detail = openNext(ChenJiDetailPage.class);
        assertEquals("学年：2018-2019学年第二学期", text(detail.findViewById(R.id.tv_xn)));
        assertEquals("班级：心理1班", text(detail.findViewById(R.id.tv_clazz)));
        RecyclerView table = detail.findViewById(R.id.recycler_view);
        // Three rows: a header row, then one row for each subject.
        assertEquals(3, rows(table));
        assertEquals(java.util.Arrays.asList("科目名称", "分数"), texts(row(table, 0)));
        assertEquals(java.util.Arrays.asList("高等数学", "90"), texts(row(table, 1)));
        assertEquals(java.util.Arrays.asList("大学英语", "80"), texts(row(table, 2)));
    }

    @Test
    public void anApplicationNeedsItsTitleContentAndTerm() {
        ZhcpMainPage main = shown();
        main.findViewById(R.id.cl_apply).performClick();
        ApplyActPage form = openNext(ApplyActPage.class);
        Spinner terms = form.findViewById(R.id.cl_term).findViewById(R.id.spinner);
        // Terms load from the server; the spinner is usable only once its adapter holds all three.
        assertTrue(Screens.waitUntil(() -> terms.getAdapter() != null && terms.getAdapter().getCount() == 3));

        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_title)).setText("图书馆志愿者");
        ((EditText) form.findViewById(R.id.et_content)).setText("每周整理书架两小时");
        // Title and content are filled together, so the next missing field reported is the term.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择学期", ShadowToast.getTextOfLatestToast());

        // Position 2 is the term sent as semesterId t2 below.
        terms.setSelection(2);
        // Lets the spinner deliver the selection to the page before submitting.
        step();
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(form::isFinishing));
        JsonObject sent = acts("actTitle", "图书馆志愿者").get(0);
        assertEquals("每周整理书架两小时", sent.get("activityContent").getAsString());
        assertEquals("t2", sent.get("semesterId").getAsString());
        // The application carries studentNumber 1001, which the app adds, not the form.
        assertEquals("1001", sent.get("studentNumber").getAsString());
    }

    @Test
    public void aWaitingApplicationIsEditedOrRevokedAndAReviewedOneShowsItsReview() {
        ZhcpMainPage main = shown();
        main.findViewById(R.id.cl_record).performClick();
        ApplyRecordPage records = openNext(ApplyRecordPage.class);
        // Tab 0 lists applications still waiting for review; the seed has one, act1.
        Fragment waiting = page(records.getSupportFragmentManager(), 0);
        RecyclerView list = waiting.getView().findViewById(R.id.recycler_view);
        assertEquals(1, rows(list));
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("未审核", "社区志愿服务", "周末社区义务劳动")));

        row(list, 0).findViewById(R.id.btn_mod).performClick();
        // Editing opens the same form page, filled from the application.
        ApplyActPage edit = openNext(ApplyActPage.class);
        assertEquals("社区志愿服务", text(edit.findViewById(R.id.et_title)));
        Spinner terms = edit.findViewById(R.id.cl_term).findViewById(R.id.spinner);
        // The form's term is restored once the terms load, at position 2.
        assertTrue(Screens.waitUntil(() -> terms.getSelectedItemPosition() == 2));
        ((EditText) edit.findViewById(R.id.et_title)).setText("社区志愿服务（周末）");
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(edit::isFinishing));
        // The edit changes record act1 itself instead of adding a new one.
        assertEquals("社区志愿服务（周末）", acts("id", "act1").get(0).get("actTitle").getAsString());

        // The edited application is still the first row of the waiting list.
        row(list, 0).findViewById(R.id.btn_cancle).performClick();
        confirm(alert());
        // Once confirmed, the revoke deletes act1 from the server.
        assertTrue(Screens.waitUntil(() -> acts("id", "act1").isEmpty()));

        // The pager change is posted to the view's queue and run by step, so it happens on the
        // main thread after pending work.
        records.findViewById(R.id.viewpager).post(() -> ((android.support.v4.view.ViewPager) records.findViewById(R.id.viewpager)).setCurrentItem(1));
        step();
        Fragment reviewed = page(records.getSupportFragmentManager(), 1);
        RecyclerView done = reviewed.getView().findViewById(R.id.recycler_view);
        assertEquals(1, rows(done));
        assertTrue(texts(row(done, 0)).contains("审核通过"));
        // A reviewed application can no longer be edited, so its edit button is hidden.
        assertFalse(row(done, 0).findViewById(R.id.btn_mod).isShown());
        row(done, 0).findViewById(R.id.tv_detail).performClick();
        ActDetailPage detail = openNext(ActDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "校园歌手大赛".equals(text(detail.findViewById(R.id.tv_title)))));
        // The review detail shows the rule, level, score and reviewer's message in their own rows,
        // each checked by its text.
        assertTrue(texts(detail.findViewById(R.id.cl_rule)).contains("文体竞赛获奖"));
        assertTrue(texts(detail.findViewById(R.id.cl_level)).contains("校级二等奖"));
        assertTrue(texts(detail.findViewById(R.id.cl_score)).contains("3分"));
        assertTrue(texts(detail.findViewById(R.id.cl_msg)).contains("材料齐全"));
    }

    @Test
    public void aRevokeThatFailsTakesAwayTheWaitDialog() {
        ZhcpMainPage main = shown();
        main.findViewById(R.id.cl_record).performClick();
        ApplyRecordPage records = openNext(ApplyRecordPage.class);
        RecyclerView list = page(records.getSupportFragmentManager(), 0).getView().findViewById(R.id.recycler_view);
        assertEquals(1, rows(list));
        // the application is gone from the server meanwhile, so the revoke is answered with an error
        server.server().store().remove("ZhcpAct", r -> r.get("id").getAsString().equals("act1"));
        row(list, 0).findViewById(R.id.btn_cancle).performClick();
        confirm(alert());
        // The check is only that the waiting dialog closes after the error.
        assertTrue(Screens.waitUntil(() -> !PageChecks.waiting(records)));
    }
}
