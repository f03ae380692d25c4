/*
 * Declares Retrofit calls for articles and atlases: GET requests for lists, details and comment
 * lists, and form-encoded POST requests for comments, replies and agrees. Paths are relative, so
 * they resolve against the base address of the Retrofit instance that creates this interface, and
 * each call returns an RxJava Observable of the parsed response.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ArticleDetail;
import cn.galravan.xinyu.model.entity.element.ArticleList;
import cn.galravan.xinyu.model.entity.element.AtlasDetail;
import cn.galravan.xinyu.model.entity.element.AtlasList;
import cn.galravan.xinyu.model.entity.element2list.CommentsData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @des 图像视频接口
 */
public interface OriginalAPI {


    /**
     * Every map entry becomes a query parameter, so filters and paging are whatever keys the
     * caller puts in.
     */
    @GET("original/articleList")
    Observable<DataPattern<ArticleList>> getArticleList(@QueryMap Map<String, String> map);

    @GET("original/articleDetail")
    Observable<DataPattern<ArticleDetail>> getArticleDetail(@Query("id") String id);

    @GET("original/articleCommList")
    Observable<DataPattern<CommentsData>> getArtComment(@QueryMap Map<String, String> map);

    @GET("original/atlasList")
    Observable<DataPattern<AtlasList>> getAtlasList(@QueryMap Map<String, String> map);

    /**
     * Atlas detail is fetched from the picture list path and parsed as AtlasDetail.
     */
    @GET("original/pictureList")
    Observable<DataPattern<AtlasDetail>> getAtlasDetail(@Query("id") String id);

    @GET("original/atlasCommList")
    Observable<DataPattern<CommentsData>> getAtlasComment(@QueryMap Map<String, String> map);

    /**
     * Comment fields go in the form body from the map; a null key or value makes Retrofit throw
     * when the request is built.
     */
    @FormUrlEncoded
    @POST("original/artComment")
    Observable<BaseEntity> postComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("original/atlasComment")
    Observable<BaseEntity> postAtlasComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("original/artReply")
    Observable<BaseEntity> postReplyComment(@FieldMap Map<String, String> map);

    /**
     * Same form-map shape as postReplyComment, aimed at the atlas reply path.
     */
    @FormUrlEncoded
    @POST("original/atlasReply")
    Observable<BaseEntity> postReplayAtlasComment(@FieldMap Map<String, String> map);

    /**
     * Sends only the article id as a single form field.
     */
    @FormUrlEncoded
    @POST("original/articleAgree")
    Observable<BaseEntity> postAgree(@Field("id") String id);

    @FormUrlEncoded
    @POST("original/atlasAgree")
    Observable<BaseEntity> postAtlasAgree(@Field("id") String id);

    /**
     * Sends only an id like postAtlasAgree, but to a path outside the original prefix.
     */
    @FormUrlEncoded
    @POST("main/like")
    Observable<BaseEntity> postLikeAtlas(@Field("id") String id);
}
