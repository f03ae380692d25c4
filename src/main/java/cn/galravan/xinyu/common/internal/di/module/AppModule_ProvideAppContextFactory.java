/*
 * Hands out the application Context that AppModule provides, either through get() or through the
 * static proxy; only get() refuses a null value.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context held by AppModule.
 */
public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
    private final AppModule module;

    /**
     * The assert only runs with assertions enabled, so a null module is otherwise stored and fails
     * on the first get().
     */
    public AppModule_ProvideAppContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        // Unlike the proxy below, this path throws a NullPointerException with the message if
        // provideAppContext() returns null.
        return Preconditions.checkNotNull(module.provideAppContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AppModule module) {
        return new AppModule_ProvideAppContextFactory(module);
    }

    /**
     * Proxies {@link AppModule#provideAppContext()} *
     */
    public static Context proxyProvideAppContext(AppModule instance) {
        return instance.provideAppContext();
    }
}
