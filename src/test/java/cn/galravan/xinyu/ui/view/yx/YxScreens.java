package cn.galravan.xinyu.ui.view.yx;

import android.view.View;
import android.widget.TextView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;

import com.kennyc.view.MultiStateView;

/** What the welcome's tests do on its pages: enter as a user of the data, read a text. */
final class YxScreens {

    private YxScreens() {
    }

    /** Logs in and opens the welcome's main page as the host does, waiting for the user's welcome data. */
    static YxMainPage enter(String account) {
        Screens.login(account, "123456");
        YxMainPage main = Screens.open(YxMainPage.class, YxMainPage.newIntent(App.getInstance()));
        MultiStateView first = main.findViewById(R.id.msv_news_first);
        Screens.waitUntil(() -> first.getViewState() == MultiStateView.VIEW_STATE_CONTENT || main.isFinishing());
        return main;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Whether the view's text becomes the one given while the app talks to its server. */
    static boolean shows(View view, String text) {
        return Screens.waitUntil(() -> text.equals(text(view)));
    }
}
