package cn.melvavio.support.iv.fresco.utils;

import android.content.Context;
import android.view.View;

import cn.melvavio.support.iv.fresco.util.SizeUtils;

/**
 * Decode sizes for drawee views, in pixels.
 */
public final class FrescoSizeUtils {

    private FrescoSizeUtils() {
    }

    /** dp in pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dipToPixels(context, dp);
    }

    /** The width of a picture that spans the screen less marginDp (dp). */
    public static int calculateSize(View view, int marginDp) {
        // One column: on a 1080 px screen at density 3, marginDp 16 gives 1080 - 48 = 1032.
        return SizeUtils.getItemSize(view, marginDp, 1);
    }
}
