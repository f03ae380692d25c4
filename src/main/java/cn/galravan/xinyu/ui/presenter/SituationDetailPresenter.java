/*
 * Drives a situation detail screen through Nucleus restartables. onCreate registers one request
 * per integer id, and each factory reads the shared fields (situationId, page, cursor,
 * commentContent, commentId) only when that restartable runs. The public methods assign those
 * fields first and then call start with the matching id. Results reach the attached
 * XCallBack2Paging view through onInvalidateListAndMore, onInvalidateView or onInvalidateUI with a
 * string tag, and failures reach it through onError with a page number or -1. Because the fields
 * are shared, a later call overwrites what an earlier call left for another id.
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
import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.Danmaku_;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.TopicModel;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.List;

import nucleus5.presenter.Factory;

public class SituationDetailPresenter extends BaseRxPresenter<XCallBack2Paging> {

    /**
     * All eight tags here resolve to id 3 (getReplies). "expressing_mine" exists only in this map,
     * so passing it to reloadFirstPage or loadNextPage hands null from loaderIds to start.
     */
    private static final HashMap<String, Integer> pagingLoaderIds = new HashMap<>();
    /**
     * All seven tags here resolve to id 1 (getSituationDetails), so the tag passed to
     * reloadFirstPage or loadNextPage does not change which request runs.
     */
    private static final HashMap<String, Integer> loaderIds = new HashMap<>();

    static {
        String key;
        // list tag -> restartable id used by reloadFirstPage / loadNextPage
        key = "my_school_situation";
        loaderIds.put(key, 1);
        key = "follow";
        loaderIds.put(key, 1);
        key = "all_school";
        loaderIds.put(key, 1);
        key = "situation_msg";
        loaderIds.put(key, 1);
        key = "situation_mine";
        loaderIds.put(key, 1);
        key = "situation_his";
        loaderIds.put(key, 1);
        key = "like_mine";
        loaderIds.put(key, 1);

        // list tag -> restartable id used by loadNextPagingItems
        key = "my_school_situation";
        pagingLoaderIds.put(key, 3);
        key = "follow";
        pagingLoaderIds.put(key, 3);
        key = "all_school";
        pagingLoaderIds.put(key, 3);
        key = "situation_msg";
        pagingLoaderIds.put(key, 3);
        key = "situation_mine";
        pagingLoaderIds.put(key, 3);
        key = "situation_his";
        pagingLoaderIds.put(key, 3);
        key = "expressing_mine";
        pagingLoaderIds.put(key, 3);
        key = "like_mine";
        pagingLoaderIds.put(key, 3);
    }

    /**
     * One page counter is shared by ids 1, 3 and 4. First-page methods reset it to 1 and next-page
     * methods add one, so main-list paging and comment paging move the same number. Example:
     * loadFirstComments followed by two loadMoreComments calls requests pages 1, 2 and 3.
     */
    private int page = 1;
    /**
     * Read by ids 1, 2, 3, 4, 6, 7, 8 and 9. voteComment also writes a comment id here, because id
     * 7 builds its request from this field.
     */
    private String situationId;
    /**
     * Cursor forwarded to the list requests. loadHotComments, loadFirstComments and both main-list
     * methods set it to the empty string.
     */
    private String cursor;
    private String commentContent;
    /**
     * Read by ids 10 and 11; only deleteComment assigns it.
     */
    private String commentId;
    /**
     * These fields are package-private so SituationDetailPresenter_MembersInjector can assign
     * them. They must be filled before any start call, because every factory dereferences
     * situationApi or situationRepository when it runs.
     */
    @ForApplication
    Context applicationContext;
    MessageModel situationRepository;
    TopicModel userRepository;
    SituationModel situationApi;
    TokenModel commentRepository;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Id 1 loads the main detail list and tags the data "detail". Both the data and the error
        // carry the page that was requested. restartableFirst delivers only the first emission of
        // each run to the view.
        restartableFirst(1, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<DataPattern<List<SituationDetail>>> request() {
                return situationApi.getSituationDetails(situationId, page, cursor)
                        .compose(new ExceptionTransformer<DataPattern<List<SituationDetail>>>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<SituationDetail>>>() {
            @Override
            public void accept(XCallBack2Paging paging, DataPattern<List<SituationDetail>> pattern) {
                paging.onInvalidateListAndMore(pattern, "detail", page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, page);
            }
        });

        // Id 3 loads replies. loadHotComments starts it, and so does loadNextPagingItems for every
        // tag in pagingLoaderIds. Data carries the current page, while the error handler reports
        // page + 1.
        restartableFirst(3, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<DataPattern<EntityPattern2<SituationDetail>>> request() {
                return situationApi.getReplies(situationId, page, cursor)
                        .compose(new ExceptionTransformer<DataPattern<EntityPattern2<SituationDetail>>>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SituationDetail>>>() {
            @Override
            public void accept(XCallBack2Paging paging, DataPattern<EntityPattern2<SituationDetail>> pattern) {
                paging.onInvalidateListAndMore(pattern, "comments", page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, page + 1);
            }
        });

        // Id 4 loads comments for loadFirstComments and loadMoreComments. It uses the same
        // "comments" tag and the same page + 1 error report as id 3.
        restartableFirst(4, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<DataPattern<EntityPattern2<Comment>>> request() {
                return situationApi.getComments(situationId, page, cursor)
                        .compose(new ExceptionTransformer<DataPattern<EntityPattern2<Comment>>>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
            @Override
            public void accept(XCallBack2Paging paging, DataPattern<EntityPattern2<Comment>> pattern) {
                paging.onInvalidateListAndMore(pattern, "comments", page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, page + 1);
            }
        });

        // Id 6 is started by vote; it calls removeSituation and reports the BaseEntity under
        // "vote". Both handlers call stop(6), so the restartable does not stay active after one
        // outcome and runs again only when vote starts it.
        restartableFirst(6, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<BaseEntity> request() {
                return situationApi.removeSituation(situationId)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
            @Override
            public void accept(XCallBack2Paging paging, BaseEntity o) {
                paging.onInvalidateView(o, "vote");
                stop(6);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                stop(6);
                paging.onError(throwable, -1);
            }
        });

        // Id 7 is started by voteComment, and likeSituation receives the comment id held in
        // situationId. On success only XCallBack2Paging.IGNORE is passed with the "vote_4_comment"
        // tag, so the response entity does not reach the view.
        restartableFirst(7, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<BaseEntity> request() {
                return situationApi.likeSituation(situationId)
                        .compose(new ExceptionTransformer<BaseEntity>()) //用于点赞评论
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
            @Override
            public void accept(XCallBack2Paging paging, BaseEntity o) {
                paging.onInvalidateView(XCallBack2Paging.IGNORE, "vote_4_comment");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                stop(6);
                paging.onError(throwable, -1);
            }
        });

        // Id 8 is started by loadDanmaku. It goes through onInvalidateUI instead of the paging
        // callback, so neither its data nor its error uses page.
        restartableFirst(8, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<DataPattern<List<Danmaku_>>> request() {
                return situationApi.getDanmakus(situationId)
                        .compose(new ExceptionTransformer<DataPattern<List<Danmaku_>>>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<Danmaku_>>>() {
            @Override
            public void accept(XCallBack2Paging paging, DataPattern<List<Danmaku_>> pattern) {
                paging.onInvalidateUI(pattern, "detail");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, -1);
            }
        });

        // Id 9 is started by sendComment and posts commentContent for situationId. Both fields are
        // assigned before start, so the factory reads the new pair.
        restartableFirst(9, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<BaseEntity> request() {
                return situationApi.addComment(situationId, commentContent)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
            @Override
            public void accept(XCallBack2Paging paging, BaseEntity o) {
                paging.onInvalidateView(o, "send_comment");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, -1);
            }
        });

        // Id 2 is started by loadSituationMessages. It is the only request through
        // situationRepository, which the injector fills from its MessageModel provider.
        restartableFirst(2, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<DataPattern<Situation>> request() {
                return situationRepository.getSituation(situationId)
                        .compose(new ExceptionTransformer<DataPattern<Situation>>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<Situation>>() {
            @Override
            public void accept(XCallBack2Paging paging, DataPattern<Situation> pattern) {
                paging.onInvalidateUI(pattern, "situation_msg");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, -1);
            }
        });

        // Id 10 is started by deleteComment. It sends commentId to fetchSituation and reports the
        // result under "delete_comment".
        restartableFirst(10, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<BaseEntity> request() {
                return situationApi.fetchSituation(commentId)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
            @Override
            public void accept(XCallBack2Paging paging, BaseEntity o) {
                paging.onInvalidateView(o, "delete_comment");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, -1);
            }
        });

        // Id 11 also reads commentId, set by deleteComment, and passes the returned entity on with
        // XCallBack._IGNORE as the tag.
        restartableFirst(11, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<BaseEntity> request() {
                return situationApi.fetchSituationStatus(commentId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<BaseEntity>());
            }
        }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
            @Override
            public void accept(XCallBack2Paging paging, BaseEntity o) {
                paging.onInvalidateView(o, XCallBack._IGNORE);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, -1);
            }
        });

    }

    /**
     * Restarts from page 1 with the caller's cursor. Example: reloadFirstPage("follow", "s1", "c")
     * runs getSituationDetails("s1", 1, "c").
     */
    public void reloadFirstPage(String tag, String situationId, String cursor) {
        page = 1;
        this.situationId = situationId;
        this.cursor = cursor;
        start(loaderIds.get(tag));
    }

    /**
     * page is incremented before start, so the first call after reloadFirstPage requests page 2.
     * Nothing rolls the counter back when the request fails.
     */
    public void loadNextPage(String tag, String situationId, String cursor) {
        page++;
        this.situationId = situationId;
        this.cursor = cursor;
        start(loaderIds.get(tag));
    }

    /**
     * Takes the same page step as loadNextPage but looks the id up in pagingLoaderIds, so each
     * listed tag runs getReplies. Example: after loadHotComments("s1"),
     * loadNextPagingItems("follow", "s1", "c") requests getReplies("s1", 2, "c").
     */
    public void loadNextPagingItems(String tag, String situationId, String cursor) {
        this.situationId = situationId;
        page++;
        this.cursor = cursor;
        start(pagingLoaderIds.get(tag));
    }

    /**
     * First page of the hot comments (id 3); loadNextPagingItems loads the pages after it.
     */
    public void loadHotComments(String situationId) {
        this.situationId = situationId;
        page = 1;
        // The first reply page is requested with an empty cursor, discarding any cursor left by an
        // earlier list.
        this.cursor = "";
        start(3);
    }

    /**
     * Resets page to 1 with an empty cursor and runs id 4. Call it before loadMoreComments so that
     * the counting starts at 1 for this situation.
     */
    public void loadFirstComments(String situationId) {
        this.situationId = situationId;
        page = 1;
        this.cursor = "";
        start(4);
    }

    /**
     * Adds one to the shared page and runs getComments with the caller's cursor. The other
     * next-page methods also move page, so interleaving them makes this call skip page numbers.
     */
    public void loadMoreComments(String situationId, String cursor) {
        this.situationId = situationId;
        page = page + 1;
        this.cursor = cursor;
        start(4);
    }

    /**
     * Starts id 6, whose request is removeSituation for this id.
     */
    public void vote(String situationId) {
        this.situationId = situationId;
        start(6);
    }

    /**
     * The comment id goes into situationId, not commentId, because id 7 reads situationId. It
     * stays there for the other restartables until a caller sets situationId again.
     */
    public void voteComment(String commentId) {
        this.situationId = commentId;
        start(7);
    }

    public void deleteComment(String commentId) {
        this.commentId = commentId;
        start(10);
    }

    public void loadDanmaku(String situationId) {
        this.situationId = situationId;
        start(8);
    }

    public void sendComment(String situationId, String comment) {
        this.situationId = situationId;
        this.commentContent = comment;
        start(9);
    }

    public void loadSituationMessages(String situationId) {
        this.situationId = situationId;
        start(2);
    }

    /**
     * Unlike reloadFirstPage, it needs no tag and always clears cursor, but it runs the same id 1.
     */
    public void reloadMainFirstPage(String situationId) {
        this.situationId = situationId;
        page = 1;
        cursor = "";
        start(1);
    }

    /**
     * Advances page and sends an empty cursor, so each main-list page is selected by its page
     * number alone.
     */
    public void loadMainNextPage(String situationId) {
        this.situationId = situationId;
        page++;
        cursor = "";
        start(1);
    }

}
