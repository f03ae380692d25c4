/*
 * Opens the course list for the subject key xin_li_jian_kang against a server seeded from
 * edu.json. It checks the title, the two rows and the first row's text, then taps the second row
 * and checks that a course detail page opens. Its helpers come statically from CampusScreens.
 */
package cn.galravan.xinyu.ui.view.topic.courses;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kennyc.view.MultiStateView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZEduCourseDetailPage;

/** The courses of a subject (mental health): their list, a course opening its page. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    @Rule
    public ServerRule server = new ServerRule("edu.json");

    @Test
    public void theMentalHealthCoursesOpenACourse() {
        Screens.login("20180001", "123456");
        CourseMainPage page = Screens.open(CourseMainPage.class, CourseMainPage.createIntent(App.getInstance(), "xin_li_jian_kang"));
        assertTrue(showsText(page, "心理健康"));
        // The list must hold two rows right after the title shows.
        assertEquals(2, rows(page.mRv4Videos));
        // Waits for the content state before reading the row text, because the rows may be laid
        // out before their text is final.
        assertTrue(await(() -> page.mMultiStateView.getViewState() == MultiStateView.VIEW_STATE_CONTENT));
        assertTrue(texts(row(page.mRv4Videos, 0)).containsAll(java.util.Arrays.asList("马克思主义基本原理", "王老师")));
        // Rows are indexed from 0, so this taps the second course; openNext opens whatever page
        // that tap started.
        tap(row(page.mRv4Videos, 1));
        SZEduCourseDetailPage detail = openNext(SZEduCourseDetailPage.class);
        assertTrue(texts(detail).contains("中国近现代史纲要"));
    }
}
