/*
 * Converts density-independent pixels to whole pixels with the context's display metrics.
 */
package cn.galravan.xinyu.common.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen unit conversion.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * dp to pixels, rounded.
     */
    public static int dp2px_2(Context context, float dp) {
        // applyDimension multiplies by the density: 10 dp at density 2.75 gives 27.5, which rounds
        // to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
