/*
 * Gives image cell widths for a screen-wide grid. Both methods return SizeUtils.getItemSize
 * unchanged for the same view, margin and column count.
 */
package cn.melvavio.support.iv.fresco.utils;

import android.view.View;

import cn.melvavio.support.iv.fresco.util.SizeUtils;

/**
 * Image cell sizes; see {@link SizeUtils}.
 */
public final class FrescoUtils {

    private FrescoUtils() {
    }

    public static int getItemSize(View view, int marginDp, int columns) {
        return SizeUtils.getItemSize(view, marginDp, columns);
    }

    public static int dpToPx(View view, int marginDp, int columns) {
        return SizeUtils.getItemSize(view, marginDp, columns);
    }
}
