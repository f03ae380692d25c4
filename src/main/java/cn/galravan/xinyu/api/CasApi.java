package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.CasDataPattern;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.SchoolBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The campus login (CAS) requests: the account check on the school's CAS server (Domain_CAS), the
 * schools that sign in this way, and the account's password and phone on the school's unified
 * authentication (Domain_TYRZ). The CASLoginPage puts both domains when a school is chosen.
 */
public interface CasApi {

    /**
     * The CAS server answers a wrong account or password with HTTP 500, read by
     * ExceptionTransformerCAS.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: Domain_CAS")
    @POST("v1/tickets")
    Observable<Result<ResponseBody>> checkAccount(@Field("username") String username,
                                                  @Field("password") String password);

    /**
     * A service ticket of the signed-in account for a campus system's page (the page's address
     * carries it as "ticket"); the CAS server answers the ticket as text.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: Domain_CAS")
    @POST("v1/tickets/service")
    Observable<ResponseBody> getServiceTicket(@Field("username") String username,
                                              @Field("service") String service);

    /**
     * Unlike every other call here, it has no Domain-Name header, so it does not depend on a
     * school's domain having been put.
     */
    @GET("slxy/api/cas/schools")
    Observable<SlxyDataPattern<List<SchoolBean>>> getSchools();

    /**
     * The account is named by "account" here, while checkPhone names it by "accountId". Each
     * server field must be named as written.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: Domain_TYRZ")
    @POST("tyrz/password/modify")
    Observable<CasDataPattern<Object>> modifyPassword(@Field("account") String account,
                                                      @Field("oldPassword") String oldPassword,
                                                      @Field("newPassword") String newPassword);

    /**
     * The phone bound to the account, when it is the one given.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: Domain_TYRZ")
    @POST("tyrz/password/check")
    Observable<CasDataPattern<Object>> checkPhone(@Field("accountId") String accountId,
                                                  @Field("phone") String phone);

    /**
     * Takes only the phone, with no account. checkPhone is the call that ties a phone to an
     * account.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: Domain_TYRZ")
    @POST("tyrz/password/code")
    Observable<CasDataPattern<Object>> sendPhoneCode(@Field("phone") String phone);

    /**
     * Sets a password without the old one, unlike modifyPassword.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: Domain_TYRZ")
    @POST("tyrz/password/reset")
    Observable<CasDataPattern<Object>> resetPassword(@Field("account") String account,
                                                     @Field("password") String password);

    /**
     * The only call here that sends both account and accountId. Retrofit leaves a null field out
     * of the form instead of sending it empty.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: Domain_TYRZ")
    @POST("tyrz/phone/bind")
    Observable<CasDataPattern<Object>> bindPhone(@Field("account") String account,
                                                 @Field("accountId") String accountId,
                                                 @Field("phone") String phone);
}
