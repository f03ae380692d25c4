/*
 * These tests cover activity plans and notices, working as account 20180001. Plans are created
 * through a form whose save button sits in the fake toolbar; the stored record is checked, and the
 * list shows the new row after a pull-down reload. The forms' validation toasts are checked in the
 * order the form raises them. A notice is sent from its row, which sets its stored status to 2,
 * and is then opened on its detail page.
 */
package cn.galravan.xinyu.ui.view.topic.mztj;

import static cn.galravan.xinyu.ui.view.topic.mztj.VisitPlanTest.enter;
import static cn.galravan.xinyu.ui.view.topic.mztj.VisitPlanTest.text;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Notice;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.mztj.plan.CreatePlanPage;
import cn.galravan.xinyu.ui.view.topic.mztj.plan.PlanDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.plan.PlanListPage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.NoticeDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.NoticeListPage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.PublishNoticePage;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;

/** Activity plans (活动计划) and notices (发布通知) of the commissioner. */
@RunWith(RobolectricTestRunner.class)
public class PlanNoticeTest {

    /**
     * Gives each test a fresh server seeded from mztj.json.
     */
    @Rule
    public ServerRule server = new ServerRule("mztj.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /**
     * The plan and notice forms save through the custom text view in their fake toolbar. The step
     * lets the click's work run before the test reads toasts or the store.
     */
    private static void publish(Activity page) {
        page.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        step();
    }

    @Test
    public void aPlanCreatedShowsInTheListOnceItIsPulledDown() {
        MztjMainPage main = enter("20180001");
        // Tile cl_4 opens the plan list, which starts with one seeded plan.
        main.findViewById(R.id.cl_4).performClick();
        PlanListPage plans = openNext(PlanListPage.class);
        RecyclerView rows = plans.findViewById(R.id.recycler_view);
        assertEquals(1, rows(rows));

        plans.findViewById(R.id.tv_custom).performClick();
        CreatePlanPage form = openNext(CreatePlanPage.class);
        form.findViewById(R.id.cl_type_root).performClick();
        // The type row opens a list dialog shown under the empty tag. Position 1 is the type whose
        // label is checked on the next line.
        pick(form, "", 1);
        assertEquals("节日慰问", value(form.findViewById(R.id.cl_type_root)));
        type(form.findViewById(R.id.cl_title_root), "古尔邦节慰问");
        type(form.findViewById(R.id.cl_content_root), "给结亲户送节日礼物");
        publish(form);

        assertTrue(Screens.waitUntil(form::isFinishing));
        // The has check skips Plann records that lack planTitle, because their get would return
        // null before equals.
        JsonObject plan = server.server().store().records("Plann", r -> r.has("planTitle") && r.get("planTitle").getAsString().equals("古尔邦节慰问")).get(0);
        // The type is stored as the code "12" for that pick, while the form row shows its label.
        assertEquals("12", plan.get("planType").getAsString());
        assertEquals("给结亲户送节日礼物", plan.get("planContent").getAsString());
        // The author is stored as teacherId "1".
        assertEquals("1", plan.get("teacherId").getAsString());

        ((MaterialRefreshLayout) plans.findViewById(R.id.refresh)).autoRefresh();
        // Reloading adds the new plan to the seeded one, and the new plan must appear in row 0.
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 2));
        assertTrue(texts(row(rows, 0)).contains("古尔邦节慰问"));
    }

    @Test
    public void thePlanFormAsksForTypeTitleAndContent() {
        MztjMainPage main = enter("20180001");
        // Opens the form directly through the navigator, with 285 passed as given, skipping the
        // list.
        main.navigator.toCreatePlanPage(main, 285);
        CreatePlanPage form = openNext(CreatePlanPage.class);
        publish(form);
        // Nothing is filled in yet, so the first check, the type, fails first.
        assertEquals("请选择活动类型", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.cl_type_root).performClick();
        // Any type passes the type check, so position 0 is enough to reach the title check.
        pick(form, "", 0);
        publish(form);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.cl_title_root), "古尔邦节慰问");
        publish(form);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Each rejected save keeps the form open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void aPlanOpensItsDetail() {
        MztjMainPage main = enter("20180001");
        main.findViewById(R.id.cl_4).performClick();
        PlanListPage plans = openNext(PlanListPage.class);
        RecyclerView rows = plans.findViewById(R.id.recycler_view);
        // The count is not used; the call only waits until the list has rows before row 0 is
        // tapped.
        rows(rows);
        row(rows, 0).performClick();
        PlanDetailPage detail = openNext(PlanDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "民族团结一家亲".equals(text(detail.findViewById(R.id.tv_title)))));
        assertEquals("与结亲户一起过节", text(detail.findViewById(R.id.tv_content)));
        // The detail shows the seeded time with seconds.
        assertEquals("2018-09-01 09:00:00", text(detail.findViewById(R.id.tv_time)));
    }

    @Test
    public void aNoticeIsWrittenSentAndRead() {
        MztjMainPage main = enter("20180001");
        // Tile cl_3 opens the notice list, which starts with one unsent notice.
        main.findViewById(R.id.cl_3).performClick();
        NoticeListPage notices = openNext(NoticeListPage.class);
        RecyclerView rows = notices.findViewById(R.id.recycler_view);
        assertEquals(1, rows(rows));
        List<String> first = texts(row(rows, 0));
        // An unsent notice's row carries a publish button labelled 发布.
        assertTrue(first.toString(), first.contains("请按时提交探亲日记") && first.contains("发布"));

        // sending it
        row(rows, 0).findViewById(R.id.tv_publish).performClick();
        // Sending is a request, so this waits until exactly one stored notice has status 2.
        assertTrue(Screens.waitUntil(() -> server.server().store().records("Notice", r -> r.get("status").getAsInt() == 2).size() == 1));
        // Once sent, the row no longer offers the publish button.
        assertTrue(Screens.waitUntil(() -> !texts(row(rows, 0)).contains("发布")));

        // writing one
        notices.findViewById(R.id.tv_custom).performClick();
        PublishNoticePage write = openNext(PublishNoticePage.class);
        publish(write);
        // An empty notice is rejected with this toast.
        assertEquals("请输入通知内容", ShadowToast.getTextOfLatestToast());
        type(write.findViewById(R.id.cl_content_root), "周五前交探亲心得");
        publish(write);
        assertTrue(Screens.waitUntil(write::isFinishing));
        JsonObject written = server.server().store().records("Notice", r -> r.get("content").getAsString().equals("周五前交探亲心得")).get(0);
        // The new notice is stored with teacherId "1".
        assertEquals("1", written.get("teacherId").getAsString());

        // reading one
        Notice notice = new Gson().fromJson(server.server().store().records("Notice", r -> r.get("id").getAsInt() == 1).get(0), Notice.class);
        // The seeded notice (id 1) is parsed from the store and opened through the navigator.
        notices.navigator.toNoticeDetailPage(notices, notice);
        NoticeDetailPage detail = openNext(NoticeDetailPage.class);
        // a notice has no title: its text heads the page
        assertEquals("请按时提交探亲日记", text(detail.findViewById(R.id.tv_title)));
        // The notice's time is shown to the minute, without seconds.
        assertEquals("2018-09-20 09:00", text(detail.findViewById(R.id.tv_time)));
    }
}
