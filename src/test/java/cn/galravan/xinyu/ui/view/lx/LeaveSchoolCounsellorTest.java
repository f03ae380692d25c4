/*
 * Checks the leave-school pages a counsellor sees, against lx.json. enter reuses
 * LeaveSchoolStudentTest.enter with the counsellor account 20180102, expects the main page to
 * start TecMainPage and finish, and waits for the statistics content. Each tile is read as the
 * list of its texts in order, such as [3, 今日离校]. The tests then open one step's pending students
 * and dial one of them, and open the lists of graduates who left and who did not, filtering each
 * list through its SearchView.
 */
package cn.galravan.xinyu.ui.view.lx;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.lx.tec.LiXiaoStuListPage;
import cn.galravan.xinyu.ui.view.lx.tec.NoLiXiaoStuListPage;
import cn.galravan.xinyu.ui.view.lx.tec.NoLixaoStatisticsListPage;
import cn.galravan.xinyu.ui.view.lx.tec.TecMainPage;

/** Leaving school (离校), as a counsellor: the counts of an education, the graduates who left or not, a step's students. */
@RunWith(RobolectricTestRunner.class)
public class LeaveSchoolCounsellorTest {

    @Rule
    public ServerRule server = new ServerRule("lx.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** A counsellor's main page goes on to the statistics page (and closes). */
    private TecMainPage enter() {
        // For this account the main page moves on to TecMainPage and finishes.
        LiXiaoMainPage main = LeaveSchoolStudentTest.enter("20180102");
        TecMainPage tec = openNext(TecMainPage.class);
        assertTrue(main.isFinishing());
        MultiStateView counts = tec.findViewById(R.id.msv_statistics);
        Screens.waitUntil(() -> counts.getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        return tec;
    }

    /**
     * The tile's texts come out as a list string, with the count first and its label after, for
     * example [120, 总人数].
     */
    private static String count(TecMainPage page, int tile) {
        return texts(page.findViewById(tile)).toString();
    }

    @Test
    public void theCountsOfTheFirstEducationAndItsStepsStillOpen() {
        TecMainPage tec = enter();
        assertTrue(Screens.texts(tec).contains("陈老师"));
        // The first education shown is the undergraduate one, so the heading reads 本科离校统计.
        assertEquals("本科离校统计", texts(tec.findViewById(R.id.tv_tip)).get(0));
        // Only these two tiles are waited on; once 未离校 reads [20, 未离校], 已离校 and 总人数 are read
        // directly.
        assertTrue(Screens.waitUntil(() -> count(tec, R.id.statistics_action_4).equals("[3, 今日离校]")));
        assertTrue(Screens.waitUntil(() -> count(tec, R.id.statistics_action_1).equals("[20, 未离校]")));
        assertEquals("[100, 已离校]", count(tec, R.id.statistics_action_2));
        assertEquals("[120, 总人数]", count(tec, R.id.statistics_action_3));

        RecyclerView steps = tec.findViewById(R.id.recycler_view);
        // Two steps are still open; the first is 宿舍, with the row text 12人未完成/.
        assertEquals(2, rows(steps));
        assertEquals("宿舍", texts(row(steps, 0)).get(0));
        assertEquals("12人未完成/", texts(row(steps, 0)).get(1));

        // a step's students, each with the steps still open and a phone to call
        row(steps, 0).performClick();
        // Tapping a step lists the students who have not finished it, each with their remaining
        // steps, here 刘同学 with 宿舍.
        NoLixaoStatisticsListPage due = openNext(NoLixaoStatisticsListPage.class);
        RecyclerView list = due.findViewById(R.id.recycler_view);
        assertEquals(1, rows(list));
        assertEquals("[刘同学, 2014003, 宿舍]", texts(row(list, 0)).toString());
        // The phone icon starts a dial intent whose tel: URI carries the student's number.
        row(list, 0).findViewById(R.id.iv_phone).performClick();
        Intent dial = Screens.nextStarted();
        assertEquals("tel:13800000013", dial.getDataString());
    }

    @Test
    public void theGraduatesWhoLeftAndThoseWhoDidNotAreFoundByName() {
        TecMainPage tec = enter();
        // cl_action_1 opens the graduates who left, and cl_action_2 later opens those who did not,
        // both from the same tec page.
        tec.findViewById(R.id.cl_action_1).performClick();
        LiXiaoStuListPage left = openNext(LiXiaoStuListPage.class);
        RecyclerView list = left.findViewById(R.id.recycler_view);
        assertEquals(2, rows(list));
        assertEquals("[王同学, 2014001]", texts(row(list, 0)).toString());
        ((SearchView) left.findViewById(R.id.search_view)).setQuery("赵", true);
        assertTrue(Screens.waitUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("[赵同学, 2014002]", texts(row(list, 0)).toString());

        tec.findViewById(R.id.cl_action_2).performClick();
        NoLiXiaoStuListPage staying = openNext(NoLiXiaoStuListPage.class);
        RecyclerView rows = staying.findViewById(R.id.recycler_view);
        assertEquals(2, rows(rows));
        assertEquals("[刘同学, 2014003, 宿舍]", texts(row(rows, 0)).toString());
        // by student number
        ((SearchView) staying.findViewById(R.id.search_view)).setQuery("2014004", true);
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("[钱同学, 2014004, 财务, 图书馆]", texts(row(rows, 0)).toString());
    }
}
