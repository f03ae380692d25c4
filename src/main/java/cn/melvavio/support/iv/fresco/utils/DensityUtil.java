package cn.melvavio.support.iv.fresco.utils;

import android.content.Context;

/**
 * dp to pixels, and the display's size, for sizing drawee views.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp in pixels, rounded. */
    public static int dipToPixels(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 5dp at density
        // 2.75 is 13.75, giving 14.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The display's width in pixels. */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The display's height in pixels. */
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
