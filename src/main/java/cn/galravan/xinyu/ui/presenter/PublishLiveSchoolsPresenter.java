/*
 * Sends a user's post to the server as one of seven kinds of request and reports the outcome to an
 * XPushCallBack view. onCreate registers one Nucleus restartableFirst per request id. Each one
 * pairs an Observable factory built on PublishSchoolsLiveModel with callbacks that forward the
 * result to onPublishResult or a failure to onErr. The public publish and post methods copy their
 * arguments into fields and then call start with the matching id. The factory reads those fields
 * only when it runs, so they must be set before start. Several requests share the same fields,
 * such as content, lsFilePath, title, remark and file.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XPushCallBack;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.PublishSchoolsLiveModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

public class PublishLiveSchoolsPresenter extends BaseRxPresenter<XPushCallBack> {

    /**
     * Restartable ids must be distinct within this presenter, because start looks up the
     * registered factory by this number; ids 3, 4 and 5 drive putHigh, putSale and putLost
     * respectively.
     */
    private static final int REQUEST_SITUATION_ID = 1;
    private static final int REQUEST_SAYLOVE_ID = 2;
    private static final int REQUEST_IS_POST_SEARCH_HIGH = 3;
    private static final int REQUEST_IS_POST_SEARCH_SALE = 4;
    private static final int REQUEST_IS_POST_SEARCH_LOST = 5;
    private static final int REQUEST_IS_POST_TOPIC = 6;
    private static final int REQUEST_IS_POST_VIDEO = 7;
    @Inject
    TokenModel tokenModel;
    /**
     * Source of every Observable built in onCreate; each factory calls exactly one of its methods.
     */
    @Inject
    PublishSchoolsLiveModel publishSchoolsLiveModel;
    @ForApplication
    @Inject
    Context context;
    /**
     * Request arguments held between a public publish call and the moment the matching factory
     * runs; content and lsFilePath are read by the situation, say-love, topic and video requests.
     */
    private String content;
    private List<String> lsFilePath;
    /**
     * Read only by the say-love request.
     */
    private String toUser;
    /**
     * title, remark and file are shared by the putHigh, putSale and putLost requests.
     */
    private String title;
    private String remark;
    /**
     * activeTime through form are read only by putHigh.
     */
    private String activeTime;
    private String activeSite;
    private String joinEndTime;
    private String expenseType;
    private String expense;
    private String genderLimit;
    private String form;
    /**
     * Both prices are read only by putSale.
     */
    private String originalPrice;
    private String presentPrice;
    private List<String> file;
    /**
     * Read only by the postTopic request.
     */
    private String topicId;

    /**
     * Registers all seven restartables once, after super.onCreate; start can only run an id that
     * has already been registered here, so a public method called before onCreate has nothing to
     * start.
     */
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // restartableFirst takes only the first item the factory's Observable emits and hands it
        // to the view once one is attached; both consumers receive that view as their first
        // argument.
        restartableFirst(REQUEST_SITUATION_ID,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        // content and lsFilePath are read when start runs this factory, not when
                        // onCreate registers it, which is why publishSituation assigns them before
                        // calling start.
                        return publishSchoolsLiveModel.publishSituation(
                                content,
                                lsFilePath
                        )
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                }, new BiConsumer<XPushCallBack, BaseEntity>() {
                    @Override
                    public void accept(
                            XPushCallBack xPushCallBack,
                            BaseEntity baseEntity) {
                        // The reply is not inspected here; the view receives the BaseEntity
                        // exactly as the Observable delivered it.
                        xPushCallBack.onPublishResult(baseEntity);
                    }
                }
                , new BiConsumer<XPushCallBack, Throwable>() {
                    @Override
                    public void accept(XPushCallBack xPushCallBack, Throwable throwable) {
                        // Any error the Observable signals, after it passes through
                        // ExceptionTransformer, reaches the view through onErr instead of
                        // onPublishResult.
                        xPushCallBack.onErr(throwable);
                    }
                });


        // Uses the same two fields as the situation request but calls publishVideo, so only the id
        // chosen by postVideo tells the two apart.
        restartableFirst(REQUEST_IS_POST_VIDEO,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return publishSchoolsLiveModel.publishVideo(content, lsFilePath)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                }, new BiConsumer<XPushCallBack, BaseEntity>() {
                    @Override
                    public void accept(
                            XPushCallBack xPushCallBack,
                            BaseEntity baseEntity) {
                        xPushCallBack.onPublishResult(baseEntity);
                    }
                }
                , new BiConsumer<XPushCallBack, Throwable>() {
                    @Override
                    public void accept(XPushCallBack xPushCallBack, Throwable throwable) {
                        xPushCallBack.onErr(throwable);
                    }
                });


        // Adds toUser between content and lsFilePath, matching the argument order of
        // publishTopic4SayLove.
        restartableFirst(REQUEST_SAYLOVE_ID,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return publishSchoolsLiveModel.publishTopic4SayLove(
                                content,
                                toUser,
                                lsFilePath
                        )
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                }, new BiConsumer<XPushCallBack, BaseEntity>() {
                    @Override
                    public void accept(
                            XPushCallBack publishTopicPage,
                            BaseEntity baseEntity) {
                        publishTopicPage.onPublishResult(baseEntity);
                    }
                }
                , new BiConsumer<XPushCallBack, Throwable>() {
                    @Override
                    public void accept(XPushCallBack xPushCallBack, Throwable throwable) {
                        xPushCallBack.onErr(throwable);
                    }
                });
        // All ten arguments are passed positionally and nine of them are Strings, so reordering
        // fields here would still compile while sending values to the wrong parameters of putHigh.
        restartableFirst(REQUEST_IS_POST_SEARCH_HIGH,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return publishSchoolsLiveModel.putHigh(
                                title,
                                remark,
                                activeTime,
                                activeSite,
                                joinEndTime,
                                expenseType,
                                expense,
                                genderLimit,
                                form,
                                file
                        )
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                }, new BiConsumer<XPushCallBack, BaseEntity>() {
                    @Override
                    public void accept(
                            XPushCallBack xPushCallBack,
                            BaseEntity baseEntity) {
                        xPushCallBack.onPublishResult(baseEntity);
                    }
                }
                , new BiConsumer<XPushCallBack, Throwable>() {
                    @Override
                    public void accept(XPushCallBack xPushCallBack, Throwable throwable) {
                        xPushCallBack.onErr(throwable);
                    }
                });
        // Reads the prices set by publishSale together with the shared title, remark and file
        // fields.
        restartableFirst(REQUEST_IS_POST_SEARCH_SALE,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return publishSchoolsLiveModel.putSale(
                                title,
                                remark,
                                originalPrice,
                                presentPrice,
                                file
                        )
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                }, new BiConsumer<XPushCallBack, BaseEntity>() {
                    @Override
                    public void accept(
                            XPushCallBack xPushCallBack,
                            BaseEntity baseEntity) {
                        xPushCallBack.onPublishResult(baseEntity);
                    }
                }
                , new BiConsumer<XPushCallBack, Throwable>() {
                    @Override
                    public void accept(XPushCallBack xPushCallBack, Throwable throwable) {
                        xPushCallBack.onErr(throwable);
                    }
                });
        // Needs only the three shared listing fields, so it can also send values that an earlier
        // publishPlay or publishSale call left in title, remark or file.
        restartableFirst(REQUEST_IS_POST_SEARCH_LOST,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return publishSchoolsLiveModel.putLost(
                                title,
                                remark,
                                file
                        )
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                }, new BiConsumer<XPushCallBack, BaseEntity>() {
                    @Override
                    public void accept(
                            XPushCallBack xPushCallBack,
                            BaseEntity baseEntity) {
                        xPushCallBack.onPublishResult(baseEntity);
                    }
                }
                , new BiConsumer<XPushCallBack, Throwable>() {
                    @Override
                    public void accept(XPushCallBack xPushCallBack, Throwable throwable) {
                        xPushCallBack.onErr(throwable);
                    }
                });
        // topicId goes first, ahead of the content and lsFilePath fields shared with the other
        // post requests.
        restartableFirst(REQUEST_IS_POST_TOPIC,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return publishSchoolsLiveModel.postTopic(
                                topicId,
                                content,
                                lsFilePath
                        )
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                }, new BiConsumer<XPushCallBack, BaseEntity>() {
                    @Override
                    public void accept(
                            XPushCallBack xPushCallBack,
                            BaseEntity baseEntity) {
                        xPushCallBack.onPublishResult(baseEntity);
                    }
                }
                , new BiConsumer<XPushCallBack, Throwable>() {
                    @Override
                    public void accept(XPushCallBack xPushCallBack, Throwable throwable) {
                        xPushCallBack.onErr(throwable);
                    }
                });
    }

    /**
     * Fields are assigned before start because the factory reads them when it runs; in Nucleus,
     * calling start again for an id that is still running stops the earlier request and begins a
     * new one.
     */
    public void publishSituation(String content, List<String> lsFilePath) {
        this.content = content;
        this.lsFilePath = lsFilePath;
        start(REQUEST_SITUATION_ID);
    }

    /**
     * toUser is set together with the shared fields so that the say-love factory sees all three
     * values from this same call.
     */
    public void publishSayLove(String content, String toUser, List<String> lsFilePath) {
        this.content = content;
        this.toUser = toUser;
        this.lsFilePath = lsFilePath;
        start(REQUEST_SAYLOVE_ID);
    }

    /**
     * Despite its name, this starts the putHigh request under REQUEST_IS_POST_SEARCH_HIGH; every
     * argument is stored before start for the same reason as in publishSituation.
     */
    public void publishPlay(String title,
                            String remark,
                            String activeTime,
                            String activeSite,
                            String joinEndTime,
                            String expenseType,
                            String expense,
                            String genderLimit,
                            String form,
                            List<String> file) {
        this.title = title;
        this.remark = remark;
        this.activeTime = activeTime;
        this.activeSite = activeSite;
        this.joinEndTime = joinEndTime;
        this.expenseType = expenseType;
        this.expense = expense;
        this.genderLimit = genderLimit;
        this.form = form;
        this.file = file;
        start(REQUEST_IS_POST_SEARCH_HIGH);
    }


    /**
     * Only title, remark and file are replaced; the other listing fields keep whatever earlier
     * calls stored, but putLost does not read them.
     */
    public void publishLost(String title,
                            String remark,
                            List<String> file) {
        this.title = title;
        this.remark = remark;
        this.file = file;
        start(REQUEST_IS_POST_SEARCH_LOST);
    }

    /**
     * Stores both prices alongside the shared listing fields, then starts the putSale request.
     */
    public void publishSale(String title,
                            String remark,
                            String originalPrice,
                            String presentPrice,
                            List<String> file) {
        this.title = title;
        this.remark = remark;
        this.originalPrice = originalPrice;
        this.presentPrice = presentPrice;
        this.file = file;
        start(REQUEST_IS_POST_SEARCH_SALE);
    }

    /**
     * topicId is set here only; the other content requests never read it.
     */
    public void postTopic(String topicId, String content, List<String> lsFilePath) {
        this.topicId = topicId;
        this.content = content;
        this.lsFilePath = lsFilePath;
        start(REQUEST_IS_POST_TOPIC);
    }

    /**
     * Same inputs as publishSituation, but it starts REQUEST_IS_POST_VIDEO, so the factory calls
     * publishVideo instead of publishSituation.
     */
    public void postVideo(String content, List<String> lsFilePath) {
        this.content = content;
        this.lsFilePath = lsFilePath;
        start(REQUEST_IS_POST_VIDEO);
    }

}
