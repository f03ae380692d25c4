package cn.melvavio.support.core.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Base config qualifier used to class ConfigInfo
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ConfigType {

    /**
     * These are plain string constants held in a source-retained annotation, so they act as shared
     * keys at compile time and leave no annotation at run time.
     */
    String CLIENT_PUBLIC = "c_public";
    String CLIENT_PRIVATE = "c_private";
    String SERVER_PUBLIC = "server_public";

    String LOGIN = "login";
    String LOGOUT = "logout";

    // multicast node define.
    String CUCC_NODE = "cucc";
    String CTCC_NODE = "ctcc";
    String CMCC_NODE = "cmcc";

    // header interceptor key define.
    String SESSIONID_KEY = "sessionId";
    String ROLE_KEY = "role";
    String IDENTITY_KEY = "identity";
    String TOKEN_KEY = "token";

    // first in app
    String IS_GUIDED = "guided";

    // cached file name
    String CACHE_TEMP = "cache_temp.jpg";
    String CACHE_CROP = "cache_crop.jpg";
    String CACHE_1X1BIG = "cache_1x1big.jpg";
    String CACHE_4X3BIG = "cache_4x3big.jpg";
    String CACHE_WEB = "cache_webview";
    String CACHE_TEMP_SHARE = "cache_temp_share.jpg";

    // picture
    String PROPERTY_PASSPORT = "property_passport.jpg";
    String PROPERTY_AVATAR = "property_avatar.jpg";

    // app version name
    String APP_VERSION = "APP_VERSION";

    // video
    String VIDEO_HOST = "video_host";
    String VIDEO_THUMBNAILS = "videoThumbnails";

    // volume key
    String VOLUME = "volume";

    // image source
    String IMAGE_4_NET_IMAGE = "NET_IMAGE";
    String IMAGE_4_LOCAL_IMAGE = "LOCAL_IMAGE";


    // live
    String LIVE_PLAY = "live_play";
    String LIVE_EXIT = "live_exit";
}
