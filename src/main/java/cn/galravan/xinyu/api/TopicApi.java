/*
 * Declares Retrofit endpoints for discussion activities, topics and their comments. List and
 * detail queries take a caller-built query map. The topic, discussion and comment lists are
 * wrapped in EntityPattern2 inside the DataPattern. Agreeing with a topic or a comment is a
 * form-encoded POST that returns a plain BaseEntity.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.ActiveContent;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.DiscActivity;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.model.entity.element2list.DiscussData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TopicApi {

    @GET("slxy/api/activity/list")
    Observable<DataPattern<List<DiscActivity>>> discActivityList(@QueryMap Map<String, String> paramsMap);

    /**
     * Here EntityPattern2 wraps the list inside the DataPattern payload, unlike discActivityList,
     * which decodes a bare List.
     */
    @GET("slxy/api/topic/topicList")
    Observable<DataPattern<EntityPattern2<Topic>>> topicList(@QueryMap Map<String, String> paramsMap);

    @GET("slxy/api/topic/discuList")
    Observable<DataPattern<EntityPattern2<DiscussData>>> discuList(@QueryMap Map<String, String> paramsMap);

    @GET("slxy/api/topic/comment/list")
    Observable<DataPattern<EntityPattern2<Comment>>> commentList(@QueryMap Map<String, String> paramsMap);

    @GET("slxy/api/activity/detail")
    Observable<DataPattern<ActiveContent>> activeDetail(@QueryMap Map<String, String> paramsMap);

    @FormUrlEncoded
    @POST("slxy/api/topic/agree")
    Observable<BaseEntity> agreeTopic(@Field("id") String id);

    /**
     * Every entry of fieldMap becomes a form field, so the caller picks the parameter names, and
     * Retrofit rejects null keys or values.
     */
    @FormUrlEncoded
    @POST("slxy/api/topic/comment/agree")
    Observable<BaseEntity> agreeComment(@FieldMap Map<String, String> fieldMap);

    @GET("slxy/api/topic/info")
    Observable<DataPattern<Topic>> topicInfo(@Query("id") String id);

}
