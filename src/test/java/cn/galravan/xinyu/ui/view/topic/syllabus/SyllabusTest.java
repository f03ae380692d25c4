/*
 * Drives the timetable screens under Robolectric against a server stubbed from syllabus.json, then
 * checks what the phone's Realm store holds after each form action. Most tests sign in and open
 * the timetable through timetable(), which waits until the toolbar shows the server's week. They
 * then open the course form from the menu, fill its rows through pickWeeks and pickTime, save, and
 * reopen the timetable to find the course in its day column. Editing goes back through the detail
 * page's edit item via editWednesdayCourse.
 */
package cn.galravan.xinyu.ui.view.topic.syllabus;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.realm.RealmClassCourse;
import cn.galravan.xinyu.model.entity.realm.RealmClassTime;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import io.realm.Realm;
import io.realm.RealmResults;

/** The timetable: the phone's own courses in the week the server names, the course form, a course's page, the shared syllabi. */
@RunWith(RobolectricTestRunner.class)
public class SyllabusTest {

    /**
     * Each test runs against a fresh stub server seeded from syllabus.json, which supplies both
     * the timetable's week title and the list of shared syllabi.
     */
    @Rule
    public ServerRule server = new ServerRule("syllabus.json");

    /** The phone's store lasts as long as the process: each test starts with no course. */
    @Before
    public void emptyStore() {
        // Times are cleared as well as courses because the edit tests count every stored
        // RealmClassTime row, so rows left by an earlier test would change those counts.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmClassCourse.class).findAll().deleteAllFromRealm();
        realm.where(RealmClassTime.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Reads every stored course inside a short transaction; callers use the result only for its
     * size and its first course's name.
     */
    private static List<RealmClassCourse> stored() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<RealmClassCourse> all = realm.where(RealmClassCourse.class).findAll();
        realm.commitTransaction();
        return all;
    }

    /** The timetable once the server (reached as a signed-in user) names the week. */
    private static SyllabusPage timetable() {
        SyllabusPage page = Screens.open(SyllabusPage.class, SyllabusPage.newIntent(App.getInstance()));
        // The stub server names week 3 (第3周); courses stored in week 3 are expected on screen, and
        // the week-5 course in a later test is expected to be absent.
        assertTrue("no week from the server", await(() -> "第3周".equals(page.toolbarTitleView.getText().toString())));
        return page;
    }

    /**
     * Takes one course from an empty form to deletion; the form checks the name first, then the
     * weeks and sections, so saving with a name and teacher only gives the second message.
     */
    @Test
    public void aCourseFilledInOnTheFormShowsInItsWeekAndIsDeletedFromItsPage() {
        SyllabusEditCoursePage form = newCourseForm();

        // no name, no time: refused
        Shadows.shadowOf(form).clickMenuItem(R.id.action_save);
        // With nothing filled in, the name check is the first to refuse.
        assertEquals("请填写课程名称", PageChecks.snackbar(form));
        form.mEtName.setText("高等数学");
        form.mEtTeacher.setText("张老师");
        Shadows.shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals("请选择上课周数和节数", PageChecks.snackbar(form));

        // weeks 2 and 3, Wednesday sections 1-2, room 101
        ViewGroup row = (ViewGroup) form.mLlTimes.getChildAt(0);
        pickWeeks(row, "2", "3");
        // Weekday index 2 and picker indices 0 and 1 come out on the detail page as 周三 1-2节: index
        // 2 is Wednesday, and each picker index is one less than its section number.
        pickTime(row, 2, 0, 1);
        ((EditText) row.findViewById(R.id.tv_class_location)).setText("教一101");
        Shadows.shadowOf(form).clickMenuItem(R.id.action_save);
        // The form finishes once the course is written; one course row is stored even though it
        // spans two weeks.
        assertTrue(await(form::isFinishing));
        assertEquals(1, stored().size());

        // week 3 holds it on Wednesday
        SyllabusPage again = timetable();
        // Day columns run Monday first, so child 2 is Wednesday; the header check below ties that
        // index to 周三.
        ViewGroup wednesday = (ViewGroup) again.mDayColumns.getChildAt(2);
        assertTrue(showsText(wednesday, "高等数学\n@教一101"));
        // shown as a block on the screen, in the column that stands under the header's 周三
        View block = withText(wednesday, "高等数学\n@教一101");
        // A nonzero size shows the block was laid out, not only added to the column.
        assertTrue(block.getWidth() > 0 && block.getHeight() > 0);
        int[] blockAt = new int[2], columnAt = new int[2], titleAt = new int[2];
        block.getLocationOnScreen(blockAt);
        wednesday.getLocationOnScreen(columnAt);
        withText(again.mWeekHeader, "周三").getLocationOnScreen(titleAt);
        // The column's left edge must line up with the header's Wednesday label, and the block
        // must start inside the column's horizontal span.
        assertEquals(titleAt[0], columnAt[0]);
        assertTrue(blockAt[0] >= columnAt[0] && blockAt[0] < columnAt[0] + wednesday.getWidth());
        tap(block);
        // Tapping the block opens the course detail, whose summary joins the weeks with commas and
        // follows them with the weekday, the section range and the room.
        SyllabusCourseDetailPage detail = openNext(SyllabusCourseDetailPage.class);
        assertTrue(texts(detail).contains("张老师"));
        assertTrue(texts(detail).contains("第2,3周 周三 1-2节 教一101"));
        // A course the user created offers a delete item; the shared course in the last test
        // offers none.
        assertNotNull(detail.toolbar.getMenu().findItem(R.id.action_delete));
        Shadows.shadowOf(detail).clickMenuItem(R.id.action_delete);
        assertTrue(await(detail::isFinishing));
        // Deleting from the detail page removes the course from the store, not only from the
        // timetable.
        assertTrue(stored().isEmpty());
    }

    @Test
    public void aTimeRemovedWhenEditingACourseIsNoLongerStored() {
        SyllabusEditCoursePage form = newCourseForm();
        form.mEtName.setText("高等数学");
        pickWeeks((ViewGroup) form.mLlTimes.getChildAt(0), "3");
        pickTime((ViewGroup) form.mLlTimes.getChildAt(0), 2, 0, 1);
        ((EditText) form.mLlTimes.getChildAt(0).findViewById(R.id.tv_class_location)).setText("教一101");
        // The add button appends a second time row at child index 1 of the time list.
        tap(form.mBtnAddTime);
        pickWeeks((ViewGroup) form.mLlTimes.getChildAt(1), "3");
        // Day index 3 is Thursday, so this row does not meet the Wednesday row and the save is
        // allowed.
        pickTime((ViewGroup) form.mLlTimes.getChildAt(1), 3, 0, 1);
        Shadows.shadowOf(form).clickMenuItem(R.id.action_save);
        assertTrue(await(form::isFinishing));

        // the course's page opens its form; the Thursday time is removed and the course saved
        SyllabusEditCoursePage edit = editWednesdayCourse();
        // The form reopens with one row for each stored time.
        assertEquals(2, edit.mLlTimes.getChildCount());
        tap(edit.mLlTimes.getChildAt(1).findViewById(R.id.ibtn_del_item));
        Shadows.shadowOf(edit).clickMenuItem(R.id.action_save);
        assertTrue(await(edit::isFinishing));

        assertEquals(1, stored().size());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Counts every stored time in the store; emptyStore leaves only this test's course, so any
        // extra row would be the removed Thursday time.
        int times = realm.where(RealmClassTime.class).findAll().size();
        realm.commitTransaction();
        assertEquals("the removed time is deleted", 1, times);
    }

    @Test
    public void aStoredWeekAndTimeStayWhenTheirDialogsOpenAgain() {
        SyllabusEditCoursePage form = newCourseForm();
        form.mEtName.setText("高等数学");
        pickWeeks((ViewGroup) form.mLlTimes.getChildAt(0), "3");
        pickTime((ViewGroup) form.mLlTimes.getChildAt(0), 2, 2, 3);
        ((EditText) form.mLlTimes.getChildAt(0).findViewById(R.id.tv_class_location)).setText("教一101");
        Shadows.shadowOf(form).clickMenuItem(R.id.action_save);
        assertTrue(await(form::isFinishing));

        SyllabusEditCoursePage edit = editWednesdayCourse();
        ViewGroup row = (ViewGroup) edit.mLlTimes.getChildAt(0);
        // the week dialog opens on the stored week
        tap(row.findViewById(R.id.tv_week));
        Dialog weeks = PageChecks.latestDialog();
        // The test takes a non-null tag on the week cell labelled 3 as the mark that the stored
        // week is selected again.
        assertNotNull(withText(weeks.getWindow().getDecorView(), "3").getTag());
        tap(weeks.findViewById(R.id.ibtn_save_time));
        // an end scrolled above the stored start is pulled back to it
        tap(row.findViewById(R.id.tv_class_time));
        Dialog time = PageChecks.latestDialog();
        // Scrolling the end picker to index 0 (section 1) puts the end before the stored start of
        // section 3; the row then reads 周三 3-3节 and the stored end becomes 3.
        scroll((NumberPicker) time.findViewById(R.id.number_picker_end), 0);
        tap(time.findViewById(R.id.ibtn_save_time));
        assertEquals("周三 3-3节", ((TextView) row.findViewById(R.id.tv_class_time)).getText().toString());
        Shadows.shadowOf(edit).clickMenuItem(R.id.action_save);
        assertTrue(await(edit::isFinishing));

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmClassTime stored = realm.where(RealmClassTime.class).findFirst();
        realm.commitTransaction();
        // Weeks and sections are stored as strings, and start and end hold section numbers rather
        // than picker indices.
        assertEquals("3", stored.getWeeks());
        assertEquals("3", stored.getStartTime());
        assertEquals("3", stored.getEndTime());
    }

    /** A student opens the form of a new course from the timetable's menu. */
    private static SyllabusEditCoursePage newCourseForm() {
        // Signing in comes first, because timetable() waits for the week the server gives a
        // signed-in user.
        Screens.login("20180001", "123456");
        SyllabusPage page = timetable();
        Shadows.shadowOf(page).clickMenuItem(R.id.action_add_course);
        return openNext(SyllabusEditCoursePage.class);
    }

    /** Opens the form of the stored Wednesday course 高等数学 in 教一101 through its page's edit item. */
    private static SyllabusEditCoursePage editWednesdayCourse() {
        SyllabusPage again = timetable();
        tap(withText((ViewGroup) again.mDayColumns.getChildAt(2), "高等数学\n@教一101"));
        SyllabusCourseDetailPage detail = openNext(SyllabusCourseDetailPage.class);
        Shadows.shadowOf(detail).clickMenuItem(R.id.action_edit);
        return openNext(SyllabusEditCoursePage.class);
    }

    /** Scrolls a picker to the value as a user does: its listener hears of the change. */
    private static void scroll(NumberPicker picker, int value) {
        // NumberPicker.setValue does not notify the value-change listener, so the listener is
        // called by hand with the old and new values, as a user's scroll would call it.
        int old = picker.getValue();
        picker.setValue(value);
        Shadows.shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    /** Picks the weeks of a row of the form in its dialog. */
    private static void pickWeeks(ViewGroup row, String... weeks) {
        tap(row.findViewById(R.id.tv_week));
        Dialog dialog = PageChecks.latestDialog();
        // Week cells are found by their label text anywhere in the dialog's view tree, and each
        // listed week is tapped once.
        for (String week : weeks) tap(withText(dialog.getWindow().getDecorView(), week));
        tap(dialog.findViewById(R.id.ibtn_save_time));
    }

    /** Picks the time of a row of the form in its dialog: weekday index, start and end picker index. */
    private static void pickTime(ViewGroup row, int day, int start, int end) {
        tap(row.findViewById(R.id.tv_class_time));
        // These setValue calls notify no listener, unlike scroll; every caller passes an end that
        // is not before its start.
        Dialog time = PageChecks.latestDialog();
        ((NumberPicker) time.findViewById(R.id.number_picker_week)).setValue(day);
        ((NumberPicker) time.findViewById(R.id.number_picker_start)).setValue(start);
        ((NumberPicker) time.findViewById(R.id.number_picker_end)).setValue(end);
        tap(time.findViewById(R.id.ibtn_save_time));
    }

    @Test
    public void aTimeMeetingAnotherIsWarnedOfAndACourseOutsideTheWeekIsNotShown() {
        SyllabusEditCoursePage form = newCourseForm();
        form.mEtName.setText("体育");
        pickWeeks((ViewGroup) form.mLlTimes.getChildAt(0), "5");
        pickTime((ViewGroup) form.mLlTimes.getChildAt(0), 0, 0, 1);
        tap(form.mBtnAddTime);
        pickWeeks((ViewGroup) form.mLlTimes.getChildAt(1), "5");
        pickTime((ViewGroup) form.mLlTimes.getChildAt(1), 0, 1, 1);
        // The clash is reported when the time is picked, before any save.
        assertEquals("上课时间与其他时间冲突", PageChecks.snackbar(form));
        tap(form.mLlTimes.getChildAt(1).findViewById(R.id.ibtn_del_item));
        assertEquals(1, form.mLlTimes.getChildCount());

        Shadows.shadowOf(form).clickMenuItem(R.id.action_save);
        assertTrue(await(form::isFinishing));
        assertEquals(1, stored().size());
        SyllabusPage again = timetable();
        // Idling lets pending layout and loading finish before the empty check; the course is in
        // week 5 and the timetable shows week 3, so every column must be empty.
        Screens.idle();
        for (int day = 0; day < 7; day++) {
            assertEquals(0, ((ViewGroup) again.mDayColumns.getChildAt(day)).getChildCount());
        }
    }

    @Test
    public void aSharedSyllabusListsItsCoursesAndImportsThem() {
        Screens.login("20180001", "123456");
        SyllabusPage page = timetable();
        Shadows.shadowOf(page).clickMenuItem(R.id.action_syllabus_list);
        SyllabusSelectPage library = openNext(SyllabusSelectPage.class);
        RecyclerView list = library.findViewById(R.id.recycler_view);
        assertEquals(1, rows(list));
        assertTrue(texts(row(list, 0)).contains("2018级软件工程"));
        tap(row(list, 0));
        SyllabusCourseListPage courses = openNext(SyllabusCourseListPage.class);
        RecyclerView courseList = courses.findViewById(R.id.recycler_view);
        assertEquals(1, rows(courseList));
        assertTrue(texts(row(courseList, 0)).contains("数据结构"));

        Shadows.shadowOf(courses).clickMenuItem(R.id.action_import);
        // The import finishes asynchronously, so the test waits for the confirmation snackbar
        // before reading the store.
        assertTrue(await(() -> "已导入我的课程表".equals(PageChecks.snackbar(courses))));
        assertEquals(1, stored().size());
        assertEquals("数据结构", stored().get(0).getName());

        // a shared course is only shown, titled with its weekday
        tap(row(courseList, 0));
        // A course opened from the shared list is titled with its weekday and offers no delete
        // item.
        SyllabusCourseDetailPage detail = openNext(SyllabusCourseDetailPage.class);
        assertEquals("周二 课程详情", detail.toolbarTitleView.getText().toString());
        assertTrue(texts(detail).contains("李老师"));
        assertNull(detail.toolbar.getMenu().findItem(R.id.action_delete));
    }
}
