/*
 * Tests visit journals and the album through a server rule built from mztj.json. Each test enters
 * the area with VisitPlanTest.enter and drives pages with the AreaScreens helpers. When a page
 * starts another for a result, the test keeps that intent and opens the child from
 * delivered(intent). After the child finishes, it calls handBack(parent, intent, child) before
 * checking the parent's refreshed content. Saves and deletes are proven through journal, which
 * reads the store's MztjRecord records by visit target.
 */
package cn.galravan.xinyu.ui.view.topic.mztj;

import static cn.galravan.xinyu.ui.view.topic.mztj.VisitPlanTest.date;
import static cn.galravan.xinyu.ui.view.topic.mztj.VisitPlanTest.enter;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.CreateJournalPage;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.JournalDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.JournalListPage;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.JournalPicsPage;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.PublishPicsPage;

/** Visit journals (探亲日记) and the album (探亲相册): writing, reading, changing and deleting a journal, publishing pictures. */
@RunWith(RobolectricTestRunner.class)
public class JournalTest {

    @Rule
    public ServerRule server = new ServerRule("mztj.json");
    /**
     * JUnit gives each test its own temporary folder for the picture files handed to the publish
     * page and removes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        noAnimations();
    }

    /**
     * The save action is the tv_custom inside toolbar_fake. Looking it up inside that toolbar hits
     * the right view even if the page has another view with the same id. step() then lets the
     * click's work run.
     */
    private static void submit(Activity page) {
        page.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        step();
    }

    /** Chooses the item of the page's last popup menu. */
    private static void choose(int item) {
        // Calls the latest popup menu's own click listener with the item found by id, the same
        // path a tap on the item takes. findItem returns null for an id the menu lacks.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        step();
    }

    private JsonObject journal(String target) {
        // Every MztjRecord needs a visitTarget here, or get(...).getAsString() throws. The null
        // return when nothing matches lets tests check a refused save or a delete.
        List<JsonObject> found = server.server().store().records("MztjRecord", r -> r.get("visitTarget").getAsString().equals(target));
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void aJournalWrittenWithAPictureAndAGiftShowsInTheList() {
        MztjMainPage main = enter("20180001");
        main.findViewById(R.id.cl_5).performClick();
        JournalListPage journals = openNext(JournalListPage.class);
        RecyclerView rows = journals.findViewById(R.id.recycler_view);
        // The store starts with one journal, so the list has one row before the save and two
        // after.
        assertEquals(1, rows(rows));

        journals.findViewById(R.id.tv_custom).performClick();
        Intent asked = Screens.nextStarted();
        // The intent is kept because handBack later returns the form's result to the list through
        // it.
        CreateJournalPage form = Screens.open(CreateJournalPage.class, delivered(asked));
        type(form.findViewById(R.id.cl_zfdx_root), "买买提家");
        form.findViewById(R.id.cl_zfsj_root).performClick();
        // The month passed here counts from zero: 9 is saved as month 10 in the visitTime checked
        // below.
        date(form, "select_time", 2018, 9, 3);
        type(form.findViewById(R.id.cl_zfnr_root), "帮助秋收");
        type(form.findViewById(R.id.cl_hzxm_root), "买买提");
        type(form.findViewById(R.id.cl_rhbh_root), "2 组 5 号");

        // a picture from the album
        Screens.tapIcon(form.findViewById(R.id.ivb_add));
        Intent album = Screens.nextStarted();
        JournalPicsPage pics = Screens.open(JournalPicsPage.class, delivered(album));
        RecyclerView photos = pics.findViewById(R.id.recycler_view);
        // The album holds one picture. Tapping it and saving hands it back to the form, whose
        // picture grid then has exactly one item.
        assertEquals(1, rows(photos));
        row(photos, 0).performClick();
        submit(pics);
        handBack(form, album, pics);
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_pics)).getAdapter().getItemCount());

        // a gift
        Screens.tapIcon(form.findViewById(R.id.ibtn_add_wwqd));
        // The gift dialog takes a name and an amount. Confirming adds a row to the form showing
        // the amount followed by ￥, here "200￥".
        AlertDialog gift = alert();
        ((EditText) gift.findViewById(R.id.et_name)).setText("米面油");
        ((EditText) gift.findViewById(R.id.et_value)).setText("200");
        confirm(gift);
        assertTrue(texts(form.findViewById(R.id.ll_wwqd_insert_root)).contains("200￥"));

        submit(form);
        // The save finishes the form only after the server accepts it, so the test polls for
        // finishing.
        assertTrue(Screens.waitUntil(form::isFinishing));
        JsonObject written = journal("买买提家");
        assertEquals("2018-10-03", written.get("visitTime").getAsString());
        assertEquals("帮助秋收", written.get("readContent").getAsString());
        assertEquals("买买提", written.get("masterName").getAsString());
        assertEquals("1", written.get("teacherId").getAsString());
        assertEquals("http://app.service.example:8092/upload/1.png", written.get("imageUrl").getAsString());
        // Gifts are sent as an array of objects, each with donation holding the name and money
        // holding the amount as typed.
        JsonArray gifts = written.get("donations").getAsJsonArray();
        assertEquals("米面油", gifts.get(0).getAsJsonObject().get("donation").getAsString());
        assertEquals("200", gifts.get(0).getAsJsonObject().get("money").getAsString());

        handBack(journals, asked, form);
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 2));
        // The new journal must be the first row; the message argument prints that row's texts if
        // the check fails.
        assertTrue(texts(row(rows, 0)).toString(), texts(row(rows, 0)).contains("走访对象  买买提家"));
    }

    @Test
    public void theJournalFormNamesTheFirstMissingField() {
        MztjMainPage main = enter("20180001");
        // Opening the form with a null journal gives an empty form for a new entry.
        main.navigator.toCreateJournalPage(main, null, 121);
        CreateJournalPage form = openNext(CreateJournalPage.class);
        // Each save reports only the first missing field, in this order: visit target, visit time,
        // household head, household number. Filling one field moves the toast to the next.
        submit(form);
        assertEquals("走访对象不能为空", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.cl_zfdx_root), "买买提家");
        type(form.findViewById(R.id.cl_zfnr_root), "帮助秋收");
        submit(form);
        assertEquals("走访时间不能为空", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.cl_zfsj_root).performClick();
        date(form, "select_time", 2018, 9, 3);
        submit(form);
        assertEquals("拜访户主不能为空", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.cl_hzxm_root), "买买提");
        submit(form);
        assertEquals("请填写户主的入户编号", ShadowToast.getTextOfLatestToast());

        Screens.tapIcon(form.findViewById(R.id.ibtn_add_wwqd));
        confirm(alert());
        // A gift with an empty name or amount is refused inside the dialog and adds nothing to the
        // form.
        assertEquals("物品名称和金额不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // None of the refused saves reached the server: no record has this visit target.
        assertEquals(null, journal("买买提家"));
    }

    @Test
    public void aJournalIsShownChangedAndDeleted() {
        MztjMainPage main = enter("20180001");
        main.findViewById(R.id.cl_5).performClick();
        JournalListPage journals = openNext(JournalListPage.class);
        RecyclerView rows = journals.findViewById(R.id.recycler_view);
        rows(rows);
        row(rows, 0).performClick();
        JournalDetailPage detail = openNext(JournalDetailPage.class);
        // The detail page fills after loading, so the test waits for the visit target before
        // reading the other rows.
        assertTrue(Screens.waitUntil(() -> "阿依古丽家".equals(value(detail.findViewById(R.id.cl_zfdx_root)))));
        assertEquals("一起学习政策", value(detail.findViewById(R.id.cl_zfnr_root)));
        assertEquals("联系村委会", value(detail.findViewById(R.id.cl_jjfa_roott)));
        // A journal without gifts shows "无" followed by ￥ in the gifts row.
        assertEquals("无￥", value(detail.findViewById(R.id.cl_cfbz_root)));

        detail.findViewById(R.id.tv_custom).performClick();
        // The detail page's tv_custom opens a popup menu, and choose picks its edit item, which
        // starts the form for a result.
        choose(R.id.action_edit);
        Intent asked = Screens.nextStarted();
        CreateJournalPage form = Screens.open(CreateJournalPage.class, delivered(asked));
        assertEquals("阿依古丽家", value(form.findViewById(R.id.cl_zfdx_root)));
        // The edit form is prefilled from the journal, including the saved visit time.
        assertEquals("2018-10-02", value(form.findViewById(R.id.cl_zfsj_root)));
        type(form.findViewById(R.id.cl_zfnr_root), "一起学习政策，包饺子");
        submit(form);
        assertTrue(Screens.waitUntil(form::isFinishing));
        assertEquals("一起学习政策，包饺子", journal("阿依古丽家").get("readContent").getAsString());
        handBack(detail, asked, form);
        // After handBack the detail page reloads, so the changed content appears on it without
        // reopening.
        assertTrue(Screens.waitUntil(() -> "一起学习政策，包饺子".equals(value(detail.findViewById(R.id.cl_zfnr_root)))));

        detail.findViewById(R.id.tv_custom).performClick();
        choose(R.id.action_delete);
        // Delete asks for confirmation first. Confirming removes the record and finishes the
        // detail page with RESULT_OK, so its caller can refresh.
        confirm(alert());
        assertTrue(Screens.waitUntil(detail::isFinishing));
        assertEquals(null, journal("阿依古丽家"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void aPictureRemovedFromAJournalIsGoneAfterTheChange() {
        String kept = "http://app.service.example:8092/upload/1.png";
        JsonObject pictures = new JsonObject();
        // Every record gets two comma-separated picture URLs, so the edit form's grid shows two
        // pictures.
        pictures.addProperty("imageUrl", kept + ",http://app.service.example:8092/upload/2.png");
        server.server().store().update("MztjRecord", r -> true, pictures);
        MztjMainPage main = enter("20180001");
        main.findViewById(R.id.cl_5).performClick();
        RecyclerView rows = openNext(JournalListPage.class).findViewById(R.id.recycler_view);
        rows(rows);
        row(rows, 0).performClick();
        JournalDetailPage detail = openNext(JournalDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "阿依古丽家".equals(value(detail.findViewById(R.id.cl_zfdx_root)))));
        detail.findViewById(R.id.tv_custom).performClick();
        choose(R.id.action_edit);
        CreateJournalPage form = openNext(CreateJournalPage.class);
        RecyclerView grid = form.findViewById(R.id.rv_pics);
        assertEquals(2, rows(grid));
        // Removes the second picture. step() lets the grid update before the save.
        Screens.tapIcon(row(grid, 1).findViewById(R.id.iv_remove));
        step();
        submit(form);
        assertTrue(Screens.waitUntil(form::isFinishing));
        // After removing the second picture, imageUrl must be exactly the first URL, with no comma
        // left behind.
        assertEquals(kept, journal("阿依古丽家").get("imageUrl").getAsString());
    }

    @Test
    public void theAlbumShowsThePicturesAndPublishesNewOnes() throws IOException {
        MztjMainPage main = enter("20180001");
        main.findViewById(R.id.cl_6).performClick();
        JournalPicsPage album = openNext(JournalPicsPage.class);
        RecyclerView photos = album.findViewById(R.id.recycler_view);
        assertEquals(1, rows(photos));

        album.findViewById(R.id.tv_custom).performClick();
        Intent asked = Screens.nextStarted();
        PublishPicsPage publish = Screens.open(PublishPicsPage.class, delivered(asked));
        submit(publish);
        // Publishing with no picture chosen is refused with "请选择照片".
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());

        // the picker hands back a picture of the phone
        Screens.tapIcon(publish.findViewById(R.id.ivb_add));
        Intent picker = Screens.nextStarted();
        // The paths handed back under SELECTED_PHOTOS point at real 8x8 PNG files, so whatever the
        // page does with the files finds valid images.
        ArrayList<String> chosen = new ArrayList<>();
        for (String name : new String[]{"visit.png", "village.png"}) {
            File picture = folder.newFile(name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            chosen.add(picture.getPath());
        }
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", chosen));
        step();
        RecyclerView grid = publish.findViewById(R.id.rv_pics);
        assertEquals(2, grid.getAdapter().getItemCount());
        // a picture tapped is shown, a picture removed leaves the grid
        row(grid, 0).findViewById(R.id.sdv_pic).performClick();
        step();
        Screens.tapIcon(row(grid, 1).findViewById(R.id.iv_remove));
        step();
        assertEquals(1, grid.getAdapter().getItemCount());
        // The grid's items are the path strings themselves. After the second is removed, the one
        // left must end with visit.png, which proves the right item went.
        assertTrue(((String) ((cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter) grid.getAdapter()).getItems().get(0)).endsWith("visit.png"));

        submit(publish);
        assertTrue(Screens.waitUntil(publish::isFinishing));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Two Photo records and, after handBack, two album photos: the one the album started with
        // plus the single picture left to publish.
        assertEquals(2, server.server().store().records("Photo", r -> true).size());
        handBack(album, asked, publish);
        assertTrue(Screens.waitUntil(() -> photos.getAdapter().getItemCount() == 2));
    }
}
