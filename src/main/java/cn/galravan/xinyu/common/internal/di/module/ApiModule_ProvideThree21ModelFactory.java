/*
 * Lets Dagger obtain an ActivityDataModel from ApiModule.provideThree21Model. Each get() asks the
 * Context, HttpClient and Prefser providers for a value, in that order, passes the three to the
 * module, and returns the result only if it is non-null. Because the fields are final and no
 * result is kept, the factory has no state that changes after construction.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.ActivityDataModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Factory for ActivityDataModel, named after ApiModule.provideThree21Model; each get() builds a new model.
 */
public final class ApiModule_ProvideThree21ModelFactory implements Factory<ActivityDataModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideThree21ModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert httpClientProvider != null;
		this.httpClientProvider = httpClientProvider;
		// Like the other asserts here, this one is a no-op unless assertions are enabled at
		// runtime.
		assert prefserProvider != null;
		this.prefserProvider = prefserProvider;
	}

	@Override
	public ActivityDataModel get() {
		// If the module returns null, Preconditions.checkNotNull throws NullPointerException with
		// the message below.
		return Preconditions.checkNotNull(
				module.provideThree21Model(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ActivityDataModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_ProvideThree21ModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideThree21Model(Context, HttpClient, Prefser)}. */
	public static ActivityDataModel proxyProvideThree21Model(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		// Takes the dependencies directly and applies no null check.
		return instance.provideThree21Model(context, client, prefser);
	}
}
