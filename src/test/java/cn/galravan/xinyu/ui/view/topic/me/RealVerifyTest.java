/*
 * Covers real-name verification through a server rule built from me.json. It checks the status
 * shown in settings and on the info page, and the verification form, whose rows each open
 * MyIdentifyEditPage either as a list picker or as a text input. It also covers the card-photo
 * page, the student-record binding and the custom camera. pick and type each take one row through
 * its child page and back, and the tests then read the submitted data from the store's
 * UserAuthenticate or users records.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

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
import cn.galravan.xinyu.ui.view.topic.me.custom.CustomTakePhotoActivity;
import cn.galravan.xinyu.ui.view.topic.me.verify.BindCardPage4XJ;
import cn.galravan.xinyu.ui.view.topic.me.verify.IdentifyInfoPage;
import cn.galravan.xinyu.ui.view.topic.me.verify.StudentPicPage;
import cn.galravan.xinyu.ui.view.topic.settings.SettingsPage;

/** Real-name verification: the status page, the form with its pickers, the card photo, the student-record binding. */
@RunWith(RobolectricTestRunner.class)
public class RealVerifyTest {

    @Rule
    public ServerRule server = new ServerRule("me.json");

    @Before
    public void loggedIn() {
        PageChecks.clicksEnabled();
        Screens.login("20180001", "123456");
    }

    /** Opens the picker the verify page asks for with the row of this label, taps its item, back on the verify page. */
    private static void pick(MyRealVerifyPage page, String row, int item) {
        Screens.tapText(page, row);
        MyIdentifyEditPage picker = Screens.open(MyIdentifyEditPage.class, Screens.nextStarted());
        // The picker's list loads after the page opens, so it waits until the list has more rows
        // than the index to tap. Item 0 therefore needs at least one row.
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(picker.mRvContent) > item));
        PageChecks.row(picker.mRvContent, item).performClick();
        // A tapped row finishes the picker at once. Screens.idle then runs pending work so the
        // form shows the choice before the caller checks it.
        assertTrue(picker.isFinishing());
        Screens.idle();
    }

    /**
     * Same round trip as pick but for a typed row: the value is entered and submitted, and the
     * page must finish. An empty value is refused and the page stays open (see
     * aTypedEntryMustNotBeEmpty), so it would fail here.
     */
    private static void type(MyRealVerifyPage page, String row, String value) {
        Screens.tapText(page, row);
        MyIdentifyEditPage input = Screens.open(MyIdentifyEditPage.class, Screens.nextStarted());
        input.mEtInput.setText(value);
        PageChecks.tap(input.mBtnSubmit);
        assertTrue(input.isFinishing());
        Screens.idle();
    }

    @Test
    public void theStatusPageShowsTheVerificationUnderReview() {
        // Settings is opened with "verify", and the status tip fills in after loading, so the test
        // polls for "审核中" instead of reading the text once.
        SettingsPage settings = Screens.open(SettingsPage.class, SettingsPage.newIntent(App.getInstance(), "verify"));
        assertTrue(Screens.waitUntil(() -> "审核中".equals(((android.widget.TextView) settings.findViewById(R.id.tv_real_verify_tip)).getText().toString())));
        Screens.tapText(settings, "实名认证");
        IdentifyInfoPage page = Screens.open(IdentifyInfoPage.class, Screens.nextStarted());
        assertTrue(PageChecks.showsText(page, "王小明"));
        assertTrue(PageChecks.showsText(page, "软件工程"));
        // While verification is pending, the submit button shows that status and is disabled, so
        // the same request cannot be sent again.
        assertEquals("审核中", ((android.widget.Button) page.findViewById(R.id.btn_submit)).getText().toString());
        assertFalse(page.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void theFormIsFilledThroughItsPickersAndSubmittedWithTheCardPhoto() {
        MyRealVerifyPage page = Screens.open(MyRealVerifyPage.class, MyRealVerifyPage.newIntent(App.getInstance()));
        Screens.tapText(page, "专业");
        // Disciplines depend on the college: tapping 专业 before a college is chosen only toasts and
        // opens nothing.
        assertEquals("请先选择学院", ShadowToast.getTextOfLatestToast());

        pick(page, "学院", 0);
        assertEquals("信息学院", page.tvCollege.getText().toString());
        pick(page, "专业", 0);
        assertEquals("软件工程", page.tvDiscipline.getText().toString());
        pick(page, "年级", 0);
        // Item 1 of the class list is picked, which is the value the clazz check at the end
        // expects.
        pick(page, "班级", 1);
        type(page, "姓名", "王小明");
        // Submit stays disabled until every row is filled. The student number is the last empty
        // row, so only typing it turns submit on.
        assertFalse(page.btnSubmit.isEnabled());
        type(page, "学号", "20180001");
        assertTrue(page.btnSubmit.isEnabled());

        PageChecks.tap(page.btnSubmit);
        MyIdentifyPage identify = Screens.open(MyIdentifyPage.class, Screens.nextStarted());
        assertTrue(identify.mTvInfo.getText().toString().contains("王小明"));
        // The verify step summarises the typed name but keeps its own submit off until a card
        // photo exists.
        assertFalse("a card photo is needed", identify.mBtnSubmit.isEnabled());

        PageChecks.tap(identify.mIvCard);
        // The card tap starts StudentPicPage for a result. The intent is kept so the photo page's
        // result can be passed back through it.
        Intent camera = shadowOf(identify).getNextStartedActivityForResult().intent;
        StudentPicPage photo = Screens.open(StudentPicPage.class, camera);
        // The preview surface must be shown before the shutter tap can take a picture.
        PageChecks.showSurface(photo.findViewById(R.id.photo_view));
        PageChecks.tap(photo.findViewById(R.id.take_bt));
        assertTrue(Screens.waitUntil(photo::isFinishing));
        // The photo page's own result code and intent go back to the verify step, and only then is
        // its submit enabled.
        shadowOf(identify).receiveResult(camera, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        assertTrue(identify.mBtnSubmit.isEnabled());

        PageChecks.tap(identify.mBtnSubmit);
        assertTrue(Screens.waitUntil(identify::isFinishing));
        assertEquals("认证信息已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // The sent record is the first UserAuthenticate record that has an sid, so store records
        // without one are skipped.
        JsonObject sent = server.server().store().records("UserAuthenticate", r -> r.has("sid")).get(0);
        assertEquals("王小明", sent.get("name").getAsString());
        assertEquals("20180001", sent.get("sid").getAsString());
        // academy, major, grade and clazz hold values that differ from the names shown on the
        // form; the picked rows are sent as these codes.
        assertEquals("11", sent.get("academy").getAsString());
        assertEquals("111", sent.get("major").getAsString());
        assertEquals("2018", sent.get("grade").getAsString());
        assertEquals("2019", sent.get("clazz").getAsString());
    }

    @Test
    public void anotherCollegeAsksForItsDisciplineAgain() {
        MyRealVerifyPage page = Screens.open(MyRealVerifyPage.class, MyRealVerifyPage.newIntent(App.getInstance()));
        pick(page, "学院", 0);
        pick(page, "专业", 0);
        pick(page, "学院", 1);
        assertEquals("外语学院", page.tvCollege.getText().toString());
        // Choosing another college clears the chosen discipline. The next discipline list is the
        // new college's, so its item 0 is now "英语".
        assertEquals("", page.tvDiscipline.getText().toString());
        pick(page, "专业", 0);
        assertEquals("英语", page.tvDiscipline.getText().toString());
    }

    @Test
    public void aTypedEntryMustNotBeEmpty() {
        // Opened with the key "username" and an empty value, submitting shows "请输入真实姓名" and keeps
        // the page open.
        MyIdentifyEditPage input = Screens.open(MyIdentifyEditPage.class, MyIdentifyEditPage.newIntent(App.getInstance(), "username", ""));
        PageChecks.tap(input.mBtnSubmit);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
    }

    @Test
    public void theStudentRecordIsFoundAndBound() {
        BindCardPage4XJ page = Screens.open(BindCardPage4XJ.class, BindCardPage4XJ.newIntent(App.getInstance()));
        ((android.widget.EditText) page.findViewById(R.id.et_stu_id)).setText("20180009");
        PageChecks.tap(page.findViewById(R.id.btn_search));
        // The search result arrives from the server, so the test polls until the found student's
        // name is shown before submitting.
        assertTrue(Screens.waitUntil(() -> PageChecks.showsText(page, "王小明")));
        PageChecks.tap(page.findViewById(R.id.btn_submit));
        assertTrue(Screens.waitUntil(page::isFinishing));
        // Binding writes the searched number into the logged-in user's studentNum, read back from
        // the user record with id "1001".
        assertEquals("20180009", server.server().store().records("users",
                u -> "1001".equals(u.get("id").getAsString())).get(0).get("studentNum").getAsString());
    }

    @Test
    public void theCustomCameraHandsBackAPhoto() {
        CustomTakePhotoActivity page = Screens.open(CustomTakePhotoActivity.class, new Intent(App.getInstance(), CustomTakePhotoActivity.class));
        // As with the card photo, the surface has to be shown before the shutter tap works.
        PageChecks.showSurface(page.findViewById(R.id.photo_view));
        PageChecks.tap(page.findViewById(R.id.take_bt));
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The "uri" extra holds a plain file path, since it is passed straight to File, and the
        // photo must already exist on disk when the page returns.
        assertTrue(new java.io.File(shadowOf(page).getResultIntent().getStringExtra("uri")).exists());
    }
}
