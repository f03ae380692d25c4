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

import io.a.g_2;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

// 校园模块接口类
public interface CampusService {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path rather
     * than replacing it. Unlike QxjService, no Domain-Name header is sent by these calls.
     */
    @GET("slxy/api/campus/list/xj")
    g_2<DataPattern<List<Situation>>> getCampusList(@QueryMap Map<String, String> params);

    @GET("slxy/api/campus/list/our")
    g_2<DataPattern<List<Situation>>> getOurCampusList(@QueryMap Map<String, String> params);

    /**
     * The detail arrives as a list even though one id is requested, so callers read the element
     * they need from the list.
     */
    @GET("slxy/api/campus/detail")
    g_2<DataPattern<List<SituationDetail>>> getCampusDetail(@QueryMap Map<String, String> params);

    /**
     * Paged results come in EntityPattern2 inside DataPattern, while the campus and barrage lists
     * return plain lists.
     */
    @GET("slxy/api/situation/comment/list")
    g_2<DataPattern<EntityPattern2<Comment>>> getSituationComments(
        @QueryMap Map<String, String> params
    );

    @GET("slxy/api/situation/comment/hot")
    g_2<DataPattern<EntityPattern2<Comment>>> getHotSituationComments(
        @QueryMap Map<String, String> params
    );

    @GET("slxy/api/situation/hot")
    g_2<DataPattern<EntityPattern2<SituationData>>> getHotSituations(
        @QueryMap Map<String, String> params
    );

    @GET("slxy/api/say/list")
    g_2<DataPattern<EntityPattern2<ExpressingData>>> getSayList(
        @QueryMap Map<String, String> params
    );

    @GET("slxy/api/say/barrage/list")
    g_2<DataPattern<List<Danmaku_>>> getBarrageList(
        @QueryMap Map<String, String> params
    );

    /**
     * Deletion and the like calls use GET with query parameters, not POST, so their arguments
     * appear in the URL.
     */
    @GET("slxy/api/campus/delete")
    g_2<BaseEntity> deleteCampus(
        @Query("id") String id
    );

    @GET("slxy/api/campus/comment/delete")
    g_2<BaseEntity> deleteComment(
        @Query("id") String id
    );

    @GET("slxy/api/campus/like/news")
    g_2<BaseEntity> likeNews(
        @QueryMap Map<String, String> params
    );

    @GET("slxy/api/campus/like/comment")
    g_2<BaseEntity> likeComment(
        @QueryMap Map<String, String> params
    );

    /**
     * Each map entry is sent as one form field. Retrofit rejects a null key or value in the map.
     */
    @FormUrlEncoded
    @POST("slxy/api/campus/comment")
    g_2<BaseEntity> postComment(
        @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("slxy/api/campus/reply")
    g_2<BaseEntity> postReply(
        @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("slxy/api/say/barrage")
    g_2<BaseEntity> postBarrage(
        @FieldMap Map<String, String> params
    );
}
