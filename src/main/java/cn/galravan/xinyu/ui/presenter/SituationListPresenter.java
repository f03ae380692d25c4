/*
 * Loads paged situation and expressing lists and runs single-item actions through Nucleus
 * restartables, each registered in onCreate under an integer id. The public methods set the shared
 * page, cursor, situationId or targetId fields and then call start. The loaders read those fields
 * only when they run. The tag-based methods choose a loader through loaderIds. Results reach the
 * XCallBack2Paging view through onInvalidateListAndMore or onInvalidateView, and failures through
 * onError with the page or -1.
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
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.model.entity.element2list.SituationData;
import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.SituationModel2;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.List;

import nucleus5.presenter.Factory;

public class SituationListPresenter extends BaseRxPresenter<XCallBack2Paging> {

    /**
     * "my_school_situation" maps to id 1 (getSituations), "follow" to id 6 (getSituationsByTime)
     * and "all_school" to id 7 (getSituationList). Any other tag hands null to start.
     */
    private static final HashMap<String, Integer> loaderIds = new HashMap<>();

    static {
        String key;
        key = "my_school_situation";
        loaderIds.put(key, 1);

        key = "follow";
        loaderIds.put(key, 6);

        key = "all_school";
        loaderIds.put(key, 7);
    }

    /**
     * page has no initializer, so it is 0 until reloadFirstPage or loadFirstExpressings sets it to
     * 1. A loadNextPage called first therefore requests page 1. One counter serves every paged
     * loader here.
     */
    private int page;
    private String situationId;
    /**
     * cursor is null until a first-page or next-page method assigns it. First pages use the empty
     * string.
     */
    private String cursor;
    /**
     * Read by ids 8 and 9; only deleteSituation assigns it.
     */
    private String targetId;

    /**
     * Injected fields. situationListRepository backs ids 6 and 8, and situationApi backs every
     * other id.
     */
    @ForApplication
    Context applicationContext;
    SituationModel situationApi;
    SituationModel2 situationListRepository;
    TokenModel commentRepository;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Ids 1 and 7 report the current page on error, whereas ids 6, 2 and 3 report -1.
        restartableFirst(1, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<DataPattern<List<Situation>>> request() {
                return situationApi.getSituations(page, cursor)
                        .compose(new ExceptionTransformer<DataPattern<List<Situation>>>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<Situation>>>() {
            @Override
            public void accept(XCallBack2Paging paging, DataPattern<List<Situation>> pattern) {
                paging.onInvalidateListAndMore(pattern, XCallBack._IGNORE, page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, page);
            }
        });

        restartableFirst(7, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<DataPattern<List<Situation>>> request() {
                return situationApi.getSituationList(page, cursor)
                        .compose(new ExceptionTransformer<DataPattern<List<Situation>>>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<Situation>>>() {
            @Override
            public void accept(XCallBack2Paging paging, DataPattern<List<Situation>> pattern) {
                paging.onInvalidateListAndMore(pattern, XCallBack._IGNORE, page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, page);
            }
        });

        // Id 6 is the "follow" loader. It is the only paged request through
        // situationListRepository, and it returns an EntityPattern2 wrapper instead of a plain
        // list.
        restartableFirst(6, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<DataPattern<EntityPattern2<SituationData>>> request() {
                return situationListRepository.getSituationsByTime(page, cursor)
                        .compose(new ExceptionTransformer<DataPattern<EntityPattern2<SituationData>>>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SituationData>>>() {
            @Override
            public void accept(XCallBack2Paging paging, DataPattern<EntityPattern2<SituationData>> pattern) {
                paging.onInvalidateListAndMore(pattern, XCallBack2Paging._IGNORE, page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, -1);
            }
        });

        // Id 2 pages getSituationData using the shared page and cursor, and reports -1 on error.
        restartableFirst(2, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<DataPattern<EntityPattern2<SituationData>>> request() {
                return situationApi.getSituationData(page, cursor)
                        .compose(new ExceptionTransformer<DataPattern<EntityPattern2<SituationData>>>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SituationData>>>() {
            @Override
            public void accept(XCallBack2Paging paging, DataPattern<EntityPattern2<SituationData>> pattern) {
                paging.onInvalidateListAndMore(pattern, XCallBack2Paging._IGNORE, page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, -1);
            }
        });

        // Id 3 is driven by loadFirstExpressings and loadNextExpressings. It pages getExpressings
        // with the same counter the tag loaders use.
        restartableFirst(3, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<DataPattern<EntityPattern2<ExpressingData>>> request() {
                return situationApi.getExpressings(page, cursor)
                        .compose(new ExceptionTransformer<DataPattern<EntityPattern2<ExpressingData>>>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<ExpressingData>>>() {
            @Override
            public void accept(XCallBack2Paging paging, DataPattern<EntityPattern2<ExpressingData>> pattern) {
                paging.onInvalidateListAndMore(pattern, XCallBack2Paging._IGNORE, page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, -1);
            }
        });

        // Id 4 is started by loadComments and sends situationId to removeSituation. Success passes
        // only XCallBack2Paging.IGNORE with the "vote" tag. Failure calls stop(4) before
        // reporting.
        restartableFirst(4, new Factory() {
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
                paging.onInvalidateView(XCallBack2Paging.IGNORE, "vote");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                stop(4);
                paging.onError(throwable, -1);
            }
        });

        // Id 8 sends targetId to followSituation and passes the returned entity on with
        // XCallBack._IGNORE.
        restartableFirst(8, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<BaseEntity> request() {
                return situationListRepository.followSituation(targetId)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<>());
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

        // Id 9 is started by deleteSituation. It sends targetId to fetchSituationStatus and
        // reports the result under "delete".
        restartableFirst(9, new Factory() {
            @Override
            public Object create() {
                return request();
            }

            public Observable<BaseEntity> request() {
                return situationApi.fetchSituationStatus(targetId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<BaseEntity>());
            }
        }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
            @Override
            public void accept(XCallBack2Paging paging, BaseEntity o) {
                paging.onInvalidateView(o, "delete");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging paging, Throwable throwable) {
                paging.onError(throwable, -1);
            }
        });



    }


    /**
     * Restarts a tag's list at page 1 with an empty cursor. Example: reloadFirstPage("all_school")
     * runs getSituationList(1, "").
     */
    public void reloadFirstPage(String tag) {
        page = 1;
        cursor = "";
        start(loaderIds.get(tag));
    }

    /**
     * Advances page before start. Example: after reloadFirstPage("follow"), loadNextPage("follow",
     * c) requests getSituationsByTime(2, c). The counter is not tied to the tag, so continuing
     * with a different tag continues from the same number.
     */
    public void loadNextPage(String tag, String cursor) {
        page = page + 1;
        this.cursor = cursor;
        start(loaderIds.get(tag));
    }

    public void loadFirstExpressings() {
        page = 1;
        cursor = "";
        start(3);
    }

    /**
     * Shares page with the tag loaders, so interleaving expressing paging with situation paging
     * advances one counter for both.
     */
    public void loadNextExpressings(String cursor) {
        page = page + 1;
        this.cursor = cursor;
        start(3);
    }
    
    /**
     * Stores situationId and starts id 4, whose request is removeSituation.
     */
    public void loadComments(String situationId) {
        this.situationId = situationId;
        start(4);
    }
    
    /**
     * targetId is assigned before start because the factory for id 9 reads it only when the
     * restartable runs.
     */
    public void deleteSituation(String targetId) {
        this.targetId = targetId;
        start(9);
    }

}
