/*
 * Drives a dorm manager's check pages under Robolectric against the sh.json data. enter logs in
 * and opens SHMainPage, and openDorm walks from an area to a building, then a floor and a dorm.
 * Tests check either what a page shows or what the fixture's store recorded after a submission,
 * read back through server.server().store(). Accounts 20180001, 20180002 and 20180003 cover a
 * single campus, several campuses and no dorm management. enter and openDorm are static and
 * package-visible so that RepairTest reuses them.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.schoolhousemanager.check.BuildingPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.check.HousePage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SHHistoryListPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SHPicUploadPage;

/** Dorm checks (查寝) of the dorm manager: the campus, a building, a dorm, the common dorms, a student's picture. */
@RunWith(RobolectricTestRunner.class)
public class CheckTest {

    /**
     * The rule is built from sh.json; the counts, ids and names asserted below come from that
     * data.
     */
    @Rule
    public ServerRule server = new ServerRule("sh.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** The dorm manager logs in and opens dorm management (one campus: no role to choose). */
    static SHMainPage enter() {
        Screens.login("20180001", "123456");
        SHMainPage main = Screens.open(SHMainPage.class, SHMainPage.newIntent(App.getInstance()));
        // Waits until the common-dorm list has at least one row. rowsNow returns 0 while the view
        // or its adapter is missing, so this polling never throws. The wait's result is ignored.
        Screens.waitUntil(() -> rowsNow(main.findViewById(R.id.rv_history)) > 0);
        return main;
    }

    static int rowsNow(RecyclerView list) {
        // Counts rows without waiting: 0 when the view is not found or has no adapter yet, so it
        // is safe to poll from a wait.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** From the campus page: the area's first building, then the floor's dorm. */
    static HousePage openDorm(SHMainPage main, int floor, int dorm) {
        RecyclerView areas = main.findViewById(R.id.rv_building);
        // The count is discarded; the call just comes before any row of the area list is touched.
        rows(areas);
        // Areas are expandable rows: clicking a row's tv_name shows its nested recycler_view of
        // buildings.
        row(areas, 0).findViewById(R.id.tv_name).performClick();
        // Always takes the first building of area 0; only the floor and the dorm, both 0-based
        // adapter positions, are chosen by the caller.
        row(row(areas, 0).findViewById(R.id.recycler_view), 0).performClick();
        BuildingPage building = openNext(BuildingPage.class);
        RecyclerView floors = building.findViewById(R.id.recycler_view);
        rows(floors);
        // Floors expand the same way as areas, and the dorm is picked from the floor's nested
        // list.
        row(floors, floor).findViewById(R.id.tv_name).performClick();
        row(row(floors, floor).findViewById(R.id.recycler_view), dorm).performClick();
        return openNext(HousePage.class);
    }

    static String picture() {
        try {
            // Every call writes the same check.png in the app's cache directory, replacing the
            // previous one. The upload test relies on that name.
            File file = new File(App.getInstance().getCacheDir(), "check.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes a 4×4 ARGB bitmap as PNG, giving the photo picker's faked result a real
                // file.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getPath();
        } catch (IOException e) {
            // The IOException is turned into an AssertionError, so callers fail the test without
            // declaring the checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theManagerSeesTodaysCountsTheAreasAndTheCommonDorms() {
        SHMainPage main = enter();
        // Today's expected and unchecked counts come from the fixture and are shown as labelled
        // texts.
        assertTrue(Screens.showsText(main, "应到：120"));
        assertTrue(Screens.showsText(main, "未查寝：30"));
        RecyclerView areas = main.findViewById(R.id.rv_building);
        // Two areas and two common dorms; the second common dorm is in building 3.
        assertEquals(2, rows(areas));
        assertTrue(texts(row(areas, 0)).contains("东区"));
        RecyclerView common = main.findViewById(R.id.rv_history);
        assertEquals(2, rows(common));
        assertTrue(texts(row(common, 1)).contains("3号楼"));
    }

    @Test
    public void aBuildingShowsItsCountsFloorsAndDorms() {
        SHMainPage main = enter();
        RecyclerView areas = main.findViewById(R.id.rv_building);
        rows(areas);
        // Clicking the area's name expands it, and the nested building list must then be visible.
        row(areas, 0).findViewById(R.id.tv_name).performClick();
        RecyclerView buildings = row(areas, 0).findViewById(R.id.recycler_view);
        assertTrue(buildings.isShown());
        assertEquals("2号楼", texts(row(buildings, 1)).get(0));
        row(buildings, 0).performClick();
        BuildingPage building = openNext(BuildingPage.class);
        // The building page shows its own expected count, 40, which is separate from the campus
        // total of 120.
        assertTrue(Screens.showsText(building, "应到：40"));
        RecyclerView floors = building.findViewById(R.id.recycler_view);
        assertEquals(2, rows(floors));
        // a floor opens to its dorms: the one checked today and the key dorm are told apart
        row(floors, 0).findViewById(R.id.tv_name).performClick();
        RecyclerView dorms = row(floors, 0).findViewById(R.id.recycler_view);
        assertEquals(2, rows(dorms));
        // Row 1 shows the iv_point marker and row 0 does not.
        assertEquals(View.VISIBLE, row(dorms, 1).findViewById(R.id.iv_point).getVisibility());
        assertEquals(View.GONE, row(dorms, 0).findViewById(R.id.iv_point).getVisibility());
        // tv_leave of row 0 holds the fixture's value 1.
        assertEquals("1", ((TextView) row(dorms, 0).findViewById(R.id.tv_leave)).getText().toString());
    }

    @Test
    public void aDormCheckIsSentWithEachStudentsStateAndTheHygiene() {
        // Floor 0, dorm 0 is the dorm stored as d101 in the check below.
        HousePage house = openDorm(enter(), 0, 0);
        assertTrue(Screens.showsText(house, "应到：4"));
        RecyclerView students = house.findViewById(R.id.recycler_view);
        assertEquals(2, rows(students));
        // what was recorded today is shown: 张伟 is on leave and was out late
        assertTrue(((CheckBox) withText(row(students, 1), "请假")).isChecked());
        assertTrue(((CheckBox) withText(row(students, 1), "晚归")).isChecked());
        // 陈小明 is absent now, 张伟 also used a forbidden appliance; the dorm's hygiene is good
        withText(row(students, 0), "旷宿").performClick();
        step();
        assertTrue(((CheckBox) withText(row(students, 0), "旷宿")).isChecked());
        assertFalse(((CheckBox) withText(row(students, 0), "在寝")).isChecked());
        withText(row(students, 1), "违章电器").performClick();
        step();
        ((CheckBox) house.findViewById(R.id.rb_1)).setChecked(true);
        // the page's own button (each student row has a btn_submit too: its picture's)
        withText(house, "提交").performClick();
        // A successful submission finishes the page and shows the success toast.
        assertTrue(Screens.waitUntil(house::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The first stored DormCheck holds the dorm part and one list entry per student in row
        // order. Row 0 was sent as c3 after its click, while row 1 kept c2 and sent its two
        // violations as the comma-joined "w1,w2".
        JsonObject check = server.server().store().records("DormCheck", r -> true).get(0);
        JsonObject dorm = check.getAsJsonObject("dorm");
        assertEquals("d101", dorm.get("dId").getAsString());
        // uId is the manager's id, sh1001, taken from the login and not from the dorm.
        assertEquals("sh1001", dorm.get("uId").getAsString());
        assertEquals("1", dorm.get("neatScore").getAsString());
        JsonArray list = check.getAsJsonArray("list");
        assertEquals("stu1", list.get(0).getAsJsonObject().get("stuId").getAsString());
        assertEquals("c3", list.get(0).getAsJsonObject().get("typeId").getAsString());
        assertEquals("c2", list.get(1).getAsJsonObject().get("typeId").getAsString());
        assertEquals("w1,w2", list.get(1).getAsJsonObject().get("violationRules").getAsString());
    }

    @Test
    public void aDormIsMarkedAsKeyDorm() {
        HousePage house = openDorm(enter(), 0, 0);
        rows(house.findViewById(R.id.recycler_view));
        // The key-dorm flag is hidden before the mark, so the later check shows a change.
        assertFalse(house.findViewById(R.id.iv_flag).isShown());
        // The mark is stored as a DormPoint with point "1" for d101, and the flag appears once the
        // reply has been handled.
        house.findViewById(R.id.btn_do_point).performClick();
        assertTrue(Screens.waitUntil(() -> house.findViewById(R.id.iv_flag).isShown()));
        JsonObject point = server.server().store().records("DormPoint", r -> true).get(0);
        assertEquals("d101", point.get("dormId").getAsString());
        assertEquals("1", point.get("point").getAsString());
    }

    @Test
    public void aStudentsCheckPictureIsUploadedAndShownOnTheRow() {
        HousePage house = openDorm(enter(), 0, 0);
        RecyclerView students = house.findViewById(R.id.recycler_view);
        rows(students);
        // Each student row's own btn_submit starts the upload page. The intent is taken rather
        // than followed, and that page is opened directly from it.
        row(students, 0).findViewById(R.id.btn_submit).performClick();
        Intent asked = Screens.nextStarted();
        SHPicUploadPage upload = Screens.open(SHPicUploadPage.class, delivered(asked));
        assertTrue(Screens.showsText(upload, "姓名：陈小明"));
        // nothing picked yet
        upload.findViewById(R.id.btn_submit).performClick();
        // With no picture picked, submitting only shows this toast and the page stays open.
        assertEquals("请选择要上传的图片", ShadowToast.getTextOfLatestToast());

        upload.findViewById(R.id.ivb_add).performClick();
        Intent picker = Screens.nextStarted();
        // Fakes the picker's reply: RESULT_OK with a SELECTED_PHOTOS list holding the single path
        // from picture().
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(picture()))));
        step();
        upload.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(upload::isFinishing));
        JsonObject pic = server.server().store().records("CheckPic", r -> true).get(0);
        // The stored picUrl ends with the file name written by picture(), which ties the upload to
        // that file.
        assertTrue(pic.get("picUrl").getAsString().endsWith("check.png"));

        // handBack returns the upload's result to the dorm page for the request it was started
        // with. The row then shows its pictures and offers 重新上传.
        handBack(house, asked, upload);
        assertTrue(Screens.waitUntil(() -> row(students, 0).findViewById(R.id.rv_pics).isShown()));
        assertTrue(texts(row(students, 0)).contains("重新上传"));
    }

    @Test
    public void aCommonDormIsDeletedFromTheList() {
        SHMainPage main = enter();
        // tv_op on the campus page opens the full common-dorm list.
        main.findViewById(R.id.tv_op).performClick();
        SHHistoryListPage list = openNext(SHHistoryListPage.class);
        RecyclerView dorms = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows(dorms));
        assertTrue(texts(row(dorms, 0)).contains("东区 1号楼"));
        // Edit mode reveals each row's tv_del, and deleting asks for confirmation.
        withText(list, "编辑").performClick();
        row(dorms, 0).findViewById(R.id.tv_del).performClick();
        PageChecks.confirm(PageChecks.latestDialog());
        // After the deletion the adapter and the store both hold one dorm, and the former row 1
        // moves up to row 0.
        assertTrue(Screens.waitUntil(() -> dorms.getAdapter().getItemCount() == 1));
        assertEquals(1, server.server().store().records("Dorm", r -> true).size());
        assertNotNull(withText(row(dorms, 0), "西区 3号楼"));
    }

    @Test
    public void editingAnEmptyCommonListSaysThereIsNothing() {
        Screens.login("20180001", "123456");
        // Removes every Dorm record before the list opens, so the list loads empty.
        server.server().store().remove("Dorm", r -> true);
        SHHistoryListPage list = Screens.open(SHHistoryListPage.class,
                SHHistoryListPage.createIntent(App.getInstance(), 1, ""));
        // Waits until the state view exists and has left its loading state, whatever state it ends
        // in, so the edit click sees the loaded, empty data.
        Screens.waitUntil(() -> list.findViewById(R.id.multiStateView) != null
                && ((com.kennyc.view.MultiStateView) list.findViewById(R.id.multiStateView)).getViewState()
                != com.kennyc.view.MultiStateView.VIEW_STATE_LOADING);
        withText(list, "编辑").performClick();
        // Editing an empty list only shows a toast.
        assertEquals("没有可以编辑的数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAccountOfSeveralCampusesChoosesWhichOneItManages() {
        Screens.login("20180002", "123456");
        SHMainPage main = Screens.open(SHMainPage.class, SHMainPage.newIntent(App.getInstance()));
        // the campuses' choice, once the wait dialog has gone
        Screens.waitUntil(() -> PageChecks.latestDialog() instanceof android.support.v7.app.AlertDialog);
        // Item 1 picks the second campus, and its id sh2002 is then kept in the user properties as
        // sh_uniqId.
        PageChecks.chooseMenuItem(PageChecks.latestDialog(), 1);
        // the west campus's manager has no common dorm yet
        assertTrue(Screens.waitUntil(() -> "你还没有常用宿舍".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("sh2002", main.userDataProvider.getUserPropertySH("sh_uniqId"));
        // The counts still load for the chosen campus, so the page is usable after the choice.
        assertTrue(Screens.showsText(main, "应到：120"));
    }

    @Test
    public void anAccountWithoutDormManagementIsToldSo() {
        Screens.login("20180003", "123456");
        SHMainPage main = Screens.open(SHMainPage.class, SHMainPage.newIntent(App.getInstance()));
        // the message over the wait dialog, which stays
        assertTrue(Screens.waitUntil(() -> PageChecks.latestDialog() != null
                && "你还没有开通宿管功能！".equals(PageChecks.dialogText(PageChecks.latestDialog()))));
        // Confirming the message closes the page.
        PageChecks.confirm(PageChecks.latestDialog());
        assertTrue(main.isFinishing());
    }
}
