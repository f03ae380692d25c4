/*
 * Builds CourseModel objects by calling ApiModule.provideCourseModel with a Context, HttpClient
 * and Prefser drawn from three providers. The providers are queried each time get() runs and the
 * returned model is null-checked, so every request yields a fresh CourseModel.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.CourseModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Provider;

public final class ApiModule_ProvideCourseModelFactory implements Factory<CourseModel> {
	private final ApiModule module;
	private final Provider<Context> contextProvider;
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Prefser> prefserProvider;

	public ApiModule_ProvideCourseModelFactory(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		// The asserts guard against null only when assertions are on; with them off, nulls are
		// kept and fail only once get() dereferences them.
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
	public CourseModel get() {
		return Preconditions.checkNotNull(
				module.provideCourseModel(contextProvider.get(), httpClientProvider.get(), prefserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CourseModel> create(ApiModule module, Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider, Provider<Prefser> prefserProvider) {
		// A static shortcut with the same effect as the constructor, returning the object as a
		// Factory<CourseModel>.
		return new ApiModule_ProvideCourseModelFactory(module, contextProvider, httpClientProvider, prefserProvider);
	}

	/** Proxies {@link ApiModule#provideCourseModel(Context, HttpClient, Prefser)}. */
	public static CourseModel proxyProvideCourseModel(ApiModule instance, Context context, HttpClient client, Prefser prefser) {
		return instance.provideCourseModel(context, client, prefser);
	}
}
