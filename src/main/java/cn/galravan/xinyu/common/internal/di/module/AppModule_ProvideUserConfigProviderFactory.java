/*
 * Each get() takes the current Prefser from prefserProvider and passes it to
 * AppModule.provideUserConfigProvider, which returns a newly constructed AccountManager. Since the
 * result always comes from a constructor, the null check cannot fail and every call returns a
 * distinct AccountManager. If prefserProvider is the Prefser factory in this package, each
 * AccountManager also gets its own Prefser.
 */
package cn.galravan.xinyu.common.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.provider.AccountManager;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Supplies an AccountManager from provideUserConfigProvider, built on the current Prefser each time.
 */
public final class AppModule_ProvideUserConfigProviderFactory implements Factory<AccountManager> {
    private final AppModule module;
    private final Provider<Prefser> prefserProvider;

    public AppModule_ProvideUserConfigProviderFactory(AppModule module, Provider<Prefser> prefserProvider) {
        // These checks run only with assertions enabled; otherwise a null would fail at get().
        assert module != null;
        this.module = module;
        assert prefserProvider != null;
        this.prefserProvider = prefserProvider;
    }

    @Override
    public AccountManager get() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideUserConfigProvider(prefserProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountManager> create(AppModule module, Provider<Prefser> prefserProvider) {
        return new AppModule_ProvideUserConfigProviderFactory(module, prefserProvider);
    }

    /**
     * Proxies {@link AppModule#provideUserConfigProvider(Prefser)} *
     */
    public static AccountManager proxyProvideUserConfigProvider(AppModule instance, Prefser prefser) {
        // Calls the module directly with a Prefser the caller supplies.
        return instance.provideUserConfigProvider(prefser);
    }
}
