package cn.melvavio.support.iv.fresco.photoview.photodraweeview;

import android.view.View;

/**
 * Told of a tap anywhere on a {@link PhotoDraweeView}: x and y are the view's coordinates.
 */
public interface OnViewTapListener {
    /**
     * Called for every confirmed single tap, before any photo tap listener.
     */
    void onViewTap(View view, float x, float y);
}
