/*
 * Sets a view's layout width in pixels and leaves its height as it was.
 */
package cn.melvavio.support.iv.fresco.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes drawee views.
 */
public final class FrescoViewUtils {

    private FrescoViewUtils() {
    }

    /** Gives view this width (pixels) in its layout. */
    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view with no layout params yet gets new ones of this width with a wrap-content
            // height.
            view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            params.width = width;
            // Setting the params again makes the view request a new layout, so the changed width
            // takes effect.
            view.setLayoutParams(params);
        }
    }
}
