/*
 * Drives a student's application forms end to end against the server that ServerRule seeds from
 * subs.json. Each test follows the same path. It taps one of the main page's action cards and
 * picks from a menu where one appears. It opens the page that was started and waits for it to show
 * content. Then it submits the form empty, reads the validation toast, fills in the field that
 * toast asked for, and submits again, so the toasts come out in the page's own check order.
 * Finally it adds a picture, submits for real, and reads the stored record back through applied().
 * The main page from setUp and the server's store are the state the tests share.
 */
package cn.galravan.xinyu.ui.view.subs;

import static cn.galravan.xinyu.ui.view.subs.SubsScreens.STUDENT;
import static cn.galravan.xinyu.ui.view.subs.SubsScreens.choose;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.subs.scholarship.JXJMainPage;
import cn.galravan.xinyu.ui.view.subs.scholarship.JXJPage;
import cn.galravan.xinyu.ui.view.subs.scholarship.PKSPage;
import cn.galravan.xinyu.ui.view.subs.scholarship.XJGRPage;
import cn.galravan.xinyu.ui.view.subs.scholarship.XJJTPage;
import cn.galravan.xinyu.ui.view.subs.scholarship2.CommonSSPage;

/** A student's applications from the main page's actions: their forms, what they check and what they send. */
@RunWith(RobolectricTestRunner.class)
public class SubsApplyTest {

    /**
     * Every test gets a server seeded fresh from subs.json, so one test's stored applications
     * never appear in another's applied() lookup.
     */
    @Rule
    public ServerRule server = new ServerRule("subs.json");
    /**
     * This folder holds the PNG files that picture() writes, and JUnit deletes them after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The main page is entered as STUDENT in setUp, and action() reads its list of cards.
     */
    private SubsMainPage main;

    @Before
    public void setUp() {
        // This runs before the first page is entered, so it already holds for the main page and
        // every page opened from it.
        noAnimations();
        // Every test starts on the main page as the student, and the student's id comes back later
        // as the "student" field of a stored record.
        main = SubsScreens.enter(STUDENT);
    }

    /** Taps the main page's action card (1 to 9). */
    private void action(int card) {
        // The action cards are looked up inside the list's first row, not on the page itself.
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // rows() is called before row(list, 0) so that the list's rows exist when the first one is
        // read.
        rows(list);
        // The index is card - 1, so card 1 maps to cl_action_1 and card 9 to cl_action_9; a card
        // of 0 or 10 throws ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.cl_action_1, R.id.cl_action_2, R.id.cl_action_3, R.id.cl_action_4, R.id.cl_action_5,
                R.id.cl_action_6, R.id.cl_action_7, R.id.cl_action_8, R.id.cl_action_9};
        row(list, 0).findViewById(ids[card - 1]).performClick();
        // Runs the work the tap queued, so the next page has been started by the time the caller
        // runs openNext.
        step();
    }

    /** Adds a picture through the picker the page opens. */
    private void picture(Activity page) throws IOException {
        page.findViewById(R.id.ivb_add).performClick();
        // The picker's intent is kept because receiveResult must be given the same intent to route
        // the result back to the page.
        Intent picker = Screens.nextStarted();
        // System.nanoTime() makes each name unique, so two pictures in one test do not collide;
        // newFile throws IOException when a file with that name already exists.
        File picture = folder.newFile("proof" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 8 by 8 ARGB PNG, so the page reads an actual image file rather than an
            // empty one.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        // Hands the page RESULT_OK with a one-path list under "SELECTED_PHOTOS", as if the picker
        // had returned that choice.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", chosen));
        step();
    }

    /**
     * Only for submissions the page should refuse: it taps submit, runs the queued work, and
     * requires the latest toast to be exactly this message.
     */
    private static void submit(Activity page, String toast) {
        page.findViewById(R.id.btn_submit).performClick();
        step();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The application of the kind the server stored last (the store keeps the newest first). */
    private JsonObject applied(String kind) {
        // Takes the first SubsApply record whose "kind" matches. If the test stored none, get(0)
        // throws IndexOutOfBoundsException, and a record with no "kind" field would throw a
        // NullPointerException in the filter.
        return server.server().store().records("SubsApply", r -> r.get("kind").getAsString().equals(kind)).get(0);
    }

    private static void waitForContent(Activity page) {
        com.kennyc.view.MultiStateView state = page.findViewById(R.id.multiStateView);
        // If loading fails, the message reports the view state, the last toast and the texts the
        // view shows.
        assertTrue("state " + state.getViewState() + " " + ShadowToast.getTextOfLatestToast() + " " + texts(state),
                Screens.waitUntil(() -> state.getViewState() == com.kennyc.view.MultiStateView.VIEW_STATE_CONTENT));
    }

    @Test
    public void aPovertyApplicationChecksItsFormDownloadsItsFormAndIsSent() throws IOException {
        action(1);
        PKSPage page = openNext(PKSPage.class);
        waitForContent(page);
        // The name arrives already filled in from the server's profile of the student, before the
        // student types anything.
        assertEquals("李明", value(page.findViewById(R.id.cl_name)));
        // its form to download (the national scholarship's is not one of its forms)
        LinearLayout forms = page.findViewById(R.id.ll_forms);
        // Exactly one downloadable form is listed for this kind.
        assertEquals(1, forms.getChildCount());
        assertTrue(texts(forms).contains("贫困生认定申请表.doc"));
        // Tapping the form's value starts its download, and the saved location appears in
        // tv_content once the download is done.
        forms.getChildAt(0).findViewById(R.id.tv_value).performClick();
        TextView saved = forms.getChildAt(0).findViewById(R.id.tv_content);
        assertTrue(Screens.waitUntil(() -> Screens.shown(saved)));
        // After the download, the same control reads "打开", so a second tap opens the file instead
        // of downloading it again.
        assertEquals("打开", ((TextView) forms.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
        // The saved location is shown after the prefix "存储位置：", which is stripped off to get a
        // path the test can check on disk.
        String path = saved.getText().toString().replace("存储位置：", "");
        assertTrue(path, new File(path).isFile());

        // Each refused submit names the first field still missing. The calls below therefore
        // follow the page's order of checks: type of ID, ID number, level, reason, then picture.
        submit(page, "请选择证件类型");
        choose(page.findViewById(R.id.cl_identity_type), 1);
        submit(page, "请输入证件号码");
        type(page.findViewById(R.id.cl_identity_number), "110101200001011234");
        submit(page, "请选择困难级别");
        choose(page.findViewById(R.id.cl_level), 2);
        submit(page, "请选择理由");
        type(page.findViewById(R.id.cl_reason), "父亲失业");
        submit(page, "请选择图片");
        picture(page);
        // The accepted submit is not made through submit() because the page finishes instead, and
        // the test waits for that.
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));

        JsonObject pks = applied("pks");
        // Choosing index 1 for the ID type is stored as "1", and choosing index 2 for the level is
        // stored as "2" in the lines below.
        assertEquals("1", pks.get("idType").getAsString());
        assertEquals("110101200001011234", pks.get("idNumber").getAsString());
        assertEquals("2", pks.get("level").getAsString());
        assertEquals("父亲失业", pks.get("reason").getAsString());
        // The picture is uploaded first, and what is sent is the server path it was given, which
        // starts with "upload/".
        assertTrue(pks.get("imgs").getAsString().startsWith("upload/"));
        assertEquals(STUDENT, pks.get("student").getAsString());
    }

    @Test
    public void anIndividualHonourNeedsItsKindAndAPicture() throws IOException {
        action(2);
        // Card 2 opens a menu: item 0 leads to the individual form checked here, and item 1 to the
        // collective form.
        PageChecks.chooseMenuItem(PageChecks.latestDialog(), 0);
        XJGRPage page = openNext(XJGRPage.class);
        waitForContent(page);
        submit(page, "请选择类型");
        choose(page.findViewById(R.id.cl_apply_type), 2);
        submit(page, "请选择图片");
        picture(page);
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject xjgr = applied("xjgr");
        // Choice 2 on this page is sent as the type's id "a2" from subs.json, not as the index
        // itself.
        assertEquals("a2", xjgr.get("adId").getAsString());
        // An individual application sends no class name at all.
        assertFalse(xjgr.has("className"));
    }

    @Test
    public void aCollectiveHonourNamesItsClass() throws IOException {
        action(2);
        PageChecks.chooseMenuItem(PageChecks.latestDialog(), 1);
        XJJTPage page = openNext(XJJTPage.class);
        waitForContent(page);
        // The type is chosen before the first submit, so the first refusal is about the missing
        // class.
        choose(page.findViewById(R.id.cl_apply_type), 1);
        submit(page, "请填写集体");
        type(page.findViewById(R.id.cl_clazz), "软件1801");
        picture(page);
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject xjjt = applied("xjjt");
        // On the collective page, choice 1 is sent as "a3", which comes from this page's own list
        // of types.
        assertEquals("a3", xjjt.get("adId").getAsString());
        assertEquals("软件1801", xjjt.get("className").getAsString());
    }

    @Test
    public void aNationalScholarshipIsAppliedFor() throws IOException {
        action(3);
        JXJMainPage scholarships = openNext(JXJMainPage.class);
        scholarships.findViewById(R.id.cl_action_1).performClick();
        // The started intent is kept so that handBack can later return the detail page's result to
        // the scholarships page for this same request.
        Intent asked = Screens.nextStarted();
        // The page is opened with the intent that was actually started, so it receives the extras
        // the scholarships page put in it.
        JXJPage page = Screens.open(JXJPage.class, delivered(asked));
        waitForContent(page);
        // The forms can arrive after the content state, so the test waits for the form's row
        // rather than reading it at once.
        assertTrue(Screens.waitUntil(() -> texts(page.findViewById(R.id.ll_forms)).contains("国家奖学金申请表.doc")));
        submit(page, "请选择类型");
        choose(page.findViewById(R.id.cl_ss_type), 1);
        submit(page, "请选择图片");
        picture(page);
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject jxj = applied("jxj");
        assertEquals("sc1", jxj.get("scId").getAsString());
        assertEquals("1", jxj.get("type").getAsString());
        // the scholarships' page closes with it
        handBack(scholarships, asked, page);
        assertTrue(scholarships.isFinishing());
    }

    @Test
    public void aScholarshipPageWithNoKindOfferedStillShowsItsForms() {
        // The always-true filter removes every scholarship type, so the page loads with no kind to
        // offer.
        server.server().store().remove("SubsJxjType", r -> true);
        action(3);
        openNext(JXJMainPage.class).findViewById(R.id.cl_action_1).performClick();
        JXJPage page = Screens.open(JXJPage.class, delivered(Screens.nextStarted()));
        waitForContent(page);
        assertTrue(Screens.waitUntil(
                () -> texts(page.findViewById(R.id.ll_forms)).contains("国家奖学金申请表.doc")));
    }

    @Test
    public void anOtherScholarshipIsAppliedForAtALevel() throws IOException {
        action(3);
        JXJMainPage scholarships = openNext(JXJMainPage.class);
        // Card 3 of the scholarships page leads to the other scholarships, which are chosen at a
        // level.
        scholarships.findViewById(R.id.cl_action_3).performClick();
        JXJPage page = openNext(JXJPage.class);
        waitForContent(page);
        choose(page.findViewById(R.id.cl_ss_type), 1);
        // Choosing a type reveals a second row of two levels, and tapping the second one is what
        // makes the stored values "o2" and "3".
        LinearLayout levels = page.findViewById(R.id.ll_ss_type_2);
        assertEquals(View.VISIBLE, levels.getVisibility());
        assertEquals(2, levels.getChildCount());
        levels.getChildAt(1).performClick();
        picture(page);
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject jxj = applied("jxj");
        assertEquals("o2", jxj.get("scId").getAsString());
        assertEquals("3", jxj.get("type").getAsString());
    }

    @Test
    public void aNationalGrantIsAppliedForWithItsKind() throws IOException {
        action(4);
        // Card 4's menu item 0 opens the grant form on the shared CommonSSPage.
        PageChecks.chooseMenuItem(PageChecks.latestDialog(), 0);
        CommonSSPage page = openNext(CommonSSPage.class);
        waitForContent(page);
        submit(page, "请选择类型");
        choose(page.findViewById(R.id.cl_apply_type), 1);
        picture(page);
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject zxj = applied("zxj");
        // The chosen grant type is sent as agId "ag1", and the choice itself is sent as asType
        // "1".
        assertEquals("ag1", zxj.get("agId").getAsString());
        assertEquals("1", zxj.get("asType").getAsString());
        assertTrue(zxj.get("imgs").getAsString().startsWith("upload/"));
    }

    @Test
    public void aWorkStudyPostIsAppliedFor() {
        action(5);
        CommonSSPage page = openNext(CommonSSPage.class);
        waitForContent(page);
        // This form is submitted without a picture, so the page's check for one stops at the type.
        submit(page, "请选择类型");
        choose(page.findViewById(R.id.cl_apply_type), 2);
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        // Choice 2 on the work-study page is sent as jobId "2".
        assertEquals("2", applied("qgzx").get("jobId").getAsString());
    }

    @Test
    public void aStudentLoanChecksEachOfItsFieldsInTurn() throws IOException {
        action(6);
        CommonSSPage page = openNext(CommonSSPage.class);
        waitForContent(page);
        // The loan form checks the co-borrower first, then the application type, the education,
        // the start year, the years of the loan and the picture. Some fields are filled together
        // without a submit in between, so their own messages are never read here.
        submit(page, "请填写共同借贷人");
        type(page.findViewById(R.id.cl_jdr), "李父");
        type(page.findViewById(R.id.cl_jdr_gx), "父子");
        submit(page, "请选择申请类型");
        choose(page.findViewById(R.id.cl_type), 1);
        type(page.findViewById(R.id.cl_dks), "8000");
        type(page.findViewById(R.id.cl_yhks), "8000");
        submit(page, "请选择学历类型");
        choose(page.findViewById(R.id.cl_edu_type), 2);
        type(page.findViewById(R.id.cl_dkyt), "学费");
        submit(page, "请填写起始年份");
        // Choice 2 of the start year is sent both as the year "2019" and as the term id "s2019",
        // as the checks at the end show.
        choose(page.findViewById(R.id.cl_qsnf), 2);
        submit(page, "请填写贷款年份");
        type(page.findViewById(R.id.cl_dknf), "4");
        submit(page, "请选择图片");
        picture(page);
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject zxdk = applied("zxdk");
        assertEquals("1", zxdk.get("loanType").getAsString());
        assertEquals("2", zxdk.get("edu").getAsString());
        assertEquals("2019", zxdk.get("term").getAsString());
        assertEquals("s2019", zxdk.get("termId").getAsString());
        // The co-borrower typed into cl_jdr is sent under the name "guardian".
        assertEquals("李父", zxdk.get("guardian").getAsString());
        assertEquals("4", zxdk.get("years").getAsString());
    }

    @Test
    public void aSubsidyNamesItsKindAndSchoolYear() throws IOException {
        // Card 8 opens the subsidy form, which is also a CommonSSPage.
        action(8);
        CommonSSPage page = openNext(CommonSSPage.class);
        waitForContent(page);
        choose(page.findViewById(R.id.cl_type), 1);
        // The type is already chosen, so the first refusal concerns the start year.
        submit(page, "请填写起始年份");
        choose(page.findViewById(R.id.cl_qsnf), 1);
        type(page.findViewById(R.id.cl_reason), "家中遭灾");
        picture(page);
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject glbz = applied("glbz");
        assertEquals("1", glbz.get("typeId").getAsString());
        // Choice 1 of the start year on this page is sent as term id "y2018".
        assertEquals("y2018", glbz.get("termId").getAsString());
        assertEquals("家中遭灾", glbz.get("reason").getAsString());
    }
}
