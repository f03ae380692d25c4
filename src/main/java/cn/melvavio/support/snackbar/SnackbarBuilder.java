package cn.melvavio.support.snackbar;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;

import cn.melvavio.support.snacky.Snacky;

/**
 * Builds a styled {@link Snackbar} (see {@link Snacky}) under the names the screens use: the
 * activity it shows in, the message, duration and action, then its kind: success, info (also
 * hint), warning (also build) or error. Call show() on the result.
 */
public class SnackbarBuilder {

    /**
     * Each SnackbarBuilder owns its own Snacky builder, so settings never carry over between
     * snackbars made from different instances.
     */
    private final Snacky.SnackyBuilder builder = Snacky.newBuilder();

    protected SnackbarBuilder() {
    }

    public static SnackbarBuilder create() {
        // Gives a new builder on every call. builder() and getInstance() are other names for this
        // and share nothing between calls.
        return new SnackbarBuilder();
    }

    public static SnackbarBuilder builder() {
        return create();
    }

    public static SnackbarBuilder getInstance() {
        return create();
    }

    /** Shows the snackbar at the bottom of activity's content. */
    public SnackbarBuilder with(Activity activity) {
        builder.setView(activity);
        // Every setter returns this so the calls can be chained.
        return this;
    }

    public SnackbarBuilder setActivity(Activity activity) {
        return with(activity);
    }

    public SnackbarBuilder parent(Activity activity) {
        return with(activity);
    }

    public SnackbarBuilder setMessage(CharSequence message) {
        builder.setText(message);
        return this;
    }

    public SnackbarBuilder setMessage(@StringRes int message) {
        // message is a string resource id. An int argument picks this overload, not the
        // CharSequence one, so a number meant to be shown must be passed as text.
        builder.setTextRes(message);
        return this;
    }

    public SnackbarBuilder message(CharSequence message) {
        return setMessage(message);
    }

    public SnackbarBuilder message(@StringRes int message) {
        return setMessage(message);
    }

    /** {@link Snackbar#LENGTH_SHORT}, LENGTH_LONG or LENGTH_INDEFINITE. */
    public SnackbarBuilder setDuration(int duration) {
        builder.setDuration(duration);
        return this;
    }

    public SnackbarBuilder duration(int duration) {
        return setDuration(duration);
    }

    public SnackbarBuilder setActionText(CharSequence text) {
        builder.setActionText(text);
        return this;
    }

    public SnackbarBuilder actionText(CharSequence text) {
        return setActionText(text);
    }

    public SnackbarBuilder setActionListener(View.OnClickListener listener) {
        builder.setActionListener(listener);
        return this;
    }

    public SnackbarBuilder actionListener(View.OnClickListener listener) {
        return setActionListener(listener);
    }

    public SnackbarBuilder setGravity(int gravity) {
        builder.setGravity(gravity);
        return this;
    }

    public Snackbar success() {
        return builder.success();
    }

    public Snackbar info() {
        return builder.info();
    }

    public Snackbar hint() {
        return info();
    }

    public Snackbar warning() {
        return builder.warning();
    }

    public Snackbar error() {
        return builder.error();
    }

    /** A warning snackbar. */
    public Snackbar build() {
        return warning();
    }
}
