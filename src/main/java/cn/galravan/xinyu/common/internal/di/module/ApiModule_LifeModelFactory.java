/*
 * Dagger factory that builds a LifeModel by calling ApiModule.lifeModel with the context,
 * HttpClient and Prefser taken from its providers. Each get() asks every provider again and builds
 * a new model. If the module method returns null, Preconditions.checkNotNull throws a
 * NullPointerException with the message shown.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.LifeModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Factory for LifeModel (ApiModule.lifeModel), the community model of
 * LifePresenter and LifeDetailPresenter; each get() builds a new model.
 */
public final class ApiModule_LifeModelFactory implements Factory<LifeModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_LifeModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		// These assert checks run only when the JVM has assertions enabled; otherwise null
		// providers pass unchecked.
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
	public LifeModel get() {
		return Preconditions.checkNotNull(
				module.lifeModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Builds a new factory on each call, holding the given module and providers.
	 */
	public static Factory<LifeModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_LifeModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#lifeModel(Context, HttpClient, Prefser)}. */
	public static LifeModel proxyLifeModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		// Calls the module directly, without the null check that get() applies.
		return instance.lifeModel(context, client, prefser);
	}
}
