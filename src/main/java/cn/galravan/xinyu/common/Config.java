package cn.galravan.xinyu.common;

import android.content.Context;

import cn.galravan.xinyu.common.util.RSAUtils;
import cn.melvavio.support.cache.AppPaths;

/**
 * The app's settings on top of its local paths (AppPaths: the first-run flag, photo, avatar, audio
 * and download paths): the server addresses (the app and resource hosts the server answers at
 * start-up, and the CAS service ticket, are cached in the preferences), the share and download
 * pages built on them, and the fixed values of the payment and SSL set-up.
 */
public class Config extends AppPaths {
    /**
     * Default server. RetrofitClient talks to the same host; the app and RMS hosts are replaced
     * by the ones cached from the server's answer (toCacheAppEndPoint / toCacheRmsEndPoint).
     */
    public static final String SERVER = "http://server.example/";
    // 用户协议
    public static final String STATEMENT_URL = SERVER + "statement.html";
    // 银联发卡机构代码（issCode / acqCode）
    public static final String ISS = "YOUR_ISS_CODE";
    // 服务端证书与客户端证书密码（OkHttpClientProvider 的 SSL 设置）
    public static final String SVC = "YOUR_SERVER_CERTIFICATE";
    public static final String SSL = "YOUR_CLIENT_CERTIFICATE_PASSWORD";
    // 四六级成绩查询
    public final String FOURSIX = SERVER + "cet/query";

    /**
     * A fixed server address that the code names. A run points it at another machine with the system
     * property xinyu.server.ip (the tests and the start command set this machine); otherwise it stays.
     */
    public static String serverIp(String fixedIp) {
        // Read on every call, so a property set after start-up takes effect too.
        return System.getProperty("xinyu.server.ip", fixedIp);
    }

    // 缓存的服务器地址（AppViewUtils、UriUtils 读同样的键）
    private static final String KEY_APP_END_POINT = "app_endpoint";
    private static final String KEY_RMS_END_POINT = "resource_endpoint";
    private static final String KEY_ST = "st";

    public Config(Context context) {
        super(context);
    }

    // 服务器地址 ================================================================================

    public void toCacheAppEndPoint(String host) {
        // Stored as given; the trailing slash is added when read.
        mPrefser.put(KEY_APP_END_POINT, host);
    }

    public void toCacheRmsEndPoint(String host) {
        mPrefser.put(KEY_RMS_END_POINT, host);
    }

    public void toCacheST(String st) {
        mPrefser.put(KEY_ST, st);
    }

    /**
     * The app host cached from the server, or the default server.
     */
    public String endpoint() {
        return withSlash(mPrefser.get(KEY_APP_END_POINT, String.class, SERVER));
    }

    /**
     * The resource (RMS) host cached from the server, or the default server.
     */
    public String rmsEndPoint() {
        return withSlash(mPrefser.get(KEY_RMS_END_POINT, String.class, SERVER));
    }

    public String three21EndPoint() {
        return endpoint() + "three21/";
    }

    /**
     * The CAS service ticket cached by STTransformer; empty before the first one.
     */
    public String st() {
        return mPrefser.get(KEY_ST, String.class, "");
    }

    /**
     * The id the other campus systems know the user by: the account id of the login.
     */
    public String openId() {
        // Read under the key account_id; empty when none is stored.
        return mPrefser.get("account_id", String.class, "");
    }

    public String STATEMENT_URL() {
        return STATEMENT_URL;
    }

    public String CORE_DOWNLOAD_URL() {
        return endpoint() + "core/download/";
    }

    public String APP_DOWNLOAD_PAGE() {
        return endpoint() + "download.html";
    }

    public String AUDIO_ALBUM_ARTICLE() {
        return endpoint() + "audio/album/article.html?id=";
    }

    // 分享页（后接 id）
    public String SHARE_SITUATION() {
        // Ends with "id=", so the caller appends the id as is.
        return endpoint() + "share/situation.html?id=";
    }

    public String SHARE_NEWS() {
        return endpoint() + "share/news.html?id=";
    }

    public String SHARE_TOPNEWS() {
        return endpoint() + "share/topnews.html?id=";
    }

    public String SHARE_AUDIO() {
        return endpoint() + "share/audio.html?id=";
    }

    public String SHARE_ALBUM() {
        return endpoint() + "share/album.html?id=";
    }

    public String SHARE_JOB() {
        return endpoint() + "share/job.html?id=";
    }

    public String SHARE_VIDEO() {
        return endpoint() + "share/video.html?id=";
    }

    public String SHARE_ARTICLE() {
        return endpoint() + "share/article.html?id=";
    }

    // 解密 ======================================================================================

    /**
     * Decrypts a value the server encrypted with the client public key (role, identity).
     */
    public String toDecodeFromCPrivate(String ciphertext) {
        return RSAUtils.toDecodeFromCPrivate(ciphertext);
    }

    /**
     * The app's folder of the given type (Environment.DIRECTORY_*), ending with a separator.
     */
    @Override
    public String getFilesPath(String type) {
        return super.getFilesPath(type);
    }

    private static String withSlash(String host) {
        // Adds at most one slash: "a/b" becomes "a/b/", "a/b/" stays.
        return host.endsWith("/") ? host : host + "/";
    }
}
