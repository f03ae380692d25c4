/*
 * The class is named for a common model, but the value it produces is a SystemModel, built through
 * ApiModule.provideCommonModel. The constructor or create stores the module and the three
 * providers, and every get() resolves them and calls that module method.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.SystemModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SystemModel from ApiModule using the context, HTTP client and
 * Prefser providers.
 */
public final class ApiModule_ProvideCommonModelFactory
        implements Factory<SystemModel> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<Prefser> prefserProvider;

    public ApiModule_ProvideCommonModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.prefserProvider = prefserProvider;
    }

    /**
     * Static factory that is the same as calling the constructor. It exists so callers can obtain
     * the object as a Factory<SystemModel>.
     */
    public static Factory<SystemModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
        return new ApiModule_ProvideCommonModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
    }

    /**
     * Bypasses the stored providers and the null check. Whatever provideCommonModel returns, null
     * included, reaches the caller.
     */
    public static SystemModel proxyProvideCommonModel(ApiModule instance, Context context, HttpClient httpClient, Prefser prefser) {
        return instance.provideCommonModel(context, httpClient, prefser);
    }

    @Override
    public SystemModel get() {
        // Resolves the context, HttpClient and Prefser providers left to right on each call, with
        // no caching. The module's result must be non-null, otherwise checkNotNull throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideCommonModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
