/*
 * Drives the love-wall screens under Robolectric against a fake server seeded from life.json. Each
 * test logs in, opens ExpressingPage, reads its list, then goes on to the detail or publish page
 * opened next. Tests that need other data rewrite the server's store before the wall is opened,
 * because the wall loads when it opens. Results of sends are checked by reading back the records
 * the fake server stored. Taps, row reads and page hand-offs go through the CampusScreens helpers.
 */
package cn.galravan.xinyu.ui.view.topic.life;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.schools.PublishSchoolsPage;

/** The love wall: its cards, a card with its comments, writing a card (its cover, pictures, addressee). */
@RunWith(RobolectricTestRunner.class)
public class LoveWallTest {

    /**
     * Each test instance gets its own rule and so its own fake server built from the life.json
     * fixture; its store is what tests change before opening a page and read after a send.
     */
    @Rule
    public ServerRule server = new ServerRule("life.json");

    /**
     * Login comes before opening the wall, so the wall's requests and any card published from it
     * run as this user; the publish test expects that user's sender id, 1001, on the stored card.
     */
    private static ExpressingPage wall() {
        Screens.login("20180001", "123456");
        return Screens.open(ExpressingPage.class, ExpressingPage.newIntent(App.getInstance()));
    }

    @Test
    public void theWallShowsItsCardsAndACardItsComments() {
        ExpressingPage wall = wall();
        RecyclerView list = wall.findViewById(R.id.recycler_view);
        // The fixture holds one card, and its row shows the card's place, its text and the name on
        // it.
        assertEquals(1, rows(list));
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("一食堂", "饭菜好吃", "小红")));
        // Tapping the row starts the detail page, and openNext takes up that started activity so
        // the test can read it.
        tap(row(list, 0));
        ExpressingDetailPage detail = openNext(ExpressingDetailPage.class);
        RecyclerView content = detail.findViewById(R.id.recycler_view);
        // The detail list shows the card's comment, and also the place written with a trailing
        // colon.
        assertTrue(listShows(content, "同意"));
        assertTrue(listTexts(content).contains("一食堂:"));
    }

    @Test
    public void aCardWithPicturesShowsEachOfThem() {
        // Sets attas to two pictures on every ExpressingData record (the filter accepts all), so
        // the card the wall loads carries both.
        JsonObject pictures = new JsonObject();
        pictures.add("attas", new com.google.gson.Gson().toJsonTree(Arrays.asList("a.jpg", "b.jpg")));
        server.server().store().update("ExpressingData", r -> true, pictures);
        ExpressingPage wall = wall();
        RecyclerView list = wall.findViewById(R.id.recycler_view);
        // The count is discarded; the call only lets the list fill before its first row is tapped.
        rows(list);
        tap(row(list, 0));
        ExpressingDetailPage detail = openNext(ExpressingDetailPage.class);
        RecyclerView content = detail.findViewById(R.id.recycler_view);
        rows(content);
        // a row per picture, the first loading its picture
        RecyclerView pics = row(content, 0).findViewById(R.id.list_pics);
        // Both pictures reach the picture list's adapter, and the first drawee's controller names
        // a.jpg in its uri, so that picture is being loaded.
        assertEquals(2, pics.getAdapter().getItemCount());
        assertTrue(((SimpleDraweeView) pics.getChildAt(0)).getController().toString().contains("uri=a.jpg"));
    }

    @Test
    public void aVoteOnACardIsSent() {
        ExpressingPage wall = wall();
        rows(wall.findViewById(R.id.recycler_view));
        // Votes through the presenter directly for card 41; the send runs asynchronously, so the
        // test polls until a SituationLike record appears and then checks that it names sid 41.
        wall.getPresenter().isVote4ADS("41");
        assertTrue(Screens.waitUntil(() -> !server.server().store().records("SituationLike", r -> true).isEmpty()));
        assertEquals("41", server.server().store().records("SituationLike", r -> true).get(0).get("sid").getAsString());
    }

    @Test
    public void aCardIsSentWithItsCoverPicturesAndAddressee() throws Exception {
        ExpressingPage wall = wall();
        rows(wall.findViewById(R.id.recycler_view));
        // The publish menu item on the wall opens PublishSchoolsPage.
        shadowOf(wall).clickMenuItem(R.id.action_publish);
        PublishSchoolsPage publish = openNext(PublishSchoolsPage.class);
        assertFalse("an empty card isn't sent", publish.findViewById(R.id.btn_submit).isEnabled());
        assertTrue("the card asks for its addressee (请输入用户)", Screens.shown(publish.findViewById(R.id.et_toUser)));
        ((EditText) publish.findViewById(R.id.et_content)).setText("谢谢你借我伞");
        ((EditText) publish.findViewById(R.id.et_toUser)).setText("三班的同学");
        // Two pictures are added through the four-picture button; with text, addressee and
        // pictures but no cover, submit must stay disabled.
        pickPhotos(publish, publish.findViewById(R.id.ivb_add_four), photo("a.png"), photo("b.png"));
        // no card goes without its cover
        assertFalse(publish.findViewById(R.id.btn_submit).isEnabled());

        // the cover: picked, then cropped square by the crop app into the page's 1x1 file
        pickPhotos(publish, publish.findViewById(R.id.ivb_add_cover), photo("cover.png"));
        // Picking a cover starts a crop intent. The test acts as the crop app by copying the photo
        // to the config's 1x1 JPEG path and then delivering RESULT_OK, because the page reads the
        // cropped cover from that file.
        Intent crop = Screens.nextStarted();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Files.copy(Paths.get(photo("cover.png")), Paths.get(App.getInstance().getConfig()._1x1JPEGPath()),
                StandardCopyOption.REPLACE_EXISTING);
        shadowOf(publish).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Runs the queued work so the crop result is handled before checking that submit is now
        // enabled.
        Screens.idle();
        assertTrue(publish.findViewById(R.id.btn_submit).isEnabled());

        tap(publish.findViewById(R.id.btn_submit));
        // The page finishes once the send is done; the stored card is then found by its text.
        assertTrue(Screens.waitUntil(publish::isFinishing));
        JsonObject card = server.server().store().records("ExpressingData", r -> "谢谢你借我伞".equals(r.get("content").getAsString())).get(0);
        assertEquals("三班的同学", card.get("toUser").getAsString());
        assertEquals("1001", card.get("sender").getAsString());
        JsonArray pictures = card.getAsJsonArray("attas");
        // Three entries in attas match the two pictures plus the cover.
        assertEquals(3, pictures.size());
    }
}
