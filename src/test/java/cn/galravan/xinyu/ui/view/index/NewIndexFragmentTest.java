/*
 * Logs in, hosts NewIndexFragment in a plain activity and requires 学生事务 to show before each test.
 * One test checks the module names and the 321 notice, and checks that tapping 修改密码, 第二课堂 and the
 * notice layout each starts its page. The other checks that the student action list grows from
 * eight to nine rows on the toggle, and that the ninth action gives an update toast.
 */
package cn.galravan.xinyu.ui.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.cas.CasModPwdPage;
import cn.galravan.xinyu.ui.view.thesecondclazz.SecondClazzPage;
import cn.galravan.xinyu.ui.view.three21.notice.NoticeListPage;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The other version's home tab, which no page of the app holds: hosted as a fragment by the test. */
@RunWith(RobolectricTestRunner.class)
public class NewIndexFragmentTest {

    @Rule
    public ServerRule server = new ServerRule("cas.json");

    AppCompatActivity host;
    /**
     * The fragment is kept so the tests can reach its views, such as the action list and the
     * toggle, directly.
     */
    NewIndexFragment tab;

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        AreaScreens.noAnimations();
        Screens.login("20180001", "123456");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = new NewIndexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Every test reads the tab's texts, so setup stops here if 学生事务 is not shown.
        assertTrue(Screens.showsText(host, "学生事务"));
    }

    /**
     * It is called once after each tap, so each check sees the activity that this tap started.
     */
    private static String opened() {
        return Screens.nextStarted().getComponent().getClassName();
    }

    @Test
    public void theModulesAndThe321NoticeAreShownAndTheirActionsOpenTheirPages() {
        assertTrue(Screens.showsText(host, "321 志愿活动报名开始"));
        assertTrue(Screens.texts(host).containsAll(Arrays.asList("示例学院", "第二课堂", "其他服务", "就业", "意见反馈", "修改密码")));

        Screens.tapText(host, "修改密码");
        assertEquals(CasModPwdPage.class.getName(), opened());
        Screens.tapText(host, "第二课堂");
        assertEquals(SecondClazzPage.class.getName(), opened());
        Screens.tap(tab.mNoticeLayout);
        assertEquals(NoticeListPage.class.getName(), opened());
    }

    @Test
    public void eightActionsShowUntilTheModuleIsOpenedAndAnUnknownOneAsksForAnUpdate() {
        // Only eight actions show at first, and 新功能 is among the hidden ones.
        assertEquals(8, AreaScreens.rows(tab.rvActionStu));
        assertFalse(Screens.texts(host).contains("新功能"));
        // After the toggle the adapter holds nine items and the toggle's text changes to 收起.
        Screens.tap(tab.tvStuBisToggle);
        assertEquals(9, tab.rvActionStu.getAdapter().getItemCount());
        assertEquals("收起", tab.tvStuBisToggle.getText().toString());

        // Row 8 is the ninth action and exists only once the list is expanded; tapping it shows
        // the upgrade toast.
        Screens.tap(AreaScreens.row(tab.rvActionStu, 8));
        assertEquals("升级APP使用新功能", ShadowToast.getTextOfLatestToast());
    }
}
