/*
 * Drives the green channel pages against a fake server seeded from "yx.json", then checks both the
 * pages' texts and the "YxGreen" records in that server's store. A student applies through the
 * form, which refuses to send until a phone and a reason are filled in. A student cancels a
 * waiting application in the records list and opens a decided one. A teacher passes the one
 * waiting application, and the waiting tab empties. Each test signs in first, and each one reads
 * the store directly to confirm what the pages did.
 */
package cn.galravan.xinyu.ui.view.yx;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.yx.YxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.yx.green.ApplyGreenChannelPage;
import cn.galravan.xinyu.ui.view.yx.green.GreenChannelDetailPage;
import cn.galravan.xinyu.ui.view.yx.green.GreenChannelList4StuPage;
import cn.galravan.xinyu.ui.view.yx.green.GreenChannelMainPage;

/** The green channel: a student's application and its checks, the student's records, a teacher's approval. */
@RunWith(RobolectricTestRunner.class)
public class GreenChannelTest {

    /**
     * JUnit builds a new test object, and so a new rule, for each test method; every test here
     * reads and writes the store of this rule's server.
     */
    @Rule
    public ServerRule server = new ServerRule("yx.json");

    @Before
    public void setUp() {
        // Runs before every test, and so before any page is opened.
        noAnimations();
    }

    /**
     * Returns all "YxGreen" records whose studentUnique equals the given value, read straight from
     * the server's store rather than from any page.
     */
    private List<JsonObject> applications(String studentUnique) {
        return server.server().store().records("YxGreen", r -> studentUnique.equals(r.get("studentUnique").getAsString()));
    }

    @Test
    public void anApplicationNeedsAPhoneAndAReasonAndIsSentWithThem() {
        YxMainPage main = enter("20190001");
        tile(main, "绿色通道");
        ApplyGreenChannelPage form = openNext(ApplyGreenChannelPage.class);
        assertEquals("张新生", value(form.findViewById(R.id.cl_name_root)));
        assertEquals("信息学院", value(form.findViewById(R.id.cl_college_root)));

        // The empty form is sent first: each refused send must show its own toast and must add no
        // record.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.cl_phone_root), "13900000011");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        // The count for S001 is still 1 after the two refused sends, so neither of them added a
        // record; the one counted was already in the data before this test.
        assertEquals(1, applications("S001").size());

        type(form.findViewById(R.id.cl_reason_root), "家庭困难，暂缓缴费");
        form.findViewById(R.id.btn_submit).performClick();
        // The send goes through the server, so the test waits for the success toast instead of
        // reading it at once.
        assertTrue(Screens.waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast())));
        // After a successful send, the reason field is expected to be cleared.
        assertEquals("", value(form.findViewById(R.id.cl_reason_root)));
        // Picks the record by its waiting remark and S001; get(0) throws if no such record reached
        // the store.
        JsonObject sent = server.server().store().records("YxGreen", r -> r.get("remark").getAsString().equals("申请中")
                && r.get("studentUnique").getAsString().equals("S001")).get(0);
        assertEquals("13900000011", sent.get("phone").getAsString());
        assertEquals("家庭困难，暂缓缴费", sent.get("reason").getAsString());
    }

    @Test
    public void aStudentCancelsAnApplicationStillWaitingAndSeesADecidedOnesApprovals() {
        YxMainPage main = enter("20190001");
        // The waiting application is put straight into the store instead of through the form, with
        // listType "2"; the teacher test below expects "1" once a record is passed.
        JsonObject waiting = new JsonObject();
        waiting.addProperty("studentUnique", "S001");
        waiting.addProperty("studentName", "张新生");
        waiting.addProperty("remark", "申请中");
        waiting.addProperty("listType", "2");
        // add takes the key name "id" and returns the stored record with it, so the test knows
        // which record to watch after the cancel.
        String id = server.server().store().add("YxGreen", waiting, "id").get("id").getAsString();
        main.navigator.toGreenChannelList4StuPage(main);
        GreenChannelList4StuPage records = openNext(GreenChannelList4StuPage.class);
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        // Two rows: the application the data already holds for S001, and the one just added.
        assertEquals(2, rows(rows));
        // The test does not rely on the rows' order, so it finds the decided row by its text. If
        // row 0 contains "通过", decided is 0 and row 1 is waiting; otherwise decided is 1 and row 0
        // is waiting. Either way, 1 - decided names the waiting row.
        int decided = texts(row(rows, 0)).contains("通过") ? 0 : 1;
        assertFalse("a decided one can't be cancelled", Screens.shown(row(rows, decided).findViewById(R.id.btn_cancel)));

        row(rows, 1 - decided).findViewById(R.id.btn_cancel).performClick();
        // The cancel is checked in the store first, by the added record's id and its cancelled
        // remark. Only then is it checked in the row's text, which must update in place.
        assertTrue(Screens.waitUntil(() -> !server.server().store().records("YxGreen",
                r -> id.equals(r.get("id").getAsString()) && "已取消".equals(r.get("remark").getAsString())).isEmpty()));
        assertTrue(Screens.waitUntil(() -> texts(row(rows, 1 - decided)).contains("已取消")));

        row(rows, decided).performClick();
        GreenChannelDetailPage detail = openNext(GreenChannelDetailPage.class);
        LinearLayout approvals = detail.findViewById(R.id.ll_approves);
        // The detail loads its approval steps from the server, so the test waits for three
        // children in ll_approves; the third must show the counsellor's agreement.
        assertTrue(Screens.waitUntil(() -> approvals.getChildCount() == 3));
        assertTrue(texts(approvals.getChildAt(2)).toString(), texts(approvals.getChildAt(2)).contains("李老师(同意)"));
        // On a decided application, the detail's footer stays hidden.
        assertFalse(Screens.shown(detail.findViewById(R.id.cl_footer)));
    }

    @Test
    public void aTeacherPassesAWaitingApplicationWhichLeavesTheWaitingList() {
        // The teacher signs in directly and opens the green channel's own main page, rather than
        // going through enter, which opens the welcome's main page.
        Screens.login("20190100", "123456");
        GreenChannelMainPage main = Screens.open(GreenChannelMainPage.class, GreenChannelMainPage.newIntent(App.getInstance()));
        // The first fragment in the main page's fragment manager is taken as the waiting tab; its
        // list must show exactly one application.
        View waitingTab = page(main.getSupportFragmentManager(), 0).getView();
        RecyclerView rows = waitingTab.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitUntil(() -> rows(rows) == 1));
        assertTrue(texts(row(rows, 0)).contains("刘同学"));

        row(rows, 0).performClick();
        // The detail is opened by hand from the intent the row started, so that same intent can be
        // handed back afterwards.
        Intent asked = Screens.nextStarted();
        GreenChannelDetailPage detail = Screens.open(GreenChannelDetailPage.class, delivered(asked));
        assertTrue(Screens.waitUntil(() -> "家庭经济困难".equals(value(detail.findViewById(R.id.cl_reason_root)))));
        detail.findViewById(R.id.tv_pass).performClick();
        // Passing finishes the detail, and only then is the store read. S002's record must now
        // have remark "通过" and listType "1".
        assertTrue(Screens.waitUntil(detail::isFinishing));
        JsonObject decided = applications("S002").get(0);
        assertEquals("通过", decided.get("remark").getAsString());
        assertEquals("1", decided.get("listType").getAsString());

        // After handBack with the main page, the started intent and the detail, the waiting tab
        // has no application left, so its MultiStateView must reach the empty state.
        handBack(main, asked, detail);
        MultiStateView state = waitingTab.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }
}
