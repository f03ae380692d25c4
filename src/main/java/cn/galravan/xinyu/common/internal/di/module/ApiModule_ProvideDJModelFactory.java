/*
 * Provides PartyBuildingModel objects through ApiModule.provideDJModel. The constructor keeps the
 * module and three providers, and get() queries each provider, passes the values to the module and
 * null-checks the result. Nothing is memoized, so each get() creates a new model.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.PartyBuildingModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * All four fields are final and set once in the constructor, so a factory instance always
 * delegates to the same module and providers.
 */
public final class ApiModule_ProvideDJModelFactory implements Factory<PartyBuildingModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideDJModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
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
	public PartyBuildingModel get() {
		// Provider values are taken in argument order (context, HttpClient, Prefser); a null model
		// leads to a NullPointerException with the message shown.
		return Preconditions.checkNotNull(
				module.provideDJModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PartyBuildingModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_ProvideDJModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideDJModel(Context, HttpClient, Prefser)}. */
	public static PartyBuildingModel proxyProvideDJModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		return instance.provideDJModel(context, client, prefser);
	}
}
