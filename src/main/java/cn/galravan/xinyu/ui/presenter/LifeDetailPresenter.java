/*
 * Drives paged topic lists and one-shot topic actions for a view implementing XCallBack2Paging,
 * using nucleus restartable requests that are registered once in onCreate. The public methods
 * first write the shared fields pageIndex, lastTime, search, topicId and id, then start a request
 * id, and each factory reads those fields when it is started. List requests come from lifeModel or
 * userPropertyModel, pass through ExceptionTransformer and AndroidSchedulerTransformer, and report
 * to onInvalidateListAndMore with the page number. Actions such as delete, take-down and vote
 * report to onInvalidateView with a string tag. A failed list load above page 1 moves pageIndex
 * back by one, so the next nextPage call asks for the same page again.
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
import cn.galravan.xinyu.model.LifeModel;
import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.UserPropertyModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.model.entity.element2list.SituationData;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

/**
 * Every success and error handler registered below receives the attached XCallBack2Paging view as
 * its first argument.
 */
public class LifeDetailPresenter extends BaseRxPresenter<XCallBack2Paging> {
    /**
     * Request ids passed to restartableFirst and start, which key restartables by id, so each must
     * be distinct. The list ids are reached through the requests map. The vote, delete, take-down
     * and profile ids are reached only through their own methods below.
     */
    private static final int REQUEST_IS_GET_PLAY_LIST = 1;
    private static final int REQUEST_IS_GET_SALE_LIST = 2;
    private static final int REQUEST_IS_GET_LOST_LIST = 3;
    private static final int REQUEST_IS_VOTED_TOPIC = 4;
    private static final int REQUEST_DELETE_TOPIC_ID = 6;
    private static final int REQUEST_IS_POST_DOWN_SALE = 7;
    private static final int REQUEST_IS_POST_DOWN_HIGH = 8;
    private static final int REQUEST_IS_POST_DOWN_LOST = 9;
    private static final int REQUEST_ID_GET_USER_INFO = 10;
    private static final int REQUEST_ID_GET_MY_SITUATION = 11;
    private static final int REQUEST_ID_GET_MY_LIKE = 12;
    private static final int REQUEST_ID_GET_MY_SALE = 13;
    private static final int REQUEST_ID_GET_MY_LOST = 14;
    private static final int REQUEST_ID_GET_MY_PLAY = 15;
    private static final int REQUEST_IS_GET_HIS_PLAY_LIST = 16;
    private static final int REQUEST_IS_GET_HIS_SALE_LIST = 17;
    private static final int REQUEST_IS_GET_HIS_LOST_LIST = 18;
    private static final int REQUEST_PUT_SITUATION_VOTE = 19;
    private static final int REQUEST_DELETE_SITUATION = 20;

    /**
     * Maps the type string a view passes to refresh or nextPage onto a list request id. Keys are
     * case-sensitive and mix upper-case feed names with lower-case suffixed names, so callers must
     * pass exactly these spellings. Any other string makes requests.get return null, and unboxing
     * that null for start throws a NullPointerException.
     */
    private static final HashMap<String, Integer> requests = new HashMap<>();

    static {
        // Public feeds for the three topic kinds, served by lifeModel; these factories do not read
        // id.
        requests.put("SALE", REQUEST_IS_GET_SALE_LIST);
        requests.put("LOST", REQUEST_IS_GET_LOST_LIST);
        requests.put("REVELRY", REQUEST_IS_GET_PLAY_LIST);

        // The caller's own lists, served by userPropertyModel; like_mine is paged by pageIndex
        // alone.
        requests.put("sale_mine", REQUEST_ID_GET_MY_SALE);
        requests.put("play_mine", REQUEST_ID_GET_MY_PLAY);
        requests.put("lost_mine", REQUEST_ID_GET_MY_LOST);
        requests.put("like_mine", REQUEST_ID_GET_MY_LIKE);

        // Another user's lists; these factories read the id field, which refresh and nextPage set
        // from their id argument.
        requests.put("sale_his", REQUEST_IS_GET_HIS_SALE_LIST);
        requests.put("lost_his", REQUEST_IS_GET_HIS_LOST_LIST);
        requests.put("play_his", REQUEST_IS_GET_HIS_PLAY_LIST);

        // Own situation feed; the map has no his key for situations.
        requests.put("situation_mine", REQUEST_ID_GET_MY_SITUATION);
    }

    @ForApplication
    @Inject
    Context context;
    /**
     * lifeModel serves the public feeds, and userPropertyModel serves the own and his lists, post
     * deletes and take-downs. schoolsModel serves the two votes and the situation delete, and
     * userModel serves the profile request.
     */
    @Inject
    TokenModel tokenModel;
    @Inject
    LifeModel lifeModel;
    @Inject
    UserModel userModel;
    @Inject
    UserPropertyModel userPropertyModel;
    @Inject
    SchoolsModel schoolsModel;

    /**
     * Page number of the list request most recently started, counted from 1. refresh sets it to 1,
     * nextPage adds one before starting, and list error handlers subtract one again but never go
     * below 1. Handlers read it when they run, so the view receives the page that was just
     * requested.
     */
    private int pageIndex;
    /**
     * Time value sent with every list request except like_mine. It is empty after refresh and
     * otherwise holds the string the caller passed to nextPage.
     */
    private String lastTime;
    /**
     * Search text read only by the public sale and lost factories. nextPage leaves it unchanged,
     * so later pages keep the search set by the last refresh.
     */
    private String search;
    /**
     * Target of putIsVote, putDeleteTopic and isVote4Situation. Because the field is shared,
     * starting one of these replaces the value the others would read.
     */
    private String topicId;
    /**
     * Shared id for the his lists, the three take-downs and deleteSituation. refresh and nextPage
     * overwrite it as well, which is why each action method sets it again right before starting.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedState) {
        // super.onCreate has to run before the registrations below. Registering a restartable that
        // was still requested in the saved state starts it again at once, and that saved state is
        // restored here.
        super.onCreate(savedState);

        // Shared success handler, declared with a raw BiConsumer so it accepts any entity type.
        // Only like_mine uses it; the other list requests carry their own equivalent inline
        // handlers.
        final BiConsumer onNext = new BiConsumer<XCallBack2Paging, BaseEntity>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity baseEntity) {
                // pageIndex is read when the result arrives, not when the request was started.
                xCallBack2Paging.onInvalidateListAndMore(
                        baseEntity,
                        XCallBack2Paging._IGNORE,
                        pageIndex);
            }
        };
        // Shared failure handler for like_mine; it follows the same rollback rule as the inline
        // list handlers.
        final BiConsumer<XCallBack2Paging, Throwable> onError = new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(
                        throwable,
                        pageIndex);
                // Undoes the increment made by nextPage so that a retry asks for the same page.
                // Example: after a failed load of page 3, the view receives 3 and pageIndex drops
                // to 2, so the next nextPage requests page 3 again. A failed page 1 stays at 1.
                if (pageIndex > 1) pageIndex--;
            }
        };

        // Public play feed. restartableFirst delivers just the first item the Observable emits to
        // the view.
        restartableFirst(REQUEST_IS_GET_PLAY_LIST,
                new Factory<Observable<DataPattern<EntityPattern2<PlayTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<PlayTopic>>> create() {
                        // The factory runs on each start, so it picks up the pageIndex and
                        // lastTime written just before by refresh or nextPage. Unlike the sale and
                        // lost feeds, it sends no search text.
                        return lifeModel
                                .getPlayList(
                                        pageIndex,
                                        lastTime
                                )
                                .compose(new ExceptionTransformer<DataPattern<EntityPattern2<PlayTopic>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<PlayTopic>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<PlayTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<PlayTopic>> topicPlayEntity) {
                        // Hands the whole response and the current page number to the view; the
                        // middle argument is the _IGNORE constant rather than a value from the
                        // response.
                        xCallBack2Paging.onInvalidateListAndMore(
                                topicPlayEntity,
                                XCallBack2Paging._IGNORE,
                                pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                pageIndex);
                        if (pageIndex > 1) pageIndex--;
                    }
                });
        // Public sale feed; this feed and the public lost feed are the only requests that send the
        // search field.
        restartableFirst(REQUEST_IS_GET_SALE_LIST,
                new Factory<Observable<DataPattern<EntityPattern2<SaleTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<SaleTopic>>> create() {
                        return lifeModel
                                .getSaleList(
                                        pageIndex,
                                        lastTime,
                                        search
                                )
                                .compose(new ExceptionTransformer<DataPattern<EntityPattern2<SaleTopic>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<SaleTopic>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SaleTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<SaleTopic>> topicSaleEntity) {
                        xCallBack2Paging.onInvalidateListAndMore(
                                topicSaleEntity,
                                XCallBack2Paging._IGNORE,
                                pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                pageIndex);
                        if (pageIndex > 1) pageIndex--;
                    }
                });
        // Public lost feed, taking the same three parameters as the sale feed.
        restartableFirst(REQUEST_IS_GET_LOST_LIST,
                new Factory<Observable<DataPattern<EntityPattern2<LostTopic>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern2<LostTopic>>> create() {
                        return lifeModel
                                .getLostList(
                                        pageIndex,
                                        lastTime,
                                        search)
                                .compose(new ExceptionTransformer<DataPattern<EntityPattern2<LostTopic>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<LostTopic>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LostTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<LostTopic>> topicLostEntity) {
                        xCallBack2Paging.onInvalidateListAndMore(
                                topicLostEntity,
                                XCallBack2Paging._IGNORE,
                                pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                pageIndex);
                        if (pageIndex > 1) pageIndex--;
                    }
                });
        /*用户动态*/
        restartableFirst(REQUEST_ID_GET_MY_SITUATION,
                new Factory<Observable<DataPattern<List<Situation>>>>() {
                    // Own situation feed, paged by pageIndex and lastTime. Its payload is a plain
                    // List of Situation rather than an EntityPattern2 wrapper.
                    @Override
                    public Observable<DataPattern<List<Situation>>> create() {
                        return userPropertyModel
                                .getMySituation(
                                        pageIndex,
                                        lastTime)
                                .compose(new ExceptionTransformer<DataPattern<List<Situation>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<List<Situation>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<List<Situation>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<Situation>> situationEntityDataPattern) {
                        xCallBack2Paging.onInvalidateListAndMore(
                                situationEntityDataPattern,
                                XCallBack._IGNORE,
                                pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                pageIndex);
                        if (pageIndex > 1) pageIndex--;
                    }
                });
        /*用户点赞*/
        restartableFirst(REQUEST_ID_GET_MY_LIKE,
                new Factory<Observable<DataPattern<EntityPattern2<SituationData>>>>() {
                    // Own likes. The model takes only pageIndex, so the time passed to nextPage
                    // has no effect here. Results and failures go through the shared onNext and
                    // onError handlers declared at the top of onCreate.
                    @Override
                    public Observable<DataPattern<EntityPattern2<SituationData>>> create() {
                        return userPropertyModel
                                .getMyLike(
                                        pageIndex)
                                .compose(new ExceptionTransformer<DataPattern<EntityPattern2<SituationData>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<SituationData>>>());
                    }
                },
                onNext,
                onError);

        /*用户发布转让*/
        restartableFirst(REQUEST_ID_GET_MY_SALE,
                new Factory<Observable<DataPattern<EntityPattern2<SaleTopic>>>>() {
                    // Own sale posts, requested with pageIndex and lastTime.
                    @Override
                    public Observable<DataPattern<EntityPattern2<SaleTopic>>> create() {
                        return userPropertyModel
                                .getMySale(
                                        pageIndex,
                                        lastTime)
                                .compose(new ExceptionTransformer<DataPattern<EntityPattern2<SaleTopic>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<SaleTopic>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SaleTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<SaleTopic>> mySaleEntity) {
                        xCallBack2Paging.onInvalidateListAndMore(
                                mySaleEntity,
                                XCallBack._IGNORE,
                                pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                pageIndex);
                        if (pageIndex > 1) pageIndex--;
                    }
                });
        /*用户发布失物招领*/
        restartableFirst(REQUEST_ID_GET_MY_LOST,
                new Factory<Observable<DataPattern<EntityPattern2<LostTopic>>>>() {
                    // Own lost posts, built the same way as own sale posts.
                    @Override
                    public Observable<DataPattern<EntityPattern2<LostTopic>>> create() {
                        return userPropertyModel
                                .getMyLost(
                                        pageIndex,
                                        lastTime
                                )
                                .compose(new ExceptionTransformer<DataPattern<EntityPattern2<LostTopic>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<LostTopic>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LostTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<LostTopic>> myLostEntity) {
                        xCallBack2Paging.onInvalidateListAndMore(
                                myLostEntity,
                                XCallBack._IGNORE,
                                pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                pageIndex);
                        if (pageIndex > 1) pageIndex--;
                    }
                });
        /*用户发起狂欢*/
        restartableFirst(REQUEST_ID_GET_MY_PLAY,
                new Factory<Observable<DataPattern<EntityPattern2<PlayTopic>>>>() {
                    // The play_mine key leads here, and the model method is getMyHigh.
                    // putPlaySoldOut likewise starts the take-down named HIGH.
                    @Override
                    public Observable<DataPattern<EntityPattern2<PlayTopic>>> create() {
                        return userPropertyModel
                                .getMyHigh(
                                        pageIndex,
                                        lastTime
                                )
                                .compose(new ExceptionTransformer<DataPattern<EntityPattern2<PlayTopic>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<PlayTopic>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<PlayTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<PlayTopic>> myLostEntity) {
                        xCallBack2Paging.onInvalidateListAndMore(
                                myLostEntity,
                                XCallBack._IGNORE,
                                pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                pageIndex);
                        if (pageIndex > 1) pageIndex--;
                    }
                });
        /*获取TA的转让*/
        restartableFirst(REQUEST_IS_GET_HIS_SALE_LIST,
                new Factory<Observable<DataPattern<EntityPattern2<SaleTopic>>>>() {
                    // Another user's sale posts. The id field must already hold that user's id,
                    // which refresh and nextPage set from their argument.
                    @Override
                    public Observable<DataPattern<EntityPattern2<SaleTopic>>> create() {
                        return userPropertyModel
                                .getHisSaleList(id, pageIndex, lastTime)
                                .compose(new ExceptionTransformer<DataPattern<EntityPattern2<SaleTopic>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<SaleTopic>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SaleTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<SaleTopic>> hisSaleEntity) {
                        xCallBack2Paging.onInvalidateListAndMore(
                                hisSaleEntity,
                                XCallBack2Paging._IGNORE,
                                pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                pageIndex);
                        if (pageIndex > 1) pageIndex--;
                    }
                });
        /*获取TA的失物招领*/
        restartableFirst(REQUEST_IS_GET_HIS_LOST_LIST,
                new Factory<Observable<DataPattern<EntityPattern2<LostTopic>>>>() {
                    // Another user's lost posts, selected by the same id field.
                    @Override
                    public Observable<DataPattern<EntityPattern2<LostTopic>>> create() {
                        return userPropertyModel
                                .getHisLostList(id, pageIndex, lastTime)
                                .compose(new ExceptionTransformer<DataPattern<EntityPattern2<LostTopic>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<LostTopic>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LostTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<LostTopic>> hisLostEntity) {
                        xCallBack2Paging.onInvalidateListAndMore(
                                hisLostEntity,
                                XCallBack2Paging._IGNORE,
                                pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                pageIndex);
                        if (pageIndex > 1) pageIndex--;
                    }
                });
        /*获取TA的狂欢*/
        restartableFirst(REQUEST_IS_GET_HIS_PLAY_LIST,
                new Factory<Observable<DataPattern<EntityPattern2<PlayTopic>>>>() {
                    // Another user's play posts, selected by the same id field.
                    @Override
                    public Observable<DataPattern<EntityPattern2<PlayTopic>>> create() {
                        return userPropertyModel
                                .getHisPlayList(id, pageIndex, lastTime)
                                .compose(new ExceptionTransformer<DataPattern<EntityPattern2<PlayTopic>>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<PlayTopic>>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<PlayTopic>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<PlayTopic>> hisPlayEntity) {
                        xCallBack2Paging.onInvalidateListAndMore(
                                hisPlayEntity,
                                XCallBack2Paging._IGNORE,
                                pageIndex);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                pageIndex);
                        if (pageIndex > 1) pageIndex--;
                    }
                });
        /*删除发布的详情*/
        restartableFirst(REQUEST_DELETE_TOPIC_ID,
                new Factory<Observable<DataPattern>>() {
                    // Deletes a post by topicId, which putDeleteTopic sets. Success reports the
                    // response under the tag "delete". Failure passes -1 instead of a page, so
                    // neither path changes pageIndex.
                    @Override
                    public Observable<DataPattern> create() {
                        return userPropertyModel
                                .delete(topicId)
                                .compose(new ExceptionTransformer<DataPattern>())
                                .compose(new AndroidSchedulerTransformer<DataPattern>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern baseEntity) {
                        xCallBack2Paging.onInvalidateView(
                                baseEntity,
                                "delete");
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                -1);
                    }
                });
        // Take-down of a sale post identified by id, started by putSaleSoldOut. It reports under
        // the same "delete" tag as the other removals, so the view cannot tell them apart by tag
        // alone.
        restartableFirst(REQUEST_IS_POST_DOWN_SALE,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return userPropertyModel
                                .downSala(id)
                                .compose(new ExceptionTransformer<BaseEntity>())
                                .compose(new AndroidSchedulerTransformer<BaseEntity>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2View, BaseEntity baseEntity) {
                        xCallBack2View.onInvalidateView(
                                baseEntity,
                                "delete");
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2View, Throwable throwable) {
                        xCallBack2View.onError(
                                throwable,
                                -1);
                    }
                });
        // Take-down of a play post, started by putPlaySoldOut, with the same result and error
        // handling as the sale take-down.
        restartableFirst(REQUEST_IS_POST_DOWN_HIGH,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return userPropertyModel
                                .downHigh(id)
                                .compose(new ExceptionTransformer<BaseEntity>())
                                .compose(new AndroidSchedulerTransformer<BaseEntity>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2View, BaseEntity baseEntity) {
                        xCallBack2View.onInvalidateView(
                                baseEntity,
                                "delete");
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2View, Throwable throwable) {
                        xCallBack2View.onError(
                                throwable,
                                -1);
                    }
                });
        // Take-down of a lost post, started by putLostSoldOut, with the same handling as the other
        // take-downs.
        restartableFirst(REQUEST_IS_POST_DOWN_LOST,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return userPropertyModel
                                .downLost(id)
                                .compose(new ExceptionTransformer<BaseEntity>())
                                .compose(new AndroidSchedulerTransformer<BaseEntity>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2View, BaseEntity baseEntity) {
                        xCallBack2View.onInvalidateView(
                                baseEntity,
                                "delete");
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2View, Throwable throwable) {
                        xCallBack2View.onError(
                                throwable,
                                -1);
                    }
                });
        /* ***********************帖子点赞*********************** */
        restartableFirst(REQUEST_IS_VOTED_TOPIC,
                new Factory<Observable<BaseEntity>>() {
                    // Topic vote started by putIsVote. The model call is isVote4Situation, the
                    // same call the situation vote request makes.
                    @Override
                    public Observable<BaseEntity> create() {
                        return schoolsModel
                                .isVote4Situation(topicId)
                                .compose(new ExceptionTransformer<BaseEntity>())
                                .compose(new AndroidSchedulerTransformer<BaseEntity>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity t) {
                        // Sends the IGNORE constant instead of the response, so the view learns
                        // only that a vote succeeded, under the tag "vote".
                        xCallBack2Paging.onInvalidateView(XCallBack2Paging.IGNORE,
                                "vote");
                        // stop removes this id from the requests nucleus records as started, so
                        // the vote is not sent again when the presenter restores its state.
                        stop(REQUEST_IS_VOTED_TOPIC);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack, Throwable throwable) {
                        // On failure the view is not called; the request is only stopped.
                        stop(REQUEST_IS_VOTED_TOPIC);
                    }
                });
        // Loads a User through userModel with no arguments, started by getMyselfInfo. The result
        // goes to onInvalidateUI with the tag "get_my_info" rather than to onInvalidateView.
        restartableFirst(REQUEST_ID_GET_USER_INFO,
                new Factory<Observable<DataPattern<User>>>() {
                    @Override
                    public Observable<DataPattern<User>> create() {
                        return userModel
                                .getUser()
                                .compose(new ExceptionTransformer<DataPattern<User>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<User>>());
                    }
                },
                new BiConsumer<XCallBack2Paging, DataPattern<User>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<User> dataEntity) {
                        xCallBack2Paging.onInvalidateUI(
                                dataEntity,
                                "get_my_info");
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(
                                throwable,
                                -1);
                    }
                });
        /* ***********************看点点赞*********************** */
        restartableFirst(REQUEST_PUT_SITUATION_VOTE,
                new Factory<Observable<BaseEntity>>() {
                    // Situation vote on topicId. Unlike the topic vote, a failure is also passed
                    // to the view, with -1 as the page.
                    @Override
                    public Observable<BaseEntity> create() {
                        return schoolsModel
                                .isVote4Situation(topicId)
                                .compose(new ExceptionTransformer<BaseEntity>())
                                .compose(new AndroidSchedulerTransformer<BaseEntity>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity t) {
                        xCallBack2Paging.onInvalidateView(XCallBack2Paging.IGNORE,
                                "vote");
                        stop(REQUEST_PUT_SITUATION_VOTE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        // stop runs before the view is told. If the view starts the vote again
                        // from its error handling, a later stop would cancel that new request.
                        stop(REQUEST_PUT_SITUATION_VOTE);
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });
        /* ***********************看点删除*********************** */
        restartableFirst(REQUEST_DELETE_SITUATION,
                new Factory<Observable<BaseEntity>>() {
                    // Deletes a situation by id, which deleteSituation sets. Here the scheduler
                    // transformer is applied before the exception transformer, the reverse of
                    // every other factory in this presenter.
                    @Override
                    public Observable<BaseEntity> create() {
                        return schoolsModel.deleteSituation(id)
                                .compose(new AndroidSchedulerTransformer<>())
                                .compose(new ExceptionTransformer<>());
                    }
                },
                new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity baseEntity) throws Exception {
                        // Uses the same "delete" tag as the post deletion and the take-down
                        // requests.
                        xCallBack2Paging.onInvalidateView(baseEntity, "delete");
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) throws Exception {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });
    }

    /**
     * Starts the first page of the list named by types. pageIndex is reset to 1 and lastTime to
     * empty before start because the factory reads both when it runs. id and search are stored for
     * the his lists and for the public sale and lost feeds.
     */
    public void refresh(String types, String id, String search) {
        this.pageIndex = 1;
        this.id = id;
        this.lastTime = "";
        this.search = search;
        // types must be one of the keys put into requests in the static block.
        start(requests.get(types));
    }

    /**
     * Loads the page after the current one for the list named by types, sending time as the time
     * value. search keeps its value from the last refresh. Example: after refresh pageIndex is 1,
     * so nextPage asks for page 2; if that load fails, the error handler sets it back to 1.
     */
    public void nextPage(String types, String id, String time) {
        // The increment happens before start so that the factory sees the new page number.
        this.pageIndex = pageIndex + 1;
        this.id = id;
        this.lastTime = time;
        start(requests.get(types));
    }

    /**
     * Starts the profile request; its result arrives through onInvalidateUI.
     */
    public void getMyselfInfo() {
        start(REQUEST_ID_GET_USER_INFO);
    }

    /**
     * Stores the topic before starting because the vote factory reads topicId when it runs.
     */
    public void putIsVote(String topicId) {
        this.topicId = topicId;
        start(REQUEST_IS_VOTED_TOPIC);
    }

    /**
     * Writes the post id into topicId, not id, because the delete factory reads topicId.
     */
    public void putDeleteTopic(String id) {
        this.topicId = id;
        start(REQUEST_DELETE_TOPIC_ID);
    }

    /**
     * Sets the shared id and then starts the sale take-down. The same field also feeds the his
     * lists and deleteSituation.
     */
    public void putSaleSoldOut(String id) {
        this.id = id;
        start(REQUEST_IS_POST_DOWN_SALE);
    }

    /**
     * Play take-down, which runs REQUEST_IS_POST_DOWN_HIGH and the model's downHigh.
     */
    public void putPlaySoldOut(String id) {
        this.id = id;
        start(REQUEST_IS_POST_DOWN_HIGH);
    }

    /**
     * Lost take-down, which runs downLost with the id set here.
     */
    public void putLostSoldOut(String id) {
        this.id = id;
        start(REQUEST_IS_POST_DOWN_LOST);
    }

    /**
     * Situation vote. It uses the same topicId field and model call as putIsVote, but its failures
     * reach the view.
     */
    public void isVote4Situation(String topicId) {
        this.topicId = topicId;
        start(REQUEST_PUT_SITUATION_VOTE);
    }

    /**
     * Stores id for the situation delete factory and starts it; the result arrives tagged
     * "delete".
     */
    public void deleteSituation(String id) {
        this.id = id;
        start(REQUEST_DELETE_SITUATION);
    }
}
