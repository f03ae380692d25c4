/*
 * A single Robolectric test of Test2Page's MultiStateView. The view starts in loading and then
 * falls to the error state. A tap on the error view's text puts it back in loading, with the title
 * set to the reload text, and it then reaches content.
 */
package cn.galravan.xinyu.ui.view.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kennyc.view.MultiStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The state test page: it fails after three seconds, and a retry reloads it to its content. */
@RunWith(RobolectricTestRunner.class)
public class Test2PageTest {

    @Test
    public void itFailsThenARetryLoadsItsContent() {
        AreaScreens.noAnimations();
        Test2Page page = Screens.open(Test2Page.class);
        MultiStateView states = page.multiStateView;
        // The state is read straight after open, with no wait, so the page must still be loading
        // at that moment.
        assertEquals(MultiStateView.VIEW_STATE_LOADING, states.getViewState());
        assertTrue(Screens.waitUntil(() -> states.getViewState() == MultiStateView.VIEW_STATE_ERROR));

        // tv_err is looked up inside the error state's own view, which is the view on screen while
        // in that state.
        Screens.tap(states.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.tv_err));
        assertEquals(MultiStateView.VIEW_STATE_LOADING, states.getViewState());
        // The title is checked right after the tap and before the wait for content, because it
        // changes on the tap itself.
        assertEquals("重新加载的结果", page.tvTitle.getText().toString());
        assertTrue(Screens.waitUntil(() -> states.getViewState() == MultiStateView.VIEW_STATE_CONTENT));
    }
}
