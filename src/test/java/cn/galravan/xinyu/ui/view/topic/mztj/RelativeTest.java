/*
 * Exercises the relative screens of the mztj area under Robolectric against a fake server seeded
 * from mztj.json. Each test enters the main page through VisitPlanTest.enter with a user number,
 * opens a page from a tile, the navigator or a popup menu, and fills forms with the AreaScreens
 * helpers. The create form has two steps, each advanced by the fake toolbar's custom button, and
 * the same form is reused for edits opened from the detail page. What a send stored is read back
 * from the server's Relative records. The list picks up a new relative only after the form's
 * result is handed back to it.
 */
package cn.galravan.xinyu.ui.view.topic.mztj;

import static cn.galravan.xinyu.ui.view.topic.mztj.VisitPlanTest.enter;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.mztj.relative.CreateRelativePage;
import cn.galravan.xinyu.ui.view.topic.mztj.relative.RelativeDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.relative.RelativeListPage;

/** Relatives (我的亲戚): the teacher's own card and relatives, adding one in two steps, a relative's detail, changing and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class RelativeTest {

    @Rule
    public ServerRule server = new ServerRule("mztj.json");

    @Before
    public void setUp() {
        // Runs before each test, so the step changes and dialogs below need no animation to
        // finish.
        noAnimations();
    }

    /**
     * Presses the custom button in the fake toolbar, which on the create form moves on to step two
     * or, on step two, sends. step() then runs the work the press queued.
     */
    private static void next(Activity page) {
        page.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        step();
    }

    /**
     * Robolectric keeps the latest popup menu; calling its item-click listener with the item acts
     * as a tap on that entry.
     */
    private static void choose(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        step();
    }

    private static RelativeListPage relatives() {
        // For this user, the relatives list sits behind tile cl_7 of the main page.
        MztjMainPage main = enter("20180001");
        main.findViewById(R.id.cl_7).performClick();
        return openNext(RelativeListPage.class);
    }

    @Test
    public void aRelativeAddedInTwoStepsShowsInTheList() {
        RelativeListPage list = relatives();
        // The header shows the teacher's own name and email, and the list holds one relative from
        // the fixture.
        assertEquals("王专员", value(list.findViewById(R.id.cl_name_root)));
        assertEquals("wang@example.com", value(list.findViewById(R.id.cl_email_root)));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(1, rows(rows));

        list.findViewById(R.id.tv_custom).performClick();
        // The list starts the form for a result. The test opens the form from the delivered intent
        // itself and hands its result back to the list later.
        Intent asked = Screens.nextStarted();
        CreateRelativePage form = Screens.open(CreateRelativePage.class, delivered(asked));
        ((EditText) form.findViewById(R.id.et_name)).setText("买买提");
        ((RadioGroup) form.findViewById(R.id.rg_sex)).check(R.id.rbtn_man);
        form.findViewById(R.id.cl_zb_root).performClick();
        // Index 1 in the ethnic-group picker shows as 维吾尔族 and is sent as nation 22, as the record
        // checks below expect.
        pick(form, "", 1);
        assertEquals("维吾尔族", value(form.findViewById(R.id.cl_zb_root)));
        form.findViewById(R.id.cl_jqhlx_root).performClick();
        pick(form, "", 0);
        type(form.findViewById(R.id.cl_lxfs_root), "13900000002");
        type(form.findViewById(R.id.cl_jtrk_root), "3");
        ((EditText) form.findViewById(R.id.et_jtzz)).setText("阿亚克村 5 号");
        next(form);
        // With every required field filled, the first press moves on and the second step's layout
        // is shown.
        assertTrue(Screens.shown(form.findViewById(R.id.ll_step_2)));

        // one member of the family
        form.findViewById(R.id.tv_add_jtcy).performClick();
        // Each tap on the add button inserts one member view into ll_jtcy_insert_root; child 0 is
        // the one just added.
        View member = ((ViewGroup) form.findViewById(R.id.ll_jtcy_insert_root)).getChildAt(0);
        type(member.findViewById(R.id.cl_name_root), "古丽");
        type(member.findViewById(R.id.cl_nl_root), "8");
        ((RadioGroup) member.findViewById(R.id.rg_sfwc)).check(R.id.rbtn_no_out);
        // The press on step two sends the relative, and the form finishes once the server answers.
        next(form);

        assertTrue(Screens.waitUntil(form::isFinishing));
        JsonObject added = server.server().store().records("Relative", r -> r.get("name").getAsString().equals("买买提")).get(0);
        // The stored record mirrors the form: the man button goes as sex 1, picks go as codes, and
        // teacherId is 1 for the logged-in teacher.
        assertEquals("1", added.get("sex").getAsString());
        assertEquals("22", added.get("nation").getAsString());
        assertEquals("31", added.get("type").getAsString());
        assertEquals("13900000002", added.get("phone").getAsString());
        assertEquals("3", added.get("familyPeopleNumber").getAsString());
        assertEquals("阿亚克村 5 号", added.get("homeAddress").getAsString());
        assertEquals("1", added.get("teacherId").getAsString());
        JsonArray family = added.get("relativeFamily").getAsJsonArray();
        assertEquals("古丽", family.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("8", family.get(0).getAsJsonObject().get("age").getAsString());

        // Handing the result back makes the list load again; it then holds two rows, with the new
        // relative in the first.
        handBack(list, asked, form);
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 2));
        assertTrue(texts(row(rows, 0)).contains("买买提"));
    }

    @Test
    public void theRelativeFormAsksForWhatIsMissing() {
        MztjMainPage main = enter("20180001");
        // Opening the form with no relative starts it empty, as for a new one.
        main.navigator.toCreateRelativePage(main, null, 897);
        CreateRelativePage form = openNext(CreateRelativePage.class);
        // Each press of next shows the first rule still broken as a toast, checked in the order
        // contact, name, ethnic group, type. The address is filled together with the name, so no
        // toast about it comes up.
        next(form);
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.cl_lxfs_root), "13900000002");
        next(form);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("买买提");
        ((EditText) form.findViewById(R.id.et_jtzz)).setText("阿亚克村 5 号");
        next(form);
        assertEquals("族别不能为空", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.cl_zb_root).performClick();
        pick(form, "", 0);
        next(form);
        assertEquals("结亲户类型不能为空", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.cl_jqhlx_root).performClick();
        pick(form, "", 0);
        // With all four fields set, this press moves to step two.
        next(form);

        // the second step: a family member needs a name, and a place when they work away
        form.findViewById(R.id.tv_add_jtcy).performClick();
        View member = ((ViewGroup) form.findViewById(R.id.ll_jtcy_insert_root)).getChildAt(0);
        // A member added with no name stops the send, and the toast counts members from 1.
        next(form);
        assertEquals("第1成员信息，姓名没有填写", ShadowToast.getTextOfLatestToast());
        type(member.findViewById(R.id.cl_name_root), "古丽");
        ((RadioGroup) member.findViewById(R.id.rg_sfwc)).check(R.id.rbtn_out);
        next(form);
        assertEquals("第1成员信息，外出地没有填写", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // back returns to the first step
        form.onBackPressed();
        // Back on step two shows step one again rather than closing the form.
        assertTrue(Screens.shown(form.findViewById(R.id.cl_step_1)));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aRelativesDetailIsChangedAndDeleted() {
        RelativeListPage list = relatives();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows(rows);
        // The detail page loads asynchronously, so the test waits for the name before reading the
        // rest; the household count is shown with a 人 suffix.
        row(rows, 0).performClick();
        RelativeDetailPage detail = openNext(RelativeDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "阿依古丽".equals(value(detail.findViewById(R.id.cl_name_root)))));
        assertEquals("维吾尔族", value(detail.findViewById(R.id.cl_zb_root)));
        assertEquals("4人", value(detail.findViewById(R.id.cl_jtrk_root)));
        assertEquals("阿亚克村 3 号", value(detail.findViewById(R.id.cl_jtzz_root)));
        // Family members are listed under ll_family_root with their names and ages as texts.
        List<String> family = texts(detail.findViewById(R.id.ll_family_root));
        assertTrue(family.toString(), family.contains("艾力") && family.contains("12"));

        // The custom toolbar button opens a popup menu that holds both edit and delete.
        detail.findViewById(R.id.tv_custom).performClick();
        choose(R.id.action_edit);
        CreateRelativePage form = openNext(CreateRelativePage.class);
        // The edit form opens filled with the relative's stored values.
        assertEquals("阿依古丽", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        assertEquals("13900000001", value(form.findViewById(R.id.cl_lxfs_root)));
        type(form.findViewById(R.id.cl_lxfs_root), "13900000009");
        // The first press passes step one and the second sends; the unchanged member goes back
        // along with the new phone.
        next(form);
        next(form);
        assertTrue(Screens.waitUntil(form::isFinishing));
        JsonObject changed = server.server().store().records("Relative", r -> r.get("id").getAsString().equals("1")).get(0);
        assertEquals("13900000009", changed.get("phone").getAsString());
        assertEquals("艾力", changed.get("relativeFamily").getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString());
        // the member's stored labor status (无) goes back as "no labor"
        assertEquals(2, changed.get("relativeFamily").getAsJsonArray().get(0).getAsJsonObject().get("manpower").getAsInt());

        detail.findViewById(R.id.tv_custom).performClick();
        choose(R.id.action_delete);
        // Delete first asks in an alert; once that is confirmed, the detail page closes and the
        // record is gone from the store.
        confirm(alert());
        assertTrue(Screens.waitUntil(detail::isFinishing));
        assertTrue(server.server().store().records("Relative", r -> r.get("id").getAsString().equals("1")).isEmpty());
    }

    @Test
    public void aRelativeChangedKeepsWhereAMemberIsAway() {
        // the relative's one member, 艾力, now works away in 乌鲁木齐
        JsonObject member = server.server().store().records("Relative", r -> true).get(0)
                .get("relativeFamily").getAsJsonArray().get(0).getAsJsonObject();
        // Sets the fixture member as away with a place, then writes a one-member family back over
        // every Relative record, so the detail page loads the member that way.
        member.addProperty("outValue", "外出");
        member.addProperty("outLocal", "乌鲁木齐");
        JsonArray family = new JsonArray();
        family.add(member);
        JsonObject away = new JsonObject();
        away.add("relativeFamily", family);
        server.server().store().update("Relative", r -> true, away);
        RecyclerView rows = relatives().findViewById(R.id.recycler_view);
        rows(rows);
        row(rows, 0).performClick();
        RelativeDetailPage detail = openNext(RelativeDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "阿依古丽".equals(value(detail.findViewById(R.id.cl_name_root)))));
        detail.findViewById(R.id.tv_custom).performClick();
        choose(R.id.action_edit);
        CreateRelativePage form = openNext(CreateRelativePage.class);
        // Both steps pass with nothing changed, and the member must still be sent as out 1 with
        // the same place, so an edit keeps what it loaded.
        next(form);
        next(form);
        assertTrue(Screens.waitUntil(form::isFinishing));
        JsonObject sent = server.server().store().records("Relative", r -> r.get("id").getAsString().equals("1")).get(0)
                .get("relativeFamily").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1, sent.get("out").getAsInt());
        assertEquals("乌鲁木齐", sent.get("outLocal").getAsString());
    }

    @Test
    public void theRelativesListShowsWhenThereAreNoneAndWhenTheServerFails() {
        // the liaison has no relatives: the list's tile is his sixth
        MztjMainPage main = enter("20180002");
        main.findViewById(R.id.cl_6).performClick();
        RelativeListPage none = openNext(RelativeListPage.class);
        // With no relatives, the list switches to its empty state once loading ends.
        MultiStateView empty = none.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> empty.getViewState() == MultiStateView.VIEW_STATE_EMPTY));

        // Stopping the server makes the next load fail, so a second list opened from the same tile
        // shows its error state.
        server.server().stop();
        main.findViewById(R.id.cl_6).performClick();
        RelativeListPage offline = openNext(RelativeListPage.class);
        MultiStateView failed = offline.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> failed.getViewState() == MultiStateView.VIEW_STATE_ERROR));
    }
}
