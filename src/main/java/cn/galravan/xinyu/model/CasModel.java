/*
 * Each method hands its arguments to the CasApi service that BaseModel builds from
 * getServiceClass, and returns the stream without subscribing to it. getServiceTicket and
 * modifyPassword add the openId from the base class's config, so they need a signed-in user. The
 * other methods take the account, account id or phone from the caller.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.CasApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.CasDataPattern;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.SchoolBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava2.Result;

/**
 * Model of the campus login (CAS) pages: the account check, the schools, and the password and
 * phone of the account on the school's unified authentication.
 */
public class CasModel extends BaseModel<CasApi, CasModel> {

    public CasModel(@NonNull Context context,
                    @NonNull HttpClient httpClient,
                    @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    /**
     * The base class uses this class to create the service that getService returns.
     */
    @Override
    protected Class<CasApi> getServiceClass() {
        return CasApi.class;
    }

    /**
     * The answer comes wrapped in Retrofit's Result, so an HTTP error reaches the caller as a
     * value instead of as a stream error.
     */
    public Observable<Result<ResponseBody>> checkAccount(String account, String password) {
        return getService().checkAccount(account, password);
    }

    /**
     * The signed-in account's ticket for the service's page.
     */
    public Observable<String> getServiceTicket(String service) {
        // ResponseBody.string reads the whole body as text. If reading fails, the IOException
        // becomes the stream's error.
        return getService().getServiceTicket(config.openId(), service).map(ResponseBody::string);
    }

    public Observable<SlxyDataPattern<List<SchoolBean>>> getSchools() {
        return getService().getSchools();
    }

    /**
     * Changes the signed-in account's password.
     */
    public Observable<CasDataPattern<Object>> modifyPassword(String oldPassword, String newPassword) {
        return getService().modifyPassword(config.openId(), oldPassword, newPassword);
    }

    public Observable<CasDataPattern<Object>> checkPhone(String accountId, String phone) {
        return getService().checkPhone(accountId, phone);
    }

    public Observable<CasDataPattern<Object>> sendPhoneCode(String phone) {
        return getService().sendPhoneCode(phone);
    }

    public Observable<CasDataPattern<Object>> resetPassword(String account, String password) {
        return getService().resetPassword(account, password);
    }

    public Observable<CasDataPattern<Object>> bindPhone(String account, String accountId, String phone) {
        return getService().bindPhone(account, accountId, phone);
    }
}
