/*
 * Stand-in for RetrofitUrlManager (JessYanCoding, me.jessyan:retrofit-url-manager 1.4), which no
 * reachable registry serves (JCenter/JitPack only).
 *
 * with(builder) adds an OkHttp interceptor. A request that carries the header
 * "Domain-Name: <name>" loses that header and, if a URL was put under <name> with putDomain, goes
 * to that URL's scheme, host and port, with that URL's path put in front of the request's path:
 * putDomain("Domain_QXJ", "http://h:8080/sjely/") turns http://server.example/leave/list into
 * http://h:8080/sjely/leave/list. Other requests go out unchanged.
 */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(domainName);
        if (domain == null) {
            return newRequest.build();
        }
        HttpUrl url = request.url();
        HttpUrl.Builder newUrl = url.newBuilder()
            .scheme(domain.scheme())
            .host(domain.host())
            .port(domain.port())
            .encodedPath("/");
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                newUrl.addEncodedPathSegment(segment);
            }
        }
        for (String segment : url.encodedPathSegments()) {
            newUrl.addEncodedPathSegment(segment);
        }
        return newRequest.url(newUrl.build()).build();
    }
}
