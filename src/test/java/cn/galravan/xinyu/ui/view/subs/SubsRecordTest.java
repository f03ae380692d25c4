/*
 * Enters as a student through the subsidy screens helper and follows the records page that the
 * main page's toolbar opens, against a server rule seeded from subs data. The records page holds
 * two fragments: index 0 for applications in progress and 1 for finished ones. Each row's detail
 * link opens the detail page of its kind, and that page's toolbar link opens the flow page. Tests
 * read and change SubsApply records in the rule's store to check or provoke what a withdrawal
 * does.
 */
package cn.galravan.xinyu.ui.view.subs;

import static cn.galravan.xinyu.ui.view.subs.SubsScreens.STUDENT;
import static cn.galravan.xinyu.ui.view.subs.SubsScreens.rowTexts;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.subs.common.CommonRecordFt;
import cn.galravan.xinyu.ui.view.subs.common.FlowDetail2Page;
import cn.galravan.xinyu.ui.view.subs.detail.GlbzDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.PksDetailPage;
import cn.galravan.xinyu.ui.view.subs.student.RecordDetailPage;
import cn.galravan.xinyu.ui.view.subs.student.RecordPage;

/** A student's records of applications (申请记录), an application's flow (审核进度) and its withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class SubsRecordTest {

    @Rule
    public ServerRule server = new ServerRule("subs.json");

    @Before
    public void setUp() {
        // Runs before every test, ahead of any page being opened, so each test starts with the
        // same animation setting.
        noAnimations();
    }

    /**
     * Taps the custom text in the main page's toolbar; openNext then requires that tap to have
     * started the records page.
     */
    private RecordPage records() {
        SubsMainPage main = SubsScreens.enter(STUDENT);
        main.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        return openNext(RecordPage.class);
    }

    @Test
    public void theRecordsInProgressAndFinishedAreTwoTabs() {
        RecordPage page = records();
        RecyclerView doing = page(page.getSupportFragmentManager(), 0).getView().findViewById(R.id.recycler_view);
        // rowTexts waits for one row and returns its texts, so the checks below run only once the
        // in-progress list has loaded.
        List<String> texts = rowTexts(doing, 1);
        assertTrue(texts.toString(), texts.contains("各类补助") && texts.contains("当前审核：学院")
                && texts.contains("申请时间：2018-09-10 10:00"));

        // The finished tab's fragment needs a step after the tab click before its view exists.
        page.findViewById(R.id.rb_finish).performClick();
        step();
        RecyclerView finished = page(page.getSupportFragmentManager(), 1).getView().findViewById(R.id.recycler_view);
        texts = rowTexts(finished, 1);
        assertTrue(texts.toString(), texts.contains("贫困生认定") && texts.contains("审核结果：通过")
                && texts.contains("完成时间：2018-09-05 16:00"));
        // a finished record opens its detail to be read
        row(finished, 0).findViewById(R.id.tv_detail).performClick();
        // A finished record opens the detail read-only: once the reason has loaded, the submit
        // button is gone.
        PksDetailPage detail = openNext(PksDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "家庭收入低".equals(value(detail.findViewById(R.id.cl_reason)))));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void anApplicationInProgressShowsItsFlowAndIsWithdrawn() {
        RecordPage page = records();
        RecyclerView doing = page(page.getSupportFragmentManager(), 0).getView().findViewById(R.id.recycler_view);
        rowTexts(doing, 1);
        row(doing, 0).findViewById(R.id.tv_detail).performClick();
        GlbzDetailPage detail = openNext(GlbzDetailPage.class);
        // The type field filling in marks the detail as loaded, and the toolbar link and withdraw
        // button are used only after that.
        assertTrue(Screens.waitUntil(() -> "临时困难补助".equals(value(detail.findViewById(R.id.cl_type)))));

        // its flow: submitted, passed by the counsellor, two steps still to come
        detail.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        FlowDetail2Page flow = openNext(FlowDetail2Page.class);
        LinearLayout steps = flow.findViewById(R.id.ll_content_root);
        // The flow renders one child view per step, four here (submission, a passed review and two
        // still to come), and the wait covers the flow's load.
        assertTrue(Screens.waitUntil(() -> steps.getChildCount() == 4));
        assertEquals("申请中", ((TextView) flow.findViewById(R.id.cl_subs_tip).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("各类补助", ((TextView) flow.findViewById(R.id.cl_subs_tip).findViewById(R.id.tv_name)).getText().toString());
        assertTrue(texts(steps.getChildAt(0)).contains("在线资料提交"));
        assertTrue(texts(steps.getChildAt(0)).contains("提交人：李明"));
        List<String> second = texts(steps.getChildAt(1));
        assertTrue(second.toString(), second.contains("审核已通过") && second.contains("审核人：王老师")
                && second.contains("审核意见：情况属实"));
        assertTrue(texts(steps.getChildAt(3)).contains("未审核"));
        // The end icon is checked on child 3, the last of the four steps.
        assertEquals(View.VISIBLE, steps.getChildAt(3).findViewById(R.id.iv_icon_end).getVisibility());

        // withdrawn, the record is marked so on the server and the page goes back
        TextView withdraw = detail.findViewById(R.id.btn_submit);
        // While an application is in progress, the submit button serves as the withdraw action;
        // its label carries spaces between the two characters.
        assertEquals("撤    销", withdraw.getText().toString());
        withdraw.performClick();
        assertTrue(Screens.waitUntil(detail::isFinishing));
        JsonObject record = server.server().store().records("SubsApply", r -> r.get("id").getAsString().equals("g1")).get(0);
        // Withdrawal sets revoke to 1 on the stored record rather than removing it, and finishes
        // the detail page.
        assertEquals("1", record.get("revoke").getAsString());
    }

    @Test
    public void aWithdrawalTheServerRefusesLeavesThePageUsable() {
        RecordPage page = records();
        RecyclerView doing = page(page.getSupportFragmentManager(), 0).getView().findViewById(R.id.recycler_view);
        rowTexts(doing, 1);
        row(doing, 0).findViewById(R.id.tv_detail).performClick();
        GlbzDetailPage detail = openNext(GlbzDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "临时困难补助".equals(value(detail.findViewById(R.id.cl_type)))));
        // gone from the server meanwhile: the withdrawal fails, and the wait dialog must not stay
        server.server().store().remove("SubsApply", r -> r.get("id").getAsString().equals("g1"));
        detail.findViewById(R.id.btn_submit).performClick();
        MultiStateView state = detail.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_ERROR));
        // The failure must both switch the page to its error state and close the waiting
        // indicator; checking the state alone would miss a dialog left open.
        assertFalse(PageChecks.waiting(detail));
    }

    @Test
    public void theCommonRecordListShowsItsLoadingStateOnceShown() {
        // held by no page of the app: hosted as a pager would show it
        android.support.v7.app.AppCompatActivity host = org.robolectric.Robolectric
                .buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, and the visible hint is set afterwards as a
        // pager would set it; right after that, the list is expected to be loading with no rows in
        // its adapter.
        CommonRecordFt records = new CommonRecordFt();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        records.setUserVisibleHint(true);
        step();
        MultiStateView state = records.getView().findViewById(R.id.multiStateView);
        assertEquals(MultiStateView.VIEW_STATE_LOADING, state.getViewState());
        assertEquals(0, ((RecyclerView) records.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aRecordsDetailPageShowsItsTitleBar() {
        // Opened with a bare intent carrying no extras; the only check is that the fake toolbar
        // field is bound and shown.
        RecordDetailPage page = Screens.open(RecordDetailPage.class,
                new android.content.Intent(App.getInstance(), RecordDetailPage.class));
        assertTrue(page.mFakeToolbar.isShown());
    }
}
