/*
 * Drawable helpers used by the snackbar builder: one tints a drawable with a single colour, the
 * other makes a transparent bitmap drawable of a given size to use as a spacer.
 */
package cn.melvavio.support.snacky;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    static Drawable tint(@NonNull Drawable wrapped, @ColorInt int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(wrapped);
        if (wrappedDrawable != null) {
            // mutate() gives this drawable its own state, so the tint doesn't leak to other
            // drawables loaded from the same resource.
            wrappedDrawable = wrappedDrawable.mutate();
            DrawableCompat.setTint(wrappedDrawable, color);
        }
        return wrappedDrawable;
    }

    static Drawable createBlankDrawable(Context context, int width, int height) {
        // A new ARGB_8888 bitmap starts fully transparent. Width and height must be positive, or
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
