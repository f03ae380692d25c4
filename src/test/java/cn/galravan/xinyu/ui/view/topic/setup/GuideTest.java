/*
 * Opens the first-run guide, with no server, and checks three things. It marks itself as seen as
 * soon as it opens. It has one page per guide image. Its button starts the login page, and closes
 * the guide, only from the page at index 1.
 */
package cn.galravan.xinyu.ui.view.topic.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.reglogin.LoginPage;

/** The first-run guide: its pages, marked as seen once shown, and its last page leading to the login. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void theGuidesLastPageLeadsToTheLogin() {
        GuidePage page = Screens.open(GuidePage.class, GuidePage.createIntent(App.getInstance()));
        assertTrue("the guide is marked as seen once shown", App.getInstance().getConfig().isGuided());
        assertEquals(GuidePage.guideImageIds.length, page.mViewPager.getAdapter().getCount());

        page.mBtnNext.performClick();
        // On the first page the button starts nothing.
        assertNull("the first page's button leads nowhere", Screens.nextStarted());

        // From the page at index 1, the button starts the login page and finishes the guide.
        page.mViewPager.setCurrentItem(1);
        page.mBtnNext.performClick();
        Intent next = Screens.nextStarted();
        assertEquals(LoginPage.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
