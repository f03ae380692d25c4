/*
 * Declares Retrofit form-encoded POST calls that return a TokenEntity inside DataPattern, with
 * each annotated argument sent as one form field.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.TokenEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenApi {

    @FormUrlEncoded
    @POST("user/login")
    Observable<DataPattern<TokenEntity>> getToken(
            @Field("appVer") String appVer,
            @Field("carri") String carri,
            @Field("device") String device,
            @Field("deviceToken") String devToken,
            @Field("os") String os,
            @Field("osVer") String osVer,
            @Field("passwd") String pwd,
            @Field("user") String user,
            @Field("verify") String verify
    );

    /**
     * Overloads the nine-field login call and is told apart by taking three strings, which go to
     * the access_token path.
     */
    @FormUrlEncoded
    @POST("oauth/access_token")
    Observable<DataPattern<TokenEntity>> getToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret
    );

    /**
     * Posts to the same path as the three-argument getToken, but with user name and password
     * fields.
     */
    @FormUrlEncoded
    @POST("oauth/access_token")
    Observable<DataPattern<TokenEntity>> refreshToken(
            @Field("userName") String username,
            @Field("passwd") String password
    );


}
