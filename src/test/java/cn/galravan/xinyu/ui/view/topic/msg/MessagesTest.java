/*
 * Checks the message pages for a logged-in user against a stub server loaded from "msg.json". The
 * tests cover system notices, likes and comments on the user's posts, and the local chat input.
 * Some tests change the server first: stopping it makes the notice page show its error state, and
 * emptying the MsgAgree records makes the likes page show its empty state. List tests wait for an
 * exact row count before reading a row, and clicks on rows are checked through the class name of
 * the started intent.
 */
package cn.galravan.xinyu.ui.view.topic.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The messages: the system notices, the likes and the comments on the user's posts, the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * A new server per test, so stopping it or removing records stays within one test.
     */
    @Rule
    public ServerRule server = new ServerRule("msg.json");

    @Before
    public void loggedIn() {
        // Enabled before the pages open so that the performClick calls below act.
        PageChecks.clicksEnabled();
        Screens.login("20180001", "123456");
    }

    @Test
    public void theSystemNoticesAreListed() {
        SystemMsgPage page = Screens.open(SystemMsgPage.class, SystemMsgPage.getStartIntent(App.getInstance()));
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRvContent) == 2));
        // Row 1 is the second notice, so the order of the two notices matters.
        assertTrue(PageChecks.showsText(PageChecks.row(page.mRvContent, 1), "系统将于周六凌晨维护"));
    }

    @Test
    public void withoutTheServerTheNoticesShowTheErrorAndRetry() {
        // Stopping the server before the page opens makes the first request fail.
        server.server().stop();
        SystemMsgPage page = Screens.open(SystemMsgPage.class, SystemMsgPage.getStartIntent(App.getInstance()));
        assertTrue(Screens.waitUntil(() -> page.mMultiStateView.getViewState() == MultiStateView.VIEW_STATE_ERROR));
        page.mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).performClick();
        // Clicking the error view starts a reload, so the state goes straight to loading.
        assertEquals(MultiStateView.VIEW_STATE_LOADING, page.mMultiStateView.getViewState());
    }

    @Test
    public void theLikesAreListedAndOpenTheLikedPost() {
        VotedMainPage page = Screens.open(VotedMainPage.class, VotedMainPage.getStartIntent(App.getInstance()));
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRv4Voted) == 1));
        assertTrue(PageChecks.showsText(PageChecks.row(page.mRv4Voted, 0), "小红"));
        PageChecks.row(page.mRv4Voted, 0).performClick();
        Intent next = Screens.nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("SituationDetailPage"));
    }

    @Test
    public void noLikesShowTheEmptyState() {
        // The predicate matches every record, leaving the likes request with no rows.
        server.server().store().remove("MsgAgree", r -> true);
        VotedMainPage page = Screens.open(VotedMainPage.class, VotedMainPage.getStartIntent(App.getInstance()));
        assertTrue(Screens.waitUntil(() -> page.mMultiStateView.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }

    @Test
    public void theCommentsAreListedAndOpenThePost() {
        SituationCommentPage page = Screens.open(SituationCommentPage.class, SituationCommentPage.createIntent(App.getInstance()));
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(page.mRvComments) == 1));
        // The reply line joins the replied-to name and the text with a newline inside one view.
        assertTrue(PageChecks.showsText(PageChecks.row(page.mRvComments, 0), "回复：小明\n同学你好"));
        assertTrue(PageChecks.showsText(PageChecks.row(page.mRvComments, 0), "开学第一天"));
        // The post's title is not shown in the comment row.
        assertFalse(PageChecks.showsText(PageChecks.row(page.mRvComments, 0), "标题"));
        PageChecks.row(page.mRvComments, 0).performClick();
        Intent next = Screens.nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("SituationDetailPage"));
    }

    @Test
    public void aTypedChatMessageIsShownAndABlankOneIsNot() {
        ChatWithMessagePage page = Screens.open(ChatWithMessagePage.class, new Intent(App.getInstance(), ChatWithMessagePage.class));
        // Text of only spaces counts as blank; sending it adds no row.
        page.mEtInput.setText("   ");
        page.mBtnSend.performClick();
        assertEquals(0, PageChecks.rows(page.mRvMessages));
        page.mEtInput.setText("明天一起去图书馆");
        page.mBtnSend.performClick();
        assertEquals(1, PageChecks.rows(page.mRvMessages));
        assertTrue(PageChecks.showsText(PageChecks.row(page.mRvMessages, 0), "明天一起去图书馆"));
        // The sent message's row shows no time text.
        assertFalse(PageChecks.showsText(PageChecks.row(page.mRvMessages, 0), "时间"));
        // The input is cleared after a successful send.
        assertEquals("", page.mEtInput.getText().toString());
    }
}
