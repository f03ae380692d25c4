package cn.melvavio.support.iv.fresco;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The image-loader name of {@link FrescoLoader}'s entry point.
 */
public final class FrescoImageLoader {

    private FrescoImageLoader() {
    }

    public static FrescoLoader with(SimpleDraweeView view) {
        // Each call starts a new request; options never carry over between calls.
        return FrescoLoader.with(view);
    }
}
