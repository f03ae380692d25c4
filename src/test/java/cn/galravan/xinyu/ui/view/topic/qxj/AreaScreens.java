package cn.galravan.xinyu.ui.view.topic.qxj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;

/** What the tests of the leave and mztj screens do on them: follow a page the app opens, pick in its dialogs, read its rows. */
public final class AreaScreens {

    private AreaScreens() {
    }

    /**
     * Runs the main looper for 100 ms of its clock (Screens.idle() runs it until nothing is due,
     * which never ends while an endless animation, such as a wait spinner, runs).
     */
    public static void step() {
        // This advances the looper clock by 100 ms and runs only what falls due in that time, so
        // it returns even while an endless animation keeps scheduling frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Animations end at once (as with the developer option "animator duration scale: off"): a
     * page left behind a finished page (the host doesn't destroy it) may still show its wait
     * dialog, whose endless animation would keep the looper busy for ever.
     */
    public static void noAnimations() {
        // With a scale of 0, every ValueAnimator jumps to its end value.
        ValueAnimator.setDurationScale(0f);
    }

    /** Opens the page the app asked to start, checking it is the one expected. */
    public static <T extends Activity> T openNext(Class<T> page) {
        Intent next = Screens.nextStarted();
        assertNotNull("no page was opened", next);
        // Comparing the class name catches the app opening a different page than the test expects.
        assertEquals(page.getName(), next.getComponent().getClassName());
        return Screens.open(page, delivered(next));
    }

    /**
     * The intent as the system hands it to the page it starts (or back as a result): marshalled,
     * so the page gets copies of the objects the extras hold, not the sender's own lists.
     */
    public static Intent delivered(Intent intent) {
        if (intent == null) return null;
        // The parcel is recycled in the finally block even if marshalling throws.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // The read must start from the beginning of what was just written.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Without the test's class loader, the app's Parcelable extras could not be read back
            // from the copy.
            copy.setExtrasClassLoader(AreaScreens.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /** Hands the result of the page opened for a result back to the page that asked (as the system does). */
    public static void handBack(Activity asker, Intent asked, Activity opened) {
        // If the opened page set no result intent, delivered passes null on, as the system would.
        shadowOf(asker).receiveResult(asked, shadowOf(opened).getResultCode(), delivered(shadowOf(opened).getResultIntent()));
        step();
    }

    /** The view of the dialog fragment shown under the tag, waiting for the app to show it. */
    public static View dialog(FragmentManager fragments, String tag) {
        // The result is not checked here; a timeout shows up in the assertNotNull below, with the
        // tag named.
        Screens.waitUntil(() -> fragments.findFragmentByTag(tag) != null);
        // The fragment is found before its view is made; a step lets the view be created.
        step();
        Fragment f = fragments.findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, f);
        return ((DialogFragment) f).getView();
    }

    public static View dialog(FragmentActivity page, String tag) {
        return dialog(page.getSupportFragmentManager(), tag);
    }

    /** Taps the row at the position of a list dialog (SelectThingDialog: rv_content). */
    public static void pick(FragmentManager fragments, String tag, int position) {
        RecyclerView list = dialog(fragments, tag).findViewById(R.id.rv_content);
        row(list, position).performClick();
        step();
    }

    public static void pick(FragmentActivity page, String tag, int position) {
        pick(page.getSupportFragmentManager(), tag, position);
    }

    /** The row of the list at the position, laid out as a screen shows it (null when there is none). */
    public static View row(RecyclerView list, int position) {
        // A detached RecyclerView binds no rows until it is measured and laid out. At 1080 px wide
        // and at most 4000 px high, rows below that height are not bound and come back as null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The number of rows the list holds, once the app has filled it (waits for at least one). */
    public static int rows(RecyclerView list) {
        // An empty list makes this wait for the whole timeout before it returns 0. A list whose
        // adapter is never set also gives 0.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts of the text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Invisible and gone views, and everything under them, are skipped, so hidden texts never
        // count.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The shown text view under the view whose whole text is the text, or null. */
    public static View withText(View root, String text) {
        // isShown also requires every parent to be visible, so text inside a hidden parent is not
        // found.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static View withText(Activity page, String text) {
        return withText(page.getWindow().getDecorView(), text);
    }

    /** The value text of a form row (tv_value) or the input of an input row (et_target). */
    public static String value(View row) {
        View v = row.findViewById(R.id.tv_value);
        // tv_value is preferred. A row with neither view fails with an exception instead of
        // returning a value.
        return ((TextView) (v != null ? v : row.findViewById(R.id.et_target))).getText().toString();
    }

    public static void type(View row, String text) {
        ((EditText) row.findViewById(R.id.et_target)).setText(text);
    }

    /** The alert dialog the app shows last (null when none is shown). */
    public static AlertDialog alert() {
        // A step lets a dialog the last tap asked for be shown first.
        step();
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at, so an alert hidden behind a newer dialog gives
        // null.
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /** Taps the alert's button (DialogInterface.BUTTON_POSITIVE ...). */
    public static void press(AlertDialog alert, int button) {
        alert.getButton(button).performClick();
        step();
    }

    public static void confirm(AlertDialog alert) {
        press(alert, DialogInterface.BUTTON_POSITIVE);
    }

    /** The child fragment at the position of a fragment's pager (FragmentPagerItemAdapter pages). */
    public static Fragment page(FragmentManager fragments, int position) {
        // The position indexes the manager's fragment list, so this relies on the pager having
        // added its pages in order.
        Screens.waitUntil(() -> fragments.getFragments().size() > position);
        return fragments.getFragments().get(position);
    }
}
