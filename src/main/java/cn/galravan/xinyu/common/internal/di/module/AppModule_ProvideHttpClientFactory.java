/*
 * Each get() fetches the Context first and the Prefser second, since Java evaluates arguments left
 * to right, and then lets AppModule.provideHttpClient build a RetrofitClient from them. The result
 * comes from a constructor, so it is never null and the check never trips. No client is kept
 * between calls, so each caller of get() receives its own RetrofitClient.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Supplies the HttpClient; each get() fetches a Context and a Prefser and calls provideHttpClient,
 * which makes a new RetrofitClient.
 */
public final class AppModule_ProvideHttpClientFactory implements Factory<HttpClient> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Prefser> prefserProvider;

    public AppModule_ProvideHttpClientFactory(AppModule module, Provider<Context> contextProvider, Provider<Prefser> prefserProvider) {
        // These asserts only run with assertions enabled; otherwise nulls are stored and fail on
        // get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert prefserProvider != null;
        this.prefserProvider = prefserProvider;
    }

    @Override
    public HttpClient get() {
        // An exception from either provider or from the RetrofitClient constructor passes straight
        // out of this call.
        return Preconditions.checkNotNull(module.provideHttpClient(contextProvider.get(), prefserProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpClient> create(AppModule module, Provider<Context> contextProvider, Provider<Prefser> prefserProvider) {
        return new AppModule_ProvideHttpClientFactory(module, contextProvider, prefserProvider);
    }

    /**
     * Proxies {@link AppModule#provideHttpClient(Context, Prefser)} *
     */
    public static HttpClient proxyProvideHttpClient(AppModule instance, Context context, Prefser prefser) {
        // Builds a client from values the caller already holds, without going through the
        // providers.
        return instance.provideHttpClient(context, prefser);
    }

}
