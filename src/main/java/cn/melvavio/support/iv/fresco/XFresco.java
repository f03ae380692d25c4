package cn.melvavio.support.iv.fresco;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The short name of {@link FrescoLoader}'s entry point.
 */
public final class XFresco {

    private XFresco() {
    }

    public static FrescoLoader with(SimpleDraweeView view) {
        return FrescoLoader.with(view);
    }
}
