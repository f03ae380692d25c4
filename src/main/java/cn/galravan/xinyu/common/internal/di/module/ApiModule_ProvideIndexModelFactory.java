/*
 * Delivers IndexModel objects by calling ApiModule.provideIndexModel with a Context, HttpClient
 * and Prefser taken from three providers. The result is null-checked on each get(), and since the
 * factory keeps no instance, every call returns a new model.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.IndexModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideIndexModelFactory implements Factory<IndexModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	/**
	 * The assert checks run only with assertions enabled, so in a normal run a null argument is
	 * accepted here and fails later in get().
	 */
	public ApiModule_ProvideIndexModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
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
	public IndexModel get() {
		// Queries context, HttpClient and Prefser in that order, then throws NullPointerException
		// with the given message if provideIndexModel yields null.
		return Preconditions.checkNotNull(
				module.provideIndexModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<IndexModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_ProvideIndexModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideIndexModel(Context, HttpClient, Prefser)}. */
	public static IndexModel proxyProvideIndexModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		return instance.provideIndexModel(context, client, prefser);
	}
}
