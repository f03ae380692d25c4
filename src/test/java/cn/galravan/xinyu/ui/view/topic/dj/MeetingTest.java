/*
 * Drives the meeting pages under Robolectric against the ServerRule built from "dj.json", logging
 * in before every test. The tests follow the menu to its pages and open a meeting's detail to sign
 * in and list attendees. They long-press rows of meetings the account started to edit or delete
 * them, and fill in the creation form. Rows are reached by climbing from a text view to the
 * ancestor that takes long clicks or holds a checkbox. Picks pass up a chain: a member page
 * answers the organ list, which answers the form, and the stored Meeting and Attend records are
 * then checked.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.dj.common.OrganListPage;
import cn.galravan.xinyu.ui.view.topic.dj.common.OrganMemberPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.AttendListPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.CreateMeetingPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.MeetingDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.MeetingHistoryPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.MeetingListPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.MeetingMainPage;

/** Meetings (三会一课): the menu, all and my meetings, the detail with its sign-in and attendees, the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Dj.SCREEN)
public class MeetingTest {

    /**
     * JUnit makes a fresh test instance, and so a fresh rule, for every test.
     */
    @Rule
    public ServerRule server = new ServerRule("dj.json");

    @Before
    public void logIn() {
        Dj.noAnimations();
        Screens.login(Dj.ACCOUNT, Dj.PASSWORD);
    }

    @Test
    public void theMenuOpensTheFormAndTheLists() {
        // The tile labels map as follows: 新建会议 opens the form, 我的会议 opens MeetingHistoryPage and
        // 历史会议 opens MeetingListPage.
        MeetingMainPage page = Screens.open(MeetingMainPage.class, MeetingMainPage.newIntent(App.getInstance()));
        Dj.tap(page, "新建会议");
        assertEquals(CreateMeetingPage.class.getName(), Dj.nextPage());
        Dj.tap(page, "我的会议");
        assertEquals(MeetingHistoryPage.class.getName(), Dj.nextPage());
        Dj.tap(page, "历史会议");
        assertEquals(MeetingListPage.class.getName(), Dj.nextPage());
    }

    @Test
    public void allMeetingsOpenTheirDetailAndAttendees() {
        MeetingListPage page = Screens.open(MeetingListPage.class, MeetingListPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "会议议题：党史党课");
        Dj.assertShows(page, "所属活动：支部党员大会");

        Dj.tap(page, "会议议题：学习党章");
        MeetingDetailPage detail = Screens.open(MeetingDetailPage.class, Screens.nextStarted());
        Dj.assertShows(detail, "会议时间：2018-10-01 09:00");
        Dj.assertShows(detail, "会议地点：会议室101");
        Dj.assertShows(detail, "一、学习党章");
        // Attendees show as one comma-joined line on the detail page and as separate rows on the
        // list opened by 参会人员.
        Dj.assertShows(detail, "王小明,李小红");

        Dj.tap(detail, "参会人员");
        AttendListPage attendees = Screens.open(AttendListPage.class, Screens.nextStarted());
        Dj.assertShows(attendees, "王小明");
        Dj.assertShows(attendees, "李小红");
    }

    @Test
    public void aMeetingNotSignedYetIsSignedFromItsDetail() {
        // The detail is opened directly for meeting "m1" with status key "MEETING_STATUS.READY".
        // The sign-in control is found by its raw text MEETING_ATTEND_STATUS.UNASSIGN.
        MeetingDetailPage detail = Screens.open(MeetingDetailPage.class,
                MeetingDetailPage.newIntent(App.getInstance(), "m1", "MEETING_STATUS.READY"));
        Dj.tap(detail, "MEETING_ATTEND_STATUS.UNASSIGN");
        Dj.assertShows(detail, "已签到");
        JsonObject attend = Dj.stored(server, "Attend", "id", "a1").get(0);
        // Only the presence of attendStatus on Attend "a1" is checked, not its value.
        assertTrue(attend.has("attendStatus"));
    }

    @Test
    public void myMeetingsShowWhatIJoinAndWhatIStarted() {
        MeetingHistoryPage page = Screens.open(MeetingHistoryPage.class, MeetingHistoryPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "我参加的");
        Dj.assertShows(page, "会议议题：党史党课");
        Dj.tap(page, "我发起的");
        // Switching tabs reloads the list, so the test waits until the joined meeting is gone
        // before it checks the started ones.
        assertTrue(Screens.waitUntil(() -> !Dj.texts(page).contains("会议议题：党史党课")));
        Dj.assertShows(page, "会议议题：学习党章");
        Dj.assertShows(page, "会议议题：组织生活会");
    }

    /**
     * Climbs from the title's text view to its first long-clickable ancestor, the view the long
     * press is sent to. If no ancestor is long-clickable, the climb passes the decor view, whose
     * parent is not a View, and the cast throws.
     */
    private static View row(MeetingHistoryPage page, String title) {
        Dj.assertShows(page, title);
        View v = Dj.withText(page.getWindow().getDecorView(), title);
        while (!v.isLongClickable()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void aMeetingIStartedIsEditedOrDeletedUntilItStarts() {
        MeetingHistoryPage page = Screens.open(MeetingHistoryPage.class, MeetingHistoryPage.newIntent(App.getInstance()));
        Dj.tap(page, "我发起的");
        assertTrue(Screens.waitUntil(() -> !Dj.texts(page).contains("会议议题：党史党课")));
        // 组织生活会 has already started, so both delete and edit are refused, each with its own
        // message.
        row(page, "会议议题：组织生活会").performLongClick();
        Dj.tapInDialog("删除");
        assertEquals("已经开始的不能删除", Dj.toast());
        row(page, "会议议题：组织生活会").performLongClick();
        Dj.tapInDialog("编辑");
        assertEquals("已经开始的不能编辑", Dj.toast());

        // 学习党章 has not started, so 编辑 opens the form filled from the meeting and titled 编辑任务.
        row(page, "会议议题：学习党章").performLongClick();
        Dj.tapInDialog("编辑");
        CreateMeetingPage edit = Screens.open(CreateMeetingPage.class, Screens.nextStarted());
        Dj.assertShows(edit, "编辑任务");
        Dj.assertShows(edit, "学习党章");
        Dj.assertShows(edit, "会议室101");
        Dj.assertShows(edit, "王小明,李小红");

        // The test waits for both the stored "m1" and the row to go, because each follows the
        // server call.
        row(page, "会议议题：学习党章").performLongClick();
        Dj.tapInDialog("删除");
        assertTrue(Screens.waitUntil(() -> Dj.stored(server, "Meeting", "id", "m1").isEmpty()));
        assertTrue(Screens.waitUntil(() -> !Dj.texts(page).contains("会议议题：学习党章")));
    }

    @Test
    public void anEditedMeetingIsSavedUnderItsOwnId() {
        MeetingHistoryPage page = Screens.open(MeetingHistoryPage.class, MeetingHistoryPage.newIntent(App.getInstance()));
        Dj.tap(page, "我发起的");
        assertTrue(Screens.waitUntil(() -> !Dj.texts(page).contains("会议议题：党史党课")));
        row(page, "会议议题：学习党章").performLongClick();
        Dj.tapInDialog("编辑");
        CreateMeetingPage edit = Screens.open(CreateMeetingPage.class, Screens.nextStarted());
        Dj.assertShows(edit, "学习党章");
        ((EditText) edit.findViewById(R.id.cl_place).findViewById(R.id.et_target)).setText("会议室909");
        // Only the place is changed before the save control with id tv_custom is clicked. The save
        // must update meeting "m1" rather than add a new one.
        edit.findViewById(R.id.tv_custom).performClick();
        // Java evaluates the message argument before the wait runs, so a failure reports what
        // Dj.toast() returned right after the click.
        assertTrue(Dj.toast(), Screens.waitUntil(edit::isFinishing));
        assertEquals("编辑会议成功", Dj.toast());
        assertEquals("会议室909", Dj.stored(server, "Meeting", "id", "m1").get(0).get("spot").getAsString());
    }

    @Test
    public void holdingAMeetingOnlyAsksWhatToDo() {
        MeetingHistoryPage page = Screens.open(MeetingHistoryPage.class, MeetingHistoryPage.newIntent(App.getInstance()));
        Dj.tap(page, "我发起的");
        assertTrue(Screens.waitUntil(() -> !Dj.texts(page).contains("会议议题：党史党课")));
        // The queue of started activities is drained after the row is found, so nothing started
        // earlier can satisfy the final assertNull.
        View row = row(page, "会议议题：学习党章");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // A press at (1, 1) is held past the long-press timeout plus 100 ms on the main looper, so
        // the long press fires before the release.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // After the release, the edit dialog must show and no page may have started, so the
        // release did not also count as a tap on the row.
        Screens.idle();
        Dj.dialogShowing("编辑");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anOrganTickedOffStaysOff() {
        OrganListPage page = Screens.open(OrganListPage.class,
                OrganListPage.newIntent(App.getInstance(), new ArrayList<>(), new ArrayList<>()));
        tick(page, "第一党支部");
        tick(page, "第二党支部");
        tick(page, "第一党支部");
        Dj.tap(page, "确定");
        ArrayList<Organ> organs = shadowOf(page).getResultIntent().getParcelableArrayListExtra("data1");
        assertEquals(1, organs.size());
        assertEquals("第二党支部", organs.get(0).getName());
    }

    /**
     * Climbs from the organ's text to the nearest ancestor that contains R.id.checkbox and clicks
     * that box. It then runs the main looper for one second so any posted work finishes before the
     * next tick.
     */
    private static void tick(OrganListPage page, String organ) {
        Dj.assertShows(page, organ);
        View v = Dj.withText(page.getWindow().getDecorView(), organ);
        while (v.findViewById(R.id.checkbox) == null) v = (View) v.getParent();
        v.findViewById(R.id.checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Opens the named row's date dialog and submits it at its default value.
     */
    private static void pickDate(CreateMeetingPage page, String row) {
        Dj.tap(page, row);
        Dj.tapInDialog("提交");
    }

    @Test
    public void aMeetingIsCreatedWithTheMembersPickedFromAnOrgan() {
        CreateMeetingPage page = Screens.open(CreateMeetingPage.class, CreateMeetingPage.newIntent(App.getInstance()));
        Dj.tap(page, "所属活动");
        Dj.tapInDialog("党课");
        pickDate(page, "会议开始时间");
        pickDate(page, "会议结束时间");
        ((EditText) page.findViewById(R.id.cl_place).findViewById(R.id.et_target)).setText("会议室303");
        ((EditText) page.findViewById(R.id.cl_title).findViewById(R.id.et_target)).setText("学习新党章");
        ((EditText) page.findViewById(R.id.et_content)).setText("一、学习；二、讨论");
        Dj.tap(page, "请提前");
        Dj.tapInDialog("2");

        Dj.tap(page, "选择执行人：");
        Intent organsStarted = Screens.nextStarted();
        OrganListPage organs = Screens.open(OrganListPage.class, organsStarted);
        Dj.tap(organs, "第一党支部");
        Intent membersStarted = Screens.nextStarted();
        OrganMemberPage members = Screens.open(OrganMemberPage.class, membersStarted);
        Dj.assertShows(members, "李小红");
        // The members of 第一党支部 include 李小红 but not 张小刚.
        assertFalse(Dj.texts(members).contains("张小刚"));
        Dj.tap(members, "李小红");
        Dj.tap(members, "确定");
        Dj.returnResult(organs, membersStarted, members);
        Dj.tap(organs, "确定");
        Dj.returnResult(page, organsStarted, organs);
        Dj.assertShows(page, "李小红");

        page.findViewById(R.id.tv_custom).performClick();
        assertTrue(Dj.toast(), Screens.waitUntil(page::isFinishing));
        assertEquals("创建会议成功", Dj.toast());
        JsonObject meeting = Dj.stored(server, "Meeting", "title", "学习新党章").get(0);
        // 党课 is stored as "ACT_TYPE.DK" and the 请提前 choice "2" as preact. 李小红 is stored as
        // participants "1002", and the creator is "1001".
        assertEquals("ACT_TYPE.DK", meeting.get("actTypeId").getAsString());
        assertEquals("1002", meeting.get("participants").getAsString());
        assertEquals("会议室303", meeting.get("spot").getAsString());
        assertEquals("2", meeting.get("preact").getAsString());
        assertEquals("1001", meeting.get("creator").getAsString());
    }

    @Test
    public void aMeetingNeedsItsTypeAndParticipantsFirst() {
        // Type is checked before participants. The store must still hold exactly 3 Meeting records
        // afterwards.
        CreateMeetingPage page = Screens.open(CreateMeetingPage.class, CreateMeetingPage.newIntent(App.getInstance()));
        page.findViewById(R.id.tv_custom).performClick();
        assertEquals("请选择活动那个类型", Dj.toast());
        Dj.tap(page, "所属活动");
        Dj.tapInDialog("党课");
        page.findViewById(R.id.tv_custom).performClick();
        assertEquals("请选择执行组织或成员", Dj.toast());
        assertFalse(page.isFinishing());
        assertEquals(3, server.server().store().records("Meeting", r -> true).size());
    }
}
