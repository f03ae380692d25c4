/*
 * Drives the campus feed through Robolectric against a ServerRule seeded with "schools.json". Each
 * test enters the main page and switches to the feed tab with feed(). It then taps through to the
 * detail, hot-comment, comment, publish or camera pages and checks both the lists on screen and
 * the records the server stored. Robolectric does not run the activities and services the app
 * starts, so the tests read each next started intent and build that activity or service
 * themselves. The server's store links what the UI sent to what the assertions read.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.service.publish.PublishSchoolService;
import cn.galravan.xinyu.common.service.publish.PublishVideoService;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;
import cn.galravan.xinyu.ui.view.topic.schools.shortvideo.CameraActivity;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;

/** The campus feed, the main page's second tab: its situations, a situation with its comments and hot comments, liking, commenting, publishing (words and pictures, a short video shot on the camera). */
@RunWith(RobolectricTestRunner.class)
public class CampusFeedTest {

    @Rule
    public ServerRule server = new ServerRule("schools.json");

    /** The feed's list, once the user has switched to the feed tab and it shows the situations. */
    private static RecyclerView feed(MainPage main) {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // The tab is switched without a smooth scroll, and the loop is idled before the lookup so
        // the feed tab's views exist when findList searches for them.
        Screens.idle();
        RecyclerView list = findList(main);
        // Only the call's effect is wanted here; the row count it returns is dropped, and the
        // tests read the count through their own calls.
        rows(list);
        return list;
    }

    private static RecyclerView findList(MainPage main) {
        // The search is anchored on the fam view, so nothing happens until that view is in the
        // hierarchy.
        Screens.waitUntil(() -> main.findViewById(R.id.fam) != null);
        // The list is searched for under the fam view's parent rather than on the whole page, so
        // it is the recycler_view beside that view and not another one with the same id elsewhere
        // on the main page.
        return (RecyclerView) ((View) main.findViewById(R.id.fam).getParent()).findViewById(R.id.recycler_view);
    }

    @Test
    public void theFeedTabListsTheSituations() {
        RecyclerView list = feed(enter());
        // Two rows match the two situations in the seed data; in row 0, "3" is the like count that
        // likingASituationCountsIt raises to 4.
        assertEquals(2, rows(list));
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("小红", "图书馆今天人好多", "3", "1")));
        assertTrue(texts(row(list, 1)).contains("开学第一天"));
    }

    @Test
    public void aSituationOpensWithItsComments() {
        RecyclerView list = feed(enter());
        tap(row(list, 0));
        SituationDetailPage detail = openNext(SituationDetailPage.class);
        RecyclerView content = detail.findViewById(R.id.recycler_view);
        // The comment "同感" is awaited first, so the list texts read on the next line come from the
        // loaded page and not from an empty list.
        assertTrue(listShows(content, "同感"));
        assertTrue(listTexts(content).contains("图书馆今天人好多"));
        // a picture post, not a video: its header shows no player
        assertFalse(Screens.shown(row(content, 0).findViewById(R.id.m_jc_video)));
    }

    @Test
    public void aSituationsHotCommentsOpenFromItsPage() {
        RecyclerView list = feed(enter());
        tap(row(list, 0));
        SituationDetailPage detail = openNext(SituationDetailPage.class);
        // The hot-comments link is tapped on the detail page, and openNext then builds the page
        // that the tap started.
        tap(detail.findViewById(R.id.tv_hot_comments));
        SituationHotCommentPage hot = openNext(SituationHotCommentPage.class);
        RecyclerView comments = hot.findViewById(R.id.recycler_view);
        assertTrue(listShows(comments, "同感"));
        // "小明" is expected among the hot comment rows, beside the comment "同感".
        assertTrue(listTexts(comments).contains("小明"));
    }

    @Test
    public void aCommentShowsUnderTheSituation() {
        RecyclerView list = feed(enter());
        tap(row(list, 0));
        SituationDetailPage detail = openNext(SituationDetailPage.class);
        RecyclerView content = detail.findViewById(R.id.recycler_view);
        // This wait for the loaded comments must come before the comment link is tapped.
        assertTrue(listShows(content, "同感"));
        tap(detail.findViewById(R.id.tv_comment));
        PublishCommentPage comment = openNext(PublishCommentPage.class);
        ((EditText) comment.findViewById(R.id.input_layer_in)).setText("我也在图书馆");
        // The send is asynchronous, so the next line polls until the comment page finishes.
        Screens.tapIcon(comment.findViewById(R.id.input_layer_send));
        assertTrue(Screens.waitUntil(comment::isFinishing));
        // The stored record is found by its text; sid "2" is the first feed row's situation, the
        // same sid that likingASituationCountsIt checks, and "1001" is the user id that published
        // situations also record as their sender.
        JsonObject stored = server.server().store().records("SituationDetail", r -> "我也在图书馆".equals(r.get("content").getAsString())).get(0);
        assertEquals("2", stored.get("sid").getAsString());
        assertEquals("1001", stored.get("from.id").getAsString());

        // Robolectric does not deliver results between activities by itself, so the test hands the
        // detail page RESULT_OK with no data for the intent it started; the new comment is only
        // expected after that result arrives.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(listShows(content, "我也在图书馆"));
    }

    @Test
    public void likingASituationCountsIt() {
        RecyclerView list = feed(enter());
        // the like box, by the count it shows
        Screens.tap(Screens.withText(row(list, 0), "3"));
        // The like goes to the server, so the count is polled until it moves from 3 to 4.
        assertTrue(Screens.waitUntil(() -> "4".equals(((android.widget.TextView) row(list, 0).findViewById(R.id.tv_voted_number)).getText().toString())));
        // The filter accepts every record, so this relies on the seed data holding no
        // SituationLike before the tap.
        JsonObject like = server.server().store().records("SituationLike", r -> true).get(0);
        assertEquals("2", like.get("sid").getAsString());
    }

    @Test
    public void aSituationLikedOnItsPageStaysLikedWhenItReloads() {
        RecyclerView list = feed(enter());
        tap(row(list, 0));
        SituationDetailPage detail = openNext(SituationDetailPage.class);
        RecyclerView content = detail.findViewById(R.id.recycler_view);
        assertTrue(listShows(content, "同感"));
        // In the detail list the like box sits in row 1, below the header in row 0.
        tap(row(content, 1).findViewById(R.id.iv_voted));
        assertTrue(Screens.waitUntil(() -> "4".equals(((android.widget.TextView) row(content, 1).findViewById(R.id.tv_voted_number)).getText().toString())));

        // someone else comments meanwhile; a pull to refresh shows it, the like stays
        JsonObject other = new JsonObject();
        // Giving the new comment sid "2" attaches it to the same situation that the page shows.
        other.addProperty("sid", "2");
        other.addProperty("content", "人真多");
        server.server().store().add("SituationDetail", other, "id");
        ((MaterialRefreshLayout) detail.findViewById(R.id.refresh)).autoRefresh();
        // The new comment showing proves that the pull to refresh reloaded the list from the
        // server.
        assertTrue(listShows(content, "人真多"));
        // The count is read again after the list was redrawn from the reloaded data.
        assertEquals("4", ((android.widget.TextView) row(content, 1).findViewById(R.id.tv_voted_number)).getText().toString());
    }

    @Test
    public void aPublishedSituationShowsInTheFeed() {
        MainPage main = enter();
        RecyclerView list = feed(main);
        // Despite its id, fab_video leads to the words-and-pictures publish page; fab_pic, in the
        // camera test, leads to CameraActivity.
        tap(main.findViewById(R.id.fab_video));
        Intent next = Screens.nextStarted();
        assertEquals(PublishSchoolsPage.class.getName(), next.getComponent().getClassName());
        // Permissions are granted before the page is set up, so the page finds them already held
        // when it starts.
        Screens.grantPermissions();
        ActivityController<PublishSchoolsPage> page = Robolectric.buildActivity(PublishSchoolsPage.class, next)
                .setup().windowFocusChanged(true);
        PublishSchoolsPage publish = page.get();
        Screens.idle();
        // nothing is published without words
        assertFalse(publish.findViewById(R.id.btn_submit).isEnabled());
        // a situation goes to no one: only a love-wall card asks for its addressee (请输入用户)
        assertFalse(Screens.shown(publish.findViewById(R.id.et_toUser)));

        ((EditText) publish.findViewById(R.id.et_content)).setText("操场的晚霞");
        // A single photo is picked, which matches the one attachment that is checked in "attas" at
        // the end.
        pickPhotos(publish, publish.findViewById(R.id.ivb_add), photo("sunset.png"));
        publish.findViewById(R.id.btn_submit).performClick();
        // The page finishes as soon as submit is clicked; the upload itself is left to the service
        // that it started.
        assertTrue(publish.isFinishing());
        // the host destroys the finished page, and its wait dialog with it
        page.pause().stop().destroy();
        Intent upload = shadowOf(App.getInstance()).getNextStartedService();
        assertEquals(PublishSchoolService.class.getName(), upload.getComponent().getClassName());
        // Starting the service by hand is what sends the situation; without this step the server
        // never gets it.
        Robolectric.buildService(PublishSchoolService.class, upload).create().startCommand(0, 1);

        // The list object taken before publishing is the one checked, so the feed must refresh
        // itself once the upload is done.
        assertTrue(listShows(list, "操场的晚霞"));
        JsonObject stored = server.server().store().records("Situation", r -> "操场的晚霞".equals(r.get("content").getAsString())).get(0);
        assertEquals("1001", stored.get("sender").getAsString());
        assertEquals(1, stored.getAsJsonArray("attas").size());
    }

    @Test
    public void aRecordedShortVideoIsPublishedWithItsWords() {
        // This test skips the camera and opens the publish page straight from its newIntent
        // factory with a prepared clip.
        Screens.login("20180001", "123456");
        String clip = photo("clip.mp4");
        // The clip is registered as playable with a length of 3000 ms.
        Screens.playable(clip, 3000);
        PublishShortVideo publish = Screens.open(PublishShortVideo.class, PublishShortVideo.newIntent(App.getInstance(), clip));
        ((EditText) publish.findViewById(R.id.m_et_content)).setText("跑操的早晨");
        Screens.tapIcon(publish.findViewById(R.id.iv_send));
        assertTrue(publish.isFinishing());
        Intent upload = shadowOf(App.getInstance()).getNextStartedService();
        assertEquals(PublishVideoService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(PublishVideoService.class, upload).create().startCommand(0, 1);
        // The upload runs after startCommand returns, so the store is polled until the situation
        // with these words appears.
        assertTrue(await(() -> !server.server().store().records("Situation",
                r -> "跑操的早晨".equals(r.get("content").getAsString())).isEmpty()));
        JsonObject stored = server.server().store().records("Situation", r -> "跑操的早晨".equals(r.get("content").getAsString())).get(0);
        assertEquals(1, stored.getAsJsonArray("attas").size());
    }

    @Test
    public void aVideoShotOnTheCameraGoesToThePublishPage() {
        MainPage main = enter();
        feed(main);
        tap(main.findViewById(R.id.fab_pic));
        Intent next = Screens.nextStarted();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric has no camcorder profiles of its own; this adds a 480p MPEG-4/H.264 profile
        // at 640x480 for the back camera, so the recorder has settings to use.
        ShadowCamcorderProfile.addProfile(Camera.CameraInfo.CAMERA_FACING_BACK, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_480P, MediaRecorder.OutputFormat.MPEG_4,
                        MediaRecorder.VideoEncoder.H264, 2000000, 30, 640, 480, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
        // Every media source now reports a length of 3000 ms and a start of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        CameraActivity camera = Screens.open(CameraActivity.class, next);
        // The preview's surface is the first child of camera_preview, and it has to be shown
        // before recording.
        PageChecks.showSurface(((ViewGroup) camera.findViewById(R.id.camera_preview)).getChildAt(0));

        // held down, the button records; let go, the clip is offered
        View shoot = camera.findViewById(R.id.txt_touch_shoot);
        // The press starts at time 0 and is released at 2000 ms, so the button is held for two
        // seconds.
        shoot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shoot.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 0, 0, 0));
        View selected = camera.findViewById(R.id.img_selected);
        assertEquals(View.VISIBLE, selected.getVisibility());
        tap(selected);
        Intent publish = Screens.nextStarted();
        assertEquals(PublishShortVideo.class.getName(), publish.getComponent().getClassName());
        // Only the extension of the recorded path is checked, because the file name is generated.
        assertTrue(publish.getStringExtra("video_path").endsWith(".mp4"));
        assertTrue(camera.isFinishing());
    }
}
