/*
 * Picks the caching rules for each OkHttp request by checking the connectivity state when the
 * request runs. When offline, it forces the request to be answered from the cache. In both cases
 * it rewrites the response's Cache-Control header to set how long the cache keeps the response.
 */
package cn.galravan.xinyu.common.intercaptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offline, answers requests from the HTTP cache (up to four weeks old); online, lets responses be
 * cached for a minute.
 */
public class CacheInterceptor implements Interceptor {
    /**
     * Given in seconds: cached responses count as fresh for 60 seconds while online.
     */
    private static final int ONLINE_MAX_AGE = 60;
    /**
     * Works out to 2,419,200 seconds, which is 28 days of staleness accepted while offline.
     */
    private static final int OFFLINE_MAX_STALE = 60 * 60 * 24 * 28;

    private final Context context;

    public CacheInterceptor(Context context) {
        // Keeps the application context so an interceptor that lives as long as the client holds
        // no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean online = isOnline();
        if (!online) {
            // With FORCE_CACHE, OkHttp makes no network call; when nothing is cached it answers
            // with a 504 response.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        if (online) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + ONLINE_MAX_AGE)
                    .build();
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + OFFLINE_MAX_STALE)
                .build();
    }

    private boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // The active network info is null when there is no network at all.
        return info != null && info.isConnected();
    }
}
