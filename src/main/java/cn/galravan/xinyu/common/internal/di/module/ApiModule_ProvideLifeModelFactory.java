/*
 * Hands out TopicModel objects, despite the Life in its name, by delegating to
 * ApiModule.provideLifeModel. Each get() pulls a Context, HttpClient and Prefser from the stored
 * providers, builds a new model through the module and null-checks it; no model is kept between
 * calls.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.TopicModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideLifeModelFactory implements Factory<TopicModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideLifeModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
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
	public TopicModel get() {
		// The not-null check turns a null module result into a NullPointerException;
		// provideLifeModel constructs a new TopicModel on each call, so that path is not reached.
		return Preconditions.checkNotNull(
				module.provideLifeModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<TopicModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_ProvideLifeModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideLifeModel(Context, HttpClient, Prefser)}. */
	public static TopicModel proxyProvideLifeModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		// Calls provideLifeModel directly with caller-supplied values, skipping the providers and
		// the null check.
		return instance.provideLifeModel(context, client, prefser);
	}
}
