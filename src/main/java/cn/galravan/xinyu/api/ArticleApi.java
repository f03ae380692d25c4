/*
 * Retrofit service declaring the HTTP calls for articles and picture atlases: paged lists,
 * details, approvals, comments and replies. The two halves mirror each other, so an article call
 * and its atlas counterpart take the same kind of arguments and return the same wrapper. likeItem
 * posts to a shared path outside the original section, not to an article path.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ArticleDetail;
import cn.galravan.xinyu.model.entity.element.ArticleList;
import cn.galravan.xinyu.model.entity.element.AtlasDetail;
import cn.galravan.xinyu.model.entity.element.AtlasList;
import cn.galravan.xinyu.model.entity.element2list.CommentsData;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every method returns an RxJava 2 Observable, so Retrofit can only build this interface when an
 * RxJava 2 call adapter is registered. GET calls put their parameters in the query string; POST
 * calls send them as url-encoded form fields, and each of those has at least one field, as the
 * form encoding requires. Retrofit rejects null keys or values in a QueryMap or FieldMap. Data
 * calls unwrap to DataPattern of the element type; action calls only report a BaseEntity status.
 * All paths are relative, so they resolve against the client's base URL.
 */
public interface ArticleApi {


    /**
     * 文章列表
     *
     * @return ArticleList
     */
    @GET(value = "slxy/api/original/articleList")
    io.reactivex.Observable<DataPattern<ArticleList>> getArticleList(@QueryMap Map<String, String> params);

    /**
     * 文章详情
     *
     * @return ArticleDetail
     */
    @GET(value = "slxy/api/original/articleDetail")
    io.reactivex.Observable<DataPattern<ArticleDetail>> getArticleDetail(@Query(value = "id") String id);

    /**
     * 对文章赞
     */
    @FormUrlEncoded
    @POST(value = "slxy/api/original/articleAgree")
    io.reactivex.Observable<BaseEntity> agreeArticle(@Field(value = "id") String id);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST(value = "slxy/api/main/like")
    io.reactivex.Observable<BaseEntity> likeItem(@Field(value = "id") String id);

    /**
     * 文章回复
     */
    @FormUrlEncoded
    @POST(value = "slxy/api/original/artReply")
    io.reactivex.Observable<BaseEntity> replyArticle(@FieldMap Map<String, String> params);


    /**
     * 文章评论
     */
    @FormUrlEncoded
    @POST(value = "slxy/api/original/artComment")
    io.reactivex.Observable<BaseEntity> commentArticle(@FieldMap Map<String, String> params);

    /**
     * 得到文章评论
     *
     * @return Comments data
     */
    @GET(value = "slxy/api/original/articleCommList")
    io.reactivex.Observable<DataPattern<CommentsData>> getArticleComments(@QueryMap Map<String, String> params);


    /**
     * 图集列表
     *
     * @return AtlasList
     */
    @GET(value = "slxy/api/original/atlasList")
    io.reactivex.Observable<DataPattern<AtlasList>> getAtlasList(@QueryMap Map<String, String> params);


    /**
     * 图集详情
     *
     * @return AtlasDetail
     */
    @GET(value = "slxy/api/original/pictureList")
    io.reactivex.Observable<DataPattern<AtlasDetail>> getPictureList(@Query(value = "id") String id);

    /**
     * 对图集赞
     */
    @FormUrlEncoded
    @POST(value = "slxy/api/original/atlasAgree")
    io.reactivex.Observable<BaseEntity> agreeAtlas(@Field(value = "id") String id);

    /**
     * 图集评论
     */
    @FormUrlEncoded
    @POST(value = "slxy/api/original/atlasComment")
    io.reactivex.Observable<BaseEntity> commentAtlas(@FieldMap Map<String, String> params);

    /**
     * 得到图集的评论
     *
     * @return Comments data
     */
    @GET(value = "slxy/api/original/atlasCommList")
    io.reactivex.Observable<DataPattern<CommentsData>> getAtlasComments(@QueryMap Map<String, String> params);

    /**
     * 图集回复
     */
    @FormUrlEncoded
    @POST(value = "slxy/api/original/atlasReply")
    io.reactivex.Observable<BaseEntity> replyAtlas(@FieldMap Map<String, String> params);

}
