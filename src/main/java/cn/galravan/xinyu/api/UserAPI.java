/*
 * Declares the Retrofit service for the client's user, profile, account and listing calls; each
 * method maps to one endpoint path relative to the client's base URL. Each call returns an RxJava
 * Observable, and Retrofit's RxJava adapter sends the request only when it is subscribed. Three
 * request styles appear: query maps for list reads, form-encoded fields for small writes, and
 * multipart part maps for uploads. List reads share one wrapper type, while writes return either
 * BaseEntity or a raw DataPattern.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Attention;
import cn.galravan.xinyu.model.entity.element.CourseData;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.model.entity.element.UserIdentify;
import cn.galravan.xinyu.model.entity.element2list.GradeData;
import cn.galravan.xinyu.model.entity.element2list.MajorData;
import cn.galravan.xinyu.model.entity.element2list.SituationData;
import cn.galravan.xinyu.model.entity.element2list.UnivData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation from these annotations, so each endpoint path and parameter
 * name here must match what the server expects exactly. Methods typed with a raw DataPattern give
 * no typed payload, so callers of those can only read the wrapper itself.
 */
public interface UserAPI {

    /**
     * Takes no arguments; the payload of the reply is a single String.
     */
    @GET("user/avatar/hd")
    Observable<DataPattern<String>> getHDAvatar();

    /**
     * This call is a GET despite its name, and it returns a raw DataPattern, so any payload in the
     * reply is untyped.
     */
    @GET("user/logout")
    Observable<DataPattern> postLogOut();

    /**
     * Each map entry becomes one multipart part named by its key, and each part carries the
     * content type of its RequestBody. Retrofit throws if a key or value in a part map is null.
     */
    @Multipart
    @POST("user/avatar/upload")
    Observable<BaseEntity> putAvatar(@PartMap Map<String, RequestBody> map);


    /**
     * 获取己方关注者的列表
     */
    @GET("my/focus")
    Observable<DataPattern<List<Attention>>> getMyFocus(
            @QueryMap Map<String, String> map);


    /**
     * 获取己方粉丝的列表
     */
    @GET("my/fans")
    Observable<DataPattern<List<Attention>>> getMyFans(
            @QueryMap Map<String, String> map);

    /**
     * 获取己方未完成课程
     */
    @GET("my/course/nofinish")
    Observable<DataPattern<List<CourseData>>> getMyNoFinishCourse(
            @QueryMap Map<String, String> map);

    /**
     * 获取己方已完成课程
     */
    @GET("my/course/finish")
    Observable<DataPattern<List<CourseData>>> getMyFinishCourse(
            @QueryMap Map<String, String> map);

    /**
     * 提交身份认证
     */
    @Multipart
    @POST("user/identify")
    Observable<BaseEntity> putUserIdentify(@PartMap Map<String, RequestBody> map);


    /**
     * 身份认证信息
     */
    @GET("idt/info")
    Observable<DataPattern<UserIdentify>> getMyIdentifyInfo();


    /**
     * 获取学校信息
     */
    @GET("idt/academy")
    Observable<DataPattern<UnivData>> academic();

    /**
     * 获取年级信息
     */
    @GET("idt/grade")
    Observable<DataPattern<GradeData>> getgrade();

    /**
     * 获取专业信息
     */

    @GET("idt/major")
    Observable<DataPattern<MajorData>> getmajor(
            @QueryMap Map<String, String> map);

    /**
     * 获取班级信息
     */

    @GET("idt/clazz")
    Observable<DataPattern<GradeData>> getclass();


    /**
     * 获取近期关注的主题信息
     */
    @GET("situation/listAttention")
    Observable<DataPattern<EntityPattern2<SituationData>>> getAttentionTopicList(
            @QueryMap Map<String, String> map);

    /**
     * 获取己方消息
     */
    @GET("my/news")
    Observable<DataPattern<List<Situation>>> getMySituationList(@QueryMap Map<String, String> map);

    /**
     * 获取己方发布信息
     */
    @GET("my/send")
    Observable<DataPattern<EntityPattern2<SituationData>>> getMySituation(@QueryMap Map<String, String> map);

    /**
     * 获取他人发布信息
     */
    @GET("ta/news")
    Observable<DataPattern<List<Situation>>> getHisSituation(@QueryMap Map<String, String> map);

    /**
     * 获取他方关注者的列表
     */
    @GET("ta/focus")
    Observable<DataPattern<List<Attention>>> getHisFocus(
            @QueryMap Map<String, String> map);

    /**
     * 获取他方完成课程列表
     */
    @GET("ta/course/finish")
    Observable<DataPattern<List<CourseData>>> getHisFinishCourse(
            @QueryMap Map<String, String> map);

    /**
     * 获取他方未完成课程列表
     */
    @GET("ta/course/nofinish")
    Observable<DataPattern<List<CourseData>>> getHisNoFinishCourse(
            @QueryMap Map<String, String> map);

    /**
     * 获取他方粉丝的列表
     */
    @GET("ta/fans")
    Observable<DataPattern<List<Attention>>> getHisFans(
            @QueryMap Map<String, String> map);

    /**
     * 获取己方信息
     */
    @GET("my/info")
    Observable<DataPattern<User>> getMyselfInfo();

    /**
     * 获取他方信息
     */
    @GET("ta/info")
    Observable<DataPattern<User>> getMyselfInfo4Other(@Query("id") String id);

    /**
     * Retrofit leaves a form field out of the body when its value is null, so a null mood or nick
     * is simply not sent.
     */
    @FormUrlEncoded
    @POST("user/supply")
    Observable<BaseEntity> putUserInfo(
            @Field("mood") String mood,
            @Field("nick") String nick
    );

    /**
     * Sends the new phone number together with the check value as form fields; the reply is a raw
     * DataPattern.
     */
    @FormUrlEncoded
    @POST("user/rebind")
    Observable<DataPattern> putRebindPhone(
            @Field("phone") String phone,
            @Field("check") String check
    );


    /**
     * The image value goes as a plain form string, not as a file part, so it must already be text
     * when it is passed in.
     */
    @FormUrlEncoded
    @POST("user/rebind/identify")
    Observable<DataPattern> putRebindPhoneVerify(
            @Field("phone") String phone,
            @Field("image") String image
    );


    /**
     * The Java parameter names differ from the wire names: oldPwd is sent as odata and newPwd as
     * ndata. Renaming the parameters is harmless, but the Field values must stay as they are.
     */
    @FormUrlEncoded
    @POST("user/modify")
    Observable<DataPattern> modifyPwd(
            @Field("odata") String oldPwd,
            @Field("ndata") String newPwd
    );


    /**
     * Unlike the neighbouring verification calls, this one is a GET, so its inputs travel as query
     * parameters built from the map. A null key or value in the map makes Retrofit throw.
     */
    @GET("core/forget/identify")
    Observable<DataPattern> forgetVerify(
            @QueryMap Map<String, String> map
    );


    /**
     * Sends all three values in one form body, with fields written in parameter order; a null
     * argument drops that field.
     */
    @FormUrlEncoded
    @POST("user/forget")
    Observable<DataPattern> forgetPWD(
            @Field("check") String check,
            @Field("image") String image,
            @Field("phone") String phone
    );

    /**
     * Carries the same phone, check and image fields as the reset flow, but as a POST to the
     * registration check path.
     */
    @FormUrlEncoded
    @POST("core/regist/identify")
    Observable<DataPattern> regVerify(
            @Field("phone") String phone,
            @Field("check") String check,
            @Field("image") String image
    );

    /**
     * Sends the four registration values as form fields; the university value goes under the short
     * name univ.
     */
    @FormUrlEncoded
    @POST("user/regist")
    Observable<DataPattern> register(
            @Field("verify") String verify,
            @Field("univ") String univ,
            @Field("passwd") String passwd,
            @Field("phone") String phone
    );


    /**
     * Deletes one of the user's own posts, chosen by the id form field.
     */
    @FormUrlEncoded
    @POST("my/situ/delete")
    Observable<DataPattern> delete(
            @Field("id") String id
    );

    /**
     * Uses the same multipart part-map style as the avatar and identity uploads, so part names and
     * content types come from the caller's map.
     */
    @Multipart
    @POST("settings/suggest")
    Observable<BaseEntity> feedback(
            @PartMap Map<String, RequestBody> map
    );

    /**
     * Posts a single key form field and returns a BaseEntity rather than a DataPattern.
     */
    @FormUrlEncoded
    @POST("user/promote")
    Observable<BaseEntity> postQRResult(@Field("key") String key);


    /**
     * 获取己方所有的闲置
     */
    @GET("my/myLost")
    Observable<DataPattern<EntityPattern2<LostTopic>>> getMyLost(
            @QueryMap Map<String, String> map
    );

    /**
     * 获取ta所有的闲置
     */
    @GET("lost/listByUser")
    Observable<DataPattern<EntityPattern2<LostTopic>>> getHisLost(
            @QueryMap Map<String, String> map
    );


    /**
     * Marks one idle-item listing as sold by id; the two calls below follow the same form for
     * revelry and sale listings.
     */
    @FormUrlEncoded
    @POST("lost/sold")
    Observable<BaseEntity> downLost(
            @Field("id") String id
    );


    /**
     * 获取己方所有的嗨皮
     */
    @GET("my/myRevelry")
    Observable<DataPattern<EntityPattern2<PlayTopic>>> getMyPlay(
            @QueryMap Map<String, String> map
    );


    /**
     * 获取ta所有的嗨皮
     */
    @GET("revelry/listByUser")
    Observable<DataPattern<EntityPattern2<PlayTopic>>> getHisPlay(
            @QueryMap Map<String, String> map
    );


    /**
     * Same shape as downLost, but posts to the revelry path.
     */
    @FormUrlEncoded
    @POST("revelry/sold")
    Observable<BaseEntity> downHigh(
            @Field("id") String id
    );


    /**
     * 获取己方所有的信鸽
     */
    @GET("my/mySale")
    Observable<DataPattern<EntityPattern2<SaleTopic>>> getMySale(
            @QueryMap Map<String, String> map
    );

    /**
     * 获取ta所有的信鸽
     */
    @GET("sale/listByUser")
    Observable<DataPattern<EntityPattern2<SaleTopic>>> getHisSale(
            @QueryMap Map<String, String> map
    );

    /**
     * Same shape as downLost, but posts to the sale path.
     */
    @FormUrlEncoded
    @POST("sale/sold")
    Observable<BaseEntity> downSale(@Field("id") String id);


    /**
     * 平台分享
     */
    @GET("campus/share")
    Observable<BaseEntity> getShare(@Query("id") String id);


    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("user/cancel/focus")
    Observable<DataPattern> putCancelAttention(@Field("id") String id);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("user/focus")
    Observable<DataPattern> putAttention(@Field("id") String id);

    /**
     * 我的喜欢
     */
    @GET("my/like")
    Observable<DataPattern<EntityPattern2<SituationData>>> getMyLike(@QueryMap Map<String, String> map);


}
