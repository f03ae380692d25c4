package cn.galravan.xinyu.ui.view.xljk;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;

/** The mental health pages as a user reaches them: signed in, from the section's main page. */
public final class XljkScreens {

    public static final String STUDENT = "20180001";
    public static final String COUNSELLOR = "20180002";

    private XljkScreens() {
    }

    /** Signs in (the student's password 123456, the counsellor's 654321) and opens the main page. */
    public static XljkMainPage enter(String account) {
        // Any account other than STUDENT is signed in with the counsellor's password.
        Screens.login(account, STUDENT.equals(account) ? "123456" : "654321");
        XljkMainPage main = Screens.open(XljkMainPage.class, XljkMainPage.newIntent(App.getInstance()));
        // Waits for more than one row, so that the knowledge has arrived alongside the actions
        // row. The wait's result is not checked, so a timeout shows up in the caller's assertions.
        Screens.waitUntil(() -> ((RecyclerView) main.findViewById(cn.galravan.xinyu.R.id.recycler_view)).getAdapter().getItemCount() > 1);
        return main;
    }

    public static String text(android.view.View view) {
        // Throws ClassCastException for a view that is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
