package cn.galravan.xinyu.testing;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import cn.galravan.xinyu.common.base.BaseActivity;

/** What a user sees of a page beyond its views: its list rows, its snackbar message, its wait dialog. */
public final class PageChecks {

    private PageChecks() {
    }

    /**
     * Lets ButterKnife take clicks again: its click listeners ignore clicks until the main looper has
     * run the re-enabling task the last click posted, and the host drops that task when a test ends.
     */
    public static void clicksEnabled() {
        try {
            // The field is static, so one reset covers every ButterKnife listener.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the view as a user does, some time after the last tap (ButterKnife ignores a tap until the
     * main looper has run the task its last tap posted).
     */
    public static void tap(View view) {
        // Reset before every tap, so a second tap in the same test isn't ignored either.
        clicksEnabled();
        view.performClick();
    }

    /** The row of the list at the position, laid out as the screen shows it (null when there is none). */
    public static View row(RecyclerView list, int position) {
        // Laid out as a 1080 px wide screen up to 4000 px tall; a position past what fits has no
        // holder and gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The number of rows the list holds. */
    public static int rows(RecyclerView list) {
        // A list with no adapter counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The message of the page's snackbar (BaseActivity.mSnackBar) while it is shown, else null. */
    public static String snackbar(BaseActivity<?> page) {
        Snackbar bar = page.mSnackBar;
        // A dismissed snackbar stays in mSnackBar, so isShownOrQueued tells a shown one apart.
        if (bar == null || !bar.isShownOrQueued()) return null;
        TextView text = bar.getView().findViewById(android.support.design.R.id.snackbar_text);
        return text.getText().toString();
    }

    /** The dialog shown last (an AlertDialog of either library, a page's own dialog...), or null. */
    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dialog after it is dismissed; a closed one reads as null
        // here.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The message of an alert dialog. */
    public static String dialogText(Dialog dialog) {
        // Null when the dialog has no message view, as a list dialog.
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps an alert dialog's positive button. */
    public static void confirm(Dialog dialog) {
        // button1 is the positive button; idle runs what its click posted.
        dialog.findViewById(android.R.id.button1).performClick();
        Screens.idle();
    }

    /** Chooses an item of a list dialog (an AlertDialog's items). */
    public static void chooseMenuItem(Dialog dialog, int position) {
        // Only a support AlertDialog; a framework one fails the cast.
        android.widget.ListView list = ((android.support.v7.app.AlertDialog) dialog).getListView();
        // The row view is made fresh from the adapter, since the list may not be laid out; the
        // position doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Screens.idle();
    }

    /** The shown text view under the view that has this text, or null. */
    public static View withText(View view, String text) {
        // A hidden view hides its whole subtree, so the search stops there.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View withText(Activity page, String text) {
        return withText(page.getWindow().getDecorView(), text);
    }

    /** Whether the page shows a text view with this text. */
    public static boolean showsText(Activity page, String text) {
        return withText(page, text) != null;
    }

    public static boolean showsText(View view, String text) {
        return withText(view, text) != null;
    }

    /** Does the host's part for a surface view (a camera preview): its surface is created. */
    public static void showSurface(View view) {
        android.view.SurfaceView surface = (android.view.SurfaceView) view;
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = org.robolectric.Shadows.shadowOf(surface).getFakeSurfaceHolder();
        // Every registered callback is told the surface exists, as a device does once the preview
        // is ready.
        for (android.view.SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
    }

    /** Whether the page shows its wait dialog (BaseActivity.showWaitDialog). */
    public static boolean waiting(Activity page) {
        // Pending transactions run first, so a wait dialog just shown or just dismissed is
        // counted.
        page.getFragmentManager().executePendingTransactions();
        Fragment dialog = page.getFragmentManager().findFragmentByTag("A");
        // A dialog being dismissed counts as no longer waiting.
        return dialog != null && dialog.isAdded() && !dialog.isRemoving();
    }
}
