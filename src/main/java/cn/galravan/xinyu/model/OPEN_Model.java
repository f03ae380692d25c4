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

/**
 * Model for the core API, built on the open base model rather than BaseModel; getServiceClass
 * picks the Retrofit interface it uses.
 */
public class OPEN_Model extends OPEN_BaseModel<CoreApi, OPEN_Model> {

    public OPEN_Model(@NonNull Context context,
                      @NonNull HttpClient<Retrofit> httpClient,
                      @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    @Override
    protected Class<CoreApi> getServiceClass() {
        return CoreApi.class;
    }

    public Observable<String> getIPFlag() {
        // Passes a full absolute URL, so this request targets that public host instead of the base
        // URL configured for the other calls.
        return getService().getText("http://ip.chinaz.com/getip.aspx");
    }
}
