package cn.galravan.xinyu.ui.view.subs;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.openNext;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.step;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import java.util.List;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;

/** What the grants and scholarships tests do on its pages: enter as a user, pick in a form's choice, read its rows. */
public final class SubsScreens {

    /**
     * Both accounts log in with the password "123456".
     */
    public static final String STUDENT = "20180101";
    public static final String TEACHER = "20180202";

    private SubsScreens() {
    }

    /** Logs in and opens the subs main page as the host starts it, waiting for it to know the user. */
    public static SubsMainPage enter(String account) {
        Screens.login(account, "123456");
        SubsMainPage main = Screens.open(SubsMainPage.class, SubsMainPage.newIntent(App.getInstance()));
        // The page needs the user's subs properties, so this waits until subs_name is filled in.
        assertTrue(Screens.waitUntil(() -> !App.getInstance().getAppComponent().userDataProvider()
                .getUserPropertySubs("subs_name").isEmpty()));
        // Lets the page settle after the user is known.
        step();
        return main;
    }

    /** Logs in as the user and opens the page the main page's user leads to (the teacher's approvals). */
    public static <T extends android.app.Activity> T enterTo(String account, Class<T> page) {
        enter(account);
        // Picks up the page the main page started for this user.
        return openNext(page);
    }

    /** Chooses the item at the position of a form's choice row (its spinner). */
    public static void choose(View row, int position) {
        ((Spinner) row.findViewById(R.id.spinner)).setSelection(position);
        // Runs pending work so the spinner's selection handling takes effect before the next step.
        Screens.idle();
    }

    /** The texts of the list's rows, once it has at least the number of rows. */
    public static List<String> rowTexts(RecyclerView list, int rows) {
        // The adapter can still be null while the list is loading, and with >= extra rows are
        // fine.
        assertTrue(Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows));
        java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        // Collects the texts of every row, not just the number waited for.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.addAll(Screens.texts(cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.row(list, i)));
        }
        return texts;
    }
}
