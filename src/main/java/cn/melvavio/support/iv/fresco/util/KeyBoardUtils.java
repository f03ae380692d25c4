package cn.melvavio.support.iv.fresco.util;

import android.view.View;

/**
 * Equal widths of the cells of a row; see {@link SizeUtils}.
 */
public final class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    /**
     * Same as SizeUtils.getItemSize; the view only supplies its context.
     */
    public static int getEqualWidth(View view, int marginDp, int columns) {
        return SizeUtils.getItemSize(view, marginDp, columns);
    }
}
