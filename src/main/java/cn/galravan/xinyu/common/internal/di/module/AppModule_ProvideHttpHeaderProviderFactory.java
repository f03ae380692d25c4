/*
 * Each get() asks prefserProvider for a Prefser and passes it to
 * AppModule.provideHttpHeaderProvider, which wraps it in a new HttpHeaderProvider. The result
 * comes from a constructor, so the null check cannot fail and each call returns a distinct object.
 * If prefserProvider is the Prefser factory in this package, each header provider also gets its
 * own Prefser.
 */
package cn.galravan.xinyu.common.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.provider.HttpHeaderProvider;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Supplies a HttpHeaderProvider built from the current Prefser; each get() calls the module again.
 */
public final class AppModule_ProvideHttpHeaderProviderFactory implements Factory<HttpHeaderProvider> {
    private final AppModule module;
    private final Provider<Prefser> prefserProvider;

    public AppModule_ProvideHttpHeaderProviderFactory(AppModule module, Provider<Prefser> prefserProvider) {
        // Skipped when assertions are disabled; a null would then fail at get().
        assert module != null;
        this.module = module;
        assert prefserProvider != null;
        this.prefserProvider = prefserProvider;
    }

    @Override
    public HttpHeaderProvider get() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideHttpHeaderProvider(prefserProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpHeaderProvider> create(AppModule module, Provider<Prefser> prefserProvider) {
        return new AppModule_ProvideHttpHeaderProviderFactory(module, prefserProvider);
    }

    /**
     * Proxies {@link AppModule#provideHttpHeaderProvider(Prefser)} *
     */
    public static HttpHeaderProvider proxyProvideHttpHeaderProvider(AppModule instance, Prefser prefser) {
        // Calls the module directly with a Prefser the caller supplies.
        return instance.provideHttpHeaderProvider(prefser);
    }
}
