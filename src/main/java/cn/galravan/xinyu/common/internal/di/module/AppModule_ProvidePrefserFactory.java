/*
 * Its only input is a Context, fetched from contextProvider on each get() and handed to
 * AppModule.providePrefser. Because that method constructs the Prefser with new, the null check
 * here cannot fail. An exception from the constructor or the provider passes straight to the
 * caller.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Supplies Prefser from the module, one new instance per get() call.
 */
public final class AppModule_ProvidePrefserFactory implements Factory<Prefser> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvidePrefserFactory(AppModule module, Provider<Context> contextProvider) {
        // Assertions are usually off at runtime, so a null argument may be accepted and fail
        // later.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Prefser get() {
        // If contextProvider.get() throws, no Prefser is built.
        return Preconditions.checkNotNull(module.providePrefser(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Prefser> create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidePrefserFactory(module, contextProvider);
    }

    /**
     * Proxies {@link AppModule#providePrefser(Context)} *
     */
    public static Prefser proxyProvidePrefser(AppModule instance, Context context) {
        // Makes a Prefser from a Context the caller supplies.
        return instance.providePrefser(context);
    }
}
