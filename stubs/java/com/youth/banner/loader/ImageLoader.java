/*
 * Stand-in for Banner 1.4 (youth5201314, com.youth.banner:banner 1.4.x), which no reachable
 * registry serves (JCenter only; the 2.x line on Maven Central is AndroidX with another API).
 * Makes the view of one page and draws one image into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
