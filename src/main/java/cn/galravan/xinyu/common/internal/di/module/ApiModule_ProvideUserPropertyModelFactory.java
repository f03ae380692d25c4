/*
 * Supplies a SituationModel2 by calling ApiModule.provideUserPropertyModel with a Context, an
 * HttpClient and a Prefser taken from three providers. The factory holds only these references;
 * the providers are asked for their values on each get(), in the order Context, HttpClient,
 * Prefser. No result is kept, so repeated get() calls each run the module method. The proxy method
 * calls the same module method directly and skips the providers.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.SituationModel2;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideUserPropertyModelFactory implements Factory<SituationModel2> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<Prefser> prefserProvider;

    public ApiModule_ProvideUserPropertyModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider
    ) {
        // Assertions are normally off at runtime, so these checks may not run; a null stored here
        // would only fail when get() dereferences it.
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
    public SituationModel2 get() {
        // If any provider's get() throws, the exception passes straight out of this get() and the
        // module method is never called.
        return Preconditions.checkNotNull(
                module.provideUserPropertyModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; it returns the new factory typed as
     * Factory<SituationModel2>.
     */
    public static Factory<SituationModel2> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider
    ) {
        return new ApiModule_ProvideUserPropertyModelFactory(module, contextProvider, httpClientProvider, prefserProvider
        );
    }

    /**
     * Proxies {@link ApiModule#provideUserPropertyModel(Context, HttpClient, Prefser)} *
     */
    public static SituationModel2 proxyProvideUserPropertyModel(ApiModule instance, Context context, HttpClient httpClient, Prefser prefser) {
        // Returns the module's result unchecked, unlike get().
        return instance.provideUserPropertyModel(context, httpClient, prefser);
    }
}
