package cn.melvavio.support.iv.fresco;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The short name of {@link FrescoLoader}'s entry point.
 */
public final class XFresco {

    private XFresco() {
    }

    /** A request with no view, to download an image. */
    public static FrescoLoader with() {
        // Has no view: fit only for download, as the view options need one.
        return FrescoLoader.getInstance();
    }

    public static FrescoLoader with(SimpleDraweeView view) {
        return FrescoLoader.with(view);
    }
}
