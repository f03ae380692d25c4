/*
 * Computes a photo cell's pixel width for a screen-wide grid, delegating unchanged to
 * SizeUtils.getItemSize.
 */
package cn.melvavio.support.iv.fresco.util;

import android.view.View;

/**
 * Photo cell sizes; see {@link SizeUtils}.
 */
public final class PhotoSizeUtils {

    private PhotoSizeUtils() {
    }

    public static int calcPhotoSize(View view, int marginDp, int columns) {
        return SizeUtils.getItemSize(view, marginDp, columns);
    }
}
