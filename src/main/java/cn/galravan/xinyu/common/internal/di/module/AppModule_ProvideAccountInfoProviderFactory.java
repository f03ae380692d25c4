/*
 * Because AppModule.provideAccountInfoProvider returns a newly constructed UserDataProvider, each
 * get() yields a distinct instance and the null check cannot fail; only an exception from the
 * constructor or the provider can stop it. Whether these UserDataProviders share one Prefser
 * depends on what prefserProvider returns; if it is AppModule_ProvidePrefserFactory, each get()
 * here also makes a new Prefser.
 */
package cn.galravan.xinyu.common.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.provider.UserDataProvider;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Supplies a UserDataProvider by handing the current Prefser from its provider to
 * provideAccountInfoProvider on each get().
 */
public final class AppModule_ProvideAccountInfoProviderFactory implements Factory<UserDataProvider> {
    private final AppModule module;
    private final Provider<Prefser> prefserProvider;

    public AppModule_ProvideAccountInfoProviderFactory(AppModule module, Provider<Prefser> prefserProvider) {
        // With assertions off these checks are skipped, and a null provider fails only when get()
        // is first called.
        assert module != null;
        this.module = module;
        assert prefserProvider != null;
        this.prefserProvider = prefserProvider;
    }

    @Override
    public UserDataProvider get() {
        // Throws NullPointerException with this message if the module ever returns null.
        return Preconditions.checkNotNull(module.provideAccountInfoProvider(prefserProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserDataProvider> create(AppModule module, Provider<Prefser> prefserProvider) {
        return new AppModule_ProvideAccountInfoProviderFactory(module, prefserProvider);
    }

    /**
     * Proxies {@link AppModule#provideAccountInfoProvider(Prefser)} *
     */
    public static UserDataProvider proxyProvideAccountInfoProvider(AppModule instance, Prefser prefser) {
        // Calls the module directly with a Prefser the caller supplies.
        return instance.provideAccountInfoProvider(prefser);
    }
}
