/*
 * Runs under Robolectric and checks one case: once back is pressed on the shared input page,
 * opened by its class alone, the page must be finishing.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.testing.Screens;

/** The shared text input page. */
@RunWith(RobolectricTestRunner.class)
public class CommonInputTest {

    @Test
    public void backClosesThePageOpenedForNoResult() {
        CommonInputPage page = Screens.open(CommonInputPage.class);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
