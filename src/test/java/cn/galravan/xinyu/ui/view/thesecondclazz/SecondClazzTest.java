/*
 * Robolectric tests of the second classroom web pages, served from cas.json. After a login,
 * opening SecondClazzPage or SecondClazz2Page must load the given address with a ticket query
 * parameter. The expected address is built from ticket(), which reads the ServiceTicket record
 * from the server store and checks its account and service. With no login, an error text shows,
 * nothing loads and no ticket is stored.
 */
package cn.galravan.xinyu.ui.view.thesecondclazz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The second classroom: its web page opened with the signed-in account's CAS ticket. */
@RunWith(RobolectricTestRunner.class)
public class SecondClazzTest {

    /**
     * Both pages receive this address, and the loaded URL must be this value followed by
     * "?ticket=" and the stored ticket id.
     */
    private static final String PAGE = "https://test.platform.example/scapp/index";

    @Rule
    public ServerRule server = new ServerRule("cas.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        AreaScreens.noAnimations();
    }

    /** The ticket the CAS server handed the account for the second classroom's service. */
    private String ticket() {
        // This reads the first ServiceTicket record, and is called only after a page has loaded,
        // when the store holds the ticket issued for it.
        JsonObject ticket = server.server().store().records("ServiceTicket", t -> true).get(0);
        assertEquals("20180001", ticket.get("account").getAsString());
        assertEquals("https://test.secondclass.example/scapp/", ticket.get("service").getAsString());
        return ticket.get("id").getAsString();
    }

    @Test
    public void thePageOpensWithTheAccountsTicketAndBackLeavesIt() {
        Screens.login("20180001", "123456");
        SecondClazzPage page = Screens.open(SecondClazzPage.class, SecondClazzPage.newIntent(App.getInstance(), PAGE));
        WebView web = page.mWebView;
        // Waiting for any load first makes the equality check below compare URLs instead of
        // failing on null while the load is pending.
        assertTrue(Screens.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null));
        assertEquals(PAGE + "?ticket=" + ticket(), shadowOf(web).getLastLoadedUrl());

        // Back is sent straight to onKeyDown with a null event, and because the web view has no
        // history the page finishes instead of going back within it.
        page.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue("no page history: back leaves", page.isFinishing());
    }

    @Test
    public void withoutASessionThereIsNoTicketAndNothingLoads() {
        SecondClazzPage page = Screens.open(SecondClazzPage.class, SecondClazzPage.newIntent(App.getInstance(), PAGE));
        // Without a session the page shows the HTTP error text, loads nothing, and the server
        // store holds no ServiceTicket.
        assertTrue(Screens.showsText(page, "未知的HTTP网络错误"));
        assertNull(shadowOf(page.mWebView).getLastLoadedUrl());
        assertTrue(server.server().store().records("ServiceTicket", t -> true).isEmpty());
    }

    @Test
    public void theAgentWebPageOpensWithTheTicketToo() {
        Screens.login("20180001", "123456");
        // nothing of the app builds its intent: the host hands it the page's address as the page reads it
        SecondClazz2Page page = Screens.open(SecondClazz2Page.class, new Intent(App.getInstance(), SecondClazz2Page.class)
                .putExtra(BaseActivity.INTENT_EXTRA_ID, PAGE));
        // SecondClazz2Page puts its web view inside a container that is the first child of
        // mLinearLayout, so the WebView is the first child of that first child.
        WebView web = (WebView) ((ViewGroup) page.mLinearLayout.getChildAt(0)).getChildAt(0);
        assertTrue(Screens.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null));
        assertEquals(PAGE + "?ticket=" + ticket(), shadowOf(web).getLastLoadedUrl());
    }
}
