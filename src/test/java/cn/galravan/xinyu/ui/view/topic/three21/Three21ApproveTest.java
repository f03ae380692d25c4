/*
 * Exercises the teacher's pending-approval flow against the three21.json stub server, reading the
 * stub's record store to check what each action wrote. pending() opens the teacher account's 待审核
 * action and waits for the list's names. One test completes a submission by filling its detail
 * form, and one shows that the type choice waits until the submission has loaded. A third deletes
 * every pending item in select mode. The form helpers come from Three21RecordTest.
 */
package cn.galravan.xinyu.ui.view.topic.three21;

import static cn.galravan.xinyu.ui.view.topic.three21.Three21RecordTest.dialog;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21RecordTest.pickRow;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21RecordTest.toolbarButton;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21RecordTest.type;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.open;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.openAction;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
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
import cn.galravan.xinyu.ui.view.topic.three21.process.WaitApproveDetailPage;
import cn.galravan.xinyu.ui.view.topic.three21.process.WaitApprovePage;

/** The teacher's approvals: the submissions awaiting approval, completing one, deleting them. */
@RunWith(RobolectricTestRunner.class)
public class Three21ApproveTest {

    @Rule
    public ServerRule server = new ServerRule("three21.json");

    private static WaitApprovePage pending() {
        WaitApprovePage page = openAction("20189001", "待审核", WaitApprovePage.class);
        // Names in the list mean the list's answer has arrived; the wait's result is not asserted,
        // so an empty list fails at the caller's first check.
        Screens.waitUntil(() -> !texts(page.findViewById(R.id.recycler_view), R.id.tv_name).isEmpty());
        return page;
    }

    @Test
    public void theTeacherCompletesAStudentsSubmission() {
        WaitApprovePage list = pending();
        assertEquals(Arrays.asList("小红"), texts(list.findViewById(R.id.recycler_view), R.id.tv_name));
        // The tv_phone column of a pending row holds the submission's date.
        assertEquals(Arrays.asList("2018-09-05"), texts(list.findViewById(R.id.recycler_view), R.id.tv_phone));
        PageChecks.row(list.findViewById(R.id.recycler_view), 0).performClick();
        WaitApproveDetailPage page = open(Screens.nextStarted(), WaitApproveDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "小红".contentEquals(((TextView) page.findViewById(R.id.tv_name)).getText())));
        assertEquals("收获很多", ((TextView) page.findViewById(R.id.tv_stu_speech)).getText().toString());

        PageChecks.tap(toolbarButton(page));
        // The toolbar button checks the form before sending anything, starting with the title.
        assertEquals("请输入活动标题", ShadowToast.getTextOfLatestToast());
        type(page.findViewById(R.id.cl_act_title), "宿舍走访");
        type(page.findViewById(R.id.cl_act_content), "走访 3 号楼");
        PageChecks.tap(toolbarButton(page));
        PageChecks.tap(toolbarButton(page));
        // With title and content typed, the missing type is the next field refused.
        assertEquals("请选择活动类型", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cl_act_type).performClick();
        // Picking the first type fills the target field with the class from the loaded submission;
        // that value arrives asynchronously, so the test waits for it.
        pickRow(page, "dialog_type", R.id.rv_content, 0);
        assertTrue(Screens.waitUntil(() -> texts(page.findViewById(R.id.cl_act_target), R.id.tv_value).toString().contains("软件工程 1 班")));
        page.findViewById(R.id.cl_act_theme).performClick();
        // Row 1 of the theme dialog ends up as activityThemeId t2 in the stored record.
        pickRow(page, "dialog_type", R.id.rv_content, 1);

        PageChecks.tap(toolbarButton(page));
        assertTrue(Screens.waitUntil(page::isFinishing));
        // Completion rewrites the same a3 record with status 1, so exactly one matching record is
        // expected.
        List<JsonObject> done = server.server().store().records("ActRecord", r -> "a3".equals(r.get("id").getAsString()) && "1".equals(r.get("status").getAsString()));
        assertEquals(1, done.size());
        assertEquals("宿舍走访", done.get(0).get("activityTitle").getAsString());
        assertEquals("t2", done.get(0).get("activityThemeId").getAsString());
        assertEquals("20180002", done.get(0).get("studentId").getAsString());
        assertEquals("20189001", done.get(0).get("teacherId").getAsString());
    }

    @Test
    public void aTypeIsOfferedOnlyOnceTheSubmissionHasLoaded() {
        WaitApprovePage list = pending();
        // The submission is kept so it can be put back later under its id key.
        JsonObject detail = server.server().store().records("IndexAct", r -> "a3".equals(r.get("id").getAsString())).get(0);
        // the submission can't be had when its page opens
        server.server().store().remove("IndexAct", r -> "a3".equals(r.get("id").getAsString()));
        // Without the record, the detail request comes back empty and the page shows 没有更多数据了.
        PageChecks.row(list.findViewById(R.id.recycler_view), 0).performClick();
        WaitApproveDetailPage page = open(Screens.nextStarted(), WaitApproveDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast())));
        page.findViewById(R.id.cl_act_time).performClick();
        // Time, speech, title and content are filled by hand so that only the type check remains
        // before the type field is tapped.
        PageChecks.tap(dialog(page, "act_date_select").findViewById(R.id.btn_submit));
        ((TextView) page.findViewById(R.id.tv_stu_speech)).setText("收获很多");
        type(page.findViewById(R.id.cl_act_title), "宿舍走访");
        type(page.findViewById(R.id.cl_act_content), "走访 3 号楼");
        PageChecks.tap(toolbarButton(page));
        page.findViewById(R.id.cl_act_type).performClick();
        Screens.idle();
        // With no submission loaded, tapping the type field opens no dialog.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("dialog_type"));

        server.server().store().add("IndexAct", detail, "id");
        page.findViewById(R.id.cl_act_type).performClick();
        assertTrue(Screens.waitUntil(() -> "小红".contentEquals(((TextView) page.findViewById(R.id.tv_name)).getText())));
        // Once the record is back, the first tap reloads the submission (its name appears) and the
        // second opens the type dialog.
        page.findViewById(R.id.cl_act_type).performClick();
        pickRow(page, "dialog_type", R.id.rv_content, 0);
        assertTrue(Screens.waitUntil(() -> texts(page.findViewById(R.id.cl_act_target), R.id.tv_value).toString().contains("软件工程 1 班")));
    }

    @Test
    public void theSelectedSubmissionsAreDeleted() {
        WaitApprovePage page = pending();
        assertFalse(Screens.shown(page.findViewById(R.id.cl_footer)));
        PageChecks.tap(toolbarButton(page));
        // The footer with select-all and delete shows only in the edit mode that the toolbar
        // button enters.
        assertTrue(Screens.shown(page.findViewById(R.id.cl_footer)));
        PageChecks.tap(page.findViewById(R.id.tv_select_all));
        PageChecks.tap(page.findViewById(R.id.tv_del));

        MultiStateView state = page.findViewById(R.id.multiStateView);
        // The list turns to its empty state once deletion succeeds, and the a3 record is gone from
        // the server.
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
        assertTrue(server.server().store().records("ActRecord", r -> "a3".equals(r.get("id").getAsString())).isEmpty());
        assertTrue(Three21Screens.shows(page, "没有更多的待审核活动"));
    }
}
