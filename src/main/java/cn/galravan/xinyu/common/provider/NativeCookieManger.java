/*
 * Acts as OkHttp's cookie jar, keeping each host's cookies as a set of cookie strings in a private
 * preferences file keyed by host name. Reads drop expired entries, and saves merge into the result
 * of a read, so expired cookies are also pruned on every save.
 */
package cn.galravan.xinyu.common.provider;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies servers set, per host, in the app's preferences ("cookies"), so sessions
 * survive a restart; expired cookies are dropped when read.
 */
public class NativeCookieManger implements CookieJar {
    private final SharedPreferences store;

    public NativeCookieManger(Context context) {
        this.store = context.getApplicationContext().getSharedPreferences("cookies", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A new cookie replaces any kept one with the same name regardless of path or domain, and
        // later cookies in the same response win: with {a=1, b=2} stored and b=3 received, the
        // host ends up with {a=1, b=3}.
        List<Cookie> kept = new ArrayList<>(loadForRequest(url));
        for (Cookie cookie : cookies) {
            for (int i = kept.size() - 1; i >= 0; i--) {
                if (kept.get(i).name().equals(cookie.name())) {
                    kept.remove(i);
                }
            }
            kept.add(cookie);
        }
        Set<String> encoded = new HashSet<>();
        for (Cookie cookie : kept) {
            encoded.add(cookie.toString());
        }
        store.edit().putStringSet(url.host(), encoded).apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        Set<String> encoded = store.getStringSet(url.host(), Collections.<String>emptySet());
        List<Cookie> cookies = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (String text : encoded) {
            // Cookie.parse gives null for text it cannot read; those entries are skipped.
            Cookie cookie = Cookie.parse(url, text);
            if (cookie != null && cookie.expiresAt() > now) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
