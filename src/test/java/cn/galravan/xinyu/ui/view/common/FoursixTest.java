/*
 * Checks the CET score query page against the cas.json server. A ticket number and a name go in,
 * and the page fills tvResult with either the score lines or the server's error text. An empty
 * name produces a toast instead.
 */
package cn.galravan.xinyu.ui.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The CET score query: a ticket and name posted to the score site, its answer line shown as scores. */
@RunWith(RobolectricTestRunner.class)
public class FoursixTest {

    @Rule
    public ServerRule server = new ServerRule("cas.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        AreaScreens.noAnimations();
    }

    /**
     * tvResult is cleared first, so the wait ends on this query's answer and not on the previous
     * query's text. The wait's result is not checked, so after a timeout this returns whatever
     * text is there.
     */
    private static String query(FoursixPage page, String ticket, String name) {
        page.etZkzh.setText(ticket);
        page.etXm.setText(name);
        page.tvResult.setText("");
        PageChecks.tap(page.submit);
        Screens.waitUntil(() -> page.tvResult.getText().length() > 0);
        return page.tvResult.getText().toString();
    }

    @Test
    public void aTicketsScoresAreShownAndAWrongNameIsSaid() {
        FoursixPage page = Screens.open(FoursixPage.class);
        String scores = query(page, "123456789112345", "Wang Xiaoming");
        assertTrue(scores, scores.contains("学校：Sample University"));
        assertTrue("the tenth digit 1 is level four", scores.contains("类别：英语四级"));
        assertTrue(scores.contains("总分：510") && scores.contains("听力：200"));

        assertEquals("输入的准考证或者姓名有误", query(page, "123456789112345", "Li Lei"));

        // The ticket is still filled in, and clearing only the name is enough to get the
        // empty-field toast.
        page.etXm.setText("");
        PageChecks.tap(page.submit);
        assertEquals("准考证号和姓名不能为空", ShadowToast.getTextOfLatestToast());
    }
}
