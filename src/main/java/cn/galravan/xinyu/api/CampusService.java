/*
 * Declares the campus module's HTTP endpoints as a Retrofit interface. Reads cover post lists and
 * details, situation comments, hot items, sayings and barrage messages; actions cover delete,
 * like, comment, reply and barrage send. Every method returns an RxJava Observable, so no request
 * goes out until a caller subscribes. Reads, deletes and likes send GET query strings, while the
 * three writes send form-encoded POST bodies.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.Danmaku_;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.model.entity.element2list.SituationData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

// 校园模块接口类
public interface CampusService {

    /**
     * Each QueryMap entry becomes one query parameter. A null key or value makes Retrofit throw
     * when the call is built; it is not silently skipped.
     */
    @GET("slxy/api/campus/list/xj")
    Observable<DataPattern<List<Situation>>> getCampusList(@QueryMap Map<String, String> params);

    @GET("slxy/api/campus/list/our")
    Observable<DataPattern<List<Situation>>> getOurCampusList(@QueryMap Map<String, String> params);

    @GET("slxy/api/campus/detail")
    Observable<DataPattern<List<SituationDetail>>> getCampusDetail(@QueryMap Map<String, String> params);

    /**
     * Comment and hot lists arrive double-wrapped, DataPattern outside and EntityPattern2 inside,
     * unlike the plain List payloads above.
     */
    @GET("slxy/api/situation/comment/list")
    Observable<DataPattern<EntityPattern2<Comment>>> getSituationComments(
        @QueryMap Map<String, String> params
    );

    @GET("slxy/api/situation/comment/hot")
    Observable<DataPattern<EntityPattern2<SituationDetail>>> getHotSituationComments(
        @QueryMap Map<String, String> params
    );

    @GET("slxy/api/situation/hot")
    Observable<DataPattern<EntityPattern2<SituationData>>> getHotSituations(
        @QueryMap Map<String, String> params
    );

    @GET("slxy/api/say/list")
    Observable<DataPattern<EntityPattern2<ExpressingData>>> getSayList(
        @QueryMap Map<String, String> params
    );

    @GET("slxy/api/say/barrage/list")
    Observable<DataPattern<List<Danmaku_>>> getBarrageList(
        @QueryMap Map<String, String> params
    );

    /**
     * This delete goes out as a GET, so the id travels in the URL. A null id drops the parameter,
     * leaving a bare request to campus/delete.
     */
    @GET("slxy/api/campus/delete")
    Observable<BaseEntity> deleteCampus(
        @Query("id") String id
    );

    @GET("slxy/api/campus/comment/delete")
    Observable<BaseEntity> deleteComment(
        @Query("id") String id
    );

    @GET("slxy/api/campus/like/news")
    Observable<BaseEntity> likeNews(
        @QueryMap Map<String, String> params
    );

    @GET("slxy/api/campus/like/comment")
    Observable<BaseEntity> likeComment(
        @QueryMap Map<String, String> params
    );

    /**
     * Form-encoded POST: the map entries go into the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("slxy/api/campus/comment")
    Observable<BaseEntity> postComment(
        @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("slxy/api/campus/reply")
    Observable<BaseEntity> postReply(
        @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("slxy/api/say/barrage")
    Observable<BaseEntity> postBarrage(
        @FieldMap Map<String, String> params
    );
}
