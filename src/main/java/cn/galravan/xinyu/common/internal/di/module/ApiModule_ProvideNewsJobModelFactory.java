/*
 * Supplies NewsModel to Dagger by forwarding to ApiModule.provideNewsJobModel. A get() call is the
 * only point where the stored Context, HttpClient and Prefser providers are invoked, one call each
 * per get(); the module then builds the result, which must be non-null or a NullPointerException
 * is thrown. No state changes after construction.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.NewsModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Factory for NewsModel, named after ApiModule.provideNewsJobModel; each get() builds a new model.
 */
public final class ApiModule_ProvideNewsJobModelFactory implements Factory<NewsModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideNewsJobModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		assert module != null;
		this.module = module;
		// With assertions disabled, as in a run without the -ea flag, these checks are skipped and
		// a null provider is only discovered when get() dereferences it.
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert httpClientProvider != null;
		this.httpClientProvider = httpClientProvider;
		assert prefserProvider != null;
		this.prefserProvider = prefserProvider;
	}

	@Override
	public NewsModel get() {
		return Preconditions.checkNotNull(
				module.provideNewsJobModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<NewsModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_ProvideNewsJobModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideNewsJobModel(Context, HttpClient, Prefser)}. */
	public static NewsModel proxyProvideNewsJobModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		// Mirrors the module call in get() but with the dependencies passed in directly and no
		// null guard.
		return instance.provideNewsJobModel(context, client, prefser);
	}
}
