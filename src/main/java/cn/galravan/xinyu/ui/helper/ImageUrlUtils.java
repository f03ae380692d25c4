package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.util.UriUtils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The other version's name for the picture addresses and avatars of its rows and pages: a
 * server path made a full address (UriUtils.addHostPrefix), an avatar shown as IVHelper shows it.
 */
public class ImageUrlUtils {

    /**
     * Both names give the same address.
     */
    public static String resolveUrl(String path) {
        return UriUtils.addHostPrefix(path);
    }

    public static String toImageUrl(String path) {
        return UriUtils.addHostPrefix(path);
    }

    /**
     * The avatar's address, else the avatar the login kept (when the user has one).
     */
    public static void showAvatar(SimpleDraweeView avatar, Config config, String iconUrl, String base64) {
        // The arguments pass through unchanged to IVHelper.setupAvatar.
        IVHelper.setupAvatar(avatar, config, iconUrl, base64);
    }
}
