package cn.galravan.xinyu.ui.view.topic.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.robolectric.Shadows;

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

    /**
     * Waits for the condition as {@link Screens#waitUntil} does, three times over: the first request
     * of a kind in a run can take the host seconds (its classes load and instrument).
     */
    public static boolean await(java.util.function.BooleanSupplier condition) {
        // Up to three full waits; returns as soon as any round sees the condition, so a slow first
        // request still passes without lengthening later waits.
        for (int i = 0; i < 3; i++) {
            if (Screens.waitUntil(condition)) return true;
        }
        return false;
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
        // Compares class names, so the page must be started with an explicit component; an
        // implicit intent has no component and fails here with a NullPointerException.
        assertEquals(page.getName(), next.getComponent().getClassName());
        return Screens.open(page, next);
    }

    /** The row of the list at the position, laid out as a screen shows it (null when there is none). */
    public static View row(RecyclerView list, int position) {
        // Measured on every call, since the adapter may have changed since the last one. The width
        // is exactly 1080 and the height at most 8000, so a long list lays out many rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Null for a position that was not laid out, such as a row that falls below the 8000
        // height.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The texts of all the rows of the list, laid out at once as on a tall screen. */
    public static List<String> listTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // A list with no adapter yet gives no texts rather than failing.
        if (list.getAdapter() == null) return out;
        // The item count is read again on each pass, and row() measures and lays out again for
        // every index.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Rows that were not laid out are skipped, so the result can hold fewer rows than the
            // adapter does.
            if (row != null) out.addAll(texts(row));
        }
        return out;
    }

    /** Whether a row of the list comes to show the text. */
    public static boolean listShows(RecyclerView list, String text) {
        // The texts are read again on each poll, so rows bound after the first check still count.
        return await(() -> listTexts(list).contains(text));
    }

    /** The text the page's web view (wv_content) was given, waiting for it. */
    public static String webText(Activity page) {
        android.webkit.WebView web = page.findViewById(cn.galravan.xinyu.R.id.wv_content);
        // The wait's result is ignored; if no data was loaded in time, the empty string below is
        // returned.
        await(() -> Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The empty string keeps a caller's contains() check failing cleanly instead of throwing
        // on null.
        return Shadows.shadowOf(web).getLastLoadDataWithBaseURL() == null
                ? "" : Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The number of rows the list holds once the app has filled it (waits for at least one). */
    public static int rows(RecyclerView list) {
        // Returns 0 when the list is still empty after waiting, or has no adapter.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        // EditTexts and Buttons are TextViews too, so their texts are collected as well.
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity page) {
        return texts(page.getWindow().getDecorView());
    }

    /** Whether the view comes to show the text (as the whole text of a visible view). */
    public static boolean showsText(View view, String text) {
        return await(() -> texts(view).contains(text));
    }

    public static boolean showsText(Activity page, String text) {
        return showsText(page.getWindow().getDecorView(), text);
    }

    /** The visible text view under the view whose whole text is the text, or null. */
    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text only, not a substring. The search is depth-first, and the first
        // match in child order wins.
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
        // If no view up the chain is clickable, performClick goes to the topmost View reached.
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Screens.idle();
    }

    /** A picture on the device (a 1x1 PNG in the app's cache), as a gallery or camera leaves one. */
    public static String photo(String name) {
        File file = new File(App.getInstance().getCacheDir(), name);
        // A file of the same name is overwritten, so calling this twice with one name gives the
        // same path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        } catch (IOException e) {
            // An I/O failure fails the test rather than being a checked exception for the caller.
            throw new AssertionError(e);
        }
        return file.getPath();
    }

    /** Taps the add icon that opens the photo picker (as shown, with its art) and picks the photos there. */
    public static void pickPhotos(Activity page, View addButton, String... paths) {
        Screens.tapIcon(addButton);
        Intent picker = Screens.nextStarted();
        assertNotNull("no photo picker was opened", picker);
        // The page reads the chosen paths under "SELECTED_PHOTOS". The result goes against the
        // picker intent, so it meets the request code the page used to start it.
        Intent picked = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(java.util.Arrays.asList(paths)));
        Shadows.shadowOf(page).receiveResult(picker, Activity.RESULT_OK, picked);
        Screens.idle();
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree. Only the views
        // from the start view down are checked, not its ancestors.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
