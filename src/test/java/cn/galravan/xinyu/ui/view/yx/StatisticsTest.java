/*
 * Checks a teacher's welcome statistics page against a stub server seeded from yx.json. collegeTab
 * logs in as a teacher, sets the id under which the page asks for the teacher's colleges, opens
 * the page and returns the first college tab's view. On that tab the sections load one after
 * another, so the tests wait for the last one, the newest students, before reading counts. A
 * second test removes every report-in record before opening the page, to show that the later
 * sections still load when the first has nothing.
 */
package cn.galravan.xinyu.ui.view.yx;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.yx.YxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.yx.green.GreenChannelMainPage;
import cn.galravan.xinyu.ui.view.yx.statistics.StatisticsListPage;
import cn.galravan.xinyu.ui.view.yx.statistics.StatisticsMainPage;

/** A teacher's statistics of the welcome: per college, the report-in, the counts by type, the newest students. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * Seeded per test, so removing records in one test does not affect another.
     */
    @Rule
    public ServerRule server = new ServerRule("yx.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** A teacher opens the statistics, on the tab of the first college. */
    private static View collegeTab() {
        // Logs in as the teacher account; the preference below must be set after login and before
        // the page opens.
        Screens.login("20190100", "123456");
        // the page asks for the colleges of the teacher's id as the dorm area keeps it
        App.getInstance().getPrefser().put("sh_uniqId", "T001");
        StatisticsMainPage main = Screens.open(StatisticsMainPage.class, StatisticsMainPage.newIntent(App.getInstance()));
        // A college name appearing means the college list has arrived and the tabs exist.
        assertTrue(Screens.waitUntil(() -> withText(main, "外语学院") != null));
        // Tab 0 is the first college's fragment; its view is returned so the tests can read the
        // sections directly.
        return page(main.getSupportFragmentManager(), 0).getView();
    }

    @Test
    public void aCollegesTabShowsItsCountsEachByItsOwnType() {
        View tab = collegeTab();
        ViewGroup students = tab.findViewById(R.id.ll_xs_root);
        // each section loads after the one before it; the newest students come last
        assertTrue(Screens.waitUntil(() -> students.getChildCount() == 1));
        // Report-in counts: 30 reported of 120 expected.
        assertEquals("30", text(tab.findViewById(R.id.tv_has_baodao)));
        assertEquals("120", text(tab.findViewById(R.id.tv_has_all_pre)));
        List<String> nations = texts(tab.findViewById(R.id.ll_nation_root));
        // Each section keeps only its own kind, so a political status must not show up among the
        // nations; the list text is the failure message.
        assertTrue(nations.toString(), nations.contains("维吾尔族") && nations.contains("10人") && !nations.contains("共青团员"));
        List<String> politics = texts(tab.findViewById(R.id.ll_zzmm_root));
        // The reverse check: no nation inside the political-status section.
        assertTrue(politics.toString(), politics.contains("共青团员") && !politics.contains("汉族"));
        List<String> origins = texts(tab.findViewById(R.id.ll_sytj_root));
        assertTrue(origins.toString(), origins.contains("新疆") && origins.contains("18人"));
        assertTrue(texts(students).contains("张新生"));
        View green = tab.findViewById(R.id.cl_green_channel);
        // The green-channel count loads on its own, so it is polled even after the students have
        // appeared.
        assertTrue(Screens.waitUntil(() -> "1".equals(text(green.findViewById(R.id.tv_count)))));

        tab.findViewById(R.id.cl_nation_tip).performClick();
        StatisticsListPage list = openNext(StatisticsListPage.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The nation list page has two rows, and the second is 维吾尔族.
        assertTrue(Screens.waitUntil(() -> rows(rows) == 2));
        assertTrue(texts(row(rows, 1)).contains("维吾尔族"));

        green.performClick();
        // Tapping the green-channel tile opens its own page; reaching it is the whole check.
        openNext(GreenChannelMainPage.class);
    }

    @Test
    public void aCollegeWithNoReportInCountsStillShowsItsOtherSections() {
        // Every report-in record goes before the page opens, so the first section comes back
        // empty.
        server.server().store().remove("YxBaodao", r -> true);
        View tab = collegeTab();
        ViewGroup students = tab.findViewById(R.id.ll_xs_root);
        // The students section loading last proves the chain carried on past the empty report-in
        // section.
        assertTrue(Screens.waitUntil(() -> students.getChildCount() == 1));
        assertTrue(texts(tab.findViewById(R.id.ll_nation_root)).contains("维吾尔族"));
    }
}
