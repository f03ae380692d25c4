package cn.galravan.xinyu.ui.view.topic.three21;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.three21.main.Three21MainPage;

/** The way into the 321 screens: a login, the 321 main page, its action icons; and finding texts on a screen. */
public final class Three21Screens {

    private Three21Screens() {
    }

    /** Logs in and opens the 321 main page as Navigator.toNewThree21MainPage does, once the 321 server answered. */
    public static Three21MainPage openMain(String account) {
        // a dialog's button tapped in an earlier test may have left ButterKnife ignoring taps
        PageChecks.clicksEnabled();
        Screens.login(account, "123456");
        Three21MainPage main = Screens.open(Three21MainPage.class, Three21MainPage.newIntent(App.getInstance()));
        // The main page counts as open only once the activity list has rows, which means the 321
        // server has answered.
        Screens.waitUntil(() -> ((RecyclerView) main.findViewById(R.id.rv_activity)).getChildCount() > 0);
        return main;
    }

    /** Taps the main page's action icon of that name and answers the page it asked to start. */
    static Intent tapAction(Three21MainPage main, String name) {
        View item = withText(main.findViewById(R.id.rv_actions), name);
        assertNotNull("no action " + name, item);
        ((View) item.getParent().getParent()).performClick();
        return Screens.nextStarted();
    }

    /** Logs in, taps the action on the 321 main page and opens the page it starts. */
    static <T extends Activity> T openAction(String account, String name, Class<T> page) {
        Intent next = tapAction(openMain(account), name);
        assertNotNull(name + " opened nothing", next);
        return Screens.open(page, next);
    }

    /** The started intent opened as the page it names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent next, Class<T> page) {
        assertNotNull("nothing was started", next);
        // A wrong page fails here with both class names, rather than later as a cast or a missing
        // view.
        if (!next.getComponent().getClassName().equals(page.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + page.getName());
        }
        return Screens.open(page, next);
    }

    /** The first shown text view under root whose text is the text given, or null. */
    static TextView withText(View root, String text) {
        // contentEquals compares the shown CharSequence, spans included, without a toString.
        // Hidden views never match, and the search is depth-first in child order, so the first
        // match wins.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown text views under root with that id, in screen order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // A matching view is still descended into, so matches nested inside it are collected as
        // well.
        if (v.getId() == id && v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** Whether a text view showing the text is on the page. */
    static boolean shows(Activity page, String text) {
        return withText(page.getWindow().getDecorView(), text) != null;
    }
}
