/*
 * Hosts MessageFragment in a bare AppCompatActivity and checks the unread badges of its channels,
 * with no server rule. Setup raises the counts through MessageManager before the fragment exists,
 * once for system and twice for slxy.sh, so the tab shows them when its view is first built.
 * Tapping a channel starts that channel's page and clears its count.
 */
package cn.galravan.xinyu.ui.view.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.util.MessageManager;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.schoolhousemanager.SHMainPage;
import cn.galravan.xinyu.ui.view.topic.msg.SystemMsgPage;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The other version's message tab, which no page of the app holds: hosted as a fragment by the test. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    MessageFragment tab;

    @Before
    public void setUp() {
        AreaScreens.noAnimations();
        App app = App.getInstance();
        MessageManager.addOne2NoticeCount(app, "system");
        // Two increments on the same key give the count of 2 expected on the channel that opens
        // SHMainPage.
        MessageManager.addOne2NoticeCount(app, "slxy.sh");
        MessageManager.addOne2NoticeCount(app, "slxy.sh");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Screens.idle();
    }

    /**
     * Returns the badge text, or "" when the count view is not shown. isShown also requires every
     * ancestor to be visible, so a cleared badge and a hidden channel both read "".
     */
    private static String badge(View channel) {
        TextView count = channel.findViewById(R.id.tv_count);
        return count.isShown() ? count.getText().toString() : "";
    }

    @Test
    public void theChannelsWithUnreadMessagesShowTheirCountsAndOneOpensAndIsRead() {
        assertEquals("1", badge(tab.clSysRoot));
        assertTrue(Screens.shown(tab.clSHRoot));
        assertEquals("2", badge(tab.clSHRoot));
        // No count was added for mztj, so its whole channel is expected to stay hidden.
        assertFalse("no unread mztj message: its channel stays hidden", Screens.shown(tab.clMztjRoot));

        Screens.tap(tab.clSHRoot);
        Intent next = Screens.nextStarted();
        assertEquals(SHMainPage.class.getName(), next.getComponent().getClassName());
        // Opening the channel resets its count, so the badge disappears and MessageManager's sum
        // for it drops to 0.
        assertEquals("", badge(tab.clSHRoot));
        assertEquals(0, MessageManager.getSum4SH(App.getInstance()));

        Screens.tap(tab.clSysRoot);
        // The system channel still has its count of 1 and opens SystemMsgPage.
        assertEquals(SystemMsgPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
