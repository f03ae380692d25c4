/*
 * Exposes ApiModule.provideOPENModel as a Dagger Factory of OpenApiModel. Every get() resolves a
 * Context, an HttpClient and a Prefser from its providers, in that order, and passes them straight
 * to the module; the returned model is checked for null before it is handed back.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.OpenApiModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Factory for OpenApiModel, named after ApiModule.provideOPENModel; each get() builds a new model.
 */
public final class ApiModule_ProvideOPENModelFactory implements Factory<OpenApiModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	/**
	 * Supplies the Prefser argument, the last of the three resolved on each get().
	 */
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideOPENModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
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
	public OpenApiModel get() {
		// If any provider throws, the module is not called; if the module returns null, the
		// NullPointerException carries the message below.
		return Preconditions.checkNotNull(
				module.provideOPENModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OpenApiModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_ProvideOPENModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideOPENModel(Context, HttpClient, Prefser)}. */
	public static OpenApiModel proxyProvideOPENModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		// No provider lookup or null check happens here; the caller's three instances go straight
		// to the module.
		return instance.provideOPENModel(context, client, prefser);
	}
}
