/*
 * Exposes two CoreApi calls through OPEN_BaseModel. Both return the raw response body as an
 * Observable<String>, which the caller must parse itself.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.CoreApi;
import cn.galravan.xinyu.common.base.OPEN_BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import io.reactivex.Observable;
import retrofit2.Retrofit;

public class OpenApiModel extends OPEN_BaseModel<CoreApi, OpenApiModel> {


	public OpenApiModel(@NonNull Context context,
						@NonNull HttpClient<Retrofit> client,
						@Nullable ParamsProvider provider) {
		super(context, client, provider);
	}

	@Override
	protected Class<CoreApi> getServiceClass() {
		return CoreApi.class;
	}

	/**
	 * sno, pwd and year take the first, third and fourth argument slots of getExamScore, and the
	 * second slot always gets a fixed empty value.
	 */
	public Observable<String> fetchRecord(String sno, String pwd, String year) {
		return getService().getExamScore(sno, "", pwd, year);
	}

	public Observable<String> fetchInfo(String token) {
		return getService().getText(token);
	}


}
