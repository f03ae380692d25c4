/*
 * Checks the signed-in user's liked-posts and own-posts pages against a fake server seeded from
 * me.json, reading the pages' list and state fields directly. Before each test, click handling is
 * set up through PageChecks and the user logs in, so each page loads as that user. Changes to the
 * data are made in the server's store before a page opens, and a delete is checked against the
 * store afterwards.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The user's lists: the liked posts, the own posts. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Rule
    public ServerRule server = new ServerRule("me.json");

    @Before
    public void loggedIn() {
        PageChecks.clicksEnabled();
        Screens.login("20180001", "123456");
    }

    @Test
    public void theLikedPostsAreListed() {
        MyLikePage page = Screens.open(MyLikePage.class, new android.content.Intent(App.getInstance(), MyLikePage.class));
        // The list fills asynchronously, so the row count is polled until the single fixture post
        // shows; only then is the content state checked.
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRvContent) == 1));
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, page.mMultiStateView.getViewState());
        assertTrue(PageChecks.showsText(PageChecks.row(page.mRvContent, 0), "图书馆今天开到十点"));
    }

    @Test
    public void noLikedPostsShowTheEmptyState() {
        // Removing every SituationData record before the page opens leaves the liked list with
        // nothing, which must switch the page to its empty state.
        server.server().store().remove("SituationData", r -> true);
        MyLikePage page = Screens.open(MyLikePage.class, new android.content.Intent(App.getInstance(), MyLikePage.class));
        assertTrue(Screens.waitUntil(() -> page.mMultiStateView.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }

    @Test
    public void theOwnPostsAreListedAndOneIsDeleted() {
        MySituationPage page = Screens.open(MySituationPage.class, new android.content.Intent(App.getInstance(), MySituationPage.class));
        // One own post comes from the fixture, and its row shows the post's text.
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRecyclerView) == 1));
        assertTrue(PageChecks.showsText(PageChecks.row(page.mRecyclerView, 0), "开学第一天"));
        // the avatar opens the profile of the post's sender, 小明 (1001), not of post 1
        Screens.tap(PageChecks.row(page.mRecyclerView, 0).findViewById(R.id.iv_icon));
        assertEquals("1001", Screens.nextStarted().getStringExtra("HisProfilePage.USER_ID"));

        // The first entry of the row's menu deletes the post: the row leaves the list, and the
        // Situation record with id 1 is gone from the store.
        Screens.tapIcon(PageChecks.row(page.mRecyclerView, 0).findViewById(R.id.iv_menu));
        PageChecks.chooseMenuItem(PageChecks.latestDialog(), 0);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRecyclerView) == 0));
        assertTrue(server.server().store().records("Situation", r -> "1".equals(r.get("id").getAsString())).isEmpty());
    }
}
