/*
 * Checks the articles and atlases tabs of SchoolOriginalPage and the detail pages their rows open,
 * against a fake server seeded from original.json. Each test logs in, opens the page, selects a
 * tab with the tab helper and reads or taps that tab's list. Agreeing with an item is checked by
 * the count shown, the selected state of its icon and, for articles, the ArticleLike record the
 * server stored. One test empties the atlases' pictures in the store before opening, to show
 * agreeing still works without them.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The school's originals: the articles (an article's text, agreeing, its comments) and the atlases (an atlas's pictures). */
@RunWith(RobolectricTestRunner.class)
public class OriginalTest {

    @Rule
    public ServerRule server = new ServerRule("original.json");

    /** The list of the originals page's tab at the position, once the tab is shown. */
    private static RecyclerView tab(SchoolOriginalPage page, int position) {
        // Switching without smooth scroll and then idling lets the pager create the tab's
        // fragment, so that fragment has a view in which to find its list.
        page.viewpager.setCurrentItem(position, false);
        Screens.idle();
        return ((FragmentPagerItemAdapter) page.viewpager.getAdapter()).getPage(position).getView()
                .findViewById(R.id.recycler_view);
    }

    @Test
    public void anArticleOpensWithItsTextIsAgreedWithAndShowsItsComments() {
        Screens.login("20180001", "123456");
        SchoolOriginalPage page = Screens.open(SchoolOriginalPage.class, SchoolOriginalPage.getStartIntent(App.getInstance()));
        RecyclerView articles = tab(page, 0);
        // The articles tab is position 0; its one row shows the title, the summary and the name it
        // was sent in by.
        assertEquals(1, rows(articles));
        assertTrue(texts(row(articles, 0)).containsAll(java.util.Arrays.asList("我的大学第一年", "回望一年的校园生活", "来自 小红 投稿")));
        tap(row(articles, 0));
        ArticleDetailPage detail = openNext(ArticleDetailPage.class);
        assertTrue(showsText(detail, "来自小红的投稿"));
        // The article body is read from the page's web content rather than from a TextView.
        assertTrue(webText(detail).contains("这一年我学会了独立。"));
        TextView likes = detail.findViewById(R.id.tv_likes);
        assertEquals("3", likes.getText().toString());

        // Agreeing raises the shown count from 3 to 4 once the server answers, selects the icon,
        // and stores exactly one ArticleLike for article a1.
        Screens.tapIcon(detail.findViewById(R.id.iv_voted));
        assertTrue(await(() -> "4".equals(likes.getText().toString())));
        assertTrue(detail.findViewById(R.id.iv_voted).isSelected());
        assertEquals(1, server.server().store().records("ArticleLike", r -> "a1".equals(r.get("aid").getAsString())).size());

        tap(detail.findViewById(R.id.iv_reply));
        NewCommentsPage comments = openNext(NewCommentsPage.class);
        // The comments page is titled for article comments and lists the fixture comment.
        assertEquals("文章评论", comments.toolbarTitleView.getText().toString());
        assertTrue(listShows(comments.findViewById(R.id.recycler_view), "写得真好"));
        assertTrue("the send button isn't shown with its art", Screens.shown(comments.inputLayerSend) && comments.inputLayerSend.getDrawable() != null);
    }

    @Test
    public void anAtlasWithNoPicturesCanBeAgreedWith() {
        // Sets an empty list on every Atlas record before the page opens, so the atlas detail has
        // no pictures; agreeing must still raise the shown count to 6 and select the icon.
        JsonObject noPictures = new JsonObject();
        noPictures.add("list", new JsonArray());
        server.server().store().update("Atlas", r -> true, noPictures);
        Screens.login("20180001", "123456");
        SchoolOriginalPage page = Screens.open(SchoolOriginalPage.class, SchoolOriginalPage.getStartIntent(App.getInstance()));
        RecyclerView atlases = tab(page, 1);
        assertEquals(1, rows(atlases));
        tap(row(atlases, 0));
        AtlasDetailPage detail = openNext(AtlasDetailPage.class);
        Screens.tapIcon(detail.findViewById(R.id.iv_voted));
        TextView likes = detail.findViewById(R.id.tv_likes);
        assertTrue(await(() -> "6".equals(likes.getText().toString())));
        assertTrue(detail.findViewById(R.id.iv_voted).isSelected());
    }

    @Test
    public void anAtlasOpensWithItsPictures() {
        Screens.login("20180001", "123456");
        SchoolOriginalPage page = Screens.open(SchoolOriginalPage.class, SchoolOriginalPage.getStartIntent(App.getInstance()));
        // The atlases tab is position 1, and its one row shows the atlas title.
        RecyclerView atlases = tab(page, 1);
        assertEquals(1, rows(atlases));
        assertTrue(texts(row(atlases, 0)).contains("秋天的校园"));
        tap(row(atlases, 0));
        AtlasDetailPage detail = openNext(AtlasDetailPage.class);
        assertTrue(showsText(detail, "来自小红的投稿"));
        // The detail shows the first picture's caption, its place among the two pictures as 1/2,
        // and the college and major it came from.
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("图书馆前的银杏", "1/2", "示例学院软件工程")));
    }
}
