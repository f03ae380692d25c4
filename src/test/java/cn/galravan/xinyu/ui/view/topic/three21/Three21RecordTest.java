/*
 * Exercises the 321 activity pages under Robolectric against a stub server seeded from
 * three21.json. It covers the leader's two-step creation form, the student's submission form, the
 * record list with its tabs, menu, refresh and detail page, the comment publisher, the bounded
 * text input page and the date dialog. Static helpers at the top stand in for the device and
 * dialogs: picture writes a small PNG and pickPicture returns its path as the photo picker's
 * result, while dialog and pickRow reach into a DialogFragment found by its tag. Most tests fill
 * fields, tap the fake toolbar's custom button, then check either the toast naming the first
 * missing field or the records the server stored.
 */
package cn.galravan.xinyu.ui.view.topic.three21;

import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.open;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.openAction;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.three21.create.LeaderCreate321Page;
import cn.galravan.xinyu.ui.view.topic.three21.create.StuSubmit321Page;
import cn.galravan.xinyu.ui.view.topic.three21.common.CommonPublishCommentPage;
import cn.galravan.xinyu.ui.view.topic.three21.common.InputObjectPage;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMDHDateDialog;
import cn.galravan.xinyu.ui.view.topic.three21.mystatistics.MyStatisticsPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.ActivityDetailPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.ActivityModPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.RecordPage;

import com.kennyc.view.MultiStateView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;

/** Activities: a leader's new activity, a student's submission, the record lists and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class Three21RecordTest {

    /**
     * JUnit creates this rule anew for every test method, so each test may add, remove or stop the
     * server without reaching the next.
     */
    @Rule
    public ServerRule server = new ServerRule("three21.json");

    /** A picture on the device, as the photo picker hands it back. */
    static String picture() {
        // Writes a 4 by 4 ARGB bitmap as a PNG to act.png in the app cache and returns its path,
        // and every call overwrites the same file. An IOException becomes an AssertionError, so
        // callers need no throws clause and the test fails at once.
        try {
            File file = new File(App.getInstance().getCacheDir(), "act.png");
            // try-with-resources closes the stream before the path is returned, so the file is
            // complete when the page reads it.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality argument 100 has no effect for PNG, which Bitmap.compress writes
                // losslessly.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getPath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps "add picture" and answers the photo picker the page starts with one picture. */
    static void pickPicture(Activity page, View add) {
        // The tap on add starts the picker, and nextStarted takes that Intent so the result can be
        // delivered against it.
        Screens.tapIcon(add);
        Intent picker = Screens.nextStarted();
        // The page reads the pictures as a string ArrayList under SELECTED_PHOTOS.
        // putStringArrayListExtra needs an ArrayList, hence the copy of the singleton list.
        Intent result = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(picture())));
        // receiveResult delivers RESULT_OK to the page as if the picker had returned, and idle
        // lets the page handle it before the test goes on.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, result);
        Screens.idle();
    }

    /**
     * Waits for a fragment with the tag, idles so its dialog is built and laid out, then returns
     * the dialog window's decor view, where the dialog's own views are found. The wait's result is
     * not checked, so a tag that never shows ends in a NullPointerException at the getDialog call.
     */
    static View dialog(FragmentActivity page, String tag) {
        Screens.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Screens.idle();
        return ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Taps the row at the position of the dialog's list (the dialog of the tag the page showed). */
    static void pickRow(FragmentActivity page, String tag, int id, int position) {
        // The list id differs per dialog: rv_content in the dialog_type lists and recyclerView in
        // dialog_stus.
        RecyclerView list = dialog(page, tag).findViewById(id);
        PageChecks.row(list, position).performClick();
        Screens.idle();
    }

    /**
     * Form rows wrap an EditText with id et_target. Searching from the row passed in lets one
     * helper fill any such row on the page.
     */
    static void type(View row, String text) {
        ((EditText) row.findViewById(R.id.et_target)).setText(text);
    }

    /**
     * The submit or next-step button of these pages is the tv_custom view inside toolbar_fake.
     */
    static View toolbarButton(Activity page) {
        return page.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom);
    }

    @Test
    public void aLeadersNewActivityIsStoredAndShowsInTheRecordList() {
        LeaderCreate321Page page = openAction("20189001", "活动创建", LeaderCreate321Page.class);
        // The second step, starting with cl_act_type, stays hidden until the first step is
        // complete and the toolbar button is pressed.
        assertFalse(Screens.shown(page.findViewById(R.id.cl_act_type)));
        fillFirstStep(page);
        assertTrue(Screens.shown(page.findViewById(R.id.cl_act_type)));

        page.findViewById(R.id.cl_act_type).performClick();
        // Type and theme share the dialog_type tag. pickRow idles after each pick, so the type
        // dialog is dealt with before the theme dialog is looked up.
        pickRow(page, "dialog_type", R.id.rv_content, 0);
        page.findViewById(R.id.cl_act_theme).performClick();
        pickRow(page, "dialog_type", R.id.rv_content, 0);
        page.findViewById(R.id.cl_act_target).performClick();
        // In the dialog_stus list a row is picked first, then tv_sure is pressed to confirm the
        // choice.
        pickRow(page, "dialog_stus", R.id.recyclerView, 0);
        PageChecks.tap(dialog(page, "dialog_stus").findViewById(R.id.tv_sure));
        // The target row's value must then name the chosen class.
        assertTrue(Screens.waitUntil(() -> texts(page.findViewById(R.id.cl_act_target), R.id.tv_value).toString().contains("软件工程 1 班")));

        // On the second step this press submits, and the page finishes once the server has stored
        // the record.
        PageChecks.tap(toolbarButton(page));
        assertTrue(Screens.waitUntil(page::isFinishing));
        // The has check is needed because get returns null for an absent field, and getAsString on
        // it would throw for seeded records without a title.
        List<JsonObject> stored = server.server().store().records("ActRecord", r -> r.has("activityTitle") && "班会走访".equals(r.get("activityTitle").getAsString()));
        assertEquals(1, stored.size());
        // teacherId comes from the account that opened the form, and activityContent from the
        // first step's content row.
        assertEquals("20189001", stored.get(0).get("teacherId").getAsString());
        assertEquals("走访 1 班", stored.get(0).get("activityContent").getAsString());

        PageChecks.clicksEnabled();
        RecordPage records = openAction("20189001", "我的活动", RecordPage.class);
        // The record list, inside its ViewPager, must then show the new title.
        assertTrue(Screens.waitUntil(() -> texts(records.findViewById(R.id.viewpager), R.id.tv_name).contains("班会走访")));
    }

    @Test
    public void theLeadersFormStopsAtTheFirstMissingFieldOfEachStep() {
        LeaderCreate321Page page = openAction("20189001", "活动创建", LeaderCreate321Page.class);
        // Each press with fields missing names only the first one in form order: title, time and
        // picture on the first step, then type, theme and target on the second.
        PageChecks.tap(toolbarButton(page));
        assertEquals("请输入活动标题", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_title)).setText("班会走访");
        PageChecks.tap(toolbarButton(page));
        assertEquals("请选择活动时间", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cl_act_time).performClick();
        // Submitting the date dialog as it opens accepts its preset time, which the next press no
        // longer asks for.
        PageChecks.tap(dialog(page, "act_date_select").findViewById(R.id.btn_submit));
        type(page.findViewById(R.id.cl_act_stu_speech), "很有收获");
        type(page.findViewById(R.id.cl_act_content), "走访 1 班");
        PageChecks.tap(toolbarButton(page));
        assertEquals("请选择活动图片", ShadowToast.getTextOfLatestToast());
        // The failed press leaves the form on its first step.
        assertFalse(Screens.shown(page.findViewById(R.id.cl_act_type)));

        pickPicture(page, page.findViewById(R.id.ivb_add));
        // The first press moves on to the second step, and the second press checks that step's
        // fields.
        PageChecks.tap(toolbarButton(page));
        PageChecks.tap(toolbarButton(page));
        assertEquals("请选择活动类型", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cl_act_type).performClick();
        pickRow(page, "dialog_type", R.id.rv_content, 0);
        PageChecks.tap(toolbarButton(page));
        assertEquals("请选择活动主题", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cl_act_theme).performClick();
        pickRow(page, "dialog_type", R.id.rv_content, 0);
        PageChecks.tap(toolbarButton(page));
        assertEquals("请选择活动对象", ShadowToast.getTextOfLatestToast());
        // No record carrying a teacherId may exist, so the half-filled form stored nothing.
        assertTrue(server.server().store().records("ActRecord", r -> r.has("teacherId")).isEmpty());

        // Back on the second step returns to the first step instead of leaving the page.
        page.onBackPressed();
        assertTrue(Screens.shown(page.findViewById(R.id.et_title)));
        assertFalse(page.isFinishing());
    }

    @Test
    public void theTargetPickerComesBackWhenTheFreeTextTypeIsChangedAgain() {
        LeaderCreate321Page page = openAction("20189001", "活动创建", LeaderCreate321Page.class);
        fillFirstStep(page);

        page.findViewById(R.id.cl_act_type).performClick();
        // 其他: the target is typed in
        pickRow(page, "dialog_type", R.id.rv_content, 1);
        // Picking row 1 hides the target picker, since that type takes a typed target.
        assertFalse(Screens.shown(page.findViewById(R.id.cl_act_target)));
        page.findViewById(R.id.cl_act_type).performClick();
        pickRow(page, "dialog_type", R.id.rv_content, 0);
        // Going back to row 0 must bring the picker back and hide cl_act_target_other, the
        // typed-target row.
        assertTrue(Screens.shown(page.findViewById(R.id.cl_act_target)));
        assertFalse(Screens.shown(page.findViewById(R.id.cl_act_target_other)));
    }

    @Test
    public void aStudentsSubmissionGoesToTheChosenTeacher() {
        StuSubmit321Page page = openAction("20180001", "活动上传", StuSubmit321Page.class);
        // The student's form checks the time first, then the initiating teacher.
        PageChecks.tap(toolbarButton(page));
        assertEquals("请选择活动时间", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cl_act_time).performClick();
        PageChecks.tap(dialog(page, "act_date_select").findViewById(R.id.btn_submit));
        PageChecks.tap(toolbarButton(page));
        assertEquals("请选择发起人老师", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cl_select_initiator).performClick();
        // Row 0 of the teacher list is 李老师, whose account 20189001 is stored as initiator below.
        pickRow(page, "dialog_stus", R.id.recyclerView, 0);
        PageChecks.tap(dialog(page, "dialog_stus").findViewById(R.id.tv_sure));
        assertEquals("[李老师]", texts(page.findViewById(R.id.cl_select_initiator), R.id.tv_value).toString());
        type(page.findViewById(R.id.cl_act_stu_speech), "老师讲得很好");
        pickPicture(page, page.findViewById(R.id.ivb_add));

        PageChecks.tap(toolbarButton(page));
        assertTrue(Screens.waitUntil(page::isFinishing));
        // The submission is found by its evaluate field, which carries the speech text.
        List<JsonObject> stored = server.server().store().records("ActRecord", r -> r.has("evaluate"));
        assertEquals(1, stored.size());
        assertEquals("老师讲得很好", stored.get(0).get("evaluate").getAsString());
        assertEquals("20189001", stored.get(0).get("initiator").getAsString());
        // userUnique carries the submitting student's account.
        assertEquals("20180001", stored.get(0).get("userUnique").getAsString());
    }

    @Test
    public void aStudentsSubmissionThatFailsCanBeSentAgain() {
        StuSubmit321Page page = openAction("20180001", "活动上传", StuSubmit321Page.class);
        page.findViewById(R.id.cl_act_time).performClick();
        PageChecks.tap(dialog(page, "act_date_select").findViewById(R.id.btn_submit));
        page.findViewById(R.id.cl_select_initiator).performClick();
        pickRow(page, "dialog_stus", R.id.recyclerView, 0);
        PageChecks.tap(dialog(page, "dialog_stus").findViewById(R.id.tv_sure));
        type(page.findViewById(R.id.cl_act_stu_speech), "老师讲得很好");
        pickPicture(page, page.findViewById(R.id.ivb_add));

        // The server stops only after the form is filled, so only the submit request fails.
        server.server().stop();
        PageChecks.tap(toolbarButton(page));
        // The wait passes once the toolbar button is enabled again after the failed request, and
        // the page must still be open with its form.
        assertTrue("submit may be tapped again", Screens.waitUntil(() -> toolbarButton(page).isEnabled()));
        assertFalse(page.isFinishing());
    }

    /** Fills the first step of the leader's new-activity form (title, time, speech, content, a picture) and goes on to the second. */
    private static void fillFirstStep(LeaderCreate321Page page) {
        ((EditText) page.findViewById(R.id.et_title)).setText("班会走访");
        page.findViewById(R.id.cl_act_time).performClick();
        PageChecks.tap(dialog(page, "act_date_select").findViewById(R.id.btn_submit));
        type(page.findViewById(R.id.cl_act_stu_speech), "很有收获");
        type(page.findViewById(R.id.cl_act_content), "走访 1 班");
        pickPicture(page, page.findViewById(R.id.ivb_add));
        // This press only moves the form to its second step and does not submit.
        PageChecks.tap(toolbarButton(page));
    }

    /**
     * Opens 我的活动 and waits for any record name in the pager. The wait's result is ignored, so an
     * empty list still reaches the calling test, which fails on its own checks.
     */
    private static RecordPage records(String account) {
        RecordPage page = openAction(account, "我的活动", RecordPage.class);
        Screens.waitUntil(() -> !texts(page.findViewById(R.id.viewpager), R.id.tv_name).isEmpty());
        return page;
    }

    /**
     * findViewById on the pager returns the first recycler_view found in its view tree, which the
     * tests use as the first tab's list.
     */
    private static RecyclerView recordList(RecordPage page) {
        return (RecyclerView) ((View) page.findViewById(R.id.viewpager)).findViewById(R.id.recycler_view);
    }

    @Test
    public void aRecordOpensItsDetailWhereACommentIsPublished() {
        RecordPage records = records("20180001");
        // The student's list holds one record, 宿舍走访记录, whose id r1 the comment check below
        // matches.
        assertEquals("[宿舍走访记录]", texts(recordList(records), R.id.tv_name).toString());
        // A student's record page hides the statistics button, and
        // aTeachersRecordPageOffersTheStatistics checks the teacher's case.
        assertFalse(Screens.shown(records.findViewById(R.id.tv_custom)));
        PageChecks.row(recordList(records), 0).performClick();
        ActivityDetailPage detail = open(Screens.nextStarted(), ActivityDetailPage.class);
        assertTrue(Screens.waitUntil(() -> Three21Screens.shows(detail, "宿舍走访记录")));
        assertTrue(texts(detail.getWindow().getDecorView(), R.id.tv_value).contains("走访 1 号楼"));

        // Tapping the input opens a separate publishing page, started for a result.
        detail.findViewById(R.id.et_input).performClick();
        CommonPublishCommentPage publish = open(Screens.nextStarted(), CommonPublishCommentPage.class);
        PageChecks.tap(publish.findViewById(R.id.tv_send));
        // An empty send is refused with this toast and the page stays open.
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_input)).setText("下次还去");
        PageChecks.tap(publish.findViewById(R.id.tv_send));
        assertTrue(Screens.waitUntil(publish::isFinishing));
        // The new comment must be stored against r1 with the typed text.
        assertEquals(1, server.server().store().records("ActivityComment",
                r -> "r1".equals(r.get("activityId").getAsString()) && "下次还去".equals(r.get("commentsContent").getAsString())).size());

        // The publisher's result is handed to the detail page by hand, after which the detail must
        // show the new comment.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(Screens.waitUntil(() -> Three21Screens.shows(detail, "下次还去")));
    }

    @Test
    public void aDetailThatCannotBeFetchedEndsItsCommentLoadingAndKeepsItsInputQuiet() {
        RecordPage records = records("20180001");
        // The server stops before the detail opens, so its fetch fails.
        server.server().stop();
        PageChecks.row(recordList(records), 0).performClick();
        ActivityDetailPage detail = open(Screens.nextStarted(), ActivityDetailPage.class);
        MultiStateView comments = detail.findViewById(R.id.msv_comments);
        // The comment area must leave its loading state even though nothing was fetched.
        assertTrue(Screens.waitUntil(() -> comments.getViewState() != MultiStateView.VIEW_STATE_LOADING));
        detail.findViewById(R.id.et_input).performClick();
        // Without a fetched detail, tapping the input must start no page. Robolectric's
        // getNextStartedActivity returns null when none was started.
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void theFollowedTabListsTheFollowedActivities() {
        RecordPage records = records("20180001");
        ((ViewPager) records.findViewById(R.id.viewpager)).setCurrentItem(1);
        Screens.idle();
        View followed = ((ViewPager) records.findViewById(R.id.viewpager)).getChildAt(1);
        assertTrue(Screens.waitUntil(() -> texts(followed, R.id.tv_name).contains("宿舍走访记录")));
    }

    @Test
    public void theInputPageReturnsTextWithinItsLimit() {
        InputObjectPage page = Screens.open(InputObjectPage.class, InputObjectPage.newIntent(App.getInstance(), "活动对象", "", 101));
        EditText input = page.findViewById(R.id.et_input);
        PageChecks.tap(toolbarButton(page));
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        // This 21-character text is refused as too long, and the page stays open.
        input.setText("一二三四五六七八九十一二三四五六七八九十一");
        PageChecks.tap(toolbarButton(page));
        assertEquals("输入内容字数超过设定", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        input.setText("家长");
        PageChecks.tap(toolbarButton(page));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The accepted text returns under the data extra with RESULT_OK.
        assertEquals("家长", shadowOf(page).getResultIntent().getStringExtra("data"));
    }

    /**
     * Picks the item at the index from the latest AlertDialog's list. performItemClick with a null
     * view still reaches the list's click listener, and idle lets the chosen action run.
     */
    private static void menu(int item) {
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, item, item);
        Screens.idle();
    }

    @Test
    public void aRecordIsEditedOrDeletedThroughItsMenu() {
        RecordPage records = records("20180001");
        PageChecks.row(recordList(records), 0).findViewById(R.id.iv_more).performClick();
        // Item 0 edits and starts ActivityModPage for a result, and item 1 deletes after a
        // confirmation.
        menu(0);
        Intent edit = shadowOf(records).getNextStartedActivityForResult().intent;
        ActivityModPage mod = open(edit, ActivityModPage.class);
        // The edit page loads the record's current title into its title row before it is changed.
        assertTrue(Screens.waitUntil(() -> texts(mod.findViewById(R.id.cl_act_title), R.id.et_target).contains("宿舍走访记录")));
        type(mod.findViewById(R.id.cl_act_title), "宿舍走访（修改）");
        PageChecks.tap(toolbarButton(mod));
        PageChecks.tap(toolbarButton(mod));
        assertTrue(Screens.waitUntil(mod::isFinishing));
        // Record r1 must now carry the changed title.
        assertEquals(1, server.server().store().records("ActRecord",
                r -> "r1".equals(r.get("id").getAsString()) && r.has("activityTitle") && "宿舍走访（修改）".equals(r.get("activityTitle").getAsString())).size());

        PageChecks.clicksEnabled();
        PageChecks.row(recordList(records), 0).findViewById(R.id.iv_more).performClick();
        menu(1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitUntil(() -> "删除活动成功".equals(ShadowToast.getTextOfLatestToast())));
        // After the confirmed deletion the store holds no r1 record.
        assertTrue(server.server().store().records("ActRecord", r -> "r1".equals(r.get("id").getAsString())).isEmpty());
    }

    @Test
    public void aTeachersRecordPageOffersTheStatistics() {
        RecordPage records = openAction("20189001", "我的活动", RecordPage.class);
        // A teacher's record page shows tv_custom, and tapping it starts MyStatisticsPage.
        assertTrue(Screens.shown(records.findViewById(R.id.tv_custom)));
        records.findViewById(R.id.tv_custom).performClick();
        assertEquals(MyStatisticsPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRefreshThatFindsNoRecordsLeftStopsSpinning() {
        RecordPage records = records("20180001");
        // The records are removed after the first load, so only the refresh finds none.
        server.server().store().remove("ActRecord", r -> true);
        MaterialRefreshLayout refresh = ((View) records.findViewById(R.id.viewpager)).findViewById(R.id.refresh);
        refresh.autoRefresh();
        MultiStateView state = ((View) records.findViewById(R.id.viewpager)).findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
        // The spinner must stop even when the refresh answer is empty.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aDatePickerPresetToJanuaryOpensOnJanuary() {
        // The main page only hosts the dialog here, and any FragmentActivity would do.
        FragmentActivity page = Three21Screens.openMain("20189001");
        Bundle args = new Bundle();
        args.putString("title", "活动时间");
        args.putInt("year", 2020);
        // DatePicker months count from zero, so 0 is January and getMonth must return 0.
        args.putInt("month", 0);
        args.putInt("day", 15);
        args.putInt("hour", -1);
        YMDHDateDialog picker = new YMDHDateDialog();
        picker.setArguments(args);
        picker.show(page.getSupportFragmentManager(), "ymdh");
        assertEquals(0, ((DatePicker) dialog(page, "ymdh").findViewById(R.id.datepicker)).getMonth());
    }

    @Test
    public void withoutRecordsTheListShowsItsEmptyState() {
        // The records are removed before the page opens, so its first load is already empty.
        server.server().store().remove("ActRecord", r -> true);
        RecordPage records = openAction("20180001", "我的活动", RecordPage.class);
        MultiStateView state = ((View) records.findViewById(R.id.viewpager)).findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }
}
