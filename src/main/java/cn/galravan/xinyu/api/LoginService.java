/*
 * Declares one form POST on the slxy/api path that logs in and returns a TokenEntity wrapped in
 * DataPattern.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.TokenEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录接口
 */
public interface LoginService {
    /**
     * Nine named form fields carry the device and account data; a null argument leaves its field
     * out of the form rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("slxy/api/user/login")
    Observable<DataPattern<TokenEntity>> login(
            @Field("appVer") String appVer,
            @Field("carri") String carri,
            @Field("device") String device,
            @Field("deviceToken") String deviceToken,
            @Field("os") String os,
            @Field("osVer") String osVer,
            @Field("passwd") String passwd,
            @Field("user") String user,
            @Field("verify") String verify
    );
}
