/*
 * Supplies CasModel objects by calling ApiModule.provideCasModel with a Context, an HttpClient and
 * a Prefser taken from three stored providers. Callers get an instance through create or the
 * constructor, then call get(). proxyProvideCasModel is a static path for callers that already
 * hold the three arguments.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.CasModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCasModelFactory
        implements Factory<CasModel> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<Prefser> prefserProvider;

    public ApiModule_ProvideCasModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.prefserProvider = prefserProvider;
    }

    public static Factory<CasModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
        return new ApiModule_ProvideCasModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
    }

    /**
     * Calls the module directly with no providers and no null check, so a null from
     * provideCasModel comes straight back.
     */
    public static CasModel proxyProvideCasModel(ApiModule instance, Context context, HttpClient httpClient, Prefser prefser) {
        return instance.provideCasModel(context, httpClient, prefser);
    }

    @Override
    public CasModel get() {
        // Each get() asks the providers again in order (context, HTTP client, Prefser) and calls
        // the module again, so nothing is cached here. A null from the module becomes a
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideCasModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
