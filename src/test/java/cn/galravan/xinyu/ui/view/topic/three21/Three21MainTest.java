/*
 * Drives the 321 main page under Robolectric against a stub server seeded from three21.json. Each
 * test opens the page as a given account and checks one of four things: which actions and
 * activities it lists, which page each tap starts, whether likes and comment deletions reach the
 * server's store, or how an unknown account is sent away. Helpers from Three21Screens open the
 * page and read list texts. Screens.waitUntil covers answers that arrive asynchronously. The
 * accounts play set roles: 20180001 is a student, 20189001 a teacher, 20180003 a tourist, and
 * 20180004 an account the 321 server does not know.
 */
package cn.galravan.xinyu.ui.view.topic.three21;

import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.openMain;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.tapAction;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.texts;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.Arrays;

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
import cn.galravan.xinyu.ui.view.topic.dj.Dj;
import cn.galravan.xinyu.ui.view.topic.three21.create.LeaderCreate321Page;
import cn.galravan.xinyu.ui.view.topic.three21.create.StuSubmit321Page;
import cn.galravan.xinyu.ui.view.topic.three21.main.Three21MainPage;
import cn.galravan.xinyu.ui.view.topic.three21.main.TouristNewsPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.MyTecInfoPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuDetailPage;
import cn.galravan.xinyu.ui.view.topic.three21.process.WaitApprovePage;
import cn.galravan.xinyu.ui.view.topic.three21.rank.RankMainPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.ActivityConnPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.ActivityDetailPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.RecordPage;
import cn.galravan.xinyu.ui.view.topic.three21.schoolstatistics.SchoolStatisticsPage;

/** The 321 main page (Navigator.toNewThree21MainPage, the home grid's 321 icon): it logs into the 321 server and shows its actions and activities. */
@RunWith(RobolectricTestRunner.class)
public class Three21MainTest {

    /**
     * JUnit creates this rule anew for every test method, and server() exposes the stub server
     * whose store the tests read, seed, clear and stop.
     */
    @Rule
    public ServerRule server = new ServerRule("three21.json");

    /**
     * Turns a started Intent into its target class name so it can be compared with
     * SomePage.class.getName(). A null Intent, meaning nothing was started, gives null and fails
     * that comparison instead of throwing.
     */
    private static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void theMainPageShowsTheUsersActionsAndTheSchoolsActivities() {
        // The grid must list exactly these six action names in this order, read from each row's
        // tv_name. The activity list is read from each row's tv_title.
        Three21MainPage main = openMain("20180001");
        assertEquals(Arrays.asList("活动上传", "我的活动", "统计", "我的信息", "排名", "活动联系"),
                texts(main.findViewById(R.id.rv_actions), R.id.tv_name));
        assertEquals(Arrays.asList("走进宿舍谈心", "家长电话联系"), texts(main.findViewById(R.id.rv_activity), R.id.tv_title));
        // the pinned activities come in their own answer
        assertTrue(Screens.waitUntil(() -> !texts(main.findViewById(R.id.rv_stick), R.id.tv_title).isEmpty()));
        assertEquals(Arrays.asList("走进宿舍谈心", "家长电话联系"), texts(main.findViewById(R.id.rv_stick), R.id.tv_title));
        // The first activity's like label carries the count 3 from the seeded data, in the 点赞 form
        // used before this account has liked it.
        assertEquals("点赞 3", texts(main.findViewById(R.id.rv_activity), R.id.tv_fav).get(0));
    }

    @Test
    public void eachActionOfAStudentOpensItsPage() {
        Three21MainPage main = openMain("20180001");
        // tapAction finds the grid entry by its label and returns the Intent the tap started,
        // whose class must be the page for that action.
        assertEquals(StuSubmit321Page.class.getName(), started(tapAction(main, "活动上传")));
        assertEquals(RecordPage.class.getName(), started(tapAction(main, "我的活动")));
        assertEquals(SchoolStatisticsPage.class.getName(), started(tapAction(main, "统计")));
        assertEquals(StuDetailPage.class.getName(), started(tapAction(main, "我的信息")));
        assertEquals(RankMainPage.class.getName(), started(tapAction(main, "排名")));
        assertEquals(ActivityConnPage.class.getName(), started(tapAction(main, "活动联系")));
    }

    @Test
    public void aTeachersActionsOpenTheTeacherPages() {
        // The label 我的信息 opens MyTecInfoPage here but StuDetailPage for the student above, so the
        // target follows the account and not the label.
        Three21MainPage main = openMain("20189001");
        assertEquals(LeaderCreate321Page.class.getName(), started(tapAction(main, "活动创建")));
        assertEquals(WaitApprovePage.class.getName(), started(tapAction(main, "待审核")));
        assertEquals(MyTecInfoPage.class.getName(), started(tapAction(main, "我的信息")));
    }

    @Test
    public void theConnectedSchoolsActivitiesAreListed() {
        // openAction opens the main page as the account, taps the 活动联系 entry and returns the
        // started page as ActivityConnPage. Its list loads asynchronously, so the test waits for
        // any title before comparing the whole list.
        ActivityConnPage page = Three21Screens.openAction("20189001", "活动联系", ActivityConnPage.class);
        assertTrue(Screens.waitUntil(() -> !texts(page.findViewById(R.id.recycler_view), R.id.tv_title).isEmpty()));
        assertEquals(Arrays.asList("待审核的宿舍走访"), texts(page.findViewById(R.id.recycler_view), R.id.tv_title));
    }

    @Test
    public void aTeacherWithTheLikeRightLikesAConnectedSchoolsActivity() {
        ActivityConnPage page = Three21Screens.openAction("20189001", "活动联系", ActivityConnPage.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Rows exist only once the list's answer has arrived and been laid out, so getChildAt(0)
        // is reached only after this wait.
        assertTrue(Screens.waitUntil(() -> list.getChildCount() > 0));
        list.getChildAt(0).findViewById(R.id.tv_fav).performClick();
        // The like is checked at the server: a record in ActivityLike must appear for a3, the
        // activity in the first connected row.
        assertTrue(Screens.waitUntil(() -> !server.server().store().records("ActivityLike", r -> "a3".equals(r.get("activityId").getAsString())).isEmpty()));
    }

    @Test
    public void aLikeIsSentToTheServerAndCountedOnce() {
        Three21MainPage main = openMain("20180001");
        RecyclerView activities = main.findViewById(R.id.rv_activity);
        // Row 1 is the second activity, stored as a2. After one like its label must change from
        // the 点赞 form to 已赞 1.
        View fav = activities.getChildAt(1).findViewById(R.id.tv_fav);
        fav.performClick();
        assertTrue(Screens.waitUntil(() -> "已赞 1".equals(texts(activities, R.id.tv_fav).get(1))));
        // Exactly one stored like for a2 shows the tap reached the server once.
        assertEquals(1, server.server().store().records("ActivityLike", r -> "a2".equals(r.get("activityId").getAsString())).size());

        // The row is fetched again from the list so the tap lands on it as it is bound now. The
        // second like of the same activity must be refused with this toast.
        activities.getChildAt(1).findViewById(R.id.tv_fav).performClick();
        assertEquals("你已经点过赞了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAnActivityOpensItsDetail() {
        Three21MainPage main = openMain("20180001");
        ((RecyclerView) main.findViewById(R.id.rv_activity)).getChildAt(0).performClick();
        // A student's tap on an activity opens the full ActivityDetailPage, while the tourist test
        // below gets TouristNewsPage for the same row.
        Intent next = Screens.nextStarted();
        assertEquals(ActivityDetailPage.class.getName(), started(next));
    }

    @Test
    public void aTouristOnlyReadsTheNews() {
        Three21MainPage main = openMain("20180003");
        // A tourist gets no action grid at all, because msv_actions itself is not shown.
        assertFalse(Screens.shown(main.findViewById(R.id.msv_actions)));
        RecyclerView activities = main.findViewById(R.id.rv_activity);
        activities.getChildAt(0).findViewById(R.id.tv_fav).performClick();
        // A tourist may not like, so the tap must raise this toast.
        assertEquals("你还没有点赞的权限", ShadowToast.getTextOfLatestToast());

        activities.getChildAt(0).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(TouristNewsPage.class.getName(), started(next));
        // The started Intent is replayed into a real TouristNewsPage so that its two loads can be
        // awaited.
        TouristNewsPage news = Screens.open(TouristNewsPage.class, next);
        // the activity and its comments come in separate answers
        assertTrue(Screens.waitUntil(() -> Three21Screens.shows(news, "走进宿舍谈心") && Three21Screens.shows(news, "很有意义的活动")));
    }

    /** A tourist opens the first activity, whose only comment is his own. */
    private TouristNewsPage newsWithOwnComment() {
        // All seeded comments are removed first, so the list holds only the comment added here and
        // row 0 is surely it.
        server.server().store().remove("ActivityComment", r -> true);
        JsonObject mine = new JsonObject();
        mine.addProperty("activityId", "a1");
        mine.addProperty("commentsUser", "游客");
        // The commenter id equals the tourist account opened below, which is what lets tapping the
        // comment offer its deletion.
        mine.addProperty("commentsUserId", "20180003");
        mine.addProperty("commentsTime", "2018-09-03 10:00:00");
        mine.addProperty("commentsContent", "我也想去");
        server.server().store().add("ActivityComment", mine, "commentsId");
        Three21MainPage main = openMain("20180003");
        ((RecyclerView) main.findViewById(R.id.rv_activity)).getChildAt(0).performClick();
        TouristNewsPage news = Screens.open(TouristNewsPage.class, Screens.nextStarted());
        // Returns only once the comment is on screen, so callers can tap row 0 straight away.
        assertTrue(Screens.waitUntil(() -> Three21Screens.shows(news, "我也想去")));
        return news;
    }

    @Test
    public void aTouristDeletesHisOwnComment() {
        // the wait dialog's icons turn for as long as it shows
        Dj.noAnimations();
        TouristNewsPage news = newsWithOwnComment();

        PageChecks.row(news.findViewById(R.id.rv_comments), 0).performClick();
        android.app.Dialog confirm = PageChecks.latestDialog();
        assertNotNull("tapping one's own comment asks to delete it", confirm);
        // android.R.id.button1 is the AlertDialog's positive button, which confirms the deletion.
        confirm.findViewById(android.R.id.button1).performClick();
        // The store must end empty, since this was the only comment.
        assertTrue(Screens.waitUntil(() -> server.server().store().records("ActivityComment", r -> true).isEmpty()));
        MultiStateView comments = news.findViewById(R.id.msv_comments);
        // The comment list must fall to its empty state once the deletion is done.
        assertTrue(Screens.waitUntil(() -> comments.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
        // The wait dialog shown during the request must be dismissed after a success as well.
        assertFalse("the wait dialog is gone", PageChecks.waiting(news));
    }

    @Test
    public void aTouristsDeleteThatFailsLeavesNoWaitDialog() {
        Dj.noAnimations();
        TouristNewsPage news = newsWithOwnComment();

        // Stopping the server only after the comment is shown makes just the delete request fail.
        server.server().stop();
        PageChecks.row(news.findViewById(R.id.rv_comments), 0).performClick();
        PageChecks.latestDialog().findViewById(android.R.id.button1).performClick();
        // the failure is told
        assertTrue(Screens.waitUntil(() -> PageChecks.snackbar(news) != null));
        assertFalse("the wait dialog is gone", PageChecks.waiting(news));
        // The comment stays listed because its deletion failed.
        assertTrue(Three21Screens.shows(news, "我也想去"));
    }

    @Test
    public void anAccountThe321ServerDoesNotKnowIsToldSoAndLeaves() {
        // The app login itself succeeds, but the 321 server answers this account with 用户不存在.
        Screens.login("20180004", "123456");
        // The page is opened by its own intent after the explicit login. Its 321 login answer
        // arrives asynchronously, hence the wait for a showing dialog.
        Three21MainPage main = Screens.open(Three21MainPage.class, Three21MainPage.newIntent(App.getInstance()));
        assertTrue(Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("用户不存在", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the message must finish the page. Screens.idle runs the queued work before
        // isFinishing is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(main.isFinishing());
    }
}
