/*
 * Binds the first sample history from the demo data factory to a card built with the 321 main page
 * as its context, after replacing the history's school name, then checks each bound text view. The
 * teacher and student rows go through format strings, so their expected values are rebuilt from
 * the same resources. A final loop requires every direct TextView child of the card's first child
 * to be non-empty, which catches a row left unbound.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.demodata.factory.Three21DataCreater;
import cn.galravan.xinyu.model.entity.element.three21.Three21History;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.three21.Three21Screens;

/** The 321 history card, made on the 321 main page: it fills the views its fields are bound to. */
@RunWith(RobolectricTestRunner.class)
public class CircleHistoryIVTest {

    @Rule
    public ServerRule server = new ServerRule("three21.json");

    /**
     * Reads the text of a card view by id; a ClassCastException here means the id no longer names
     * a TextView.
     */
    private static String text(CircleHistoryIV card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void aHistoryCardShowsItsSchoolTimeTeacherStudentAndJudgement() {
        // The card is inflated against the running main page, so resources and string formats come
        // from a real activity context.
        CircleHistoryIV card = new CircleHistoryIV(Three21Screens.openMain("20180001"));
        Three21History history = Three21DataCreater.getCircleData().get(0);
        history.setUniversityName("示例大学");
        card.bind(history);
        assertEquals("示例大学", text(card, R.id.tvSchool));
        assertEquals("2018-7-5", text(card, R.id.tv_create_time));
        assertEquals(card.getContext().getString(R.string.three21_tec_fix, "刘亦菲，青霞姐，婉儿妹"), text(card, R.id.tv_teacher));
        assertEquals(card.getContext().getString(R.string.three21_stu_fix, "张小明"), text(card, R.id.tv_student));
        assertEquals(history.getActivityStarContent(), text(card, R.id.tv_judement));
        // and no row of the card is left empty
        ViewGroup rows = (ViewGroup) card.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextView) assertNotEquals("row " + i, "", ((TextView) rows.getChildAt(i)).getText().toString());
        }
    }
}
