/*
 * Sends a new comment or a reply for many kinds of content by turning a caller's flag string into
 * one of sixteen request ids and running the network call registered under that id. The two static
 * maps translate flags to ids. onCreate registers one Nucleus restartable per id, and each
 * restartable's factory calls one model method. postComment or postCommentReply stores id and
 * content in fields before starting the matching restartable, and the factory reads those fields
 * when it builds its Observable. Results reach the view through XCallBack.onInvalidateUI with a
 * tag, and failures reach it through onError.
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
import cn.galravan.xinyu.model.LifeModel;
import cn.galravan.xinyu.model.OriginalModel;
import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

public class PublishCommentPresenter extends BaseRxPresenter<XCallBack> {
    /**
     * These request ids double as Nucleus restartable ids, so each value must be distinct; the
     * values 1 to 16 are each registered exactly once in onCreate.
     */
    private static final int POST_SITUATION_COMMENT = 1;
    private static final int POST_SITUATION_COMMENT_REPLAY = 2;
    private static final int POST_SALE_REPLY = 3;
    private static final int POST_SALE_COMMENT = 4;
    private static final int POST_LOST_REPLY = 5;
    private static final int POST_LOST_COMMENT = 6;
    private static final int POST_PLAY_COMMENTS = 7;
    private static final int POST_PLAY_REPLY = 8;
    private static final int POST_DISCU_COMMENT_REPLAY = 9; //发布讨论条回复
    private static final int POST_DISCU_COMMENT = 10;       //发布讨论条评论
    private static final int POST_ARTICLE_COMMENT = 11;     //发布文章评论
    private static final int POST_ARTICLE_COMMENT_REPLAY = 12;//文章评论回复
    private static final int POST_ATLAS_COMMENT = 13;       //发布图片集评论
    private static final int POST_ATLAS_COMMENT_REPLAY = 14;//图片集评论回复
    private static final int POST_REPLAY_AUDIO_ALBUM_COMMENT = 15;//音频评论回复
    private static final int POST_PUBLISH_AUDIO_ALBUM_COMMENT = 16;//音频评论
    /**
     * Maps a screen flag to the request that posts a top-level comment. Keys are case-sensitive
     * and several flags share one id; for example "follow", "all_school" and "situation_mine" all
     * give 1. A flag missing here, such as lowercase "sale" or "album_replay", has no send
     * request.
     */
    private static final HashMap<String, Integer> requests4SendComment = new HashMap<>();

    static {
        //广场
        requests4SendComment.put("my_school_situation", POST_SITUATION_COMMENT);    //我的学校 动态
        requests4SendComment.put("follow", POST_SITUATION_COMMENT);                 //我的关注 动态
        requests4SendComment.put("all_school", POST_SITUATION_COMMENT);             //所有学校 动态
        requests4SendComment.put("SALE", POST_SALE_COMMENT);                        //闲置
        requests4SendComment.put("LOST", POST_LOST_COMMENT);                        //失落
        requests4SendComment.put("REVELRY", POST_PLAY_COMMENTS);                    //玩嗨
        requests4SendComment.put("topic", POST_DISCU_COMMENT);                      //讨论条
        //我的
        requests4SendComment.put("situation_mine", POST_SITUATION_COMMENT);         //我的动态
        requests4SendComment.put("expressing_mine", POST_SITUATION_COMMENT);        //我的表白
        requests4SendComment.put("like_mine", POST_SITUATION_COMMENT);
        requests4SendComment.put("sale_mine", POST_SALE_COMMENT);                   //我的闲置
        requests4SendComment.put("lost_mine", POST_LOST_COMMENT);                   //我的失落
        requests4SendComment.put("play_mine", POST_PLAY_COMMENTS);                  //我的玩嗨
        //他的
        requests4SendComment.put("situation_his", POST_SITUATION_COMMENT);         //他的动态
        requests4SendComment.put("sale_his", POST_SALE_COMMENT);                   //他的闲置
        requests4SendComment.put("lost_his", POST_LOST_COMMENT);                   //他的失落
        requests4SendComment.put("play_his", POST_PLAY_COMMENTS);                  //他的玩嗨
        //消息-我的消息
        requests4SendComment.put("situation_msg", POST_SITUATION_COMMENT);         //消息中的动态
        requests4SendComment.put("sale_msg", POST_SALE_COMMENT);                   //消息中的闲置
        requests4SendComment.put("lost_msg", POST_LOST_COMMENT);                   //消息中的失落
        requests4SendComment.put("play_msg", POST_PLAY_COMMENTS);                  //消息中的玩嗨
        //原创
        requests4SendComment.put("original_article", POST_ARTICLE_COMMENT);         //文章
        requests4SendComment.put("original_atlas", POST_ATLAS_COMMENT);             //图集
        //音频
        requests4SendComment.put("album_publish", POST_PUBLISH_AUDIO_ALBUM_COMMENT);//音频评论
    }

    /**
     * Maps flags to reply requests and has more keys than the send map: lowercase "situation",
     * "sale", "lost", "play" and "album_replay" exist only here, while "album_publish" exists only
     * in the send map. "SALE" and "sale" are separate keys that both yield 3.
     */
    private static final HashMap<String, Integer> requests4ReplyComment = new HashMap<>();

    static {
        requests4ReplyComment.put("my_school_situation", POST_SITUATION_COMMENT_REPLAY);    //我的学校 动态
        requests4ReplyComment.put("follow", POST_SITUATION_COMMENT_REPLAY);                 //我的关注 动态
        requests4ReplyComment.put("all_school", POST_SITUATION_COMMENT_REPLAY);             //所有学校 动态
        requests4ReplyComment.put("SALE", POST_SALE_REPLY);                        //闲置
        requests4ReplyComment.put("LOST", POST_LOST_REPLY);                        //失落
        requests4ReplyComment.put("REVELRY", POST_PLAY_REPLY);                    //玩嗨
        requests4ReplyComment.put("topic", POST_DISCU_COMMENT_REPLAY);                      //讨论条
        //我的
        requests4ReplyComment.put("situation_mine", POST_SITUATION_COMMENT_REPLAY);         //我的动态
        requests4ReplyComment.put("expressing_mine", POST_SITUATION_COMMENT_REPLAY);        //我的表白
        requests4ReplyComment.put("like_mine", POST_SITUATION_COMMENT_REPLAY);
        requests4ReplyComment.put("sale_mine", POST_SALE_REPLY);                   //我的闲置
        requests4ReplyComment.put("lost_mine", POST_LOST_REPLY);                   //我的失落
        requests4ReplyComment.put("play_mine", POST_PLAY_REPLY);                  //我的玩嗨
        //他的
        requests4ReplyComment.put("situation_his", POST_SITUATION_COMMENT_REPLAY);    //他的动态
        requests4ReplyComment.put("sale_his", POST_SALE_REPLY);                      //他的闲置
        requests4ReplyComment.put("lost_his", POST_LOST_REPLY);                      //他的失落
        requests4ReplyComment.put("play_his", POST_PLAY_REPLY);                     //他的玩嗨
        //消息-我的消息
        requests4ReplyComment.put("situation_msg", POST_SITUATION_COMMENT_REPLAY);//消息中的动态
        requests4ReplyComment.put("sale_msg", POST_SALE_REPLY);                  //消息中的闲置
        requests4ReplyComment.put("lost_msg", POST_LOST_REPLY);                  //消息中的失落
        requests4ReplyComment.put("play_msg", POST_PLAY_REPLY);                 //消息中的玩嗨
        //原创
        requests4ReplyComment.put("original_article", POST_ARTICLE_COMMENT_REPLAY);  //文章评论回复
        requests4ReplyComment.put("original_atlas", POST_ATLAS_COMMENT_REPLAY);      //图片集回复
        //音频
        requests4ReplyComment.put("album_replay", POST_REPLAY_AUDIO_ALBUM_COMMENT);         //音频评论回复
        requests4ReplyComment.put("situation", POST_SITUATION_COMMENT_REPLAY);             //动态回复
        requests4ReplyComment.put("sale", POST_SALE_REPLY);                                 //闲置回复
        requests4ReplyComment.put("lost", POST_LOST_REPLY);                                 //失落回复
        requests4ReplyComment.put("play", POST_PLAY_REPLY);                                 //玩嗨回复
    }

    /**
     * Assigned by PublishCommentPresenter_MembersInjector, which writes these package-private
     * fields directly.
     */
    @Inject
    LifeModel lifeModel;
    @Inject
    SchoolsModel schoolsModel;
    @Inject
    OriginalModel originalModel;
    @Inject
    AudioModel mAudioModel;
    @ForApplication
    @Inject
    Context context;
    @Inject
    TokenModel tokenModel;

    /**
     * Target id for the next request, written by postComment or postCommentReply and read by
     * whichever factory runs.
     */
    private String id;
    private String bid;
    private String pid;
    /**
     * Text to send; like id, it is overwritten by each post call, so a factory only ever sees the
     * latest pair.
     */
    private String content;

    @SuppressWarnings("WeakerAccess")
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The two success callbacks differ only in the tag passed to onInvalidateUI,
        // "send_comment" here and "reply_comment" below, which is how the view tells which kind of
        // post finished.
        BiConsumer<XCallBack, BaseEntity> onInvalidate4SendComment = new BiConsumer<XCallBack, BaseEntity>() {
            @Override
            public void accept(XCallBack xCallBack, BaseEntity object) {
                xCallBack.onInvalidateUI(object, "send_comment");
            }
        };
        BiConsumer<XCallBack, BaseEntity> onInvalidate4ReplyComment = new BiConsumer<XCallBack, BaseEntity>() {
            @Override
            public void accept(XCallBack xCallBack, BaseEntity object) {
                xCallBack.onInvalidateUI(object, "reply_comment");
            }
        };

        // All sixteen requests share this error path, and the view always receives the code -1
        // regardless of which request failed.
        BiConsumer<XCallBack, Throwable> onError = new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, -1);
            }
        };


        // restartableFirst registers the factory under the id; Nucleus calls create when start(id)
        // runs and passes the first emitted item or error to the attached view through the
        // matching BiConsumer. The non-audio requests apply ExceptionTransformer before
        // AndroidSchedulerTransformer.
        restartableFirst(POST_SALE_REPLY, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                // Built at create time, so it uses the id and content stored by the most recent
                // post call.
                return lifeModel.putSaleReply(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4ReplyComment, onError);


        // Sale comments are reached from "SALE", "sale_mine", "sale_his" and "sale_msg" in the
        // send map.
        restartableFirst(POST_SALE_COMMENT, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return lifeModel.putSaleComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4SendComment, onError);


        restartableFirst(POST_LOST_COMMENT, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return lifeModel.putLostComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4SendComment, onError);


        restartableFirst(POST_LOST_REPLY, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return lifeModel.putLostReply(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4ReplyComment, onError);


        restartableFirst(POST_PLAY_COMMENTS, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return lifeModel.putPlayComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4ReplyComment, onError);


        restartableFirst(POST_PLAY_REPLY, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return lifeModel.putPlayReplay(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4ReplyComment, onError);


        // Reached only from the "topic" flag in the reply map.
        restartableFirst(POST_DISCU_COMMENT_REPLAY, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return lifeModel.replayComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4ReplyComment, onError);


        restartableFirst(POST_DISCU_COMMENT, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return lifeModel.publishDiscuComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4SendComment, onError);


        // Serves every dynamic-feed flag. For example, postComment("follow", "42", "hi") looks up
        // 1 and calls schoolsModel.publishComment("42", "hi"), and on success the view gets
        // onInvalidateUI(result, "send_comment").
        restartableFirst(POST_SITUATION_COMMENT, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return schoolsModel.publishComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4SendComment, onError);


        restartableFirst(POST_SITUATION_COMMENT_REPLAY, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return schoolsModel.replyComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4ReplyComment, onError);


        // Article requests come only from the "original_article" flag, in either map.
        restartableFirst(POST_ARTICLE_COMMENT, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return originalModel.postArtComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4SendComment, onError);


        restartableFirst(POST_ARTICLE_COMMENT_REPLAY, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return originalModel.postReplyComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4SendComment, onError);


        // Atlas requests come only from the "original_atlas" flag, in either map.
        restartableFirst(POST_ATLAS_COMMENT, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return originalModel.postAtlasComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4SendComment, onError);


        restartableFirst(POST_ATLAS_COMMENT_REPLAY, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                return originalModel.postReplayAtlasComment(id, content)
                        .compose(new ExceptionTransformer<BaseEntity>())
                        .compose(new AndroidSchedulerTransformer<BaseEntity>());
            }
        }, onInvalidate4SendComment, onError);


        restartableFirst(POST_REPLAY_AUDIO_ALBUM_COMMENT, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                // The AudioModel stream is cast to BaseEntity so it fits the shared success
                // callback; if an item is not a BaseEntity, RxJava's cast ends the stream with a
                // ClassCastException, which then reaches onError.
                return mAudioModel.submitAudio(id, content).cast(BaseEntity.class)
                        .compose(new AndroidSchedulerTransformer<BaseEntity>())
                        .compose(new ExceptionTransformer<BaseEntity>());
            }
        }, onInvalidate4SendComment, onError);


        restartableFirst(POST_PUBLISH_AUDIO_ALBUM_COMMENT, new Factory<Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> create() {
                // Reached through the send map's "album_publish" flag, with the same cast as the
                // request above.
                return mAudioModel.queryAudio(id, content).cast(BaseEntity.class)
                        .compose(new AndroidSchedulerTransformer<BaseEntity>())
                        .compose(new ExceptionTransformer<BaseEntity>());
            }
        }, onInvalidate4SendComment, onError);
    }

    /**
     * Precondition: flag must be a key of requests4SendComment. Otherwise get returns null, and
     * unboxing that null for start throws a NullPointerException. The fields are set before start
     * because starting the restartable makes its factory build the Observable from them.
     */
    public void postComment(String flag, String id, String content) {
        this.id = id;
        this.content = content;
        start(requests4SendComment.get(flag));
    }

    /**
     * Follows the same contract against requests4ReplyComment. For example,
     * postCommentReply("sale", "7", "ok") gets 3 and starts POST_SALE_REPLY, which calls
     * lifeModel.putSaleReply("7", "ok") and reports with the "reply_comment" tag.
     */
    public void postCommentReply(String flag, String id, String content) {
        this.id = id;
        this.content = content;
        start(requests4ReplyComment.get(flag));
    }
}
