/*
 * Base for models bound to the HTTP client registered as "mztj_client". The constructor sets the
 * token from the optional params provider, caches the app's Prefser, then builds the service from
 * the subclass's interface class. It keeps no config object.
 */
package cn.galravan.xinyu.common.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import retrofit2.Retrofit;

public abstract class MztjBaseModel<T, R extends MztjBaseModel> {
	public Context context;
	public HttpClient<Retrofit> httpClient;
	public Prefser prefser;

	public T service;

	/**
	 * @return 用于创建Model的Service 接口
	 */
	protected abstract Class<T> getServiceClass();

	/**
	 * getServiceClass() runs during this constructor, before subclass fields are set, so it must
	 * not depend on subclass state.
	 */
	public MztjBaseModel(@NonNull Context context,
	                     @NonNull HttpClient<Retrofit> httpClient,
	                     @Nullable ParamsProvider paramsProvider) {
		this.context = context;
		this.httpClient = httpClient;

		httpClient.setToken(paramsProvider);
		this.prefser = App.getInstance().getPrefser();
		service = httpClient.getHttpClient("mztj_client").
				create(getServiceClass());
	}

	public T getService() {
		return service;
	}
}
