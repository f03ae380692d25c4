package cn.galravan.xinyu.ui.view.yx;

import static org.junit.Assert.fail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

import com.kennyc.view.MultiStateView;

/** What the welcome's tests do on its pages: enter as a user of the data, read a text. */
final class YxScreens {

    private YxScreens() {
    }

    /** Logs in and opens the welcome's main page as the host does, waiting for the user's welcome data. */
    static YxMainPage enter(String account) {
        // Every account entered through this helper signs in with the password 123456.
        Screens.login(account, "123456");
        YxMainPage main = Screens.open(YxMainPage.class, YxMainPage.newIntent(App.getInstance()));
        MultiStateView first = main.findViewById(R.id.msv_news_first);
        // The wait's result is not checked, so this returns even if neither happens; each test
        // asserts what the page then shows.
        Screens.waitUntil(() -> first.getViewState() == MultiStateView.VIEW_STATE_CONTENT || main.isFinishing());
        return main;
    }

    /**
     * This throws ClassCastException if the view is not a TextView.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Whether the view's text becomes the one given while the app talks to its server. */
    static boolean shows(View view, String text) {
        return Screens.waitUntil(() -> text.equals(text(view)));
    }

    /** Taps the main page's tile of the title, on whichever page of the tiles it stands. */
    static void tile(YxMainPage main, String title) {
        ViewPager pager = main.findViewById(R.id.vp_actions);
        // The pager builds only the pages near its current one, so each page is made current and
        // laid out before its tiles are searched.
        for (int p = 0; p < pager.getAdapter().getCount(); p++) {
            pager.setCurrentItem(p, false);
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 600);
            // The match is the title's text; its nearest ancestor with a click listener is the
            // tile that takes the tap. If none has one, the search goes on to the next page.
            View tile = AreaScreens.withText(pager, title);
            while (tile != null && !tile.hasOnClickListeners()) tile = (View) tile.getParent();
            if (tile != null) {
                tile.performClick();
                return;
            }
        }
        // This is reached only when no page of the tiles holds the title.
        fail("no tile " + title);
    }
}
