/*
 * Sends comment and reply requests chosen by a string code. loadComments looks the code up in
 * LIST_TYPE_CODES and loadReplies looks it up in DETAIL_TYPE_CODES; each stores targetId and
 * commentId, then starts the restartable whose id the table gives. onCreate registers sixteen
 * restartableFirst entries, ids 1 to 16, and each factory reads both stored ids to build an
 * Observable from one of four injected models. Results reach the view through onInvalidateUI
 * tagged "send_comment" or "reply_comment", or through onError with -1.
 * CommentPresenterMembersInjector fills the model fields, and those fields and the two ids must be
 * set before start runs a factory.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.AudioModel;
import cn.galravan.xinyu.model.ArticleModel;
import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.TopicModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import nucleus5.presenter.Factory;

import java.util.HashMap;

public class CommentPresenter extends BaseRxPresenter<XCallBack> {

    @ForApplication
    Context appContext;
    /**
     * settings, api, replyApi, contentApi and likeApi are package-private so the injector in this
     * package can assign them. api serves ids 3 to 10, replyApi ids 1 and 2, contentApi ids 11 to
     * 14 and likeApi ids 15 and 16.
     */
    TokenModel settings;
    TopicModel api;
    SituationModel replyApi;
    ArticleModel contentApi;
    AudioModel likeApi;
    /**
     * Every factory shares these two fields and reads them only when it builds its Observable, so
     * a later loadComments or loadReplies call replaces the ids that any not-yet-built request
     * will use.
     */
    private String targetId;
    private String commentId;
    /**
     * Maps a list code to the restartable id that loadComments starts. Several codes share an id:
     * "follow", "all_school" and "situation_mine" all map to 1. The static block below fills it
     * once, and it is only read afterwards.
     */
    private static final HashMap<String, Integer> LIST_TYPE_CODES = new HashMap<>();
    /**
     * Maps a reply code to the restartable id that loadReplies starts. Besides the codes it shares
     * with LIST_TYPE_CODES, it also has "album_replay" and the lowercase "situation", "sale",
     * "lost" and "play", none of which are list codes.
     */
    private static final HashMap<String, Integer> DETAIL_TYPE_CODES = new HashMap<>();

    static {
        LIST_TYPE_CODES.put("my_school_situation", 1); // 我的列表
        LIST_TYPE_CODES.put("follow", 1);
        LIST_TYPE_CODES.put("all_school", 1);
        LIST_TYPE_CODES.put("SALE", 4); // 二手
        LIST_TYPE_CODES.put("LOST", 6); // 失物
        LIST_TYPE_CODES.put("REVELRY", 7); // 狂欢
        LIST_TYPE_CODES.put("topic", 10); // 话题
        LIST_TYPE_CODES.put("situation_mine", 1); // 大杂烩
        LIST_TYPE_CODES.put("expressing_mine", 1);
        LIST_TYPE_CODES.put("like_mine", 1);
        LIST_TYPE_CODES.put("sale_mine", 4); // 二手
        LIST_TYPE_CODES.put("lost_mine", 6); // 失物
        LIST_TYPE_CODES.put("play_mine", 7); // 狂欢
        LIST_TYPE_CODES.put("situation_his", 1); // 大杂烩
        LIST_TYPE_CODES.put("sale_his", 4); // 二手
        LIST_TYPE_CODES.put("lost_his", 6); // 失物
        LIST_TYPE_CODES.put("play_his", 7); // 狂欢
        LIST_TYPE_CODES.put("situation_msg", 1); // 大杂烩
        LIST_TYPE_CODES.put("sale_msg", 4); // 二手
        LIST_TYPE_CODES.put("lost_msg", 6); // 失物
        LIST_TYPE_CODES.put("play_msg", 7); // 狂欢
        LIST_TYPE_CODES.put("original_article", 11);
        LIST_TYPE_CODES.put("original_atlas", 13);
        // album_publish gives 16, which calls likeApi.queryAudio, and it has no entry in
        // DETAIL_TYPE_CODES.
        LIST_TYPE_CODES.put("album_publish", 16); // 原创图集列表
    }

    static {
        DETAIL_TYPE_CODES.put("my_school_situation", 2);
        DETAIL_TYPE_CODES.put("follow", 2);
        DETAIL_TYPE_CODES.put("all_school", 2);
        DETAIL_TYPE_CODES.put("SALE", 3); // 二手
        DETAIL_TYPE_CODES.put("LOST", 5); // 失物
        DETAIL_TYPE_CODES.put("REVELRY", 8); // 狂欢
        DETAIL_TYPE_CODES.put("topic", 9); // 话题
        DETAIL_TYPE_CODES.put("situation_mine", 2); // 大杂烩
        DETAIL_TYPE_CODES.put("expressing_mine", 2);
        DETAIL_TYPE_CODES.put("like_mine", 2);
        DETAIL_TYPE_CODES.put("sale_mine", 3); // 二手
        DETAIL_TYPE_CODES.put("lost_mine", 5); // 失物
        DETAIL_TYPE_CODES.put("play_mine", 8); // 狂欢
        DETAIL_TYPE_CODES.put("situation_his", 2); // 大杂烩
        DETAIL_TYPE_CODES.put("sale_his", 3); // 二手
        DETAIL_TYPE_CODES.put("lost_his", 5); // 失物
        DETAIL_TYPE_CODES.put("play_his", 8); // 狂欢
        DETAIL_TYPE_CODES.put("situation_msg", 2); // 大杂烩
        DETAIL_TYPE_CODES.put("sale_msg", 3); // 二手
        DETAIL_TYPE_CODES.put("lost_msg", 5); // 失物
        DETAIL_TYPE_CODES.put("play_msg", 8); // 狂欢
        DETAIL_TYPE_CODES.put("original_article", 12);
        DETAIL_TYPE_CODES.put("original_atlas", 14);
        // Id 15 is reachable only through loadReplies with "album_replay", and it calls
        // likeApi.submitAudio.
        DETAIL_TYPE_CODES.put("album_replay", 15); // 原创图集回复列表
        // Keys are case-sensitive, and these lowercase codes repeat the ids of "all_school",
        // "SALE", "LOST" and "REVELRY". loadReplies("sale", ...) and loadReplies("SALE", ...) both
        // start id 3, while "sale" has no list entry.
        DETAIL_TYPE_CODES.put("situation", 2);
        DETAIL_TYPE_CODES.put("sale", 3);
        DETAIL_TYPE_CODES.put("lost", 5);
        DETAIL_TYPE_CODES.put("play", 8);
    }


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Success handler for ids 1, 4, 6, 7, 10, 11, 12, 13, 14, 15 and 16. It forwards the
        // response entity unchanged with the tag "send_comment".
        BiConsumer<XCallBack, BaseEntity> sendCommentCallback = new BiConsumer<XCallBack, BaseEntity>() {
            @Override
            public void accept(XCallBack view, BaseEntity pattern) {
                view.onInvalidateUI(pattern, "send_comment");
            }
        };

        // Success handler for ids 2, 3, 5, 8 and 9, which tag the entity "reply_comment" rather
        // than "send_comment".
        BiConsumer<XCallBack, BaseEntity> replyCommentCallback = new BiConsumer<XCallBack, BaseEntity>() {
            @Override
            public void accept(XCallBack view, BaseEntity pattern) {
                view.onInvalidateUI(pattern, "reply_comment");
            }
        };

        // All sixteen registrations share this handler, and its second argument is always -1,
        // carrying no page number.
        BiConsumer<XCallBack, Throwable> errorCallback = new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack view, Throwable throwable) {
                view.onError(throwable, -1);
            }
        };

        // 二手 回复评论
        restartableFirst(3, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            // create returns a raw Observable, so this typed helper builds it. likeTopic receives
            // the targetId and commentId stored by the last load call, ExceptionTransformer is
            // applied first and AndroidSchedulerTransformer second; ids 1 to 14 all use this
            // order.
            public Observable<BaseEntity> createObservable() {
                // Id 3 comes only from DETAIL_TYPE_CODES, for "SALE", "sale_mine", "sale_his",
                // "sale_msg" and "sale".
                return api.likeTopic(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, replyCommentCallback, errorCallback);

        // 二手 发表评论
        restartableFirst(4, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Id 4 is reached from "SALE", "sale_mine", "sale_his" and "sale_msg" in
                // LIST_TYPE_CODES, and it calls favoriteTopic.
                return api.favoriteTopic(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, sendCommentCallback, errorCallback);

        // 失物 发表评论
        restartableFirst(6, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Id 6 comes from LIST_TYPE_CODES for "LOST", "lost_mine", "lost_his" and
                // "lost_msg", and it calls reportTopic with both stored ids.
                return api.reportTopic(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, sendCommentCallback, errorCallback);

        // 失物 回复评论
        restartableFirst(5, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Id 5 comes from DETAIL_TYPE_CODES for "LOST", "lost_mine", "lost_his",
                // "lost_msg" and "lost", and it calls followTopic.
                return api.followTopic(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, replyCommentCallback, errorCallback);

        // 狂欢 发表评论
        restartableFirst(7, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Id 7 comes from LIST_TYPE_CODES for "REVELRY", "play_mine", "play_his" and
                // "play_msg", and it calls cancelTopic.
                return api.cancelTopic(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, sendCommentCallback, errorCallback);

        // 狂欢 回复评论
        restartableFirst(8, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Id 8 is the DETAIL_TYPE_CODES counterpart of id 7, adding the lowercase "play",
                // and it calls deleteTopic.
                return api.deleteTopic(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, replyCommentCallback, errorCallback);

        // 话题 回复评论
        restartableFirst(9, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Id 9 comes only from "topic" in DETAIL_TYPE_CODES, and it calls replyToComment.
                return api.replyToComment(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, replyCommentCallback, errorCallback);

        // 话题 发表评论
        restartableFirst(10, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Id 10 comes only from "topic" in LIST_TYPE_CODES, and it calls replyToBid, with
                // its success tagged "send_comment".
                return api.replyToBid(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, sendCommentCallback, errorCallback);

        // 大杂烩 发布舆情评论
        restartableFirst(1, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Id 1 is the most shared: eight list codes, from "my_school_situation" to
                // "situation_msg", map here, and addComment goes through replyApi.
                return replyApi.addComment(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, sendCommentCallback, errorCallback);

        // 大杂烩 回复评论
        restartableFirst(2, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Id 2 is the DETAIL_TYPE_CODES counterpart of id 1, also reached by the lowercase
                // "situation", and it calls replyApi.editSituation.
                return replyApi.editSituation(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, replyCommentCallback, errorCallback);

        // 发表文章评论
        restartableFirst(11, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Ids 11 to 14 use contentApi and are reached by "original_article" and
                // "original_atlas". The odd ids come from LIST_TYPE_CODES and the even ids from
                // DETAIL_TYPE_CODES.
                return contentApi.submitArticleComment(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, sendCommentCallback, errorCallback);

        // 回复文章评论
        restartableFirst(12, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // Although id 12 is started from DETAIL_TYPE_CODES, it uses sendCommentCallback,
                // as do 14 and 15, so the view gets "send_comment".
                return contentApi.replyArticleComment(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, sendCommentCallback, errorCallback);

        // 发表图集评论
        restartableFirst(13, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                return contentApi.submitAtlasComment(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, sendCommentCallback, errorCallback);

        // 回复图集评论
        restartableFirst(14, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                return contentApi.replyAtlasComment(targetId, commentId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, sendCommentCallback, errorCallback);

        // 相册 回复评论
        restartableFirst(15, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                // In ids 15 and 16, AndroidSchedulerTransformer is composed before
                // ExceptionTransformer, the reverse of ids 1 to 14.
                return likeApi.submitAudio(targetId, commentId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>());
            }
        }, sendCommentCallback, errorCallback);

        // 相册 发表评论
        restartableFirst(16, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable create() {
                return createObservable();
            }

            public Observable<BaseEntity> createObservable() {
                return likeApi.queryAudio(targetId, commentId)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>());
            }
        }, sendCommentCallback, errorCallback);
    }


    /**
     * Example: loadComments("lost_mine", "t", "c") stores t and c and finds 6. Id 6 then runs
     * reportTopic("t", "c"), and its entity is delivered tagged "send_comment".
     */
    public void loadComments(String commentCode, String targetId, String commentId) {
        this.targetId = targetId;
        this.commentId = commentId;
        // For a code missing from the table, get returns null, and unboxing that null for start
        // throws NullPointerException after both fields were already overwritten.
        start(LIST_TYPE_CODES.get(commentCode));
    }

    /**
     * Follows the same steps as loadComments but uses DETAIL_TYPE_CODES. For example, "topic"
     * gives 9, so replyToComment runs and its entity is tagged "reply_comment".
     */
    public void loadReplies(String replyCode, String targetId, String commentId) {
        this.targetId = targetId;
        this.commentId = commentId;
        start(DETAIL_TYPE_CODES.get(replyCode));
    }
}
