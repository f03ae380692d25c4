package cn.galravan.xinyu.common.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.provider.AccountManager;

import com.github.a.a.a.a.g_2;

import javax.inject.Provider;

/**
 * Supplies an AccountManager from provideUserConfigProvider, built on the current g_2 each time.
 */
public final class AppModule_ProvideUserConfigProviderFactory implements Factory<AccountManager> {
    private final AppModule module;
    private final Provider<g_2> prefserProvider;

    /**
     * Only checked with assertions enabled.
     */
    public AppModule_ProvideUserConfigProviderFactory(AppModule module, Provider<g_2> prefserProvider) {
        assert module != null;
        this.module = module;
        assert prefserProvider != null;
        this.prefserProvider = prefserProvider;
    }

    @Override
    public AccountManager get() {
        // A null from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNull(module.provideUserConfigProvider(prefserProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountManager> create(AppModule module, Provider<g_2> prefserProvider) {
        return new AppModule_ProvideUserConfigProviderFactory(module, prefserProvider);
    }

    /**
     * Proxies {@link AppModule#provideUserConfigProvider(g_2)} *
     */
    public static AccountManager proxyProvideUserConfigProvider(AppModule instance, g_2 prefser) {
        return instance.provideUserConfigProvider(prefser);
    }
}
