/*
 * Checks that the home tab's web entries and its first advert start the right web page class on
 * the right address. Each test reaches the home page through MainTest.home and taps with
 * MainTest.tapEntry or the advert pager. It then opens the started intent with Screens.open and
 * reads the address the page's WebView last loaded through Robolectric's shadow. That address is
 * what the page asked the WebView to load.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The web pages the home tab opens (its entries and adverts), each on the address the entry names. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public ServerRule server = new ServerRule("common.json");

    /**
     * Returns the last URL loaded into the WebView with that id; callers pass the id because it
     * differs between page classes (wv_content or webView).
     */
    private static String loaded(android.app.Activity page, int webViewId) {
        WebView web = page.findViewById(webViewId);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theWebEntriesOpenTheirPagesOnTheirAddresses() {
        // home() returns only once the server's entries show, so the tapEntry calls below can find
        // them.
        MainPage main = MainTest.home();

        Intent next = MainTest.tapEntry(main, "CET查询");
        WebViewPage cet = Screens.open(WebViewPage.class, next);
        assertEquals("http://server.example/cet.html", loaded(cet, R.id.wv_content));

        next = MainTest.tapEntry(main, "教务考勤");
        NeoWebViewPage attendance = Screens.open(NeoWebViewPage.class, next);
        // Only the address and the studentId parameter name are pinned down; the value after them
        // is not checked.
        assertTrue(loaded(attendance, R.id.wv_content).startsWith("http://server.example/kq.html?studentId="));

        next = MainTest.tapEntry(main, "奖助学金");
        Html5Page grants = Screens.open(Html5Page.class, next);
        // The expected address is built with Config.serverIp rather than written out whole, then
        // given port 9999 and the /student/ path; the page must also show the entry's name as
        // text.
        assertEquals("http://" + Config.serverIp("203.0.113.10") + ":9999/student/", loaded(grants, R.id.webView));
        assertTrue(Screens.texts(grants).contains("奖助学金"));
    }

    @Test
    public void anAdvertOfAWebPageOpensItsAddress() {
        MainPage main = MainTest.home();
        android.view.ViewGroup loop = main.findViewById(R.id.v_ad_loop);
        // The advert loop nests its pager at some depth, so findPager searches the whole view tree
        // for it.
        android.support.v4.view.ViewPager pager = findPager(loop);
        // The pager gets its children only after the adverts load, so the test waits for one
        // before clicking.
        assertTrue(Screens.waitUntil(() -> pager.getChildCount() > 0));
        // The first advert must start LiveWebViewPage, which then loads the advert's address.
        pager.getChildAt(0).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(LiveWebViewPage.class.getName(), next.getComponent().getClassName());
        LiveWebViewPage page = Screens.open(LiveWebViewPage.class, next);
        assertEquals("http://server.example/live.html", loaded(page, R.id.webView));
    }

    /**
     * Depth-first search that returns the first ViewPager in child order, searching each ViewGroup
     * before its later siblings, or null if there is none; the ViewPager check comes first so a
     * pager is returned rather than searched.
     */
    private static android.support.v4.view.ViewPager findPager(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            if (v instanceof android.support.v4.view.ViewPager) return (android.support.v4.view.ViewPager) v;
            if (v instanceof android.view.ViewGroup) {
                android.support.v4.view.ViewPager p = findPager((android.view.ViewGroup) v);
                if (p != null) return p;
            }
        }
        return null;
    }
}
