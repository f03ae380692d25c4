/*
 * Supplies ArticleModel instances on demand. It holds an ApiModule and three providers, and on
 * each get() it pulls a Context, HttpClient and Prefser and passes them to originalModel. Nothing
 * is cached, so every get() returns a new model.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.ArticleModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_OriginalModelFactory implements Factory<ArticleModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_OriginalModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		// These asserts run only when Java assertions are enabled; otherwise a null argument is
		// stored as is and later surfaces as a NullPointerException inside get().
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
	public ArticleModel get() {
		// Java evaluates the arguments left to right, so the providers are queried context, then
		// HttpClient, then Prefser. A null from originalModel becomes a NullPointerException
		// carrying the message given.
		return Preconditions.checkNotNull(
				module.originalModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ArticleModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_OriginalModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#originalModel(Context, HttpClient, Prefser)}. */
	public static ArticleModel proxyOriginalModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		return instance.originalModel(context, client, prefser);
	}
}
