/*
 * Checks two education list rows against the canned server data of edu.json, served through
 * ServerRule. The first test logs in, opens a course's detail page, switches its pager to the
 * third page, and checks the row count and the tip text of each row. The second binds a
 * featured-course card by hand from a JSON course and checks its name and that a controller was
 * set on the cover view.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.ClassDetail;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.edu.SZEduMainPage;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZEduCourseDetailPage;

/** The education rows: a lesson's score-card row on a course's page, and a featured course card. */
@RunWith(RobolectricTestRunner.class)
public class EduItemViewsTest {

    @Rule
    public ServerRule server = new ServerRule("edu.json");

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the row has no view with that id.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aLessonRowShowsItsScoreCardTip() {
        Screens.login("20180001", "123456");
        Course course = new Gson().fromJson("{\"id\":\"c1\",\"name\":\"马克思主义基本原理\",\"cover\":\"\"}", Course.class);
        SZEduCourseDetailPage detail = Screens.open(SZEduCourseDetailPage.class,
                SZEduCourseDetailPage.newIntent(App.getInstance(), course));
        ViewPager pager = detail.findViewById(R.id.viewpager);
        // Index 2 is the third page, and false sets it without a scroll animation.
        pager.setCurrentItem(2, false);
        Screens.idle();
        // getPage returns the fragment only once the pager has created it, which is why the page
        // is selected and idled first.
        RecyclerView cards = ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter())
                .getPage(2).getView().findViewById(R.id.recycler_view);
        // edu.json is expected to give this course two lessons, and the tips follow row order: the
        // first row shows tip 2 and the second shows tip 3.
        assertEquals(2, rows(cards));
        assertEquals(detail.getString(R.string.jfk_tip_2), text(row(cards, 0), R.id.tv_tip));
        assertEquals(detail.getString(R.string.jfk_tip_3), text(row(cards, 1), R.id.tv_tip));
    }

    @Test
    public void aFeaturedCourseCardShowsItsNameAndCover() {
        Screens.login("20180001", "123456");
        SZEduMainPage main = Screens.open(SZEduMainPage.class, SZEduMainPage.newIntent(App.getInstance()));
        EduMainDetailFeaturedIV card = new EduMainDetailFeaturedIV(main);
        card.bind(new Gson().fromJson("{\"name\":\"马克思主义基本原理\",\"credit\":2,\"wcount\":\"15\",\"cover\":\"c1.jpg\"}", ClassDetail.class));
        assertEquals("马克思主义基本原理", text(card, R.id.tv_learn_name));
        // This checks only that a controller was attached to the cover view, not that the image
        // actually loaded.
        assertNotNull("the cover is not loaded", ((SimpleDraweeView) card.findViewById(R.id.sdv_xj_history)).getController());
    }
}
