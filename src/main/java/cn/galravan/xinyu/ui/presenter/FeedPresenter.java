/*
 * Runs the feed, course and attention requests for one screen through Nucleus restartables and
 * reports each result or error to an XCallBack2Paging view. onCreate registers every request under
 * an integer id. Each public load or action method first writes the shared fields keyword, filter,
 * page or voteId, then calls start with an id, and the registered factory reads those fields when
 * start runs it. The paged lists share one page counter, which first-page methods reset to 1 and
 * load-more methods increment. Because restartableFirst keeps only the first emission, each run
 * delivers at most one result or one error to the view.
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
import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.SituationModel2;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Attention;
import cn.galravan.xinyu.model.entity.element.CourseData;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element.User;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.List;

import nucleus5.presenter.Factory;

/**
 * Presenter for situation history, attention, user info, vote, course and attention list requests.
 */
public class FeedPresenter extends BaseRxPresenter<XCallBack2Paging> {

    /**
     * Restartable id for the vote request. It is named because, unlike the other ids, its
     * callbacks also pass it to stop.
     */
    private static final int VOTE_TRASITION = 31;


    // List keys mapped to their restartable ids
    private static final HashMap<String, Integer> pageKeys = new HashMap<>();

    /**
     * These fields are package-private so FeedPresenterMembersInjector can assign them. They are
     * null until injection, so no restartable may be started before the injector has run.
     */
    SituationModel voteModel;
    SituationModel2 situationModel;
    UserModel attentionModel;
    @ForApplication Context appContext;
    TokenModel courseModel;

    /**
     * Request parameters shared by all restartables. A factory reads them when start runs it, not
     * when it was registered, so each public method assigns them before calling start. The values
     * stay set afterwards and are reused by later requests that do not overwrite them.
     */
    private String keyword;
    private String voteId;
    private String entityId;
    private String filter;
    /**
     * One counter for every paged list. For example, loadCourses sets it to 1 and a following
     * loadMoreCourses asks for page 2. Switching lists through a load-more method continues from
     * the other list's count.
     */
    private int page;

    static {
        // Only "situation_his" is mapped. loadFirstPage and loadMore with any other key get null
        // from the map, and unboxing that null for start throws NullPointerException.
        pageKeys.put("situation_his", 1);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 1: situation replies for keyword, page and filter. Both callbacks read page when the
        // result arrives, so if page changes between start and delivery, the newer value is
        // reported.
        restartableFirst(1, new Factory<Observable<DataPattern<List<Situation>>>>() {
                    @Override
                    public Observable<DataPattern<List<Situation>>> create() {
        return situationModel.getSituationReplies(keyword, page, filter)
.compose(new ExceptionTransformer())
                    .compose(new AndroidSchedulerTransformer());}},new BiConsumer<XCallBack2Paging, DataPattern<List<Situation>>>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<Situation>> operation) {
                            xCallBack2Paging.onInvalidateListAndMore(operation, XCallBack._IGNORE,page );}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                                xCallBack2Paging.onError(throwable, page);
                            }
                        });restartableFirst(2, new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
        // Id 2: detail lookup for keyword, delivered with the tag "attention". Like the other
        // single-item requests, its error callback passes -1 instead of a page number.
        return attentionModel.getDetail(keyword).compose(new ExceptionTransformer())
                    .compose(new AndroidSchedulerTransformer());
}},new BiConsumer<XCallBack2Paging, DataPattern>() {
                @Override
                public void accept(XCallBack2Paging xCallBack2Paging, DataPattern operation) {
                    xCallBack2Paging.onInvalidateUI(operation, "attention");
                }
            },new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
                }
                });
        restartableFirst(3, new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        // Id 3: removes the item for keyword and reports the response with the tag
                        // "cancel_attention".
                        return attentionModel.removeItem(keyword).compose(new ExceptionTransformer())
                    .compose(new AndroidSchedulerTransformer());
            }},new BiConsumer<XCallBack2Paging, DataPattern>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern operation) {
                            xCallBack2Paging.onInvalidateUI(operation, "cancel_attention");}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
                }
                });restartableFirst(4, new Factory<Observable<DataPattern<User>>>() {
                    @Override
                    public Observable<DataPattern<User>> create() {
                        // Id 4: user lookup for keyword, reported to onInvalidateUI with the tag
                        // "get_my_info".
                        return attentionModel.getUserById(keyword).compose(new ExceptionTransformer())
                    .compose(new AndroidSchedulerTransformer());
            }},new BiConsumer<XCallBack2Paging, DataPattern<User>>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<User> operation) {
                            xCallBack2Paging.onInvalidateUI(operation, "get_my_info");}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
                }
                });restartableFirst(6, new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        // Id 6: cancels by entityId and passes the returned BaseEntity to
                        // onInvalidateView, with XCallBack._IGNORE as the second argument.
                        return attentionModel.cancelOrder(entityId).compose(new ExceptionTransformer())
                    .compose(new AndroidSchedulerTransformer());
            }},new BiConsumer<XCallBack2Paging, BaseEntity>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity operation) {
                            xCallBack2Paging.onInvalidateView(operation, XCallBack._IGNORE);}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
                }
                });

        // Vote request: removeSituation with the id last stored by vote.
        restartableFirst(VOTE_TRASITION, new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return voteModel.removeSituation(voteId).compose(new ExceptionTransformer())
                    .compose(new AndroidSchedulerTransformer());
            }},new BiConsumer<XCallBack2Paging, BaseEntity>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity operation) {
                            // On success the view gets XCallBack2Paging.IGNORE as data and the tag
                            // "vote". stop runs on both success and error, so a finished vote
                            // restartable is dropped and is not run again when the presenter
                            // restores its started restartables.
                            xCallBack2Paging.onInvalidateView(XCallBack2Paging.IGNORE, "vote");stop(VOTE_TRASITION);}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                                stop(VOTE_TRASITION);
                xCallBack2Paging.onError(throwable, -1);
                }
                });    restartableFirst(7, new Factory<Observable<DataPattern<List<CourseData>>>>() {
                    @Override
                    public Observable<DataPattern<List<CourseData>>> create() {
        // Id 7: courses by page and filter. This chain, and those for ids 8, 9, 11, 12 and 14,
        // apply AndroidSchedulerTransformer before ExceptionTransformer. That is the reverse of
        // ids 1, 2, 3, 4, 6, 10, 13 and the vote.
        return situationModel.getCourses(page, filter).compose(new AndroidSchedulerTransformer())
                .compose(new ExceptionTransformer());
}},new BiConsumer<XCallBack2Paging, DataPattern<List<CourseData>>>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<CourseData>> operation) {
                            xCallBack2Paging.onInvalidateListAndMore(operation, XCallBack._IGNORE, page);}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {xCallBack2Paging.onError(throwable, page);
                            }
                        });restartableFirst(8, new Factory<Observable<DataPattern<List<CourseData>>>>() {
                    @Override
                    public Observable<DataPattern<List<CourseData>>> create() {
        // Id 8: course notices by page and filter, where filter holds the tag given to
        // loadCoursesByTag or loadMoreCoursesByTag.
        return situationModel.getCourseNotices(page, filter).compose(new AndroidSchedulerTransformer())
                .compose(new ExceptionTransformer());
}},new BiConsumer<XCallBack2Paging, DataPattern<List<CourseData>>>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<CourseData>> operation) {
                            xCallBack2Paging.onInvalidateListAndMore(operation, XCallBack._IGNORE, page);}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {xCallBack2Paging.onError(throwable, page);
                            }
                        });

        restartableFirst(9, new Factory<Observable<DataPattern<List<CourseData>>>>() {
                    @Override
                    public Observable<DataPattern<List<CourseData>>> create() {
        // Id 9: course items by page, filter and keyword, delivered like the other paged lists.
        return situationModel.getCourseItems(page, filter, keyword).compose(new AndroidSchedulerTransformer())
                .compose(new ExceptionTransformer());
}},new BiConsumer<XCallBack2Paging, DataPattern<List<CourseData>>>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<CourseData>> operation) {
                            xCallBack2Paging.onInvalidateListAndMore(operation, XCallBack._IGNORE, page);}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {xCallBack2Paging.onError(throwable, page);
                            }
                        });

        restartableFirst(10, new Factory<Observable<DataPattern<List<CourseData>>>>() {
                    @Override
                    public Observable<DataPattern<List<CourseData>>> create() {
        // Id 10: course details by page, filter and keyword.
        return situationModel.getCourseDetails(page, filter, keyword)
                .compose(new ExceptionTransformer()).compose(new AndroidSchedulerTransformer());
}},new BiConsumer<XCallBack2Paging, DataPattern<List<CourseData>>>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<CourseData>> operation) {
                            xCallBack2Paging.onInvalidateListAndMore(operation, XCallBack._IGNORE, page);}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {xCallBack2Paging.onError(throwable, page);
                            }
                        });


        restartableFirst(11, new Factory<Observable<DataPattern<List<Attention>>>>() {
                    @Override
                    public Observable<DataPattern<List<Attention>>> create() {
        // Id 11: attentions by page, filter and keyword.
        return situationModel.getAttentions(page, filter, keyword)
                .compose(new AndroidSchedulerTransformer())
                .compose(new ExceptionTransformer());
}},new BiConsumer<XCallBack2Paging, DataPattern<List<Attention>>>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<Attention>> operation) {
                            xCallBack2Paging.onInvalidateListAndMore(operation, XCallBack._IGNORE, page);}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {xCallBack2Paging.onError(throwable, page);
                            }
                        });

        restartableFirst(13, new Factory<Observable<DataPattern<List<Attention>>>>() {
                    @Override
                    public Observable<DataPattern<List<Attention>>> create() {
        // Id 13: the user's own attentions by page and filter. It is registered before id 12,
        // which does not matter, because start selects by id, not by registration order.
        return situationModel.getMyAttentions(page, filter).compose(new ExceptionTransformer())
                .compose(new AndroidSchedulerTransformer());
}},new BiConsumer<XCallBack2Paging, DataPattern<List<Attention>>>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<Attention>> operation) {
                            xCallBack2Paging.onInvalidateListAndMore(operation, XCallBack._IGNORE, page);}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {xCallBack2Paging.onError(throwable, page);
                            }
                        });

        restartableFirst(12, new Factory<Observable<DataPattern<List<Attention>>>>() {
                    @Override
                    public Observable<DataPattern<List<Attention>>> create() {
        // Id 12: attention details by page, filter and keyword.
        return situationModel.getAttentionDetails(page, filter, keyword)
                .compose(new AndroidSchedulerTransformer())
                .compose(new ExceptionTransformer());
}},new BiConsumer<XCallBack2Paging, DataPattern<List<Attention>>>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<Attention>> operation) {
                            xCallBack2Paging.onInvalidateListAndMore(operation, XCallBack._IGNORE, page);}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {xCallBack2Paging.onError(throwable, page);
                            }
                        });

        restartableFirst(14, new Factory<Observable<DataPattern<List<Attention>>>>() {
                    @Override
                    public Observable<DataPattern<List<Attention>>> create() {
        // Id 14: followed items by page and filter. keyword is not passed here.
        return situationModel.getFollowedItems(page, filter)
                .compose(new AndroidSchedulerTransformer()).compose(new ExceptionTransformer());
}},new BiConsumer<XCallBack2Paging, DataPattern<List<Attention>>>() {
                        @Override
                        public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<Attention>> operation) {
                            xCallBack2Paging.onInvalidateListAndMore(operation, XCallBack._IGNORE, page);}},new BiConsumer<XCallBack2Paging, Throwable>() {
                            @Override
                            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {xCallBack2Paging.onError(throwable, page);
                            }
                        });
    }

    /**
     * Starts the list mapped to key from page 1 with an empty filter. For example,
     * loadFirstPage("situation_his", "k") runs id 1 as getSituationReplies("k", 1, "").
     */
    public void loadFirstPage(String key, String keyword) {
        page = 1;
        this.keyword=keyword;this.filter = "";
        start(pageKeys.get(key));
}

    /**
     * Increments page and replaces keyword and filter. After loadFirstPage, the first loadMore
     * therefore asks for page 2 with the given filter rather than the empty one used for page 1.
     */
    public void loadMore(String key, String keyword,String filter) {
        page++;this.keyword = keyword;
        this.filter= filter;start(pageKeys.get(key));}public void checkAttention(String keyword) {
        // checkAttention, cancelAttention and loadUserInfo only set keyword and start ids 2, 3 and
        // 4 respectively. page and filter are left as they were.
        this.keyword = keyword;start(2);}public void cancelAttention(String keyword) {
        this.keyword = keyword;
        start(3);}public void loadUserInfo(String keyword) {
        this.keyword=keyword;
        start(4);}

    /**
     * Stores the id that the vote factory reads, then starts the vote restartable.
     */
    public void vote(String id) {
        voteId=id;
        start(VOTE_TRASITION);
}public void loadCourses(String type) {
        // loadCourses resets page to 1 and loadMoreCourses adds 1, both passing the type as filter
        // to id 7. For example, loadCourses("a") followed by loadMoreCourses("a") requests pages 1
        // and 2.
        page=1;this.filter=type;
        start(7);}public void loadMoreCourses(String type) {
        page++;this.filter=type;
        // The same first-page and next-page pattern for course notices, id 8, with the tag as
        // filter.
        start(7);}public void loadCoursesByTag(String tag) {
        page=1;this.filter=tag;start(8);}public void loadMoreCoursesByTag(String tag) {page++;
        this.filter = tag;
        start(8);
}

    /**
     * Own attentions, id 13. This method resets page and loadMoreAttentionsByTag increments it.
     * Neither touches keyword.
     */
    public void loadAttentionsByTag(String tag) {
        page = 1;
        filter=tag;
        start(13);
}   public void loadMoreAttentionsByTag(String tag) {
        page++;
        // Followed items, id 14, page 1. loadMoreAttentionsPaged continues the count.
        filter=tag;start(13);}    public void loadAttentionsPaged(String tag) {
        page=1;
        filter=tag;start(14);}

    public void loadMoreAttentionsPaged(String tag) {
        page++;
        filter=tag;
        start(14);
    }    public void loadCoursesForKeyword(String filter, String keyword) {page=1;
        // Course items, id 9, from page 1 with the given filter and keyword. The next method loads
        // the following page.
        this.filter=filter;this.keyword=keyword;
        start(9);
    }

    public void loadMoreCoursesForKeyword(String filter, String keyword) {page++;this.filter=filter;this.keyword=keyword;
        // Sorted course details, id 10. The first method resets page to 1 and the second
        // increments it.
        start(9);}public void loadCoursesSorted(String filter, String keyword) {
        page=1;this.filter=filter;this.keyword=keyword;
        start(10);}public void loadMoreCoursesSorted(String filter,String keyword) {page++;this.filter=filter;this.keyword=keyword;
        start(10);
}

    /**
     * Attentions for a keyword, id 11, with the same reset-then-increment page handling.
     */
    public void loadAttentions(String filter, String keyword) {page = 1;
        this.filter=filter;this.keyword=keyword;
        start(11);
    }public void loadMoreAttentions(String filter, String keyword){
        page++;
        this.filter=filter;this.keyword=keyword;
        start(11);
    }

    /**
     * Attention details, id 12. Both methods overwrite filter and keyword, so a load-more with a
     * different keyword continues the page count of the previous one.
     */
    public void loadAttentionsByKeyword(String filter, String keyword) {page=1;
        this.filter=filter;
        this.keyword=keyword;start(12);}public void loadMoreAttentionsByKeyword(String filter, String keyword) {page++;this.filter=filter;this.keyword=keyword;start(12);}}
