/*
 * Holds the target ImageView and the URL of one image load, both fixed at construction;
 * ImageLoadTask reads the URL.
 */
package cn.melvavio.support.loopview.internal.loopimage;

import android.widget.ImageView;

/**
 * An image to load from url into view.
 */
public class ImageRequest {

    private final ImageView view;
    private final String url;

    public ImageRequest(ImageView view, String url) {
        this.view = view;
        this.url = url;
    }

    public ImageView getView() {
        return view;
    }

    public String getUrl() {
        return url;
    }
}
