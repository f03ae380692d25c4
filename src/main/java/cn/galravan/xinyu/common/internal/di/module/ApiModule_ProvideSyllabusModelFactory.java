/*
 * Makes a ClassModel available to Dagger by delegating to ApiModule.provideSyllabusModel. Its
 * state is four final references set once; each get() draws a Context, an HttpClient and a Prefser
 * from the providers, calls the module with them, and converts a null result into a
 * NullPointerException so callers never receive null from this path.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.ClassModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Factory for ClassModel, named after ApiModule.provideSyllabusModel; each get() builds a new model.
 */
public final class ApiModule_ProvideSyllabusModelFactory implements Factory<ClassModel> {
	/**
	 * Fixed for the factory's lifetime; every get() goes through this same module.
	 */
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideSyllabusModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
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
	public ClassModel get() {
		return Preconditions.checkNotNull(
				module.provideSyllabusModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ClassModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		// Does nothing beyond the constructor; the assertions there are the only argument checks.
		return new ApiModule_ProvideSyllabusModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideSyllabusModel(Context, HttpClient, Prefser)}. */
	public static ClassModel proxyProvideSyllabusModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		// Callers using this method get no null guarantee, because the module's result is returned
		// unchecked.
		return instance.provideSyllabusModel(context, client, prefser);
	}
}
