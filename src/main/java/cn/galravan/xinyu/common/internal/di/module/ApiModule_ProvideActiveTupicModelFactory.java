/*
 * Hands out CommunityModel objects by delegating to ApiModule.provideActiveTupicModel. The three
 * constructor providers are queried once per get() call and their values are passed straight to
 * the module, and the result is null-checked. No instance is kept, so repeated get() calls give
 * distinct models.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.CommunityModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideActiveTupicModelFactory implements Factory<CommunityModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideActiveTupicModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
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
	public CommunityModel get() {
		// Throws NullPointerException with the given message if the module method returns null;
		// provideActiveTupicModel always returns a new object, so normally this passes.
		return Preconditions.checkNotNull(
				module.provideActiveTupicModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CommunityModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		// Does the same as calling the constructor, but exposes the result only as a
		// Factory<CommunityModel>.
		return new ApiModule_ProvideActiveTupicModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideActiveTupicModel(Context, HttpClient, Prefser)}. */
	public static CommunityModel proxyProvideActiveTupicModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		// Bypasses the providers and the null check, so the caller supplies all three values and
		// receives whatever the module method returns.
		return instance.provideActiveTupicModel(context, client, prefser);
	}
}
