/*
 * Checks the employment main page against jy.json for two accounts. enter logs in, opens the page
 * and waits for the news state view to show content. The graduate 20180201 sees five actions but
 * not 就业统计, two hot articles, and taps that open an article, the article list and the job page.
 * The teacher 20180202 can open the statistics page.
 */
package cn.galravan.xinyu.ui.view.jy;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kennyc.view.MultiStateView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.jy.statistics.JiuYeTecPage;
import cn.galravan.xinyu.ui.view.jy.zhaopin.JobMainPage;
import cn.galravan.xinyu.ui.view.jy.zixun.ZiXunDetailPage;
import cn.galravan.xinyu.ui.view.jy.zixun.ZiXunMainPage;

/** The employment main page (学生就业管理): its actions by role and the hot articles. */
@RunWith(RobolectricTestRunner.class)
public class EmploymentMainTest {

    @Rule
    public ServerRule server = new ServerRule("jy.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    private static JiuYeMainPage enter(String account) {
        Screens.login(account, "123456");
        JiuYeMainPage main = Screens.open(JiuYeMainPage.class, JiuYeMainPage.getStartIntent(App.getInstance()));
        MultiStateView news = main.findViewById(R.id.msv_news);
        // The wait's result is not checked; a missing content state shows up later, as failed list
        // or text checks.
        Screens.waitUntil(() -> news.getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        return main;
    }

    /**
     * The matched title text has no listener of its own, so the loop climbs the parents until it
     * reaches the tile that holds the click; the title must sit inside a clickable tile.
     */
    private static View action(JiuYeMainPage main, String title) {
        View tile = withText(main.findViewById(R.id.vp_actions), title);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        return tile;
    }

    @Test
    public void aGraduateSeesTheActionsAndTheHotArticles() {
        JiuYeMainPage main = enter("20180201");
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("招聘信息", "就业实习", "人事考试", "就业指导", "专场招聘")));
        assertFalse(Screens.texts(main).contains("就业统计"));
        RecyclerView news = main.findViewById(R.id.rv_news);
        assertEquals(2, rows(news));
        row(news, 0).performClick();
        // The first hot article opens its detail page, which shows the article's title.
        ZiXunDetailPage article = openNext(ZiXunDetailPage.class);
        assertTrue(Screens.showsText(article, "2018届毕业生就业质量报告发布"));

        // The news tip opens the full article list, and the 招聘信息 tile opens the job page.
        main.findViewById(R.id.cl_news_tip).performClick();
        openNext(ZiXunMainPage.class);
        action(main, "招聘信息").performClick();
        openNext(JobMainPage.class);
    }

    @Test
    public void aTeacherAlsoHasTheStatistics() {
        JiuYeMainPage main = enter("20180202");
        action(main, "就业统计").performClick();
        openNext(JiuYeTecPage.class);
    }
}
