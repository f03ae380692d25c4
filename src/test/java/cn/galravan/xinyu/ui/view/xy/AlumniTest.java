/*
 * Runs the alumni pages against xy.json after logging in as 20180301. It covers joining and
 * creating activities, the notice and news tabs, the association sections, donations and
 * magazines. Each test opens a page, taps through it with the AreaScreens helpers, and checks what
 * is shown, the toasts, and the records the server stored. Two tests stop the server to see that a
 * failed load leaves the page usable. One restarts the server and re-points the app's session to
 * check a retry, and one feeds empty lists straight to a page's callback.
 */
package cn.galravan.xinyu.ui.view.xy;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.KanWuBean;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.xy.juanzeng.JuanZengDetailPage;
import cn.galravan.xinyu.ui.view.xy.juanzeng.JuanZengPage;
import cn.galravan.xinyu.ui.view.xy.kanwu.KanWuDetailPage;
import cn.galravan.xinyu.ui.view.xy.kanwu.KanWuPage;
import cn.galravan.xinyu.ui.view.xy.xiaoyouhui.XiaoYouDetailPage;
import cn.galravan.xinyu.ui.view.xy.xiaoyouhui.XiaoYouHuiPage;
import cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong.CreateHuoDongPage;
import cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong.HuoDongDetailPage;
import cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong.HuoDongPage;
import cn.galravan.xinyu.ui.view.xy.zixun.NewsDetailPage;
import cn.galravan.xinyu.ui.view.xy.zixun.NewsListPage;

import stubserver.StubServer;

/** Alumni (校友): activities and their creation, notices and news, the association, donations, magazines. */
@RunWith(RobolectricTestRunner.class)
public class AlumniTest {

    /**
     * Each test gets a fresh server with the xy.json records. stop() ends it for the rest of that
     * test only.
     */
    @Rule
    public ServerRule server = new ServerRule("xy.json");

    @Before
    public void setUp() {
        noAnimations();
        Screens.login("20180301", "123456");
    }

    /**
     * Casts the found view to TextView. A wrong id returns null, which fails with a
     * NullPointerException on getText.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Needs a tab fragment whose view already exists, so the tab must have been created first.
     */
    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void anOpenActivityIsJoinedAsAnAlumnusType() {
        HuoDongPage activities = Screens.open(HuoDongPage.class, HuoDongPage.createIntent(App.getInstance()));
        RecyclerView rows = activities.findViewById(R.id.recycler_view);
        // Row 0 is an activity still open and row 1 one that is over. Row 0's texts come out as
        // title, time and place, in that order.
        assertEquals(2, rows(rows));
        assertEquals("[2018校友返校日, 2018-10-01 09:00, 大礼堂]", texts(row(rows, 0)).toString());

        row(rows, 0).performClick();
        HuoDongDetailPage detail = openNext(HuoDongDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "2018校友返校日".equals(value(detail.findViewById(R.id.cl_theme)))));
        assertEquals("大礼堂", value(detail.findViewById(R.id.cl_address)));
        View join = detail.findViewById(R.id.btn_in);
        assertTrue(join.isShown());
        join.performClick();
        // Joining asks for an alumnus type. pick chooses entry 1 of the type_select dialog, which
        // is stored as typeId a2.
        pick(detail, "type_select", 1);
        // The button is disabled and relabelled only once the join request succeeds, so this waits
        // for it.
        assertTrue(Screens.waitUntil(() -> !join.isEnabled()));
        assertEquals("已参加", ((TextView) join).getText().toString());
        // Exactly one join record, for activity h1, with account 4001 sent along.
        List<JsonObject> joined = server.server().store().records("XyActivityJoin", r -> true);
        assertEquals(1, joined.size());
        assertEquals("h1", joined.get(0).get("activityId").getAsString());
        assertEquals("a2", joined.get(0).get("typeId").getAsString());
        assertEquals("4001", joined.get(0).get("account").getAsString());

        // an activity that is over takes nobody
        row(rows, 1).performClick();
        HuoDongDetailPage over = openNext(HuoDongDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "2017校友论坛".equals(value(over.findViewById(R.id.cl_theme)))));
        assertFalse(over.findViewById(R.id.btn_in).isShown());
    }

    @Test
    public void anActivityIsCreatedOnceItsFormIsComplete() {
        HuoDongPage activities = Screens.open(HuoDongPage.class, HuoDongPage.createIntent(App.getInstance()));
        activities.findViewById(R.id.tv_custom).performClick();
        CreateHuoDongPage form = openNext(CreateHuoDongPage.class);
        View submit = form.findViewById(R.id.btn_submit);
        // Each submit toasts the first missing field in the order title, content, type, time,
        // address. Fields are filled one at a time and the toast is checked after each.
        submit.performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_title)).setText("杭州校友聚会");
        submit.performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_content)).setText("西湖边茶叙");
        submit.performClick();
        assertEquals("请选择活动类型", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.cl_type).performClick();
        // Entry 0 of the type dialog is 聚会, sent as typeId t1.
        pick(form, "type_select", 0);
        assertEquals("聚会", value(form.findViewById(R.id.cl_type)));
        submit.performClick();
        assertEquals("请选择活动时间", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.cl_time).performClick();
        // huodong_time is the time dialog's tag. DatePicker months are zero-based, so
        // updateDate(2018, 11, 1) with 14:30 becomes 2018-12-01 14:30:00.
        View time = dialog(form, "huodong_time");
        ((DatePicker) time.findViewById(R.id.datepicker)).updateDate(2018, 11, 1);
        ((TimePicker) time.findViewById(R.id.timepicker)).setCurrentHour(14);
        ((TimePicker) time.findViewById(R.id.timepicker)).setCurrentMinute(30);
        time.findViewById(R.id.btn_submit).performClick();
        step();
        assertEquals("2018-12-01 14:30:00", value(form.findViewById(R.id.cl_time)));
        submit.performClick();
        assertEquals("请填写活动地址", ShadowToast.getTextOfLatestToast());

        // Enters the address into the cl_address row's input.
        type(form.findViewById(R.id.cl_address), "西湖国宾馆");
        submit.performClick();
        assertTrue(Screens.waitUntil(form::isFinishing));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject created = server.server().store().records("XyActivity", r -> r.get("title").getAsString().equals("杭州校友聚会")).get(0);
        assertEquals("西湖边茶叙", created.get("content").getAsString());
        assertEquals("t1", created.get("typeId").getAsString());
        assertEquals("2018-12-01 14:30:00", created.get("activityTime").getAsString());
        assertEquals("西湖国宾馆", created.get("address").getAsString());
        // publishStatus 1 is what the form sends for a new activity.
        assertEquals("1", created.get("publishStatus").getAsString());
    }

    @Test
    public void theTypesOfANewActivityFailingToLoadLeaveTheFormUsable() {
        CreateHuoDongPage form = Screens.open(CreateHuoDongPage.class, CreateHuoDongPage.createIntent(App.getInstance()));
        // Stopping the server after the form opened makes the type request fail. The test only
        // checks that the waiting state ends.
        server.server().stop();
        form.findViewById(R.id.cl_type).performClick();
        assertTrue(PageChecks.waiting(form));
        assertTrue(Screens.waitUntil(() -> !PageChecks.waiting(form)));
    }

    @Test
    public void theNoticesAndTheNewsAreTabsThatOpenTheirArticles() {
        NewsListPage news = Screens.open(NewsListPage.class, NewsListPage.newIntent(App.getInstance()));
        RecyclerView notices = list(page(news.getSupportFragmentManager(), 0));
        assertEquals(1, rows(notices));
        assertTrue(texts(row(notices, 0)).contains("校友会换届选举通知"));
        ((ViewPager) news.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The pager is moved to item 1 first, so the news fragment at index 1 exists with its
        // view.
        RecyclerView items = list(page(news.getSupportFragmentManager(), 1));
        assertEquals(1, rows(items));
        row(items, 0).performClick();
        NewsDetailPage article = openNext(NewsDetailPage.class);
        assertTrue(Screens.showsText(article, "校友返校日活动回顾"));
        assertEquals("2018-10-08", text(article, R.id.tv_time));
    }

    @Test
    public void theAssociationsSectionsAreTabsOfTheirArticles() {
        XiaoYouHuiPage association = Screens.open(XiaoYouHuiPage.class, XiaoYouHuiPage.createIntent(App.getInstance()));
        // Section names are tab titles, and the 北京校友会 tab is fragment 0.
        assertTrue(Screens.showsText(association, "北京校友会"));
        assertTrue(Screens.texts(association).contains("上海校友会"));
        RecyclerView beijing = list(page(association.getSupportFragmentManager(), 0));
        assertEquals(1, rows(beijing));
        row(beijing, 0).performClick();
        XiaoYouDetailPage article = openNext(XiaoYouDetailPage.class);
        assertTrue(Screens.showsText(article, "北京校友会年会举行"));
    }

    @Test
    public void anArticleThatFailedToLoadShowsOnceARetryLoadsIt() throws Exception {
        // The server stops before the article opens, so the first load fails and the page shows
        // its error state.
        server.server().stop();
        XiaoYouDetailPage article = Screens.open(XiaoYouDetailPage.class, XiaoYouDetailPage.createIntent(App.getInstance(), "c3"));
        MultiStateView state = article.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_ERROR));

        // the server is back (a new run of it, which knows the login by a new session)
        StubServer again = StubServer.start(Paths.get("src/test/resources/data/xy.json"));
        try {
            // A newly started server does not know the earlier session. The app's header provider
            // is given a session the new server opened for 20180301 before the retry.
            App.getInstance().getHttpHeaderProvider().setSession(again.openSession("20180301"));
            // Tapping the error view retries the load.
            Screens.tap(state.getView(MultiStateView.VIEW_STATE_ERROR));
            assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_CONTENT));
            assertEquals("北京校友会年会举行", text(article, R.id.tv_title));
        } finally {
            // The restarted server is not managed by the rule, so it is stopped in finally.
            again.stop();
        }
    }

    @Test
    public void theDonationsThreeAPage() {
        JuanZengPage donations = Screens.open(JuanZengPage.class, JuanZengPage.newIntent(App.getInstance()));
        RecyclerView rows = donations.findViewById(R.id.recycler_view);
        // Exactly three rows after the first load.
        assertEquals(3, rows(rows));
        row(rows, 0).performClick();
        JuanZengDetailPage detail = openNext(JuanZengDetailPage.class);
        assertTrue(Screens.showsText(detail, "校友返校日活动回顾"));
    }

    @Test
    public void aMagazineIsDownloadedAndOpened() {
        KanWuPage magazines = Screens.open(KanWuPage.class, KanWuPage.newIntent(App.getInstance()));
        RecyclerView top = magazines.findViewById(R.id.recycler_view);
        RecyclerView grid = magazines.findViewById(R.id.recycler_view_2);
        assertEquals(2, rows(grid));
        // The grid has its two rows at once. The top list fills from its own request, so its count
        // is waited for.
        assertTrue(Screens.waitUntil(() -> top.getAdapter().getItemCount() == 2));
        // the newest magazine, and the grid's first (the two requests answer in either order)
        int newest = texts(row(top, 0)).contains("校友通讯 2018年第2期") ? 0 : 1;
        // newest is 0 or 1, whichever row holds 2018年第2期, and 1 - newest is the other row. For
        // example, with newest 1, row 0 must hold 第1期.
        assertTrue(texts(row(top, newest)).contains("校友通讯 2018年第2期"));
        assertTrue(texts(row(top, 1 - newest)).contains("校友通讯 2018年第1期"));
        assertTrue(magazines.findViewById(R.id.cl_top).isShown());

        row(top, newest).performClick();
        KanWuDetailPage magazine = openNext(KanWuDetailPage.class);
        assertEquals("校友通讯 2018年第2期", text(magazine, R.id.tv_name));
        assertEquals("本期聚焦校友返校日", text(magazine, R.id.tv_intro));
        // as on a device, the public downloads are a folder of the external storage (which the app's FileProvider shares)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Tapping the footer saves kanwu-2018-2.pdf into the public downloads folder and starts an
        // ACTION_VIEW intent for it.
        magazine.findViewById(R.id.cl_footer).performClick();
        Intent open = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "kanwu-2018-2.pdf");
        assertTrue(pdf.isFile());

        // a magazine with no file says so
        KanWuBean noFile = new Gson().fromJson(server.server().store().records("KanWu", r -> r.get("id").getAsString().equals("k3")).get(0), KanWuBean.class);
        // Record k3 is converted to a KanWuBean with Gson and passed in the intent directly. With
        // no file to read, the footer only shows a toast.
        KanWuDetailPage last = Screens.open(KanWuDetailPage.class, KanWuDetailPage.newIntent(App.getInstance(), noFile));
        last.findViewById(R.id.cl_footer).performClick();
        assertEquals("没有可以阅读的PDF文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyMagazineListsLeaveThePageUp() {
        KanWuPage magazines = Screens.open(KanWuPage.class, KanWuPage.newIntent(App.getInstance()));
        RecyclerView grid = magazines.findViewById(R.id.recycler_view_2);
        assertEquals(2, rows(grid));
        // the presenter's delivery of a top list and a first grid page that hold no magazine
        Yx_DataPattern none = new Gson().fromJson("{code:1,data:[]}", Yx_DataPattern.class);
        // The same empty response is delivered once with code 50 and once with 51. Afterwards the
        // grid holds no items and the page is still open.
        magazines.onInvalidateListAndMore(none, 50, 1);
        magazines.onInvalidateListAndMore(none, 51, 1);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertFalse(magazines.isFinishing());
    }
}
