/*
 * Declares the Retrofit endpoints of the main app service under the slxy/api prefix: account
 * registration and recovery, school and identity data, profile reads and edits, follow lists,
 * courses, posts and uploads. Every path under ta/ has a my/ twin that returns the same response
 * type. Form posts use @Field, list queries take a caller-built @QueryMap of options, and uploads
 * are multipart through @PartMap. Some calls parse into DataPattern and others into BaseEntity, so
 * a caller must read each result through the type its method declares.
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
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.model.entity.element.UserIdentify;
import cn.galravan.xinyu.model.entity.element2list.GradeData;
import cn.galravan.xinyu.model.entity.element2list.MajorData;
import cn.galravan.xinyu.model.entity.element2list.SituationData;
import cn.galravan.xinyu.model.entity.element2list.UnivData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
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
 * API
 */
public interface SlxyApi {

    /**
     * Recovery posts the phone together with two extra fields, check and image; a null argument is
     * left out of the form rather than sent empty.
     */
    @POST(value = "slxy/api/user/forget")
    @FormUrlEncoded
    Observable<DataPattern> resetPassword(
            @Field(value = "check") String check,
            @Field(value = "image") String image,
            @Field(value = "phone") String phone);

    /**
     * All four fields are form-encoded. The request is only sent when the returned Observable is
     * subscribed, and again on each new subscription.
     */
    @POST(value = "slxy/api/user/regist")
    @FormUrlEncoded
    Observable<DataPattern> register(
            @Field(value = "verify") String verify,
            @Field(value = "univ") String univName,
            @Field(value = "passwd") String passwd,
            @Field(value = "phone") String phone
    );

    /**
     * Returns the bare BaseEntity instead of DataPattern, like the upload, supply, share and sold
     * calls further down.
     */
    @POST(value = "slxy/api/user/promote")
    @FormUrlEncoded
    Observable<BaseEntity> promoteUser(
            @Field(value = "key") String key
    );

    /**
     * Each map entry becomes a query parameter of this GET; Retrofit rejects a null map, key or
     * value before sending.
     */
    @GET(value = "slxy/api/core/forget/identify")
    Observable<DataPattern> verifyForgetIdentity(
            @QueryMap Map<String, String> map
    );

    /**
     * The idt/ lookups parse into named types from the element2list package rather than into a
     * List. Universities take no filter, while majors take a query map.
     */
    @GET(value = "slxy/api/idt/academy")
    Observable<DataPattern<UnivData>> getUniversities();

    @GET(value = "slxy/api/idt/major")
    Observable<DataPattern<MajorData>> getMajors(@QueryMap Map<String, String> options);

    /**
     * Classes and grades are read from different paths but both parse into GradeData, so a change
     * to GradeData affects both calls.
     */
    @GET(value = "slxy/api/idt/clazz")
    Observable<DataPattern<GradeData>> getClasses();

    @GET(value = "slxy/api/idt/grade")
    Observable<DataPattern<GradeData>> getGrades();

    /**
     * Parses idt/info as UserAuthenticate; getMyIdentifyInfo reads the same path into
     * UserIdentify, so both classes are filled from one response shape.
     */
    @GET(value = "slxy/api/idt/info")
    Observable<DataPattern<UserAuthenticate>> getAuthenticateInfo();

    /**
     * The same record as getAuthenticateInfo (UserAPI's idt/info), read as the UserIdentify that
     * AccountInfoProvider keeps.
     */
    @GET(value = "slxy/api/idt/info")
    Observable<DataPattern<UserIdentify>> getMyIdentifyInfo();

    @GET(value = "slxy/api/my/info")
    Observable<DataPattern<User>> getMyInfo();

    /**
     * The high-resolution avatar arrives as a string payload inside DataPattern, not as an image
     * body.
     */
    @GET(value = "slxy/api/user/avatar/hd")
    Observable<DataPattern<String>> getHdAvatar();

    /**
     * Unlike the option-map calls, this one names the other user through a single query parameter
     * called id.
     */
    @GET(value = "slxy/api/ta/info")
    Observable<DataPattern<User>> getUserInfo(@Query(value = "id") String id);

    /**
     * The paging or filter keys are whatever the caller puts in options; nothing in this interface
     * fixes their names.
     */
    @GET(value = "slxy/api/ta/focus")
    Observable<DataPattern<List<Attention>>> getTaFocus(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/ta/fans")
    Observable<DataPattern<List<Attention>>> getTaFans(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/my/focus")
    Observable<DataPattern<List<Attention>>> getMyFocus(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/my/fans")
    Observable<DataPattern<List<Attention>>> getMyFans(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/my/course/nofinish")
    Observable<DataPattern<List<CourseData>>> getUnfinishedCourses(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/ta/course/nofinish")
    Observable<DataPattern<List<CourseData>>> getTaUnfinishedCourses(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/my/course/finish")
    Observable<DataPattern<List<CourseData>>> getFinishedCourses(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/ta/course/finish")
    Observable<DataPattern<List<CourseData>>> getTaFinishedCourses(@QueryMap Map<String, String> options);

    /**
     * The user's own lost, revelry and sale posts come wrapped in EntityPattern2, while the news,
     * follow and course lists come back as a plain List.
     */
    @GET(value = "slxy/api/my/myLost")
    Observable<DataPattern<EntityPattern2<LostTopic>>> getMyLosts(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/my/myRevelry")
    Observable<DataPattern<EntityPattern2<PlayTopic>>> getMyPlays(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/my/mySale")
    Observable<DataPattern<EntityPattern2<SaleTopic>>> getMySales(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/my/like")
    Observable<DataPattern<EntityPattern2<SituationData>>> getLikedSituations(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/ta/news")
    Observable<DataPattern<List<Situation>>> getTaNews(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/my/news")
    Observable<DataPattern<List<Situation>>> getMyNews(@QueryMap Map<String, String> options);

    /**
     * The listByUser variants sit under each topic's own path and return the same EntityPattern2
     * shapes as the my/ versions above.
     */
    @GET(value = "slxy/api/lost/listByUser")
    Observable<DataPattern<EntityPattern2<LostTopic>>> getLostsByUser(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/revelry/listByUser")
    Observable<DataPattern<EntityPattern2<PlayTopic>>> getPlaysByUser(@QueryMap Map<String, String> options);

    @GET(value = "slxy/api/sale/listByUser")
    Observable<DataPattern<EntityPattern2<SaleTopic>>> getSalesByUser(@QueryMap Map<String, String> options);

    /**
     * Sends the previous and the replacement value as odata and ndata, in that argument order.
     */
    @POST(value = "slxy/api/user/modify")
    @FormUrlEncoded
    Observable<DataPattern> modifyInfo(
            @Field(value = "odata") String oldData,
            @Field(value = "ndata") String newData);

    /**
     * Binding and rebinding post the same phone and check fields to different paths; rebind also
     * has its own identify path, which takes phone and image.
     */
    @POST(value = "slxy/api/user/builePhone")
    @FormUrlEncoded
    Observable<DataPattern> bindPhone(
            @Field(value = "phone") String phone,
            @Field(value = "check") String check);

    @POST(value = "slxy/api/user/rebind/identify")
    @FormUrlEncoded
    Observable<DataPattern> verifyRebindIdentity(
            @Field(value = "phone") String phone,
            @Field(value = "image") String image
    );

    @POST(value = "slxy/api/user/rebind")
    @FormUrlEncoded
    Observable<DataPattern> rebindPhone(
            @Field(value = "phone") String phone,
            @Field(value = "check") String check);

    /**
     * Multipart uploads send each map entry as one part named by its key, with the RequestBody
     * supplying the content and media type; Retrofit rejects a null key or value.
     */
    @POST(value = "slxy/api/user/identify")
    @Multipart
    Observable<BaseEntity> uploadIdentity(
            @PartMap Map<String, RequestBody> map
    );

    @POST(value = "slxy/api/user/avatar/upload")
    @Multipart
    Observable<BaseEntity> uploadAvatar(
            @PartMap Map<String, RequestBody> map
    );

    @POST(value = "slxy/api/settings/suggest")
    @Multipart
    Observable<BaseEntity> submitSuggestion(
            @PartMap Map<String, RequestBody> map
    );

    /**
     * Mood and nick go out in one request; passing null for either one omits that field from the
     * form.
     */
    @POST(value = "slxy/api/user/supply")
    @FormUrlEncoded
    Observable<BaseEntity> updateMoodAndNick(
            @Field(value = "mood") String mood,
            @Field(value = "nick") String nick
    );

    /**
     * Follow and unfollow post the target user's id as a form field and reply with a raw
     * DataPattern.
     */
    @POST(value = "slxy/api/user/focus")
    @FormUrlEncoded
    Observable<DataPattern> focusUser(
            @Field(value = "id") String id
    );

    @POST(value = "slxy/api/user/cancel/focus")
    @FormUrlEncoded
    Observable<DataPattern> unfocusUser(
            @Field(value = "id") String id
    );

    /**
     * Share info is fetched by an id query parameter and parsed as BaseEntity.
     */
    @GET(value = "slxy/api/campus/share")
    Observable<BaseEntity> getShareInfo(
            @Query(value = "id") String id
    );

    @GET(value = "slxy/api/situation/listAttention")
    Observable<DataPattern<EntityPattern2<SituationData>>> getAttentionSituations(
            @QueryMap() Map<String, String> options
    );

    /**
     * Each sold call posts only the topic id to its own category path, so the caller picks the
     * method that matches the topic's type.
     */
    @POST(value = "slxy/api/lost/sold")
    @FormUrlEncoded
    Observable<BaseEntity> markLostSold(@Field(value = "id") String id);
    @POST(value = "slxy/api/revelry/sold")
    @FormUrlEncoded
    Observable<BaseEntity> markPlaySold(@Field(value = "id") String id);
    @POST(value = "slxy/api/sale/sold")
    @FormUrlEncoded
    Observable<BaseEntity> markSaleSold(@Field(value = "id") String id);

    /**
     * Deletion posts only the situation id and, unlike the sold calls, replies with DataPattern.
     */
    @POST(value = "slxy/api/my/situ/delete")
    @FormUrlEncoded
    Observable<DataPattern> deleteSituation(@Field(value = "id") String id);
}
