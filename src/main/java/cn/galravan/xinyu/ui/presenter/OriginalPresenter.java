/*
 * Drives the screens for articles and atlases. onCreate registers nine requests, each under an int
 * id, and pairs each one with a factory that builds an OriginalModel call, a success handler and
 * an error handler aimed at an XCallBack2Paging target. The public methods store the request
 * inputs in the shared fields id and pageIndex, then call start with the matching id. Each factory
 * lambda reads those fields only when it runs, so they must be set before start, and every list
 * and comment request shares one pageIndex counter.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.OriginalModel;
import cn.galravan.xinyu.model.TokenModel;

import javax.inject.Inject;

public class OriginalPresenter extends BaseRxPresenter<XCallBack2Paging> {

    /**
     * These ids are passed to both restartableFirst and start, so each value must stay distinct to
     * pick the right registered request.
     */
    private static final int GET_ARTICLE_LIST = 1;
    private static final int GET_ARTICLE_DETAIL = 2;
    private static final int GET_ATLAS_LIST = 3;
    private static final int GET_ATLAS_DETAIL = 4;
    private static final int GET_ARTICLE_COMMENT = 5;
    private static final int POST_ARTICLE_AGREE = 6;
    private static final int POST_ATLAS_AGREE = 7;
    private static final int GET_ATLAS_COMMENT = 8;
    private static final int POST_ATLAS_LIKE = 9;
    @Inject
    OriginalModel originalModel;
    @Inject
    TokenModel tokenModel;
    @ForApplication
    @Inject
    Context context;
    /**
     * All paged requests share this page number. First-page methods reset it to 1 and next-page
     * methods add one, so a next-page call continues from whichever list last set it. For example,
     * getArticleList requests page 1, and two nextArticlePage calls after it request page 3.
     */
    int pageIndex;
    String pid, bid, id, content;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Every registration runs the model call through ExceptionTransformer and then
        // AndroidSchedulerTransformer, in that order. Paged results go to onInvalidateListAndMore
        // together with pageIndex.
        restartableFirst(
                GET_ARTICLE_LIST,
                () -> originalModel
                        .getArticleList(pageIndex)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (target, data) -> target.onInvalidateListAndMore(data, XCallBack._IGNORE, pageIndex),
                (target, throwable) -> target.onError(throwable, pageIndex)
        );

        // Detail results go to onInvalidateUI. Errors still report pageIndex, which here is
        // whatever a list request last left in it.
        restartableFirst(
                GET_ARTICLE_DETAIL,
                () -> originalModel
                        .getArticleDetail(id)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (target, data) -> target.onInvalidateUI(data, XCallBack._IGNORE),
                (target, throwable) -> target.onError(throwable, pageIndex)
        );

        restartableFirst(
                GET_ATLAS_LIST,
                () -> originalModel
                        .getAtlasList(pageIndex)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (target, data) -> target.onInvalidateListAndMore(data, XCallBack._IGNORE, pageIndex),
                (target, throwable) -> target.onError(throwable, pageIndex)

        );

        restartableFirst(
                GET_ATLAS_DETAIL,
                () -> originalModel
                        .getAtlas(id)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (target, data) -> target.onInvalidateUI(data, XCallBack._IGNORE),
                (target, throwable) -> target.onError(throwable, pageIndex)
        );

        restartableFirst(
                GET_ARTICLE_COMMENT,
                () -> originalModel
                        .getArtComment(id, pageIndex)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (target, data) -> target.onInvalidateListAndMore(data, XCallBack._IGNORE, pageIndex),
                (target, throwable) -> target.onError(throwable, pageIndex)
        );

        // The agree and like posts report errors with -1 instead of a page number. Their results
        // go to onInvalidateView, tagged _IGNORE here and "agree" or "like" for the atlas posts,
        // which keeps the two atlas actions apart in the shared callback.
        restartableFirst(
                POST_ARTICLE_AGREE,
                () -> originalModel
                        .postAgree(id)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (target, data) -> target.onInvalidateView(data, XCallBack._IGNORE),
                (target, throwable) -> target.onError(throwable, -1)
        );

        restartableFirst(
                POST_ATLAS_AGREE,
                () -> originalModel
                        .postAtlasAgree(id)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (target, data) -> target.onInvalidateView(data, "agree"),
                (target, throwable) -> target.onError(throwable, -1)
        );

        // Atlas comments are paged like article comments, but they report errors with -1 rather
        // than pageIndex.
        restartableFirst(
                GET_ATLAS_COMMENT,
                () -> originalModel
                        .getAtlasComment(id, pageIndex)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (target, data) -> target.onInvalidateListAndMore(data, XCallBack._IGNORE, pageIndex),
                (target, throwable) -> target.onError(throwable, -1)
        );

        restartableFirst(
                POST_ATLAS_LIKE,
                () -> originalModel
                        .postAtlasLike(id)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (target, data) -> target.onInvalidateView(data, "like"),
                (target, throwable) -> target.onError(throwable, -1)
        );

    }


    /**
     * Resets pageIndex before start so that the factory, which reads the field when it runs,
     * requests the first page.
     */
    public void getArticleList() {
        pageIndex = 1;
        start(GET_ARTICLE_LIST);
    }

    /**
     * Meant to follow getArticleList. Because the counter is shared, calling this after another
     * list's first-page method continues that list's count instead.
     */
    public void nextArticlePage() {
        pageIndex++;
        start(GET_ARTICLE_LIST);
    }

    public void getArticleDetail(String id) {
        this.id = id;
        start(GET_ARTICLE_DETAIL);
    }

    public void getAtlasList() {
        pageIndex = 1;
        start(GET_ATLAS_LIST);
    }

    /**
     * The same shared-counter rule as nextArticlePage applies here to the atlas list.
     */
    public void nextPageAtlas() {
        pageIndex++; start(GET_ATLAS_LIST);
    }

    public void getAtlasDetail(String id) {
        this.id = id;
        start(GET_ATLAS_DETAIL);
    }

    /**
     * Both inputs are set before start because the comment request reads id and pageIndex
     * together.
     */
    public void getArtComment(String id) {
        this.id = id;
        pageIndex = 1;
        start(GET_ARTICLE_COMMENT);
    }

    /**
     * Takes id again so the comments being paged belong to the id passed, even if a detail or post
     * call changed the field in between.
     */
    public void nextArtCommentPage(String id) {
        this.id = id;
        pageIndex++;
        start(GET_ARTICLE_COMMENT);
    }

    /**
     * id must be assigned before start, since the request factory reads it at run time.
     */
    public void postAgree(String id) {
        this.id = id;
        start(POST_ARTICLE_AGREE);
    }

    public void postAtlasAgree(String id) {
        this.id = id;
        start(POST_ATLAS_AGREE);
    }

    public void getAtlasComment(String id) {
        this.id = id;
        pageIndex = 1;
        start(GET_ATLAS_COMMENT);
    }

    public void getNextAtlasComment(String id) {
        this.id = id;
        pageIndex++;
        start(GET_ATLAS_COMMENT);
    }

    public void putAtlasLike(String id) {
        this.id = id;
        start(POST_ATLAS_LIKE);
    }
}
