package cn.melvavio.support.iv.fresco.util;

import android.content.Context;

/**
 * The screen's width, and picture cell sizes (see {@link SizeUtils}).
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Same as SizeUtils.getItemSize: marginDp is in dp, and the result is in pixels.
     */
    public static int calcPicSize(Context context, int marginDp, int columns) {
        return SizeUtils.getItemSize(context, marginDp, columns);
    }
}
