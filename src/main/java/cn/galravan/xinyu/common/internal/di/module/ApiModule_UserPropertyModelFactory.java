/*
 * Builds a UserPropertyModel on demand: get() asks each of the three providers for its current
 * Context, HttpClient and Prefser and passes them to the module's userPropertyModel method,
 * rejecting a null result. create() wraps the same wiring for a component, and the static proxy
 * calls the module method directly with values the caller already has.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.UserPropertyModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Factory for UserPropertyModel (ApiModule.userPropertyModel), the user-property
 * model of SchoolsPresenter and LifeDetailPresenter; each get() builds a new model.
 */
public final class ApiModule_UserPropertyModelFactory implements Factory<UserPropertyModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	/**
	 * The asserts run only when Java assertions are enabled; otherwise a null argument is stored
	 * and shows up as a NullPointerException on the first get().
	 */
	public ApiModule_UserPropertyModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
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
	public UserPropertyModel get() {
		// Preconditions.checkNotNull throws a NullPointerException carrying this message if the
		// module returns null, so callers of get() never receive null.
		return Preconditions.checkNotNull(
				module.userPropertyModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<UserPropertyModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_UserPropertyModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#userPropertyModel(Context, HttpClient, Prefser)}. */
	public static UserPropertyModel proxyUserPropertyModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		return instance.userPropertyModel(context, client, prefser);
	}
}
