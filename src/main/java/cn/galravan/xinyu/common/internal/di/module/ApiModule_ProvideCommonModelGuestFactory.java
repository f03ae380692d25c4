/*
 * Wraps ApiModule.provideCommonModelGuest as a Factory<SystemModel>. Every get() pulls a Context,
 * HttpClient and Prefser from the stored providers, builds a new SystemModel through the module
 * and null-checks it. No result is retained between calls.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.SystemModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideCommonModelGuestFactory implements Factory<SystemModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideCommonModelGuestFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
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
	public SystemModel get() {
		// The module method is called on every get(), so two consumers of this factory each
		// receive their own SystemModel, with its own HttpHeaderProvider.
		return Preconditions.checkNotNull(
				module.provideCommonModelGuest(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<SystemModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_ProvideCommonModelGuestFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideCommonModelGuest(Context, HttpClient, Prefser)}. */
	public static SystemModel proxyProvideCommonModelGuest(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		// Skips the providers and the null check: the caller passes the three values directly and
		// gets the model exactly as provideCommonModelGuest returns it.
		return instance.provideCommonModelGuest(context, client, prefser);
	}
}
