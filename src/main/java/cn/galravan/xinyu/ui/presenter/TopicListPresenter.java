/*
 * Backs a paged list screen of topics and situation entries using nucleus restartables. onCreate
 * registers one restartableFirst per numeric id; each factory reads the presenter's shared fields
 * (page, targetId, voteId, filterKey, sortKey) when it is created, calls a model, and passes the
 * result through ExceptionTransformer and AndroidSchedulerTransformer before it is delivered to
 * the XCallBack2Paging view. The public methods set those fields and then call start, with an id
 * looked up in typeCodes by page name or with a fixed id. Because every restartable reads the same
 * fields, a field must be set before its start call, and the next call that sets it overwrites it.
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
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.model.entity.element2list.SituationData;
import cn.galravan.xinyu.model.TopicModel;
import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.SituationModel2;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import nucleus5.presenter.Factory;

import java.util.HashMap;
import java.util.List;

/**
 * The type argument fixes the view type that every success and error consumer registered in
 * onCreate receives.
 */
public class TopicListPresenter extends BaseRxPresenter<XCallBack2Paging> {

    @ForApplication
    Context appContext;
    /**
     * Model fields are package-visible so TopicListPresenterInjector can assign them; they are
     * read only inside factory create calls, so injection must be finished before any start call.
     */
    UserModel userRepository;
    SituationModel2 mineRepository;
    TopicModel topicRepository;
    SituationModel interactionRepository;
    TokenModel commentRepository;

    /**
     * Maps the page names given to refresh and loadMore onto restartable ids registered in
     * onCreate; for example "lost_his" maps to 18, whose factory calls getLostTopicReplies with
     * targetId. A name that is not a key yields null, and unboxing that null for start throws
     * NullPointerException.
     */
    private static final HashMap<String, Integer> typeCodes = new HashMap<>();

    static {
        // These three ids are served by topicRepository; all other page names map to restartables
        // served by mineRepository.
        typeCodes.put("SALE", 2);
        typeCodes.put("LOST", 3);
        typeCodes.put("REVELRY", 1);

        // The _mine lists pass page and filterKey but no targetId.
        typeCodes.put("sale_mine", 13);
        typeCodes.put("play_mine", 15);
        typeCodes.put("lost_mine", 14);

        // Id 12 uses the shared doNext and doError consumers and sends only page to the model.
        typeCodes.put("like_mine", 12);

        // The _his lists pass targetId as well, so refresh and loadMore must be called with the
        // target's id.
        typeCodes.put("sale_his", 17);
        typeCodes.put("lost_his", 18);
        typeCodes.put("play_his", 16);

        typeCodes.put("situation_mine", 11);

    }

    /**
     * Page number sent with list requests: refresh sets it to 1, loadMore increments it before
     * starting, and failedPage steps it back after a list error.
     */
    private int page;
    /**
     * Shared id for the reply lists 16, 17 and 18 and for the single actions 7, 8, 9 and 20; any
     * call that sets it changes what a later restart of the others will send.
     */
    private String targetId;
    /**
     * Read by restartables 4, 6 and 19; set by vote and voteAgain.
     */
    private String voteId;
    /**
     * refresh clears this to the empty string and loadMore replaces it with its key argument, so a
     * first page is always requested with an empty filter.
     */
    private String filterKey;
    /**
     * Set only by refresh and read only by restartables 2 and 3; loadMore leaves it as the last
     * refresh set it.
     */
    private String sortKey;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Declared raw so the same lambda can be passed for restartable 12, whose response type is
        // DataPattern<EntityPattern2<SituationData>>; the cast only fixes the lambda's parameter
        // types.
        BiConsumer doNext = (BiConsumer<XCallBack2Paging, BaseEntity>) (callback, response) ->
                callback.onInvalidateListAndMore(response, XCallBack._IGNORE, this.page);
        // Reports the failed page and steps page back through failedPage, like the explicit error
        // consumers of the other list restartables.
        BiConsumer<XCallBack2Paging, Throwable> doError = (callBack, throwable) ->
                callBack.onError(throwable, this.failedPage());

        // 全部群聊
        restartableFirst(1,
                new Factory<Observable<DataPattern<EntityPattern2<PlayTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<PlayTopic>>> create() {
                        // Delegating to createObservable means the request is rebuilt from the
                        // current field values each time nucleus creates the observable, on start
                        // and on restore.
                        return createObservable();
                    }

                    public Observable<DataPattern<EntityPattern2<PlayTopic>>> createObservable() {
                        // The play-topic request takes no sortKey, unlike the sale and lost lists.
                        return topicRepository.getPlayTopics(page, filterKey)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<PlayTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging view,
                                       DataPattern<EntityPattern2<PlayTopic>> response) {
                        // page is read when the result is delivered, not captured at request time,
                        // so a loadMore issued in between would change the number the view
                        // receives.
                        view.onInvalidateListAndMore(response, XCallBack2Paging._IGNORE, page);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        // Example: loadMore has raised page to 3 and the request fails, so the
                        // view gets 3, page drops to 2, and the next loadMore asks for 3 again.
                        callBack.onError(throwable, failedPage());
                    }
                }
        );
        // 全部出售
        restartableFirst(2,
                new Factory<Observable<DataPattern<EntityPattern2<SaleTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<SaleTopic>>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<EntityPattern2<SaleTopic>>> createObservable() {
                        // Sale topics are the only list besides the lost list that sends sortKey.
                        return topicRepository.getSaleTopics(page, filterKey, sortKey)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SaleTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack,
                                       DataPattern<EntityPattern2<SaleTopic>> response) {
                        callBack.onInvalidateListAndMore(response, XCallBack2Paging._IGNORE, page);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, failedPage());
                    }
                }
        );
        // 全部丢失
        restartableFirst(3,
                new Factory<Observable<DataPattern<EntityPattern2<LostTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<LostTopic>>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<EntityPattern2<LostTopic>>> createObservable() {
                        // Sends the same three fields as the sale list.
                        return topicRepository.getLostTopics(page, filterKey, sortKey)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LostTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack,
                                       DataPattern<EntityPattern2<LostTopic>> response) {
                        callBack.onInvalidateListAndMore(response, XCallBack2Paging._IGNORE, page);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, failedPage());
                    }
                }
        );
        // 获取时实动态
        restartableFirst(11, new Factory<Observable<DataPattern<List<Situation>>>>() {
                    @Override
                    public Observable<DataPattern<List<Situation>>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<List<Situation>>> createObservable() {
                        // Reached through the page name "situation_mine".
                        return mineRepository.getLatestSituations(page, filterKey)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<Situation>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack,
                                       DataPattern<List<Situation>> response) {
                        callBack.onInvalidateListAndMore(response, XCallBack._IGNORE, page);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, failedPage());
                    }
                }
        );
        // 我的点赞
        restartableFirst(12,
                new Factory<Observable<DataPattern<EntityPattern2<SituationData>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<SituationData>>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<EntityPattern2<SituationData>>> createObservable() {
                        // Only page is sent; filterKey and targetId are ignored for this list.
                        return mineRepository.getSituationPage(page)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                doNext
                , doError
        );
        // 我的出售
        restartableFirst(13,
                new Factory<Observable<DataPattern<EntityPattern2<SaleTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<SaleTopic>>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<EntityPattern2<SaleTopic>>> createObservable() {
                        // Sends page and filterKey; sortKey does not affect the user's own lists.
                        return mineRepository.getSaleTopics(page, filterKey)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SaleTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack,
                                       DataPattern<EntityPattern2<SaleTopic>> response) {
                        callBack.onInvalidateListAndMore(response, XCallBack._IGNORE, page);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, failedPage());
                    }
                }
        );
        // 我的丢失
        restartableFirst(14,
                new Factory<Observable<DataPattern<EntityPattern2<LostTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<LostTopic>>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<EntityPattern2<LostTopic>>> createObservable() {
                        // Same shape as restartable 13, with lost topics.
                        return mineRepository.getLostTopics(page, filterKey)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LostTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack,
                                       DataPattern<EntityPattern2<LostTopic>> response) {
                        callBack.onInvalidateListAndMore(response, XCallBack._IGNORE, page);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, failedPage());
                    }
                }
        );
        // 我的群聊
        restartableFirst(15,
                new Factory<Observable<DataPattern<EntityPattern2<PlayTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<PlayTopic>>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<EntityPattern2<PlayTopic>>> createObservable() {
                        // Same shape as restartable 13, with play topics.
                        return mineRepository.getPlayTopics(page, filterKey)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<PlayTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack,
                                       DataPattern<EntityPattern2<PlayTopic>> response) {
                        callBack.onInvalidateListAndMore(response, XCallBack._IGNORE, page);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, failedPage());
                    }
                }
        );
        // 其他出售
        restartableFirst(17,
                new Factory<Observable<DataPattern<EntityPattern2<SaleTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<SaleTopic>>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<EntityPattern2<SaleTopic>>> createObservable() {
                        // targetId is passed first, so the list is scoped to whatever id the last
                        // refresh or loadMore stored.
                        return mineRepository.getSaleTopicReplies(targetId, page, filterKey)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SaleTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging view,
                                       DataPattern<EntityPattern2<SaleTopic>> response) {
                        view.onInvalidateListAndMore(response, XCallBack2Paging._IGNORE, page);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, failedPage());
                    }
                }
        );
        // 其他丢失
        restartableFirst(18,
                new Factory<Observable<DataPattern<EntityPattern2<LostTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<LostTopic>>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<EntityPattern2<LostTopic>>> createObservable() {
                        // Same fields as restartable 17, with lost topics.
                        return mineRepository.getLostTopicReplies(targetId, page, filterKey)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LostTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging view,
                                       DataPattern<EntityPattern2<LostTopic>> response) {
                        view.onInvalidateListAndMore(response, XCallBack2Paging._IGNORE, page);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, failedPage());
                    }
                }
        );
        // 其他群聊
        restartableFirst(16,
                new Factory<Observable<DataPattern<EntityPattern2<PlayTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<PlayTopic>>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<EntityPattern2<PlayTopic>>> createObservable() {
                        // Same fields as restartable 17, with play topics.
                        return mineRepository.getPlayTopicReplies(targetId, page, filterKey)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<PlayTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging view,
                                       DataPattern<EntityPattern2<PlayTopic>> response) {
                        view.onInvalidateListAndMore(response, XCallBack2Paging._IGNORE, page);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, failedPage());
                    }
                }
        );
        // 删除时实
        restartableFirst(6, new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern> createObservable() {
                        // Reads voteId rather than targetId; no method of this class starts id 6,
                        // so it runs only when started by id.
                        return mineRepository.getSituation(voteId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, DataPattern response) {
                        // Single actions report through onInvalidateView with a string tag instead
                        // of the paging callback.
                        callBack.onInvalidateView(response, "delete");
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        // Passes -1 in place of a page: single actions do not call failedPage, so
                        // page is not stepped back.
                        callBack.onError(throwable, -1);
                    }
                }
        );
        // 删除时实
        restartableFirst(7, new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return createObservable();
                    }

                    public Observable<BaseEntity> createObservable() {
                        // Started by deleteSituation, which sets targetId just before.
                        return mineRepository.praiseSituation(targetId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, BaseEntity response) {
                        callBack.onInvalidateView(response, "delete");
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, -1);
                    }
                }
        );
        // 删除出售
        restartableFirst(8, new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return createObservable();
                    }

                    public Observable<BaseEntity> createObservable() {
                        // Started by deleteSaleTopic; its result is reported with the same
                        // "delete" tag as ids 6, 7, 9 and 20, so the tag alone does not tell them
                        // apart.
                        return mineRepository.unpraiseSituation(targetId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, BaseEntity response) {
                        callBack.onInvalidateView(response, "delete");
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, -1);
                    }
                }
        );
        // 删除丢失
        restartableFirst(9, new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return createObservable();
                    }

                    public Observable<BaseEntity> createObservable() {
                        // Started by deleteLostTopic with targetId.
                        return mineRepository.followSituation(targetId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, BaseEntity response) {
                        callBack.onInvalidateView(response, "delete");
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, -1);
                    }
                }
        );
        // 投票
        restartableFirst(4, new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return createObservable();
                    }

                    public Observable<BaseEntity> createObservable() {
                        // Started by vote; the request takes voteId.
                        return interactionRepository.removeSituation(voteId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, BaseEntity response) {
                        // Sends IGNORE instead of the response, so the view learns only that the
                        // "vote" action finished.
                        callBack.onInvalidateView(XCallBack2Paging.IGNORE, "vote");
                        // stop removes the restartable from the ones nucleus re-runs after the
                        // presenter is restored, so a finished vote is not sent again; the next
                        // vote call starts it anew.
                        stop(4);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        // On error the view is not notified; the restartable is only stopped.
                        // voteAgain uses id 19, which also reports the error.
                        stop(4);
                    }
                }
        );
        // 获取用户信息
        restartableFirst(10, new Factory<Observable<DataPattern<User>>>() {
                    @Override
                    public Observable<DataPattern<User>> create() {
                        return createObservable();
                    }

                    public Observable<DataPattern<User>> createObservable() {
                        // getUser takes no shared field, so every restart of id 10 asks for the
                        // same data.
                        return userRepository.getUser()
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<User>>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, DataPattern<User> response) {
                        // Delivered through onInvalidateUI with the "get_my_info" tag rather than
                        // onInvalidateView.
                        callBack.onInvalidateUI(response, "get_my_info");
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, -1);
                    }
                }
        );
        // 投票，失败时回报错误
        restartableFirst(19, new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return createObservable();
                    }

                    public Observable<BaseEntity> createObservable() {
                        // Sends the same request as restartable 4; the two differ only in how
                        // errors are handled.
                        return interactionRepository.removeSituation(voteId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, BaseEntity response) {
                        callBack.onInvalidateView(XCallBack2Paging.IGNORE, "vote");
                        stop(19);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        // stop runs before onError, so the restartable is already removed when the
                        // view handles the failure.
                        stop(19);
                        callBack.onError(throwable, -1);
                    }
                }
        );
        // 删除用户话题
        restartableFirst(20, new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return createObservable();
                    }

                    public Observable<BaseEntity> createObservable() {
                        // Applies the scheduler transformer before the exception transformer, the
                        // reverse of every other factory in this class.
                        return interactionRepository.fetchSituationStatus(targetId)
                                .compose(new AndroidSchedulerTransformer<>())
                                .compose(new ExceptionTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, BaseEntity response) {
                        // Reported with the "delete" tag like ids 6 to 9.
                        callBack.onInvalidateView(response, "delete");
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging callBack, Throwable throwable) {
                        callBack.onError(throwable, -1);
                    }
                }
        );

    }

    /**
     * Resets paging: page becomes 1, filterKey is cleared and key becomes sortKey, then the
     * restartable mapped to pageName is started. pageName must be a key of typeCodes.
     */
    public void refresh(String pageName, String targetId, String key) {
        this.page = 1;
        this.targetId = targetId;
        this.filterKey = "";
        this.sortKey = key;
        // start reads nothing itself; the fields assigned above are what the factory picks up when
        // it builds the request.
        start(typeCodes.get(pageName));
    }

    /**
     * Requests the next page and stores key as filterKey, not as sortKey; for example, after
     * refresh set page to 1, the first loadMore requests page 2 with the last refresh's sortKey.
     */
    public void loadMore(String pageName, String targetId, String key) {
        this.page++;
        this.targetId = targetId;
        this.filterKey = key;
        start(typeCodes.get(pageName));
    }

    /**
     * Returns the page whose request failed and, when it is above 1, decrements page so the next
     * loadMore retries that page. Page 1 stays 1 because refresh always starts there. It changes
     * state, so it must be called once per failure.
     */
    private int failedPage() {
        int failed = page;
        if (page > 1) {
            page--;
        }
        return failed;
    }

    /**
     * Starts restartable 4; failures reach the view only through voteAgain.
     */
    public void vote(String situationId) {
        this.voteId = situationId;
        start(4);
    }

    /**
     * The id goes into the shared targetId, then restartable 7 is started.
     */
    public void deleteSituation(String situationId) {
        this.targetId = situationId;
        start(7);
    }

    /**
     * Stores the id as targetId and starts restartable 8.
     */
    public void deleteSaleTopic(String topicId) {
        this.targetId = topicId;
        start(8);
    }

    /**
     * Stores the id as targetId and starts restartable 9.
     */
    public void deleteLostTopic(String topicId) {
        this.targetId = topicId;
        start(9);
    }

    /**
     * Sends the same request as vote through restartable 19, which also passes errors to the view
     * with -1.
     */
    public void voteAgain(String situationId) {
        this.voteId = situationId;
        start(19);
    }

    /**
     * The argument is stored as targetId and restartable 20 sends it to fetchSituationStatus.
     */
    public void deleteUserTopic(String type) {
        this.targetId = type;
        start(20);
    }
}
