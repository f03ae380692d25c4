/*
 * Produces a Config by reading a Context from its provider and handing it to
 * AppModule.provideConfig; get() checks the result for null, while the static proxy returns
 * whatever the module gives.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.Config;

import javax.inject.Provider;

/**
 * Supplies a Config built by the module from the application Context.
 */
public final class AppModule_ProvideConfigFactory implements Factory<Config> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideConfigFactory(AppModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Config get() {
        // The Context is fetched anew from the provider on every get(), so whether each Config
        // sees the same Context depends on how that provider is bound; a null Config throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideConfig(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Config> create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideConfigFactory(module, contextProvider);
    }

    /**
     * Proxies {@link AppModule#provideConfig(Context)} *
     */
    public static Config proxyProvideConfig(AppModule instance, Context context) {
        return instance.provideConfig(context);
    }
}
