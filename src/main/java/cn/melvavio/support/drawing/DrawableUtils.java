/*
 * Helpers that build drawables and colors in code: a rounded rectangle with a fill and a border,
 * and a color with scaled alpha.
 */
package cn.melvavio.support.drawing;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;

/**
 * Drawable 工厂
 */

public class DrawableUtils {



    /**
     * @param view
     * @param colorBackground：背景色
     * @param colorStroke：边框色
     * @param radius：圆角
     * @param over：边框厚度
     * @return
     */
    public static Drawable createRoundedStrokeDrawable(View view, int colorBackground,
                                                       int colorStroke, int radius,
                                                       int over) {

        GradientDrawable d=new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        // Each corner takes an x and a y radius, hence eight entries, and all four corners get the
        // same radius.
        d.setCornerRadii(new float[] {radius,radius,radius,radius, radius, radius, radius, radius});
        d.setColor(colorBackground);

        d.setStroke(over,colorStroke);//边框粗细及颜色
        return d;
    }

    public int applyAlpha(int color, float alpha) {
        // This scales the color's existing alpha instead of replacing it: for opaque red with
        // alpha 0.5, 255 * 0.5 = 127.5 rounds to 128.
        int alphaBytes = Math.round(Color.alpha(color) * alpha);

        int i= Color.red(color);
        int j= Color.green(color);
        int k= Color.blue(color);
        Log.v("color", String.valueOf(Color.argb(alphaBytes, i,j,k)));
        return Color.argb(alphaBytes, i,j,k);
    }
}
