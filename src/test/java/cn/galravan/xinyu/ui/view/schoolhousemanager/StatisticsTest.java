/*
 * Robolectric tests of the dorm statistics view, opened as the message tab opens it: SHMainPage
 * started with SPECIAL_ID after a login, with sh.json served. statistics() opens that page and
 * returns only once today's dorm count is shown, so every test starts from loaded figures. The
 * second and third tests click a count row and follow the SHstaticsListPage it starts. On the
 * leave list, a dorm row starts another SHstaticsListPage with the students of that dorm's check.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.schoolhousemanager.statistics.SHstaticsListPage;

/** The statistics of today's checks (统计), opened as the message tab opens them: the dorms and the students of each kind. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Rule
    public ServerRule server = new ServerRule("sh.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** Dorm management opened on its statistics (the message tab's SHMainPage.SPECIAL_ID). */
    static SHMainPage statistics() {
        Screens.login("20180001", "123456");
        SHMainPage main = Screens.open(SHMainPage.class,
                SHMainPage.newIntent(App.getInstance(), SHMainPage.SPECIAL_ID));
        assertTrue(Screens.showsText(main, "今日查寝宿舍：30间"));
        return main;
    }

    @Test
    public void theStatisticsShowTodaysDormsAndStudentsAndTheCheckBeforeAndAfter() {
        SHMainPage main = statistics();
        // These figures come from the same response: 25 of the 30 dorms were fully present, and
        // 113 of the 120 students were in their dorms.
        assertTrue(Screens.showsText(main, "宿管"));
        assertTrue(Screens.showsText(main, "全勤宿舍：25间"));
        assertTrue(Screens.showsText(main, "今日查寝人数：120人"));
        assertTrue(Screens.showsText(main, "在寝：113人"));
        assertTrue(Screens.showsText(main, "查寝前"));
        assertTrue(Screens.showsText(main, "在校：116人"));
        assertTrue(Screens.showsText(main, "旷宿：1人"));
    }

    @Test
    public void theDormsOnLeaveLeadToTheStudentsOfTheirCheck() {
        SHMainPage main = statistics();
        // The test checks the leave row's own text before clicking it, so a wrong view id fails
        // here and not on the next page.
        assertTrue(texts(main.findViewById(R.id.ab_today_house_qj)).contains("请假宿舍：2间"));
        main.findViewById(R.id.ab_today_house_qj).performClick();
        SHstaticsListPage dorms = openNext(SHstaticsListPage.class);
        RecyclerView list = dorms.findViewById(R.id.recycler_view);
        assertEquals(1, rows(list));
        assertEquals("东区1号楼101", texts(row(list, 0)).get(0));
        // The dorm row opens a second page of the same SHstaticsListPage class, listing that
        // dorm's students, so openNext is asked for the same class again.
        row(list, 0).performClick();
        SHstaticsListPage students = openNext(SHstaticsListPage.class);
        RecyclerView people = students.findViewById(R.id.recycler_view);
        assertEquals(1, rows(people));
        assertTrue(texts(row(people, 0)).contains("姓名：张伟"));
    }

    @Test
    public void theStudentsOfAKindShowWhyTheyBrokeTheRules() {
        SHMainPage main = statistics();
        // The discipline row follows the same pattern but leads straight to the students, and each
        // student row also carries its reason.
        assertTrue(texts(main.findViewById(R.id.ab_today_person_wj)).contains("违纪：1人"));
        main.findViewById(R.id.ab_today_person_wj).performClick();
        SHstaticsListPage students = openNext(SHstaticsListPage.class);
        RecyclerView people = students.findViewById(R.id.recycler_view);
        assertEquals(1, rows(people));
        assertTrue(texts(row(people, 0)).contains("姓名：刘洋"));
        assertTrue(texts(row(people, 0)).contains("违纪原因：晚归"));
    }
}
