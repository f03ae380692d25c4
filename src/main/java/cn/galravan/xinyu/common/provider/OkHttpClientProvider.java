/*
 * Builds and caches the app's shared OkHttp clients: a plain client and a second one that also
 * reports transfer progress to a listener. Both come from the same builder setup: 30-second
 * connect and read timeouts, the platform's default hostname check, a disk cache, a cookie jar,
 * and cache and OAuth interceptors. The clients and the cache are kept in static fields, so every
 * caller shares them.
 */
package cn.galravan.xinyu.common.provider;

import android.content.Context;
import android.util.Log;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.intercaptor.CacheInterceptor;
import cn.galravan.xinyu.common.intercaptor.OAuthInterceptor;
import cn.galravan.xinyu.common.intercaptor.ProgressInterceptor;
import cn.galravan.xinyu.common.service.progress.ProgressListener;
import cn.galravan.xinyu.common.util.HttpsUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OkHttpClientProvider {

    private OkHttpClientProvider() {

    }

    /**
     * The first successful build creates this cache, and every later client reuses it, so both
     * clients write to the same cache directory.
     */
    private static Cache cache;
    private static OkHttpClient okHttpClient;
    private static OkHttpClient okHttpClient4Progress;
    private static ProgressListener progressListener;

    private static HttpsUtils.SSLParams sslParams;

    /**
     * Built once on the first call. Later calls return that same client and ignore their context
     * and paramsProvider arguments.
     */
    public static OkHttpClient getInstance(Context context, ParamsProvider paramsProvider) {
        if (okHttpClient == null) {

            okHttpClient = OkHttpClientBuilder(context, paramsProvider).build();
        }

        return okHttpClient;
    }

    public static OkHttpClient getProgressInstance(Context context, ParamsProvider paramsProvider, ProgressListener listener) {
        // The listener is compared by reference. Passing a different listener builds a new client
        // and replaces the stored one, while passing the same listener reuses it.
        if (okHttpClient4Progress == null || progressListener != listener) {
            progressListener = listener;
            OkHttpClient.Builder builder = OkHttpClientBuilder(context, paramsProvider);
            // As a network interceptor it sees only responses that come from the network.
            // Responses served from the cache skip it.
            builder.addNetworkInterceptor(new ProgressInterceptor(listener));
            okHttpClient4Progress = builder.build();
        }

        return okHttpClient4Progress;
    }

    private static void setUpSSL(Context context) {
        if (sslParams == null) {
            // Built once and kept in sslParams. It takes Config.SVC's bytes as the certificate
            // input, the raw "client" resource, and Config.SSL.
            sslParams = HttpsUtils.getSslSocketFactory(new InputStream[]{
                    new ByteArrayInputStream(Config.SVC.getBytes())
            }, context.getResources().openRawResource(R.raw.client), Config.SSL);
        }
    }

    private static OkHttpClient.Builder OkHttpClientBuilder(Context context, ParamsProvider paramsProvider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS).build();
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Delegates to the platform default verifier, so hostname matching is the same as
                // for HttpsURLConnection.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });

        try {
            File cacheDir = new File(context.getExternalCacheDir(), "HttpCache");
            // If creation throws, cache stays null and the next builder call tries again. 40 *
            // 1024 * 1024 = 41,943,040 bytes.
            if (cache == null) {
                cache = new Cache(cacheDir, 40 * 1024 * 1024L);
            }
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache !", e);
        }
        builder.cache(cache);
        // Application interceptors run in the order they are added, so CacheInterceptor runs
        // before OAuthInterceptor.
        builder.addInterceptor(new CacheInterceptor(context));

        builder.addInterceptor(new OAuthInterceptor(paramsProvider));

        builder.cookieJar(new NativeCookieManger(context));

        return builder;
    }
}
