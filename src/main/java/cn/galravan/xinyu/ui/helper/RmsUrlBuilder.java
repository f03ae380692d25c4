package cn.galravan.xinyu.ui.helper;

/**
 * Full addresses of server resources: the host (app, RMS or resource endpoint) followed by the
 * relative path the server sent.
 */
public class RmsUrlBuilder {

    private RmsUrlBuilder() {
    }

    /**
     * Plain concatenation with no separator added: "h/" and "a.png" give "h/a.png", but "h" gives
     * "ha.png".
     */
    public static String buildUrl(String host, String relativeUrl) {
        return host + relativeUrl;
    }

    public static String build(String host, String relativeUrl) {
        return buildUrl(host, relativeUrl);
    }
}
