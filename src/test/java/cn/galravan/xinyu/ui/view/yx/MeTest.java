/*
 * Opens three things from the welcome's main page: the student's own profile, the counsellor list
 * and one counsellor's profile, and the classmate list. It checks the texts that the fake server's
 * "yx.json" data gives each page. Every test enters as account 20190001 with password 123456.
 */
package cn.galravan.xinyu.ui.view.yx;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.yx.YxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.yx.find.ClassmateListPage;
import cn.galravan.xinyu.ui.view.yx.me.TecProfileListPage;
import cn.galravan.xinyu.ui.view.yx.me.TecProfilePage;
import cn.galravan.xinyu.ui.view.yx.me.UserProfilePage;

/** The student's own profile, counsellors and classmates. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * There is a new rule, and so a new server, for each test method, because JUnit makes a new
     * test object for each one.
     */
    @Rule
    public ServerRule server = new ServerRule("yx.json");

    @Before
    public void setUp() {
        // Runs before every test, and so before any page is opened.
        noAnimations();
    }

    @Test
    public void theProfileShowsTheWelcomesRecordAndTheDaysSinceTheStart() {
        YxMainPage main = enter("20190001");
        // The profile opens from the user icon on the main page, not from a tile.
        main.findViewById(R.id.iv_user_info).performClick();
        UserProfilePage page = openNext(UserProfilePage.class);
        // The days since the start come from the server, so shows waits for "12" instead of
        // reading the text once; the fields after it are read without waiting.
        assertTrue(shows(page.findViewById(R.id.tv_study_begin_number), "12"));
        assertEquals("2019001", text(page.findViewById(R.id.tv_stu_number)));
        assertEquals("计科1901班", value(page.findViewById(R.id.cl_clazz)));
        assertEquals("男", value(page.findViewById(R.id.cl_sex)));
    }

    @Test
    public void aCounsellorOfTheListOpensTheirProfile() {
        YxMainPage main = enter("20190001");
        tile(main, "查看辅导员");
        TecProfileListPage list = openNext(TecProfileListPage.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The list fills from the server, so the test waits for its one row before reading the
        // phone.
        assertTrue(Screens.waitUntil(() -> rows(rows) == 1));
        assertEquals("13900000100", value(row(rows, 0).findViewById(R.id.cl_phone)));
        row(rows, 0).performClick();
        TecProfilePage profile = openNext(TecProfilePage.class);
        assertEquals("李老师", value(profile.findViewById(R.id.cl_name)));
        assertEquals("女", value(profile.findViewById(R.id.cl_sex)));
    }

    @Test
    public void theClassmatesShowWhetherTheyReportedIn() {
        YxMainPage main = enter("20190001");
        tile(main, "找同学");
        ClassmateListPage list = openNext(ClassmateListPage.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Exactly two classmates are expected. Row 0 must be a reported-in male and row 1 a
        // not-reported female, so the list's order is part of what is checked.
        assertTrue(Screens.waitUntil(() -> rows(rows) == 2));
        assertTrue(texts(row(rows, 0)).containsAll(java.util.Arrays.asList("王同学", "男", "已报到")));
        assertTrue(texts(row(rows, 1)).containsAll(java.util.Arrays.asList("赵同学", "女", "未报到")));
    }
}
