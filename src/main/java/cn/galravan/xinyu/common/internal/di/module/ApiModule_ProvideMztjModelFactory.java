/*
 * Lets Dagger obtain a TeacherDataModel through ApiModule.provideMztjModel. The constructor or
 * create stores the module and three providers once; afterwards every get() pulls fresh values
 * from the providers, passes them in the order Context, HttpClient, Prefser, and guards against a
 * null result. The static proxy offers the same module call for code that already holds the three
 * dependencies.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.TeacherDataModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Factory for TeacherDataModel, named after ApiModule.provideMztjModel; each get() builds a new model.
 */
public final class ApiModule_ProvideMztjModelFactory implements Factory<TeacherDataModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	/**
	 * Takes providers rather than values, so resolving Context, HttpClient and Prefser is deferred
	 * until get() is called.
	 */
	public ApiModule_ProvideMztjModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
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
	public TeacherDataModel get() {
		// Preconditions.checkNotNull returns the model unchanged when it is non-null and throws
		// NullPointerException otherwise.
		return Preconditions.checkNotNull(
				module.provideMztjModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<TeacherDataModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_ProvideMztjModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideMztjModel(Context, HttpClient, Prefser)}. */
	public static TeacherDataModel proxyProvideMztjModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		return instance.provideMztjModel(context, client, prefser);
	}
}
