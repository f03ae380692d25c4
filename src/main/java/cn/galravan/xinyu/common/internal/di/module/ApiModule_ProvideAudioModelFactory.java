/*
 * Produces AudioModel objects through ApiModule.provideAudioModel. It keeps the module and
 * providers for Context, HttpClient and Prefser, and draws one value from each provider every time
 * get() runs, so each call builds and returns a separate model.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.AudioModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideAudioModelFactory implements Factory<AudioModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideAudioModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		// Each argument is checked only by an assert, which is skipped unless assertions are
		// enabled; a null provider would then fail with a NullPointerException at the first get().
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
	public AudioModel get() {
		// Fetches context, HttpClient and Prefser in that order, calls the module, and rejects a
		// null result with a NullPointerException naming the non-@Nullable rule.
		return Preconditions.checkNotNull(
				module.provideAudioModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AudioModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_ProvideAudioModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideAudioModel(Context, HttpClient, Prefser)}. */
	public static AudioModel proxyProvideAudioModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		return instance.provideAudioModel(context, client, prefser);
	}
}
