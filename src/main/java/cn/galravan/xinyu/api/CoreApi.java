/*
 * Declares Retrofit endpoints for app-wide services: news lists and subjects, app version info, a
 * verify code, the user key, logout, and student lookup and binding. Several methods take a @Url
 * argument instead of a fixed path, so the caller supplies the target address and an absolute
 * value bypasses the base URL. getText and getExamScore return the body as a plain String rather
 * than inside a DataPattern.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AppVersion;
import cn.galravan.xinyu.model.entity.element.PicCode;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element.Univs;
import cn.galravan.xinyu.model.entity.element.XJVerifyInfo;
import cn.galravan.xinyu.model.entity.element.topnews.TopNews;
import cn.galravan.xinyu.model.entity.element.topnews.TopNewsSubject;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CoreApi {

    @GET
    Observable<DataPattern<List<TopNews>>> topNewsList(@Url String url, @QueryMap Map<String, String> paramsMap);

    @GET
    Observable<DataPattern<List<TopNewsSubject>>> topNewsSubject(@Url String url, @QueryMap Map<String, String> paramsMap);

    @GET
    Observable<DataPattern<RMSInfo>> getRMSInfo(@Url String url);

    @GET("slxy/api/main/apk/info")
    Observable<DataPattern<AppVersion>> getApkInfo();

    @GET
    Observable<DataPattern<String>> getUrlText(@Url String url, @QueryMap Map<String, String> paramsMap);

    @GET
    Observable<String> getText(@Url String url);

    @GET("slxy/api/core/verify")
    Observable<DataPattern<PicCode>> getVerifyCode();

    /**
     * The referer argument is sent as the Referer request header, and zkzh and xm go out as query
     * parameters; Retrofit omits either query parameter when it is passed null.
     */
    @GET
    Observable<String> getExamScore(@Url String url, @Header("Referer") String referer, @Query("zkzh") String zkzh, @Query("xm") String xm);

    @GET("slxy/api/user/key")
    Observable<DataPattern<String>> getUserKey();

    @GET("slxy/api/user/logout")
    Observable<DataPattern> logout();

    @GET("slxy/api/user/findStrudent")
    Observable<DataPattern<XJVerifyInfo>> findStudent(@Query("studentNum") String studentNum);

    @GET("slxy/api/core/univs")
    Observable<DataPattern<List<Univs>>> univsList(@Query("name") String name);

    @GET("slxy/api/user/bindStudent")
    Observable<DataPattern> bindStudent(@Query("studentNum") String studentNum, @Query("phone") String phone);

}
