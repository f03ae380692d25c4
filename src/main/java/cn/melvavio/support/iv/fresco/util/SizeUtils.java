/*
 * Computes one cell's pixel width for a grid that spans the screen. The dp margin is converted to
 * pixels by the display density and taken from the screen width, and the rest is split evenly
 * among the columns. Every other method passes its arguments unchanged to one of the two
 * getItemSize overloads. For the same input, all of them return the same value.
 */
package cn.melvavio.support.iv.fresco.util;

import android.content.Context;
import android.view.View;

/**
 * Sizes of the cells of an image grid that spans the screen: the screen's width less marginDp
 * (dp) shared by columns cells, in pixels. A view stands for its context. Several names of the
 * computation are kept for the callers that use them.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** (screen width - marginDp) / columns, in pixels. */
    public static int getItemSize(Context context, int marginDp, int columns) {
        // Example: screen 1080 px, density 3, marginDp 20, columns 3 gives (1080 - 60) / 3 = 340
        // px; the cast drops any fraction, and the view's own width plays no part.
        float density = context.getResources().getDisplayMetrics().density;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The division is in float, so columns of 0 does not throw. A positive remainder then
        // becomes Integer.MAX_VALUE after the cast, and a margin wider than the screen gives a
        // negative size.
        return (int) ((width - marginDp * density) / columns);
    }

    public static int getItemSize(View view, int marginDp, int columns) {
        // Only the view's context is used, so the view need not be laid out or measured yet.
        return getItemSize(view.getContext(), marginDp, columns);
    }

    public static int getGridItemSize(Context context, int marginDp, int columns) {
        return getItemSize(context, marginDp, columns);
    }

    public static int getGridItemSize(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }

    public static int getColumnWidth(Context context, int marginDp, int columns) {
        return getItemSize(context, marginDp, columns);
    }

    public static int calcItemWidth(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }

    public static int computeSize(Context context, int marginDp, int columns) {
        return getItemSize(context, marginDp, columns);
    }

    public static int computeSize(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }

    public static int imageSize(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }

    public static int calcSize(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }

    public static int calc(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }

    public static int calcColumnWidth(Context context, int marginDp, int columns) {
        return getItemSize(context, marginDp, columns);
    }

    /**
     * Despite its name, this returns the cell width from getItemSize, not a dp-to-pixel
     * conversion.
     */
    public static int dpToPx(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }

    public static int calcItemSize(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }

    public static int getSize(Context context, int marginDp, int columns) {
        return getItemSize(context, marginDp, columns);
    }

    public static int getSize(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }

    public static int calculateItemSize(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }

    public static int calculateSize(View view, int marginDp, int columns) {
        return getItemSize(view, marginDp, columns);
    }
}
