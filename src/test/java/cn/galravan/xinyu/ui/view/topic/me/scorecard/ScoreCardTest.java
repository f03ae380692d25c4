/*
 * Checks the score card page without a stub server: three tabs, ten rows in the first, a button
 * toast and the type of the third tab.
 */
package cn.galravan.xinyu.ui.view.topic.me.scorecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;

/** The score card: its three tabs and their rows. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {

    @Test
    public void theScoreCardHasItsThreeTabsAndItsRows() {
        ScoreCardPage page = Screens.open(ScoreCardPage.class, ScoreCardPage.newIntent(App.getInstance()));
        assertEquals(3, page.mViewpager.getAdapter().getCount());
        ScoreCardFragment first =
                (ScoreCardFragment) page.pagerAdapter.getPage(0);
        // Ten rows load here even though no server rule is set up.
        assertEquals(10, PageChecks.rows(first.mRecyclerView));
        PageChecks.row(first.mRecyclerView, 0).findViewById(R.id.btn_click).performClick();
        assertEquals("点击事件", ShadowToast.getTextOfLatestToast());
        page.mViewpager.setCurrentItem(2);
        // The static getCurrentType follows the selected tab; tab 2 is "not_reviewed".
        assertEquals("not_reviewed", ScoreCardPage.getCurrentType());
    }
}
