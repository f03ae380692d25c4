package cn.galravan.xinyu.ui.view.topic.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;

/**
 * What the tests of the home, campus and study screens do on them: enter the main page, follow a
 * page the app opens, read and tap its rows and texts.
 */
public final class CampusScreens {

    private CampusScreens() {
    }

    /** Logs in as the first user of the data and opens the main page (home tab, campus feed tab). */
    public static MainPage enter() {
        Screens.login("20180001", "123456");
        return Screens.open(MainPage.class, MainPage.newIntent(App.getInstance()));
    }

    /** Opens the page the app asked to start, checking it is the one expected. */
    public static <T extends Activity> T openNext(Class<T> page) {
        Intent next = Screens.nextStarted();
        assertNotNull("no page was opened", next);
        assertEquals(page.getName(), next.getComponent().getClassName());
        return Screens.open(page, next);
    }

    /** The row of the list at the position, laid out as a screen shows it (null when there is none). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The number of rows the list holds once the app has filled it (waits for at least one). */
    public static int rows(RecyclerView list) {
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity page) {
        return texts(page.getWindow().getDecorView());
    }

    /** Whether the view comes to show the text (as the whole text of a visible view). */
    public static boolean showsText(View view, String text) {
        return Screens.waitUntil(() -> texts(view).contains(text));
    }

    public static boolean showsText(Activity page, String text) {
        return showsText(page.getWindow().getDecorView(), text);
    }

    /** The visible text view under the view whose whole text is the text, or null. */
    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView withText(Activity page, String text) {
        return withText(page.getWindow().getDecorView(), text);
    }

    /** Taps the view as a finger does: the nearest clickable view it lies in takes the tap. */
    public static void tap(View view) {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Screens.idle();
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
