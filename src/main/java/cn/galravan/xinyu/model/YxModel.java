package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.YxApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;

/**
 * Model of the new-student welcome (yx) and the areas on its presenter (jy, lx, xy); YxPresenter
 * sends its requests through getService().
 */
public class YxModel extends BaseModel<YxApi, YxModel> {

	/**
	 * httpClient is a raw HttpClient here, while XljkModel and ZhpcModel take
	 * HttpClient<Retrofit>. provider may be null.
	 */
	public YxModel(@NonNull Context context, @NonNull HttpClient httpClient,
	               @Nullable ParamsProvider provider) {
		super(context, httpClient, provider);
	}

	/**
	 * This must be YxApi.class, to match the type argument given to BaseModel.
	 */
	@Override
	protected Class<YxApi> getServiceClass() {
		return YxApi.class;
	}
}
