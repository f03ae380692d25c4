/*
 * Checks the past-broadcast pages against a stub server loaded from "live.json", with a login
 * before each test. A helper reaches the history detail page by tapping "往期一" on the live main
 * page, which LiveMainTest.open provides, and waits for its introduction. From there the tests
 * play a video and open an article, whose web view must load the share URL for the article id. The
 * history page and the "more" page are opened directly from intents.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.LiveHistory;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.common.NewCommonPlayerPage;

/** A past broadcast's pages: its videos and articles, an article, the older history page, the "more" list. */
@RunWith(RobolectricTestRunner.class)
public class LiveHistoryTest {

    /**
     * Each test starts from the same "live.json" data.
     */
    @Rule
    public ServerRule server = new ServerRule("live.json");

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
    }

    /**
     * Shared by the first two tests; the introduction text shows that the detail data has loaded
     * before the test goes on.
     */
    private static NewLiveHistoryDetailPage openFromTheLivePage() {
        NewLiveMainPage main = LiveMainTest.open();
        Screens.tapText(main, "往期一");
        NewLiveHistoryDetailPage page = Screens.open(NewLiveHistoryDetailPage.class, Screens.nextStarted());
        assertTrue(Screens.showsText(page, "往期一的介绍"));
        return page;
    }

    @Test
    public void aPastBroadcastShowsItsVideosAndArticlesAndPlaysAVideo() {
        NewLiveHistoryDetailPage page = openFromTheLivePage();
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("往期一", "主讲：李老师", "共1集", "优秀文章一")));
        // Taps the first video row; the player is only checked by the class of the started intent.
        Screens.tap(page.mRvVideos.getChildAt(0));
        Intent next = Screens.nextStarted();
        assertEquals(NewCommonPlayerPage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anArticleLoadsItsSharePage() {
        NewLiveHistoryDetailPage detail = openFromTheLivePage();
        Screens.tapText(detail, "优秀文章一");
        Intent next = Screens.nextStarted();
        NewLiveArticleDetailPage page = Screens.open(NewLiveArticleDetailPage.class, next);
        WebView web = page.findViewById(R.id.wv_content);
        // The URL is the configured share-article prefix followed by the article id "ar1".
        assertEquals(App.getInstance().getConfig().SHARE_ARTICLE() + "ar1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theHistoryPageShowsTheBroadcastsSummary() {
        // Gson reads this unquoted, single-quoted JSON because fromJson(String) parses leniently.
        LiveHistory history = new Gson().fromJson("{id:'h1',title:'往期一',anchor:'李老师'}", LiveHistory.class);
        LiveHistoryPage page = Screens.open(LiveHistoryPage.class, LiveHistoryPage.newIntent(App.getInstance(), history));
        assertTrue(Screens.showsText(page, "往期一的介绍"));
        // The anchor is shown with the "作者：" prefix.
        assertTrue(Screens.texts(page).contains("作者：李老师"));
    }

    @Test
    public void theMoreVideosPageListsThePastBroadcasts() {
        // The "video" type gives the page its "更多视频" title.
        MoreContentPage page = Screens.open(MoreContentPage.class, MoreContentPage.newIntent(App.getInstance(), "video"));
        assertTrue(Screens.showsText(page, "往期一"));
        assertTrue(Screens.texts(page).contains("更多视频"));
    }
}
