/*
 * Supplies a UserModel from ApiModule.provideUserModelByUser, with a Context, an HttpClient and a
 * Prefser as its inputs. Each input comes from its own provider at call time, not when the factory
 * is built. Nothing is cached here, so two get() calls reach the module twice and may return
 * different objects. The static proxy method lets the module be called with values already in
 * hand, bypassing the providers.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.UserModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideUserModelByUserFactory implements Factory<UserModel> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<Prefser> prefserProvider;

    public ApiModule_ProvideUserModelByUserFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider
    ) {
        // The null checks here depend on JVM assertions being on; with them off, a missing
        // provider is only noticed inside get().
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
    public UserModel get() {
        // The module result must be non-null: checkNotNull throws NullPointerException with this
        // message rather than let null reach the code that asked for a UserModel.
        return Preconditions.checkNotNull(
                module.provideUserModelByUser(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider
    ) {
        return new ApiModule_ProvideUserModelByUserFactory(module, contextProvider, httpClientProvider, prefserProvider
        );
    }

    /**
     * Proxies {@link ApiModule#provideUserModelByUser(Context, HttpClient, Prefser)} *
     */
    public static UserModel proxyProvideUserModelByUser(ApiModule instance, Context context, HttpClient httpClient, Prefser prefser) {
        // No null check here, so a null from the module reaches the caller as is.
        return instance.provideUserModelByUser(context, httpClient, prefser);
    }

}
