package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.TopicModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.Job;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.Work;
import cn.galravan.xinyu.model.entity.element2list.MsgLostData;
import cn.galravan.xinyu.model.entity.element2list.MsgSaleData;
import cn.galravan.xinyu.model.entity.element2list.PlayData;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import nucleus5.presenter.Factory;

/**
 * Presenter for topic, sale, lost-item, job and message screens. Every request is a restartable
 * keyed by one of the TYPE_ ids below, and its parameters are read from the fields of this
 * presenter when the request runs.
 */
public class TopicPresenter extends BaseRxPresenter<XCallBack2Paging> {
    /**
     * Each id may be registered only once per presenter, so the values below must stay distinct. A
     * new request type needs its own unused number.
     */
    final static int TYPE_DETAIL = 1;
    final static int TYPE_LOOK = 2;// 判断是否有人在看
    final static int TYPE_REVELRY = 3;
    final static int TYPE_TOPIC = 4;// 话题详情

    final static int TYPE_JOB = 5;

    final static int TYPE_WORK = 6;
    final static int TYPE_SALE_LOOK = 7;// 判断是否有人在看
    final static int TYPE_SALE_COMMENT = 8;
    final static int TYPE_LOOK_LOAD = 10;
    final static int TYPE_LOST_COMMENT = 11;

    final static int TYPE_MESSAGE_LOST = 12;
    final static int TYPE_MESSAGE_SALE = 13;
    final static int TYPE_MESSAGE_PLAY = 14;

    final static int TYPE_DELETE = 15;

    /**
     * Shared by every paged request here. A load-first method sets it to 1 and a load-more method
     * adds one, so two paged lists driven by one presenter move the same counter.
     */
    private int page;
    /**
     * These four fields are package-private so TopicPresenter_Factory, in the same package, can
     * assign them. They are null until that injector runs.
     */
    MessageModel messageModel;
    @ForApplication
    Context context;
    TokenModel tokenModel;
    /**
     * Cursor sent with the comment requests. It is the empty string on a first load and the
     * caller's last item id on later loads.
     */
    private String lastId;
    private String content;
    private String title;
    private String id;
    private String jobKey;
    TopicModel topicModel;

    /**
     * Registers every request once. start(id) only triggers a registered factory, so a start
     * before this has run has nothing to launch.
     */
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Each factory reads the fields when create() runs, not when it is registered. The calling
        // method must set id, page and lastId before start().
        restartableFirst(TYPE_SALE_LOOK,
                new Factory<Observable<DataPattern<EntityPattern2<LookPerson>>>>() {
                    public Observable<DataPattern<EntityPattern2<LookPerson>>> create() {
                        // ExceptionTransformer goes first so the scheduler switch also covers
                        // errors it maps. Every request below is built in the same order.
                        return topicModel.getSaleLookers(id)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LookPerson>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<LookPerson>> lookPerson) {
                        // "lookers" is the tag the view uses to pick the handler. The three looker
                        // requests share it, so the view cannot tell them apart by tag.
                        xCallBack2Paging.onInvalidateUI(lookPerson, "lookers");
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        // -1 is passed as the error code when the request is not a paged one.
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );

        restartableFirst(TYPE_SALE_COMMENT,
                new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
                    public Observable<DataPattern<EntityPattern2<Comment>>> create() {
                        return topicModel.getSaleComments(page, id, lastId)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<Comment>> comments) {
                        // The page passed here lets the view choose between replacing its list
                        // (page 1) and appending to it.
                        xCallBack2Paging.onInvalidateListAndMore(comments, "comments", page);
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        // page has already been advanced by the load-more call when this runs.
                        // With page 3 in flight, 4 is reported.
                        xCallBack2Paging.onError(throwable, page + 1);
                    }
                }
        );

        restartableFirst(TYPE_LOOK_LOAD,
                new Factory<Observable<DataPattern<EntityPattern2<LookPerson>>>>() {
                    public Observable<DataPattern<EntityPattern2<LookPerson>>> create() {
                        return topicModel.getLookLoadPersons(id)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LookPerson>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<LookPerson>> lookPerson) {
                        xCallBack2Paging.onInvalidateUI(lookPerson, "lookers");
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );
        // Same shape as the sale comments above, but it reads from the lost-item endpoint. It
        // shares the "comments" tag and the paging fields.
        restartableFirst(TYPE_LOST_COMMENT,
                new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
                    public Observable<DataPattern<EntityPattern2<Comment>>> create() {
                        return topicModel.getLostComments(page, id, lastId)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<Comment>> comments) {
                        xCallBack2Paging.onInvalidateListAndMore(comments, "comments", page);
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, page + 1);
                    }
                }
        );
        restartableFirst(TYPE_LOOK,
                new Factory<Observable<DataPattern<EntityPattern2<LookPerson>>>>() {
                    public Observable<DataPattern<EntityPattern2<LookPerson>>> create() {
                        return topicModel.getLookPersons(id)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LookPerson>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<LookPerson>> lookPerson) {
                        xCallBack2Paging.onInvalidateUI(lookPerson, "lookers");
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );

        // Unlike the sale and lost comments, the id comes before the page in this call.
        restartableFirst(TYPE_REVELRY,
                new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
                    public Observable<DataPattern<EntityPattern2<Comment>>> create() {
                        return topicModel.getRevelryComments(id, page, lastId)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<Comment>> comments) {
                        xCallBack2Paging.onInvalidateListAndMore(comments, "comments", page);
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, page + 1);
                    }
                }
        );

        restartableFirst(TYPE_TOPIC,
                new Factory<Observable<BaseEntity>>() {
                    public Observable<BaseEntity> create() {
                        return topicModel.getTopicDetail(id)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity baseEntity) {
                        // 1 is the only code this presenter passes to onInvalidateView for a topic
                        // detail.
                        xCallBack2Paging.onInvalidateView(baseEntity, 1);
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        // The error reports the current page as it stands, without the +1 used by
                        // the comment lists.
                        xCallBack2Paging.onError(throwable, page);
                    }
                }
        );

        restartableFirst(TYPE_JOB,
                new Factory<Observable<DataPattern<List<Job>>>>() {
                    public Observable<DataPattern<List<Job>>> create() {
                        // jobKey is kept between calls so loadMoreJobs can repeat the same query
                        // on the next page.
                        return topicModel.getJobs(page, jobKey)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<List<Job>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<Job>> listDataPattern) {
                        // Only the inner list is passed on, not the DataPattern wrapper. The tag
                        // "comments" is reused here for jobs.
                        xCallBack2Paging.onInvalidateListAndMore(listDataPattern.getData(), "comments", page);
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, page);
                    }
                }
        );
        restartableFirst(TYPE_WORK,
                new Factory<Observable<DataPattern<Work>>>() {
                    public Observable<DataPattern<Work>> create() {
                        return topicModel.getWork(id)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<Work>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<Work> jobDataPattern) {
                        // The page number, turned into a string, is used as the tag for this
                        // request.
                        xCallBack2Paging.onInvalidateUI(jobDataPattern, String.valueOf(page));
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, page);
                    }
                }
        );


        restartableFirst(TYPE_DETAIL,
                new Factory<Observable<BaseEntity>>() {
                    public Observable<BaseEntity> create() {
                        // Sends title, id and content together. All three fields must be set
                        // before TYPE_DETAIL is started.
                        return topicModel.postDetail(title, id, content)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity t) {
                        // _IGNORE is the tag for results whose handler needs no key.
                        xCallBack2Paging.onInvalidateUI(t, XCallBack._IGNORE);
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );

        restartableFirst(TYPE_MESSAGE_LOST,
                new Factory<Observable<DataPattern<MsgLostData>>>() {
                    public Observable<DataPattern<MsgLostData>> create() {
                        return messageModel.getLostMessages(id)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<MsgLostData>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<MsgLostData> t) {
                        xCallBack2Paging.onInvalidateUI(t, "lost_msg");
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    // Errors for this request reach no view callback.
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {

                    }
                }
        );
        restartableFirst(TYPE_MESSAGE_PLAY,
                new Factory<Observable<DataPattern<PlayData>>>() {
                    public Observable<DataPattern<PlayData>> create() {
                        return messageModel.getPlayMessages(id)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<PlayData>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<PlayData> t) {
                        xCallBack2Paging.onInvalidateUI(t, "play_msg");
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );
        restartableFirst(TYPE_MESSAGE_SALE,
                new Factory<Observable<DataPattern<MsgSaleData>>>() {
                    public Observable<DataPattern<MsgSaleData>> create() {
                        return messageModel.getSaleMessages(id)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<MsgSaleData>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<MsgSaleData> t) {
                        xCallBack2Paging.onInvalidateUI(t, "sale_msg");
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );

        // Removes the topic with the current id. Success and failure go through the same generic
        // callbacks as the post request above.
        restartableFirst(TYPE_DELETE,
                new Factory<Observable<BaseEntity>>() {
                    public Observable<BaseEntity> create() {
                        return topicModel.deleteTopic(id)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity t) {
                        xCallBack2Paging.onInvalidateUI(t, XCallBack._IGNORE);
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );
    }

    /**
     * Each public method stores its arguments in fields first and then calls start(). The factory
     * reads those fields, so the order matters.
     */
    public void loadLookPersonInfo(String id) {
        this.id = id;
        start(TYPE_LOOK);
    }

    /**
     * 热议话题-->评论
     */
    public void loadRevelryCommentsFirst(String id) {
        // Resets the paging state: page 1 with an empty cursor. The view then treats the result as
        // a fresh list.
        this.id = id;
        this.page = 1;
        this.lastId = "";
        start(TYPE_REVELRY);
    }

    /**
     * Moves to the next page. lastId should be the id of the last comment already shown so the
     * server can continue after it.
     */
    public void loadMoreRevelryComments(String id, String lastId) {
        this.id = id;
        this.page++;
        this.lastId = lastId;
        start(TYPE_REVELRY);
    }


    /**
     * 热议话题详情
     *
     * @param id 话题的 id
     */
    public void loadTopicDetail(String id) {
        this.id = id;
        start(TYPE_TOPIC);
    }

    /**
     * Only page and jobKey are reset here. lastId is not used by the job request.
     */
    public void loadJobsFirst(String jobKey) {
        this.page = 1;
        this.jobKey = jobKey;
        start(TYPE_JOB);
    }

    public void loadMoreJobs(String jobKey) {
        this.page++;
        this.jobKey = jobKey;
        start(TYPE_JOB);
    }

    public void loadLookers(String id) {
        this.id = id;
        start(TYPE_SALE_LOOK);
    }

    /**
     * Same reset as loadRevelryCommentsFirst, for the sale-comment request.
     */
    public void loadSaleCommentsFirst(String id) {
        this.id = id;
        this.page = 1;
        this.lastId = "";
        start(TYPE_SALE_COMMENT);
    }

    /**
     * Calling this without an earlier first load continues from whatever page the shared counter
     * holds.
     */
    public void loadMoreSaleComments(String id, String lastId) {
        this.id = id;
        this.page++;
        this.lastId = lastId;
        start(TYPE_SALE_COMMENT);
    }

    public void loadLookPersonDetail(String id) {
        this.id = id;
        start(TYPE_LOOK_LOAD);
    }

    /**
     * Same reset as the other first-load methods, for the lost-item comments.
     */
    public void loadLostCommentsFirst(String id) {
        this.id = id;
        this.page = 1;
        this.lastId = "";
        start(TYPE_LOST_COMMENT);
    }

    public void loadMoreLostComments(String id, String lastId) {
        this.id = id;
        this.page++;
        this.lastId = lastId;
        start(TYPE_LOST_COMMENT);
    }

    public void deleteTopic(String id) {
        this.id = id;
        start(TYPE_DELETE);
    }


    /**
     * Advances the shared page counter. The lost-message request itself only sends the id.
     */
    public void loadMoreLostData(String id) {
        this.id = id;
        this.page++;
        start(TYPE_MESSAGE_LOST);
    }

    /**
     * Sets page to 1, which also affects any paged request started afterwards on this presenter.
     */
    public void loadPlayDataFirst(String id) {
        this.id = id;
        this.page = 1;
        start(TYPE_MESSAGE_PLAY);
    }

    /**
     * Advances the shared page counter. The sale-message request itself only sends the id.
     */
    public void loadMoreSaleData(String id) {
        this.id = id;
        this.page++;
        start(TYPE_MESSAGE_SALE);
    }
}
