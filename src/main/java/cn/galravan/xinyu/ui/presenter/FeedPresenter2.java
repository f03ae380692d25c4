/*
 * Loads paged article lists, atlas lists and their comment lists, loads single article and atlas
 * details, and sends requests named likeArticle, favoriteArticle and likeAtlas, all through the
 * injected ArticleModel. The public methods set targetId and the shared page field, then start one
 * of nine restartableFirst ids registered in onCreate. The factories read those fields when they
 * build the request, and the list callbacks read page again when they deliver. Refresh methods
 * reset a list's counter to 1, load-more methods raise it, and a failed list request lowers it
 * while it is above 1.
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
import cn.galravan.xinyu.model.ArticleModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ArticleDetail;
import cn.galravan.xinyu.model.entity.element.ArticleList;
import cn.galravan.xinyu.model.entity.element.AtlasDetail;
import cn.galravan.xinyu.model.entity.element.AtlasList;
import cn.galravan.xinyu.model.entity.element2list.CommentsData;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import nucleus5.presenter.Factory;

/**
 * The registrations pass raw Factory objects alongside typed consumers, which the compiler reports
 * as unchecked conversions, and this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public class FeedPresenter2 extends BaseRxPresenter<XCallBack2Paging> {
    @ForApplication
    Context appContext;

    TokenModel settings;

    /**
     * Every factory below calls this model. FeedPresenterMembersInjector2 sets it, together with
     * settings and appContext.
     */
    ArticleModel api;

    /**
     * This holds the page of the most recent list request. Each list keeps its own count in pages,
     * indexed by request id, so paging one list does not change the page of another.
     */
    int page;
    /**
     * Ten slots, of which only indices 1, 3, 5 and 8 are used, matching the ids of the paged
     * requests. Java starts every slot at 0.
     */
    int[] pages = new int[10];
    /**
     * Ids 2 and 4 to 9 read this field, and the detail, comment and like methods overwrite it
     * before each start.
     */
    String targetId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // 文章列表
        restartableFirst(1,
                new Factory() {
                    @Override
                    public Observable create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<ArticleList>> createObservable() {
                        // page is read here, when start(1) makes Nucleus build the request, so the
                        // caller must already have set it.
                        return api.listArticles(page)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<ArticleList>>() {
                    @Override
                    public void accept(XCallBack2Paging view, DataPattern<ArticleList> feeds) {
                        // page is read when the result is delivered, not when the request was
                        // made, so a list call made in between changes the number passed to the
                        // view.
                        view.onInvalidateListAndMore(feeds, XCallBack._IGNORE, page);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging view, Throwable throwable) {
                        // Example: after a refresh and two load-more calls, pages[1] is 3. If that
                        // request fails, pages[1] drops back to 2 so the next loadMoreArticles
                        // asks for page 3 again, while page itself stays 3. The guard keeps the
                        // counter at 1 or more.
                        view.onError(throwable, page);
                        if (pages[1] > 1) pages[1]--;
                    }
                });

        // 文章详情
        restartableFirst(2,
                new Factory() {
                    @Override
                    public Observable create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<ArticleDetail>> createObservable() {
                        // Detail requests take only targetId and ignore the counters, though their
                        // error path below still reports page.
                        return api.getArticleDetail(targetId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<ArticleDetail>>() {
                    @Override
                    public void accept(XCallBack2Paging view, DataPattern<ArticleDetail> feeds) {
                        view.onInvalidateUI(feeds, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging view, Throwable throwable) {
                        view.onError(throwable, page);
                    }
                });

        // 图集列表
        restartableFirst(3,
                new Factory() {
                    @Override
                    public Observable create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<AtlasList>> createObservable() {
                        // Works like id 1 but lists atlases, with its own counter in pages[3].
                        return api.listAtlases(page)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<AtlasList>>() {
                    @Override
                    public void accept(XCallBack2Paging view, DataPattern<AtlasList> feeds) {
                        view.onInvalidateListAndMore(feeds, XCallBack._IGNORE, page);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging view, Throwable throwable) {
                        view.onError(throwable, page);
                        if (pages[3] > 1) pages[3]--;
                    }
                });

        // 图集概览
        restartableFirst(4,
                new Factory() {
                    @Override
                    public Observable create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<AtlasDetail>> createObservable() {
                        return api.getAtlasDetail(targetId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<AtlasDetail>>() {
                    @Override
                    public void accept(XCallBack2Paging view, DataPattern<AtlasDetail> feeds) {
                        view.onInvalidateUI(feeds, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging view, Throwable throwable) {
                        view.onError(throwable, page);
                    }
                });

        // 刷新文章评论
        restartableFirst(5,
                new Factory() {
                    @Override
                    public Observable create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<CommentsData>> createObservable() {
                        // Comment pages need both targetId and page, and refreshComments and
                        // loadMoreComments set both before starting id 5.
                        return api.listArticleComments(targetId, page)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<CommentsData>>() {
                    @Override
                    public void accept(XCallBack2Paging view, DataPattern<CommentsData> feeds) {
                        view.onInvalidateListAndMore(feeds, XCallBack._IGNORE, page);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging view, Throwable throwable) {
                        view.onError(throwable, page);
                        if (pages[5] > 1) pages[5]--;
                    }
                });

        // Ids 6 and 7 differ only in the model call, likeArticle or favoriteArticle. Both tag
        // their success "agree" and report errors with -1.
        restartableFirst(6,
                new Factory() {
                    @Override
                    public Observable create() {
                        return createObservable();
                    }

                    public Observable<BaseEntity> createObservable() {
                        return api.likeArticle(targetId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging view, BaseEntity pattern) {
                        view.onInvalidateView(pattern, "agree");
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging view, Throwable throwable) {
                        view.onError(throwable, -1);
                    }
                });

        restartableFirst(7,
                new Factory() {
                    @Override
                    public Observable create() {
                        return createObservable();
                    }

                    public Observable<BaseEntity> createObservable() {
                        return api.favoriteArticle(targetId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging view, BaseEntity pattern) {
                        view.onInvalidateView(pattern, "agree");
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging view, Throwable throwable) {
                        view.onError(throwable, -1);
                    }
                });

        // 刷新文荟评论
        restartableFirst(8,
                new Factory() {
                    @Override
                    public Observable create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<CommentsData>> createObservable() {
                        // Atlas comment pages use the counter pages[8], and this error path passes
                        // -1 instead of page, unlike ids 1, 3 and 5.
                        return api.listAtlasComments(targetId, page)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<CommentsData>>() {
                    @Override
                    public void accept(XCallBack2Paging view, DataPattern<CommentsData> pattern) {
                        view.onInvalidateListAndMore(pattern, XCallBack._IGNORE, page);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging view, Throwable throwable) {
                        view.onError(throwable, -1);
                        if (pages[8] > 1) pages[8]--;
                    }
                });

        // 点赞
        restartableFirst(9,
                new Factory() {
                    @Override
                    public Observable create() {
                        return createObservable();
                    }

                    public Observable<BaseEntity> createObservable() {
                        // Id 9 calls likeAtlas and tags its success "like", the only success in
                        // this class with that tag.
                        return api.likeAtlas(targetId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging view, BaseEntity pattern) {
                        view.onInvalidateView(pattern, "like");
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging view, Throwable throwable) {
                        view.onError(throwable, -1);
                    }
                });
    }

    public void refreshArticles() {
        // The chained assignment sets pages[1] to 1 and gives page that same value, so a refresh
        // always asks for page 1.
        page = pages[1] = 1;
        start(1);
    }

    public void loadMoreArticles() {
        // The pre-increment raises the counter before it is read. With pages[1] at 2 this sets
        // both values to 3, and a loadMoreArticles before any refresh goes from 0 to 1.
        page = ++pages[1];
        start(1);
    }

    public void loadArticleDetail(String targetId) {
        // Sets only targetId. page keeps its last value, which the detail error path passes to
        // onError.
        this.targetId = targetId;
        start(2);
    }

    public void refreshAtlases() {
        page = pages[3] = 1;
        start(3);
    }

    public void loadMoreAtlases() {
        page = ++pages[3];
        start(3);
    }

    public void loadAtlasDetail(String targetId) {
        this.targetId = targetId;
        start(4);
    }

    /**
     * Sets targetId as well as the page, so refreshing comments for a different target starts
     * again at page 1.
     */
    public void refreshComments(String targetId) {
        this.targetId = targetId;
        page = pages[5] = 1;
        start(5);
    }

    /**
     * The counter pages[5] is not tied to targetId, so a loadMoreComments for another target
     * without a refresh continues from the previous target's page.
     */
    public void loadMoreComments(String targetId) {
        this.targetId = targetId;
        page = ++pages[5];
        start(5);
    }

    /**
     * This starts id 6, whose request is likeArticle, and its success is tagged "agree".
     */
    public void favorArticle(String atricleId) {
        this.targetId = atricleId;
        start(6);
    }

    /**
     * Starts id 7, whose request is favoriteArticle. Its success is also tagged "agree", the same
     * tag as favorArticle's.
     */
    public void agreeArticle(String atricleId) {
        this.targetId = atricleId;
        start(7);
    }

    /**
     * Works like refreshComments but for id 8, listAtlasComments, with its counter in pages[8].
     */
    public void refreshReplies(String targetId) {
        this.targetId = targetId;
        page = pages[8] = 1;
        start(8);
    }

    /**
     * Example: after refreshReplies, one call here sets both pages[8] and page to 2.
     */
    public void loadMoreReplies(String targetId) {
        this.targetId = targetId;
        page = ++pages[8];
        start(8);
    }

    /**
     * Shares targetId with every other single-target call, so id 9 sends whichever id the last
     * caller stored.
     */
    public void likeArticle(String targetId) {
        this.targetId = targetId;
        start(9);
    }
}
