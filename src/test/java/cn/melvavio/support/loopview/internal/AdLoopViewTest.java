/*
 * Shows an AdLoopView in an activity with three adverts and pages it forward three times, running
 * the main looper after each page. It then gives the view two new adverts and checks the pager's
 * adapter still reports Integer.MAX_VALUE pages, so the loop stays endless after new data replaces
 * old.
 */
package cn.melvavio.support.loopview.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.melvavio.support.loopview.AdLoopView;

/** An advert loop that is shown, paged and then given new adverts. */
@RunWith(RobolectricTestRunner.class)
public class AdLoopViewTest {

    @Test
    public void newAdvertsReplaceTheOnesPagedThrough() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdLoopView loop = new AdLoopView(activity);
        activity.setContentView(loop);
        loop.setLoopData(adverts("a", "b", "c"));
        for (int i = 0; i < 3; i++) {
            // Moves one page forward without animation; the idle after it lets the page change
            // callbacks run before the next move.
            loop.pager.setCurrentItem(loop.pager.getCurrentItem() + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
        }

        loop.setLoopData(adverts("d", "e"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.MAX_VALUE, loop.pager.getAdapter().getCount());
    }

    /**
     * Builds LoopData holding one LoopItem per title. LoopItem is an inner class, so it is made
     * through the data object. The title fills the fifth and last arguments, and all other
     * arguments are the same for every item.
     */
    private static LoopData adverts(String... titles) {
        LoopData data = new LoopData();
        data.items = new ArrayList<>();
        for (String title : titles) {
            data.items.add(data.new LoopItem("", "", "", "0", title, "never", title));
        }
        return data;
    }
}
