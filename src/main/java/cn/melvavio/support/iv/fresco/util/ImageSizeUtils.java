/*
 * Computes one grid cell's pixel width from a view by delegating unchanged to
 * SizeUtils.getItemSize.
 */
package cn.melvavio.support.iv.fresco.util;

import android.view.View;

/**
 * Image cell sizes; see {@link SizeUtils}.
 */
public final class ImageSizeUtils {

    private ImageSizeUtils() {
    }

    public static int computeSize(View view, int marginDp, int columns) {
        return SizeUtils.getItemSize(view, marginDp, columns);
    }
}
