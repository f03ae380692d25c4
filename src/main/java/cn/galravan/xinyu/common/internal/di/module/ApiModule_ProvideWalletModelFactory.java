/*
 * Supplies a UnionPayModel from ApiModule.provideWalletModel, feeding it a Context, an HttpClient
 * and a Prefser. The factory only stores the module and three providers; get() asks each provider
 * for a value, calls the module, and rejects a null result. Nothing is remembered between calls,
 * so every get() builds its inputs and output again. The static proxy method calls
 * provideWalletModel with caller-supplied values.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.UnionPayModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideWalletModelFactory implements Factory<UnionPayModel> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<Prefser> prefserProvider;

    public ApiModule_ProvideWalletModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider
    ) {
        // These checks depend on assertions being enabled; when they are off, nulls are accepted
        // here and fail later in get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
        assert prefserProvider != null;
        this.prefserProvider = prefserProvider;
    }

    @Override
    public UnionPayModel get() {
        // A null from provideWalletModel causes checkNotNull to throw NullPointerException with
        // this message instead of returning.
        return Preconditions.checkNotNull(
                module.provideWalletModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UnionPayModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider
    ) {
        return new ApiModule_ProvideWalletModelFactory(module, contextProvider, httpClientProvider, prefserProvider
        );
    }

    /**
     * Proxies {@link ApiModule#provideWalletModel(Context, HttpClient, Prefser)} *
     */
    public static UnionPayModel proxyProvideWalletModel(ApiModule instance, Context context, HttpClient httpClient, Prefser prefser) {
        // Skips the null check that get() applies.
        return instance.provideWalletModel(context, httpClient, prefser);
    }
}
