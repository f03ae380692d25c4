/*
 * Wraps the ArticleApi service for articles and atlases (picture sets) and their comments, likes
 * and replies. Each public method either passes an id straight to one ArticleApi call or first
 * builds a string map of request parameters, then returns that call's Observable to the caller as
 * is. ArticleModel keeps no state of its own: the service object comes from BaseModel through
 * getService(), and getServiceClass() supplies ArticleApi.class to it. Every paged method here
 * asks for 8 items per page and sends the caller's index unchanged as pageNum.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.ArticleApi;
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
import retrofit2.Retrofit;

import java.util.HashMap;
import java.util.Map;

public class ArticleModel extends BaseModel<ArticleApi, ArticleModel> {


	/**
	 * The context and client must be non-null, while provider may be null. All three are handed to
	 * BaseModel unchanged.
	 */
	public ArticleModel(@NonNull Context context,
						@NonNull HttpClient<Retrofit> client,
						@Nullable ParamsProvider provider) {
		super(context, client, provider);
	}

	@Override
	protected Class<ArticleApi> getServiceClass() {
		return ArticleApi.class;
	}


	/**
	 * The pager value is sent without any range check, so the server decides whether pages start
	 * at 0 or 1. For example, pager 2 gives {pageCnt=8, pageNum=2}.
	 */
	public Observable<DataPattern<ArticleList>> listArticles(int pager) {
		Map<String, String> params = new HashMap<>();
		params.put("pageCnt", String.valueOf(8));
		params.put("pageNum", String.valueOf(pager));
		return getService().getArticleList(params);
	}

	public Observable<DataPattern<ArticleDetail>> getArticleDetail(String artId) {
		return getService().getArticleDetail(artId);
	}


	/**
	 * Uses the same paging map as listArticles, but sends it to the atlas list call.
	 */
	public Observable<DataPattern<AtlasList>> listAtlases(int pager) {
		Map<String, String> params = new HashMap<>();
		params.put("pageCnt", String.valueOf(8));
		params.put("pageNum", String.valueOf(pager));
		return getService().getAtlasList(params);
	}

	public Observable<DataPattern<AtlasDetail>> getAtlasDetail(String id) {
		return getService().getPictureList(id);
	}

	/**
	 * Comments are tied to their article by the artId key and paged like the lists. An index of 3
	 * asks for items 17 to 24 if the server counts pages from 1.
	 */
	public Observable<DataPattern<CommentsData>> listArticleComments(String artId, int pageIndex) {
		Map<String, String> params = new HashMap<>();
		params.put("artId", artId);
		params.put("pageCnt", String.valueOf(8));
		params.put("pageNum", String.valueOf(pageIndex));
		return getService().getArticleComments(params);
	}

	/**
	 * Posts a new top-level comment: the article id goes under the bid key. replyArticleComment
	 * sends its id under pid instead.
	 */
	public Observable<BaseEntity> submitArticleComment(String artId, String content) {
		Map<String, String> params = new HashMap<>();
		params.put("bid", artId);
		params.put("content", content);
		return getService().commentArticle(params);
	}

	/**
	 * The id is sent as pid, the parent the reply attaches to.
	 */
	public Observable<BaseEntity> replyArticleComment(final String artId, final String content) {
		Map<String, String> params = new HashMap<>();
		params.put("pid", artId);
		params.put("content", content);
		return getService().replyArticle(params);
	}

	public Observable<BaseEntity> likeArticle(String artId) {
		return getService().agreeArticle(artId);
	}

	public Observable<BaseEntity> favoriteArticle(String artId) {
		return getService().agreeAtlas(artId);
	}

	/**
	 * Atlas comments are keyed by atlasId rather than artId. Because HashMap keeps no order, the
	 * order of the puts has no effect on the request.
	 */
	public Observable<DataPattern<CommentsData>> listAtlasComments(String artId, int pageIndex) {
		Map<String, String> params = new HashMap<>();
		params.put("pageNum", String.valueOf(pageIndex));
		params.put("pageCnt", String.valueOf(8));
		params.put("atlasId", artId);
		return getService().getAtlasComments(params);
	}

	public Observable<BaseEntity> likeAtlas(String artId) {
		return getService().likeItem(artId);
	}

	/**
	 * Uses the same bid/content pair as submitArticleComment, but posts through commentAtlas.
	 */
	public Observable<BaseEntity> submitAtlasComment(String artId, String content) {
		Map<String, String> params = new HashMap<>();
		params.put("bid", artId);
		params.put("content", content);
		return getService().commentAtlas(params);
	}

	/**
	 * The parent comment's id goes under pid, as in replyArticleComment.
	 */
	public Observable<BaseEntity> replyAtlasComment(final String commentId, final String content) {
		Map<String, String> params = new HashMap<>();
		params.put("pid", commentId);
		params.put("content", content);
		return getService().replyAtlas(params);
	}


}
