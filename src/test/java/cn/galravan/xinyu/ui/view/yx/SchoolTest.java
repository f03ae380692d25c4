/*
 * Opens each school page from its tile on the welcome's main page and checks the content that page
 * loads into its web view. The shared web helper reads that content from the Robolectric shadow.
 * The views list also opens a detail from its second row.
 */
package cn.galravan.xinyu.ui.view.yx;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.yx.YxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.yx.activity.ActMainPage;
import cn.galravan.xinyu.ui.view.yx.school.SchoolIntroPage;
import cn.galravan.xinyu.ui.view.yx.school.SchoolLiveGuidePage;
import cn.galravan.xinyu.ui.view.yx.school.SchoolMapPage;
import cn.galravan.xinyu.ui.view.yx.school.SchoolViewDetailPage;
import cn.galravan.xinyu.ui.view.yx.school.SchoolViewPage;

/** The school's pages a new student opens from the welcome's tiles: its views, introduction, map, life guide and clubs. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    @Rule
    public ServerRule server = new ServerRule("yx.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** The page's web content, once the app has loaded it. */
    static String web(Activity page) {
        // Only content given through loadDataWithBaseURL is seen here. The wait's result is not
        // checked, so content that never arrives makes the next line throw instead of returning.
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.wv_content));
        Screens.waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theSchoolsViewsOpenTheirDetail() {
        YxMainPage main = enter("20190001");
        tile(main, "校园风采");
        SchoolViewPage views = openNext(SchoolViewPage.class);
        RecyclerView rows = views.findViewById(R.id.recycler_view);
        // The views list is counted at once, without a wait, and must hold two rows; the second
        // row is the one opened.
        assertEquals(2, rows(rows));
        assertTrue(texts(row(rows, 1)).contains("体育馆"));
        row(rows, 1).performClick();
        SchoolViewDetailPage detail = openNext(SchoolViewDetailPage.class);
        assertTrue(shows(detail.findViewById(R.id.tv_title), "体育馆"));
        assertTrue(web(detail).contains("可容纳三千人"));
    }

    @Test
    public void eachPageOfTheSchoolShowsItsOwnContent() {
        YxMainPage main = enter("20190001");
        // The tiles are tapped one after another on the same main page, and each openNext is
        // expected to return the page the latest tap started.
        tile(main, "学校简介");
        assertTrue(web(openNext(SchoolIntroPage.class)).contains("示例学院创建于1950年"));
        tile(main, "校园地图");
        assertTrue(web(openNext(SchoolMapPage.class)).contains("图书馆在校园中心"));
        tile(main, "生活向导");
        assertTrue(web(openNext(SchoolLiveGuidePage.class)).contains("食堂早餐七点开门"));
        tile(main, "社团活动");
        // The clubs page is the activity section's main page, and its content is read in the same
        // way.
        assertTrue(web(openNext(ActMainPage.class)).contains("百团大战"));
    }
}
