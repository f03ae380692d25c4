/*
 * Supplies a PublishModel by pulling a Context, an HttpClient and a Prefser from their providers
 * and passing them to ApiModule.provideTopicPublishModel. Building the factory, through the
 * constructor or create, only stores the module and providers; nothing is fetched until get()
 * runs. The class keeps no result, so each get() fetches fresh inputs and calls the module again.
 * proxyProvideTopicPublishModel is the direct path for callers that already hold the three values.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.PublishModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideTopicPublishModelFactory implements Factory<PublishModel> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<Prefser> prefserProvider;

    public ApiModule_ProvideTopicPublishModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider
    ) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails as a NullPointerException on the first get().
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
    public PublishModel get() {
        // Java evaluates the provider calls left to right, so Context is fetched first, then
        // HttpClient, then Prefser; a null model makes checkNotNull throw with this message.
        return Preconditions.checkNotNull(
                module.provideTopicPublishModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider
    ) {
        return new ApiModule_ProvideTopicPublishModelFactory(module, contextProvider, httpClientProvider, prefserProvider
        );
    }

    /**
     * Proxies {@link ApiModule#provideTopicPublishModel(Context, HttpClient, Prefser)} *
     */
    public static PublishModel proxyProvideTopicPublishModel(ApiModule instance, Context context, HttpClient httpClient, Prefser prefser) {
        // Unlike get(), this passes on whatever the module returns, null included, with no check.
        return instance.provideTopicPublishModel(context, httpClient, prefser);
    }
}
