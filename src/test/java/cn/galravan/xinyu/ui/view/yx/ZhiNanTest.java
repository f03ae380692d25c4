/*
 * Tests the enrolment guide: its three tabs show the notes list, the report-in flow as web text,
 * and the precautions list. The student enters the welcome area, taps the guide tile and then
 * moves the pager tab by tab, reading each tab's fragment by position. The first tab's list is
 * kept and used again at the end to open a note's detail page. A second test opens a detail page
 * with the server stopped and expects the error state.
 */
package cn.galravan.xinyu.ui.view.yx;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.yx.SchoolTest.web;
import static cn.galravan.xinyu.ui.view.yx.YxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.yx.zhinan.ZhiNanDetailPage;
import cn.galravan.xinyu.ui.view.yx.zhinan.ZhiNanMainPage;

/** The guide (入学指南): the notes to read, the report-in flow and the precautions, each opening its text. */
@RunWith(RobolectricTestRunner.class)
public class ZhiNanTest {

    @Rule
    public ServerRule server = new ServerRule("yx.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    @Test
    public void theGuidesTabsListTheirOwnEntriesAndANoteOpensItsText() {
        // enter logs the student in and returns the welcome area's main page, whose tiles lead to
        // each section.
        YxMainPage main = enter("20190001");
        tile(main, "入学指南");
        ZhiNanMainPage guide = openNext(ZhiNanMainPage.class);
        View notes = page(guide.getSupportFragmentManager(), 0).getView();
        RecyclerView rows = notes.findViewById(R.id.recycler_view);
        // The notes come from the server, so the list is polled until both rows are in.
        assertTrue(Screens.waitUntil(() -> rows(rows) == 2));
        assertTrue(texts(row(rows, 1)).contains("准备一寸照片"));

        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(1);
        View flow = page(guide.getSupportFragmentManager(), 1).getView();
        WebView flowText = flow.findViewById(R.id.wv_content);
        // The flow tab renders its text with loadDataWithBaseURL; the shadow keeps the last call,
        // null until the text arrives.
        assertTrue(Screens.waitUntil(() -> shadowOf(flowText).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(flowText).getLastLoadDataWithBaseURL().data.contains("领取宿舍钥匙"));

        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The precautions list is tab 2's fragment, created once the pager has moved to it.
        RecyclerView precautions = page(guide.getSupportFragmentManager(), 2).getView().findViewById(R.id.recycler_view);
        assertTrue(Screens.waitUntil(() -> rows(precautions) == 1));
        assertEquals("谨防电信诈骗", text(row(precautions, 0).findViewById(R.id.tv_title)));

        // rows still points at the first tab's list, which stays attached after the pager moved
        // on, so its second note can be opened.
        row(rows, 1).performClick();
        ZhiNanDetailPage detail = openNext(ZhiNanDetailPage.class);
        // web is the shared helper that reads the text a page's web view was given.
        assertTrue(web(detail).contains("请准备六张一寸照片"));
    }

    @Test
    public void aNoteThatFailsToLoadShowsTheErrorState() {
        server.server().stop();
        // The detail is opened directly, with id "2" and 1, and no list; with the server down its
        // load can only fail.
        ZhiNanDetailPage detail = Screens.open(ZhiNanDetailPage.class, ZhiNanDetailPage.newIntent(App.getInstance(), "2", 1));
        MultiStateView state = detail.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_ERROR));
    }
}
