package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.TokenEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenApi {

    /**
     * This overload sends nine form fields. Argument order must follow the declared order, because
     * all of them are Strings.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<DataPattern<TokenEntity>> getToken(
            @Field("appVer") String apply_ver,
            @Field("carri") String carri,
            @Field("device") String dvc,
            @Field("deviceToken") String devToken,
            @Field("os") String os,
            @Field("osVer") String os_ver,
            @Field("passwd") String pwd,
            @Field("user") String usr,
            @Field("verify") String verify
    );

    /**
     * This overload is told apart from the one above only by its three parameters. The second
     * argument is sent as client_id.
     */
    @FormUrlEncoded
    @POST("oauth/access_token")
    Observable<DataPattern<TokenEntity>> getToken(
            @Field("grant_type") String name,
            @Field("client_id") String pwd,
            @Field("client_secret") String client_secret
    );

    /**
     * This posts to the same path as the three-argument getToken, but with userName and passwd
     * fields instead of the OAuth client fields.
     */
    @FormUrlEncoded
    @POST("oauth/access_token")
    Observable<DataPattern<TokenEntity>> refreshToken(
            @Field("userName") String username,
            @Field("passwd") String password
    );


}
