/*
 * Drives the 321 statistics screens against a ServerRule built from three21.json. Each test opens
 * a page through openAction with a user number and an action label, and uses page to move the
 * nested pagers. It then waits for text that comes from the server's data. That wait comes before
 * any plain assertion, so fields read afterwards come from a loaded page. One test empties a store
 * collection first to reach the empty state, and the teacher test reaches its page through a
 * button on the record page rather than through an action.
 */
package cn.galravan.xinyu.ui.view.topic.three21;

import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.open;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.openAction;
import static cn.galravan.xinyu.ui.view.topic.three21.Three21Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.three21.mystatistics.MyStatisticsPage;
import cn.galravan.xinyu.ui.view.topic.three21.rank.RankMainPage;
import cn.galravan.xinyu.ui.view.topic.three21.rank.RankScoreFt;
import cn.galravan.xinyu.ui.view.topic.three21.record.RecordPage;
import cn.galravan.xinyu.ui.view.topic.three21.schoolstatistics.SchoolStatisticsPage;

/** The numbers of the 321 server: the rankings, the school's statistics, a teacher's own statistics. */
@RunWith(RobolectricTestRunner.class)
public class Three21StatisticsTest {

    /**
     * JUnit builds a new test instance, and so a new rule, for each test; the store removal in
     * withoutCountsTheSchoolStatisticsAreEmpty is made on that test's own rule.
     */
    @Rule
    public ServerRule server = new ServerRule("three21.json");

    /** The page of the (outer) pager at the position, with the inner pager's page at the position, shown. */
    private static View page(View root, int outer, int inner) {
        ViewPager pager = root.findViewById(R.id.viewpager);
        pager.setCurrentItem(outer);
        Screens.idle();
        // The nested pager is looked up inside the outer child at the same index as the position;
        // when that child holds none, the child itself is taken as the pager. For example, (0, 0)
        // returns the first child of the pager found in the first outer page.
        ViewPager nested = pager.getChildAt(outer).findViewById(R.id.viewpager);
        if (nested == null) nested = (ViewPager) pager.getChildAt(outer);
        nested.setCurrentItem(inner);
        Screens.idle();
        return nested.getChildAt(inner);
    }

    /**
     * Throws ClassCastException if the view with the id is not a TextView, and
     * NullPointerException if the page has no such view.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theRankingShowsTheServersPlacesForEachPeriod() {
        RankMainPage rank = openAction("20180001", "排名", RankMainPage.class);
        View day = page(rank.getWindow().getDecorView(), 0, 0);
        // The rank is awaited because it may be filled after the page opens; the count and the two
        // rows are read only once it reads 第2名.
        assertTrue(Screens.waitUntil(() -> "第2名".equals(text(day, R.id.tv_rank))));
        assertEquals("共12次", text(day, R.id.tv_count));
        RecyclerView top = day.findViewById(R.id.recycler_view);
        assertEquals(2, PageChecks.rows(top));
        assertEquals("外语学院", text(PageChecks.row(top, 0), R.id.tv_name));
        assertEquals("信息学院", text(PageChecks.row(top, 1), R.id.tv_name));

        // Outer position 1 and inner position 2 give the term page; its label is awaited before
        // its rank.
        View term = page(rank.getWindow().getDecorView(), 1, 2);
        assertTrue(Screens.waitUntil(() -> "2018-2019 第一学期".equals(text(term, R.id.tv_date))));
        assertTrue(Screens.waitUntil(() -> "第2名".equals(text(term, R.id.tv_rank))));
    }

    @Test
    public void aMonthPickedInTheDateDialogIsRankedAndShown() {
        RankMainPage rank = openAction("20180001", "排名", RankMainPage.class);
        View month = page(rank.getWindow().getDecorView(), 0, 1);
        // Taken from the current calendar so the test holds in any year: with the current year Y,
        // the dialog is set to Y−1 and month 3, and the label must then read (Y−1)年3月.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        month.findViewById(R.id.tv_date).performClick();
        Screens.idle();
        // The month fragment is child 1 of the first top-level fragment, matching the inner
        // position 1 passed to page; the dialog is then found by its tag in that fragment's child
        // manager.
        RankScoreFt fragment = (RankScoreFt) rank.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(1);
        View dialog = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("dialog_score_statistics"))
                .getDialog().getWindow().getDecorView();
        ((NumberPicker) dialog.findViewById(R.id.np_year)).setValue(lastYear);
        ((NumberPicker) dialog.findViewById(R.id.np_month)).setValue(3);
        PageChecks.tap(dialog.findViewById(R.id.btn_submit));
        assertEquals(lastYear + "年3月", text(month, R.id.tv_date));
        assertTrue(Screens.waitUntil(() -> "第2名".equals(text(month, R.id.tv_rank))));
    }

    @Test
    public void theSchoolStatisticsShowTheServersCounts() {
        SchoolStatisticsPage statistics = openAction("20180001", "统计", SchoolStatisticsPage.class);
        // For user 20180001 the goto button stays hidden on this page.
        assertFalse(Screens.shown(statistics.findViewById(R.id.btn_goto)));
        View day = page(statistics.getWindow().getDecorView(), 0, 0);
        assertTrue(Screens.waitUntil(() -> texts(day, R.id.tv_group).contains("信息学院")));
        // subList(1, 4) skips the first value view and compares the next three, in list order.
        assertEquals(Arrays.asList("5/6", "3/4", "8/10"), texts(day.findViewById(R.id.recycler_view), R.id.tv_value).subList(1, 4));
    }

    @Test
    public void withoutCountsTheSchoolStatisticsAreEmpty() {
        // Removes every MyCountStatisticsData record, since the predicate returns true for all,
        // before the page opens, so the day page must settle in MultiStateView's empty state.
        server.server().store().remove("MyCountStatisticsData", r -> true);
        SchoolStatisticsPage statistics = openAction("20180001", "统计", SchoolStatisticsPage.class);
        View day = page(statistics.getWindow().getDecorView(), 0, 0);
        MultiStateView state = day.findViewById(R.id.multiStateView);
        assertTrue(Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));
    }

    @Test
    public void aTeachersOwnStatisticsShowTheServersNumbers() {
        RecordPage records = openAction("20189001", "我的活动", RecordPage.class);
        records.findViewById(R.id.tv_custom).performClick();
        // The custom button on the record page starts the statistics page; nextStarted hands that
        // intent to open.
        MyStatisticsPage mine = open(Screens.nextStarted(), MyStatisticsPage.class);
        // Read straight from child 0 of the pager, without page, because no tab is moved.
        View month = ((ViewPager) mine.findViewById(R.id.viewpager)).getChildAt(0);
        assertTrue(Screens.waitUntil(() -> texts(month, R.id.tv_name).contains("进宿舍")));
        // Exactly these two names in this order, checked after the wait has shown the first.
        assertEquals(Arrays.asList("进宿舍", "进班级"), texts(month.findViewById(R.id.recycler_view), R.id.tv_name));
    }
}
