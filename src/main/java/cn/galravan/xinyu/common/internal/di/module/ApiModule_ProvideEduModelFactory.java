/*
 * Supplies EduModel objects by delegating to ApiModule.provideEduModel. It draws one Context,
 * HttpClient and Prefser from its providers for each get() and checks that the module did not
 * return null. Since nothing is stored, every call yields a distinct model.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.EduModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideEduModelFactory implements Factory<EduModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideEduModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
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
	public EduModel get() {
		// Each get() re-queries all three providers before calling the module, so a provider that
		// returns a different object over time affects only the models built after that change.
		return Preconditions.checkNotNull(
				module.provideEduModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<EduModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_ProvideEduModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideEduModel(Context, HttpClient, Prefser)}. */
	public static EduModel proxyProvideEduModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		// Calls the module method directly with values the caller already holds, bypassing both
		// the providers and the not-null check.
		return instance.provideEduModel(context, client, prefser);
	}
}
