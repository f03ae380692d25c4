/*
 * Each call hands out a new, unconfigured SnackbarBuilder, so no settings carry over between
 * snackbars.
 */
package cn.melvavio.support.snackbar;

/**
 * Starts a {@link SnackbarBuilder}.
 */
public final class SnackbarHelper {

    private SnackbarHelper() {
    }

    public static SnackbarBuilder getInstance() {
        return SnackbarBuilder.create();
    }
}
