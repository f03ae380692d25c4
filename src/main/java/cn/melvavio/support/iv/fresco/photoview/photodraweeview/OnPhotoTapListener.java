package cn.melvavio.support.iv.fresco.photoview.photodraweeview;

import android.view.View;

/**
 * Told of a tap on the photo of a {@link PhotoDraweeView}: x and y are where on the photo, from 0
 * to 1 of its width and height.
 */
public interface OnPhotoTapListener {
    /**
     * x and y are fractions, so a tap on the photo's centre gives 0.5, 0.5.
     */
    void onPhotoTap(View view, float x, float y);
}
