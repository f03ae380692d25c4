/*
 * Checks the welcome's main page for three kinds of user. A new student sees the tiles, the news
 * and three report-in steps, and opens the fee page from the second step. A teacher is sent to the
 * statistics, and the main page finishes. An account the data lacks gets an alert, and the page
 * finishes once it is confirmed.
 */
package cn.galravan.xinyu.ui.view.yx;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.yx.YxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.yx.school.JiaoFeiPage;
import cn.galravan.xinyu.ui.view.yx.statistics.StatisticsMainPage;

/** The welcome's main page: a new student's tiles, news and report-in steps; a teacher's way to the statistics. */
@RunWith(RobolectricTestRunner.class)
public class YxMainTest {

    @Rule
    public ServerRule server = new ServerRule("yx.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    @Test
    public void aNewStudentSeesTheTilesTheNewsAndTheStepsOfTheReportIn() {
        YxMainPage main = enter("20190001");
        ViewPager actions = main.findViewById(R.id.vp_actions);
        // The pager is measured and laid out at 1080 by 600 so that it creates its first page of
        // tiles, which is then child 0; without a layout pass it has no child to read.
        actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        actions.layout(0, 0, 1080, 600);
        List<String> tiles = texts(actions.getChildAt(0));
        assertTrue(tiles.toString(), tiles.contains("入学指南") && tiles.contains("社团活动"));
        LinearLayout steps = main.findViewById(R.id.ll_step_root);
        // The steps come from the server, so the test waits for all three rows in ll_step_root.
        assertTrue(Screens.waitUntil(() -> steps.getChildCount() == 3));
        assertTrue(texts(steps.getChildAt(0)).contains("网上报到(已完成)"));
        List<String> fee = texts(steps.getChildAt(1));
        assertTrue(fee.toString(), fee.contains("缴纳学费(未完成)") && fee.contains("查看缴费"));

        withText(steps.getChildAt(1), "查看缴费").performClick();
        JiaoFeiPage page = openNext(JiaoFeiPage.class);
        assertTrue(shows(page.findViewById(R.id.tv_cash), "\uffe54500"));
        assertEquals("650100200105010011", value(page.findViewById(R.id.cl_id_card)));
    }

    @Test
    public void aTeacherGoesToTheStatistics() {
        YxMainPage main = enter("20190100");
        // enter also returns when the main page finishes, which it does for a teacher after
        // starting the statistics.
        openNext(StatisticsMainPage.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aUserTheWelcomeDoesNotKnowIsToldAndLeaves() {
        YxMainPage main = enter("20190999");
        // The alert is waited for, and confirming it must finish the main page.
        assertTrue(Screens.waitUntil(() -> alert() != null));
        confirm(alert());
        assertTrue(main.isFinishing());
    }
}
