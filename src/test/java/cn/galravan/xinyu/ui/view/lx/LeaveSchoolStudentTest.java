/*
 * Drives the leave-school pages of a student under Robolectric against the data of the lx.json
 * rule. Each test logs in and opens the main page through enter, then clicks a row or an action
 * and checks the page that openNext returns. Rows are read through the shared helpers row and
 * texts, so every index below depends on the order in which the fixture's items are listed.
 * Animations are turned off before each test.
 */
package cn.galravan.xinyu.ui.view.lx;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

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
import cn.galravan.xinyu.ui.view.lx.notice.NoticeDetailPage;
import cn.galravan.xinyu.ui.view.lx.notice.NoticeListPage;
import cn.galravan.xinyu.ui.view.lx.stu.LiXiaoOptPage;
import cn.galravan.xinyu.ui.view.lx.stu.ProcessListPage;
import cn.galravan.xinyu.ui.view.lx.stu.QuestionDetailPage;
import cn.galravan.xinyu.ui.view.lx.stu.QuestionListPage;

import static org.robolectric.Shadows.shadowOf;

/** Leaving school (离校), as a graduating student: the notices, the steps and their items, the questions. */
@RunWith(RobolectricTestRunner.class)
public class LeaveSchoolStudentTest {

    /**
     * The rule is built from lx.json, and every count and text asserted below comes from that
     * data.
     */
    @Rule
    public ServerRule server = new ServerRule("lx.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** The main page of a student who logged in (20180101), once its notices are there. */
    static LiXiaoMainPage enter(String account) {
        // The login comes first so the page opens for that account; every account in this class
        // uses the password 123456.
        Screens.login(account, "123456");
        LiXiaoMainPage main = Screens.open(LiXiaoMainPage.class, LiXiaoMainPage.newIntent(App.getInstance()));
        MultiStateView notices = main.findViewById(R.id.msv_activity);
        // Waits until the notice container switches to its content state, so callers can read the
        // list. The wait's result is ignored here, so a timeout only surfaces later as a failing
        // assertion.
        Screens.waitUntil(() -> notices.getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        return main;
    }

    @Test
    public void theMainPageListsTheNoticesWhichOpenTheirText() {
        LiXiaoMainPage main = enter("20180101");
        RecyclerView rows = main.findViewById(R.id.recycler_view);
        // Three adapter items hold two notices: item 0 is the section header, whose first text is
        // the heading and which has the more link tv_more, and items 1 and 2 are the notices.
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 3));
        assertEquals("通知公告", texts(row(rows, 0)).get(0));
        assertTrue(texts(row(rows, 1)).contains("2018届毕业生离校安排"));

        row(rows, 1).performClick();
        // openNext returns the page the click started, typed as the given class.
        NoticeDetailPage detail = openNext(NoticeDetailPage.class);
        assertTrue(Screens.showsText(detail, "2018届毕业生离校安排"));
        assertTrue(Screens.texts(detail).contains("2018-06-01"));

        // The header's more link opens the full notice list, which holds only the two notices and
        // no header, so notice 2 is its row 1.
        row(rows, 0).findViewById(R.id.tv_more).performClick();
        NoticeListPage all = openNext(NoticeListPage.class);
        RecyclerView list = all.findViewById(R.id.recycler_view);
        assertEquals(2, rows(list));
        assertTrue(texts(row(list, 1)).contains("宿舍退宿须知"));
    }

    @Test
    public void aStepDoneShowsPassedAndItsItemsTheirState() {
        LiXiaoMainPage main = enter("20180101");
        // cl_action_1 opens the steps page.
        main.findViewById(R.id.cl_action_1).performClick();
        LiXiaoOptPage steps = openNext(LiXiaoOptPage.class);
        RecyclerView rows = steps.findViewById(R.id.recycler_view);
        assertEquals(2, rows(rows));
        assertEquals("刘同学", ((android.widget.TextView) steps.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("图书馆", texts(row(rows, 0)).get(0));
        // the library done, the dormitory not yet
        assertEquals(R.mipmap.ic_lx_pass, shadowOf(((ImageView) row(rows, 0).findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_lx_no_pass, shadowOf(((ImageView) row(rows, 1).findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        // The second text of the dormitory row is its item count, which matches the two items on
        // the next page.
        assertEquals("共2项", texts(row(rows, 1)).get(1));

        row(rows, 1).performClick();
        ProcessListPage items = openNext(ProcessListPage.class);
        RecyclerView list = items.findViewById(R.id.recycler_view);
        // The items load after the page opens, so the test waits for the adapter to report both of
        // them.
        assertTrue(Screens.waitUntil(() -> list.getAdapter().getItemCount() == 2));
        // texts gives a row's texts in view order, here name, description, place and state.
        assertEquals("[退还钥匙, 宿舍钥匙交回宿管, 3号楼值班室, 已完成]", texts(row(list, 0)).toString());
        assertEquals("[宿舍检查, 宿管检查宿舍设施, 3号楼, 未完成]", texts(row(list, 1)).toString());
    }

    @Test
    public void theQuestionsOpenTheirAnswer() {
        LiXiaoMainPage main = enter("20180101");
        // cl_action_2 opens the question list.
        main.findViewById(R.id.cl_action_2).performClick();
        QuestionListPage questions = openNext(QuestionListPage.class);
        RecyclerView rows = questions.findViewById(R.id.recycler_view);
        assertEquals(2, rows(rows));
        assertTrue(texts(row(rows, 0)).contains("档案如何转出"));
        row(rows, 0).performClick();
        QuestionDetailPage answer = openNext(QuestionDetailPage.class);
        // The detail page repeats the question's title.
        assertTrue(Screens.showsText(answer, "档案如何转出"));
    }
}
