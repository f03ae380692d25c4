/*
 * Checks the pages for another user against a server seeded from user.json, always logged in as
 * student 20180001 before each test. The profile of user 1002 is opened and waited on until the
 * name has loaded. Following and unfollowing are then checked both on the page's fields and in the
 * Attention records of the store. Row taps are checked only by the class and extras of the intent
 * they start. The course pages are read through the pager adapter's fragments.
 */
package cn.galravan.xinyu.ui.view.topic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.me.attention.AttentionPage;

/** Another user's pages: the profile and following them, their posts, their courses. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    @Rule
    public ServerRule server = new ServerRule("user.json");

    @Before
    public void loggedIn() {
        // Clicks are re-enabled before logging in, so every test starts from the same state.
        PageChecks.clicksEnabled();
        Screens.login("20180001", "123456");
    }

    private static HisProfilePage openProfile() {
        HisProfilePage page = Screens.open(HisProfilePage.class, HisProfilePage.newIntent(App.getInstance(), "1002"));
        // The page is returned only once the name equals the seeded name, so callers read the
        // other fields after the profile has loaded.
        assertTrue(Screens.waitUntil(() -> "小红".equals(page.mTvUserName.getText().toString())));
        return page;
    }

    private int follows() {
        // Counts Attention records whose id is 1002, the followed user. It gives 1 after following
        // and 0 after unfollowing.
        return server.server().store().records("Attention", r -> "1002".equals(r.get("id").getAsString())).size();
    }

    @Test
    public void theProfileShowsTheUserWhoIsFollowedAndUnfollowed() {
        HisProfilePage page = openProfile();
        assertEquals("天天向上", page.mTvMood.getText().toString());
        assertEquals("示例学院", page.mTvUnvis.getText().toString());
        assertEquals("关注Ta", page.mTvAttentionHis.getText().toString());

        PageChecks.tap(page.mTvAttentionHis);
        // Following turns the button text to the followed label, shows a toast and raises the fan
        // count shown from 1 to 2.
        assertTrue(Screens.waitUntil(() -> "已关注".equals(page.mTvAttentionHis.getText().toString())));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", page.mTvFansCount.getText().toString());
        assertEquals(1, follows());

        PageChecks.tap(page.mTvAttentionHis);
        // Unfollowing goes through a confirmation dialog. Its label afterwards is spelled with
        // capital TA, unlike the starting one, and the fan count falls back to 1.
        PageChecks.confirm(PageChecks.latestDialog());
        assertTrue(Screens.waitUntil(() -> "关注TA".equals(page.mTvAttentionHis.getText().toString())));
        assertEquals("1", page.mTvFansCount.getText().toString());
        assertEquals(0, follows());
    }

    @Test
    public void theProfileRowsOpenTheUsersPages() {
        HisProfilePage page = openProfile();
        // Each row tap is checked only by the intent it starts. Only the posts intent is opened
        // afterwards.
        Screens.tapText(page, "Ta的动态");
        Intent posts = Screens.nextStarted();
        assertEquals(HisSituationPage.class.getName(), posts.getComponent().getClassName());
        Screens.tapText(page, "Ta的关注");
        Intent focus = Screens.nextStarted();
        assertEquals(AttentionPage.class.getName(), focus.getComponent().getClassName());
        // The following list receives the viewed user's id under the id extra.
        assertEquals("1002", focus.getStringExtra("id"));
        Screens.tapText(page, "Ta的课程");
        assertEquals(UserCoursePage.class.getName(), Screens.nextStarted().getComponent().getClassName());

        HisSituationPage situations = Screens.open(HisSituationPage.class, posts);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(situations.mRecyclerView) == 1));
        assertTrue(PageChecks.showsText(PageChecks.row(situations.mRecyclerView, 0), "图书馆今天人好多"));
    }

    @Test
    public void theUsersCoursesAreListedByState() {
        UserCoursePage page = Screens.open(UserCoursePage.class, UserCoursePage.newIntent(App.getInstance(), "his_course", "1002"));
        // There are two tabs: index 0 holds the finished courses and index 1 the unfinished ones,
        // each with one seeded row.
        assertEquals(2, page.mViewpager.getAdapter().getCount());
        UserFinishCourseFm finished = (UserFinishCourseFm) page.pagerAdapter.getPage(0);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(finished.mRecyclerView) == 1));
        assertTrue(PageChecks.showsText(PageChecks.row(finished.mRecyclerView, 0), "大学英语"));

        page.mViewpager.setCurrentItem(1);
        UserUndoneCourseFm undone = (UserUndoneCourseFm) page.pagerAdapter.getPage(1);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(undone.mRecyclerView) == 1));
        assertTrue(PageChecks.showsText(PageChecks.row(undone.mRecyclerView, 0), "高等数学"));
    }

    @Test
    public void aCourseWithoutLessonsYetIsListed() {
        // A course with both counts at 0 and an empty cover must still be listed. Together with
        // the seeded one that makes two rows, with the new course first.
        JsonObject course = new JsonObject();
        course.addProperty("owner", "1002");
        course.addProperty("name", "新开课程");
        course.addProperty("teacher", "王老师");
        course.addProperty("cover", "");
        course.addProperty("fcnt", "0");
        course.addProperty("tcnt", "0");
        server.server().store().add("UnfinishedCourse", course, "id");
        UserCoursePage page = Screens.open(UserCoursePage.class, UserCoursePage.newIntent(App.getInstance(), "his_course", "1002"));
        page.mViewpager.setCurrentItem(1);
        UserUndoneCourseFm undone = (UserUndoneCourseFm) page.pagerAdapter.getPage(1);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(undone.mRecyclerView) == 2));
        assertTrue(PageChecks.showsText(PageChecks.row(undone.mRecyclerView, 0), "新开课程"));
    }
}
