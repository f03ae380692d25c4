/*
 * Robolectric tests cover the campus-life boards against a fake server that serves the life.json
 * fixture. A board is opened as CommonLivePage with a kind string: SALE, LOST or REVELRY. The
 * CampusScreens helpers count and tap list rows, open the activity a tap started, pick photos and
 * read the texts on screen. Each test logs in itself, so tests that change the store first do so
 * before login and the first load already sees the change. Publishing goes through the board's
 * publish menu action, then fills and submits the form. It then checks the store and reopens the
 * board to see the new post.
 */
package cn.galravan.xinyu.ui.view.topic.life;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.schools.PublishCommentPage;

/** The campus-life boards (sale, lost and found, play): their lists, a post with its comments, publishing, commenting. */
@RunWith(RobolectricTestRunner.class)
public class LifeBoardsTest {

    /**
     * Each test reads, changes or empties this server's store to set up or check what the pages
     * exchange with it.
     */
    @Rule
    public ServerRule server = new ServerRule("life.json");

    /** The board of the kind, as the home tab's icon opens it (navigateToMyLive). */
    private static CommonLivePage board(String kind) {
        // The kind selects which board's posts are requested, and the third argument is passed
        // empty in every test here.
        return Screens.open(CommonLivePage.class, CommonLivePage.newIntent(App.getInstance(), kind, ""));
    }

    /**
     * Collects the texts shown in one row of a list, so a test can check several fields of a post
     * at once.
     */
    private static List<String> rowTexts(RecyclerView list, int position) {
        return texts(row(list, position));
    }

    @Test
    public void eachBoardListsItsPosts() {
        // Logging in happens per test rather than in a @Before method, so tests can edit the store
        // before the first page loads.
        Screens.login("20180001", "123456");
        CommonLivePage sale = board("SALE");
        RecyclerView list = sale.findViewById(R.id.recycler_view);
        // The fixture holds two sales, one lost item and one outing, and the first row shows a
        // sale's title, price and seller together.
        assertEquals(2, rows(list));
        assertTrue(rowTexts(list, 0).containsAll(java.util.Arrays.asList("九成新自行车", "¥120", "小红")));
        assertTrue(rowTexts(list, 1).contains("二手台灯"));

        CommonLivePage lost = board("LOST");
        assertEquals(1, rows(lost.findViewById(R.id.recycler_view)));
        assertTrue(rowTexts(lost.findViewById(R.id.recycler_view), 0).contains("捡到校园卡"));

        CommonLivePage play = board("REVELRY");
        assertEquals(1, rows(play.findViewById(R.id.recycler_view)));
        assertTrue(rowTexts(play.findViewById(R.id.recycler_view), 0).contains("周末爬山"));
    }

    @Test
    public void eachPostOpensWithItsComments() {
        Screens.login("20180001", "123456");
        // Each entry gives the board kind, the detail activity that a tap on its first row opens,
        // a text from that post and the text of one of its comments.
        Object[][] boards = {{"SALE", SaleDetailPage.class, "骑了一学期", "还能便宜吗"},
                {"LOST", LostDetailPage.class, "在图书馆二楼", "是我的卡"},
                {"REVELRY", PlayDetailPage.class, "周末爬山", "算我一个"}};
        for (Object[] b : boards) {
            CommonLivePage board = board((String) b[0]);
            RecyclerView list = board.findViewById(R.id.recycler_view);
            // rows is called before row(list, 0) even where the count is not checked, as in every
            // test here that taps a row.
            rows(list);
            tap(row(list, 0));
            Activity detail = openNext((Class<? extends Activity>) b[1]);
            RecyclerView content = detail.findViewById(R.id.recycler_view);
            // The label in each message names the board that failed, since one loop covers all
            // three.
            assertTrue(b[0] + " shows no comment", listShows(content, (String) b[3]));
            assertTrue(b[0] + " shows not its post", listTexts(content).contains((String) b[2]));
        }
    }

    @Test
    public void aPostWithPicturesShowsEachOfThem() {
        // Every sale and lost post is given two picture names before login, so the boards and
        // details load them from the start.
        JsonObject pictures = new JsonObject();
        pictures.add("attas", new com.google.gson.Gson().toJsonTree(java.util.Arrays.asList("a.jpg", "b.jpg")));
        server.server().store().update("SaleTopic", r -> true, pictures);
        server.server().store().update("LostTopic", r -> true, pictures);
        Screens.login("20180001", "123456");
        Object[][] boards = {{"SALE", SaleDetailPage.class}, {"LOST", LostDetailPage.class}};
        for (Object[] b : boards) {
            RecyclerView list = board((String) b[0]).findViewById(R.id.recycler_view);
            rows(list);
            tap(row(list, 0));
            Activity detail = openNext((Class<? extends Activity>) b[1]);
            RecyclerView content = detail.findViewById(R.id.recycler_view);
            rows(content);
            // The pictures sit in their own list inside the first row of the detail, which holds
            // the post itself.
            RecyclerView pics = row(content, 0).findViewById(R.id.rv_pics);
            // a row per picture, the first loading its picture
            assertEquals(b[0] + " shows not its pictures", 2, pics.getAdapter().getItemCount());
            // The first picture cell's image controller names a.jpg in its text, which shows the
            // cell loads the first name given.
            assertTrue(((SimpleDraweeView) pics.getChildAt(0)).getController().toString().contains("uri=a.jpg"));
        }
    }

    @Test
    public void aBoardWithNoPostsSaysSo() {
        // With every lost post removed, the board switches its state view to the empty state
        // rather than showing an empty list.
        server.server().store().remove("LostTopic", r -> true);
        Screens.login("20180001", "123456");
        CommonLivePage lost = board("LOST");
        MultiStateView state = lost.findViewById(R.id.multiStateView);
        // The state changes after the asynchronous load, so the test polls for it.
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }

    @Test
    public void aPublishedSaleShowsOnTheBoard() {
        Screens.login("20180001", "123456");
        CommonLivePage sale = board("SALE");
        rows(sale.findViewById(R.id.recycler_view));
        // The publish action is in the board's options menu, so it is clicked through the shadow
        // activity.
        shadowOf(sale).clickMenuItem(R.id.action_publish);
        PublishSalePage publish = openNext(PublishSalePage.class);
        assertFalse("an empty sale isn't sent", publish.findViewById(R.id.btn_submit).isEnabled());

        ((EditText) publish.findViewById(R.id.et_title)).setText("考研资料");
        ((EditText) publish.findViewById(R.id.et_content)).setText("全套笔记");
        ((EditText) publish.findViewById(R.id.et_origin)).setText("100");
        ((EditText) publish.findViewById(R.id.et_now)).setText("40");
        // nothing is sold without a picture
        assertFalse(publish.findViewById(R.id.btn_submit).isEnabled());
        // The submit button becomes enabled only after a photo is picked, on top of the four
        // filled fields.
        pickPhotos(publish, publish.findViewById(R.id.ivb_add), photo("notes.png"));
        assertTrue(publish.findViewById(R.id.btn_submit).isEnabled());
        tap(publish.findViewById(R.id.btn_submit));

        assertTrue(Screens.waitUntil(publish::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The price typed into et_now is stored as presentPrice, and the one picked photo gives
        // one entry in attas.
        JsonObject stored = server.server().store().records("SaleTopic", r -> "考研资料".equals(r.get("title").getAsString())).get(0);
        assertEquals("40", stored.get("presentPrice").getAsString());
        assertEquals(1, stored.getAsJsonArray("attas").size());

        CommonLivePage again = board("SALE");
        RecyclerView list = again.findViewById(R.id.recycler_view);
        // Reopening the board loads three sales, and the new one comes first.
        assertEquals(3, rows(list));
        assertTrue(rowTexts(list, 0).contains("考研资料"));
    }

    @Test
    public void aCommentOnASaleShowsUnderIt() {
        Screens.login("20180001", "123456");
        CommonLivePage sale = board("SALE");
        RecyclerView list = sale.findViewById(R.id.recycler_view);
        rows(list);
        tap(row(list, 0));
        SaleDetailPage detail = openNext(SaleDetailPage.class);
        RecyclerView content = detail.findViewById(R.id.recycler_view);
        assertTrue(listShows(content, "还能便宜吗"));

        tap(detail.findViewById(R.id.tv_comment));
        PublishCommentPage comment = openNext(PublishCommentPage.class);
        // an empty comment is not sent
        Screens.tapIcon(comment.findViewById(R.id.input_layer_send));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("评论不能为空"));
        // The empty comment is rejected on the page itself, which stays open.
        assertFalse(comment.isFinishing());

        ((EditText) comment.findViewById(R.id.input_layer_in)).setText("明天来看车");
        Screens.tapIcon(comment.findViewById(R.id.input_layer_send));
        assertTrue(Screens.waitUntil(comment::isFinishing));
        // On success the comment page finishes with RESULT_OK, which tells the detail to show the
        // new comment.
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
        JsonObject stored = server.server().store().records("SaleComment", r -> "明天来看车".equals(r.get("content").getAsString())).get(0);
        // The stored comment carries bid 12.
        assertEquals("12", stored.get("bid").getAsString());

        // Robolectric does not deliver activity results on its own. Feeding the comment page's
        // RESULT_OK back to the detail is what makes the new comment appear there.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(listShows(content, "明天来看车"));
    }

    @Test
    public void aReplyToASaleCommentIsPosted() {
        Screens.login("20180001", "123456");
        CommonLivePage sale = board("SALE");
        RecyclerView list = sale.findViewById(R.id.recycler_view);
        rows(list);
        tap(row(list, 0));
        SaleDetailPage detail = openNext(SaleDetailPage.class);
        assertTrue(listShows(detail.findViewById(R.id.recycler_view), "还能便宜吗"));

        // The reply is sent through the presenter directly, with "1" as the parent comment. The
        // stored record must carry that value as pid.
        detail.getPresenter().putSaleCommentReply("1", "周末可以看车");
        // The request is asynchronous, so the test polls the store until the reply arrives.
        assertTrue(Screens.waitUntil(() -> !server.server().store().records("SaleComment", r -> "周末可以看车".equals(r.get("content").getAsString())).isEmpty()));
        JsonObject stored = server.server().store().records("SaleComment", r -> "周末可以看车".equals(r.get("content").getAsString())).get(0);
        assertEquals("1", stored.get("pid").getAsString());
    }

    @Test
    public void aFoundThingPublishedShowsOnTheBoard() {
        Screens.login("20180001", "123456");
        CommonLivePage lost = board("LOST");
        rows(lost.findViewById(R.id.recycler_view));
        shadowOf(lost).clickMenuItem(R.id.action_publish);
        PublishLostPage publish = openNext(PublishLostPage.class);
        ((EditText) publish.findViewById(R.id.et_title)).setText("捡到雨伞");
        ((EditText) publish.findViewById(R.id.et_content)).setText("食堂门口");
        // As with sales, a lost post cannot be submitted until a photo is picked.
        assertFalse(publish.findViewById(R.id.btn_submit).isEnabled());
        pickPhotos(publish, publish.findViewById(R.id.ivb_add), photo("umbrella.png"));
        tap(publish.findViewById(R.id.btn_submit));

        assertTrue(Screens.waitUntil(publish::isFinishing));
        JsonObject stored = server.server().store().records("LostTopic", r -> "捡到雨伞".equals(r.get("title").getAsString())).get(0);
        // The description typed into et_content is stored as remark.
        assertEquals("食堂门口", stored.get("remark").getAsString());
        CommonLivePage again = board("LOST");
        assertEquals(2, rows(again.findViewById(R.id.recycler_view)));
        assertTrue(rowTexts(again.findViewById(R.id.recycler_view), 0).contains("捡到雨伞"));
    }

    /** The outing form of the play board, as its publish action opens it. */
    private static PublishPlayPage outingForm() {
        // Logs in itself, so tests that start from this form need no login of their own.
        Screens.login("20180001", "123456");
        CommonLivePage play = board("REVELRY");
        rows(play.findViewById(R.id.recycler_view));
        shadowOf(play).clickMenuItem(R.id.action_publish);
        PublishPlayPage publish = openNext(PublishPlayPage.class);
        assertFalse("an empty activity isn't sent", publish.findViewById(R.id.btn_submit).isEnabled());
        return publish;
    }

    /** Fills in 夜跑 on the playground, with a cover picked and cropped. */
    private static void fillOuting(PublishPlayPage publish) throws Exception {
        ((EditText) publish.findViewById(R.id.et_content)).setText("夜跑");
        ((EditText) publish.findViewById(R.id.et_ps)).setText("绕操场十圈");
        ((EditText) publish.findViewById(R.id.et_active_time)).setText("周三晚上");
        ((EditText) publish.findViewById(R.id.et_where)).setText("操场");
        // the cover: picked, then cropped by the crop app into the page's 4x3 file
        Screens.tapIcon(publish.findViewById(R.id.ivb_add_image));
        // The cover icon first starts a photo picker, which is answered with one selected path
        // under SELECTED_PHOTOS.
        android.content.Intent picker = Screens.nextStarted();
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new android.content.Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new java.util.ArrayList<>(java.util.Arrays.asList(photo("run.png")))));
        // The picked photo is then sent to the crop action.
        android.content.Intent crop = Screens.nextStarted();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // No crop app runs in the test, so the picked file is copied to the path the page reads
        // its cropped 4x3 cover from.
        java.nio.file.Files.copy(java.nio.file.Paths.get(photo("run.png")),
                java.nio.file.Paths.get(App.getInstance().getConfig()._4x3JPEGPath()),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(publish).receiveResult(crop, Activity.RESULT_OK, new android.content.Intent());
        // Idling lets the page handle the crop result before the test goes on.
        Screens.idle();
    }

    @Test
    public void anOutingIsPublishedOnlyWithAnEndTimeAhead() throws Exception {
        PublishPlayPage publish = outingForm();
        fillOuting(publish);
        ((RadioGroup) publish.findViewById(R.id.revelry_type)).check(R.id.rbt8);

        ((EditText) publish.findViewById(R.id.et_end_time)).setText("2000-01-01 00:00:00");
        // The button is enabled even with a past end time, so the time is checked only on submit.
        assertTrue(publish.findViewById(R.id.btn_submit).isEnabled());
        tap(publish.findViewById(R.id.btn_submit));
        assertEquals("截止时间不能小于等于现在的时间", ShadowToast.getTextOfLatestToast());
        // The rejected outing must not reach the store.
        assertTrue(server.server().store().records("PlayTopic", r -> "夜跑".equals(r.get("title").getAsString())).isEmpty());

        ((EditText) publish.findViewById(R.id.et_end_time)).setText("2099-01-01 00:00:00");
        tap(publish.findViewById(R.id.btn_submit));
        assertTrue(Screens.waitUntil(publish::isFinishing));
        JsonObject stored = server.server().store().records("PlayTopic", r -> "夜跑".equals(r.get("title").getAsString())).get(0);
        assertEquals("操场", stored.get("activitySite").getAsString());
        // The end time is stored exactly as it was typed, in the same format.
        assertEquals("2099-01-01 00:00:00", stored.get("joinEndTime").getAsString());
        assertEquals(1, stored.getAsJsonArray("attas").size());
    }

    @Test
    public void anOutingWithNoDeadlineIsPublishedWithoutAnEndTime() throws Exception {
        PublishPlayPage publish = outingForm();
        fillOuting(publish);
        assertTrue(publish.findViewById(R.id.btn_submit).isEnabled());
        tap(publish.findViewById(R.id.btn_submit));
        assertTrue(Screens.waitUntil(publish::isFinishing));
        JsonObject stored = server.server().store().records("PlayTopic", r -> "夜跑".equals(r.get("title").getAsString())).get(0);
        // Without rbt8 checked, the outing is stored with form 0.
        assertEquals("0", stored.get("form").getAsString());
    }

    @Test
    public void joiningAnOutingSignsUp() {
        Screens.login("20180001", "123456");
        CommonLivePage play = board("REVELRY");
        RecyclerView list = play.findViewById(R.id.recycler_view);
        rows(list);
        tap(row(list, 0));
        PlayDetailPage detail = openNext(PlayDetailPage.class);
        assertTrue(listShows(detail.findViewById(R.id.recycler_view), "算我一个"));
        tap(detail.findViewById(R.id.tv_join));
        // Joining sends its request asynchronously, so the test polls until a join record exists.
        assertTrue(Screens.waitUntil(() -> !server.server().store().records("RevelryJoin", r -> true).isEmpty()));
        JsonObject join = server.server().store().records("RevelryJoin", r -> true).get(0);
        // The join record carries revelryId 31 and the fixture account's userId 1001.
        assertEquals("31", join.get("revelryId").getAsString());
        assertEquals("1001", join.get("userId").getAsString());
    }
}
