/*
 * Wraps the OriginalAPI Retrofit interface for articles and photo atlases: paged lists, details,
 * comment pages, posting comments and replies, and agree or like calls. Each public method either
 * packs its arguments into a fresh string map or passes one id straight through, then returns the
 * Observable from getService(). getService() is inherited from BaseModel, which receives the
 * HttpClient and ParamsProvider in the constructor and learns from getServiceClass which interface
 * to serve. The class declares no fields of its own, so calls can be made in any order.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.OriginalAPI;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ArticleDetail;
import cn.galravan.xinyu.model.entity.element.ArticleList;
import cn.galravan.xinyu.model.entity.element.AtlasDetail;
import cn.galravan.xinyu.model.entity.element.AtlasList;
import cn.galravan.xinyu.model.entity.element2list.CommentsData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class OriginalModel extends BaseModel<OriginalAPI, OriginalModel> {

    public OriginalModel(@NonNull Context context,
                         @NonNull HttpClient<Retrofit> httpClient,
                         @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    /**
     * Tells BaseModel which interface getService() hands back; every request method below depends
     * on this choice.
     */
    @Override
    protected Class<OriginalAPI> getServiceClass() {
        return OriginalAPI.class;
    }


    /**
     * Page size is fixed at eight, so page 3 sends pageCnt "8" and pageNum "3". The page number is
     * passed as given, with no range check here.
     */
    public Observable<DataPattern<ArticleList>> getArticleList(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(page));

        return getService().getArticleList(params);
    }

    /**
     * Single-id reads skip the map and hand the id straight to the service method.
     */
    public Observable<DataPattern<ArticleDetail>> getArticleDetail(String id) {
        return getService().getArticleDetail(id);
    }

    public Observable<DataPattern<AtlasList>> getAtlasList(int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageIndex));

        return getService().getAtlasList(params);
    }

    public Observable<DataPattern<AtlasDetail>> getAtlas(String id) {
        return getService().getAtlasDetail(id);
    }

    /**
     * The article id goes under "artId" next to the same fixed paging keys used by the list calls.
     */
    public Observable<DataPattern<CommentsData>> getArtComment(String artId, int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("artId", artId);
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageIndex));

        return getService().getArtComment(params);
    }

    /**
     * A new article comment sends the article id under "bid". postAtlasComment uses the same key
     * for an atlas id, so the target kind is told apart only by which service method is called.
     */
    public Observable<BaseEntity> postArtComment(String artId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("bid", artId);
        params.put("content", content);

        return getService().postComment(params);
    }

    /**
     * A reply differs from a new comment only in its key: the parent comment id goes under "pid"
     * instead of "bid".
     */
    public Observable<BaseEntity> postReplyComment(String commentId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", commentId);
        params.put("content", content);

        return getService().postReplyComment(params);
    }

    public Observable<BaseEntity> postAgree(String artId) {
        return getService().postAgree(artId);
    }

    /**
     * postAtlasAgree and postAtlasLike both take an atlas id but call different service methods,
     * postAtlasAgree and postLikeAtlas.
     */
    public Observable<BaseEntity> postAtlasAgree(String atlasId) {
        return getService().postAtlasAgree(atlasId);
    }


    /**
     * Sends the same paging keys as getArtComment, with the atlas id under "atlasId". The
     * different insertion order has no effect, since a HashMap keeps no order.
     */
    public Observable<DataPattern<CommentsData>> getAtlasComment(String atlasId, int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageIndex));
        params.put("pageCnt", String.valueOf(8));
        params.put("atlasId", atlasId);

        return getService().getAtlasComment(params);
    }

    public Observable<BaseEntity> postAtlasLike(String atlasId) {
        return getService().postLikeAtlas(atlasId);
    }

    public Observable<BaseEntity> postAtlasComment(String atlasId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("bid", atlasId);
        params.put("content", content);

        return getService().postAtlasComment(params);
    }

    /**
     * Mirrors postReplyComment: "pid" plus "content", sent to the atlas reply method
     * postReplayAtlasComment.
     */
    public Observable<BaseEntity> postReplayAtlasComment(String commentId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", commentId);
        params.put("content", content);

        return getService().postReplayAtlasComment(params);
    }

}
