/*
 * Logs in as user 20180001, opens the headlines page titled 校园头条 against a ServerRule built from
 * news.json, and checks the subject tabs and the first tab's single headline. A tap on that
 * headline opens the detail page, whose title and web text are checked next.
 */
package cn.galravan.xinyu.ui.view.topic.topnews;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;

/** The headlines (the home page's column advert): a tab for each subject, its headlines, a headline's text. */
@RunWith(RobolectricTestRunner.class)
public class HeadlinesTest {

    @Rule
    public ServerRule server = new ServerRule("news.json");

    @Test
    public void eachSubjectListsItsHeadlines() {
        Screens.login("20180001", "123456");
        TopNewsMainPage page = Screens.open(TopNewsMainPage.class, TopNewsMainPage.newIntent(App.getInstance(), "校园头条"));
        assertTrue(showsText(page, "要闻"));
        assertTrue(texts(page).contains("体育"));
        ViewPager pager = page.findViewById(R.id.viewpager);
        RecyclerView first = pager.getChildAt(0).findViewById(R.id.recycler_view);
        assertTrue(listShows(first, "全省高校开学"));
        // Exactly one headline in the first subject, so row 0 is 全省高校开学.
        assertEquals(1, first.getAdapter().getItemCount());

        tap(row(first, 0));
        TopNewsDetailPage detail = openNext(TopNewsDetailPage.class);
        assertTrue(showsText(detail, "全省高校开学"));
        assertTrue(webText(detail).contains("各校陆续开学。"));
    }
}
