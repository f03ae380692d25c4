/*
 * Connects ApiModule.schoolsModel to Dagger's Factory interface. Each get() pulls a Context, an
 * HttpClient and a Prefser from the stored providers, left to right, passes them to the module,
 * and rejects a null SchoolsModel with a NullPointerException; the factory keeps no result, so
 * every call goes back to the module.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.SchoolsModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

/**
 * Factory for SchoolsModel (ApiModule.schoolsModel), the campus-feed model of
 * SchoolsPresenter and LifeDetailPresenter; each get() builds a new model.
 */
public final class ApiModule_SchoolsModelFactory implements Factory<SchoolsModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_SchoolsModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		// Active only with assertions enabled; otherwise a null module is kept and get() fails
		// later with a NullPointerException.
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
	public SchoolsModel get() {
		// The message below is what the NullPointerException carries when schoolsModel returns
		// null.
		return Preconditions.checkNotNull(
				module.schoolsModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<SchoolsModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		return new ApiModule_SchoolsModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#schoolsModel(Context, HttpClient, Prefser)}. */
	public static SchoolsModel proxySchoolsModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		// Returns the module's result unchecked, null included, for callers holding the three
		// instances.
		return instance.schoolsModel(context, client, prefser);
	}
}
