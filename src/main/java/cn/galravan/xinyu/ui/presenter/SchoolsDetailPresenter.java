/*
 * Backs the situation detail screen with a set of network calls, each registered once in onCreate
 * as a restartable under its own int id. The public methods write their arguments into shared
 * fields and then start the matching id. Each factory reads those fields only when it is
 * subscribed, then wraps the call with ExceptionTransformer and AndroidSchedulerTransformer. Its
 * callbacks pass the result to the attached XCallBack2Paging with a tag string such as "detail",
 * "comments", "vote" or "send_comment". The detail, comment and hot-comment lists share one
 * pageIndex: reset calls set it to 1 and next-page calls add one. onCreate must have run before
 * any public method starts an id.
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
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.Danmaku_;
import cn.galravan.xinyu.model.entity.element.Situation;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

/**
 * Views bound to this presenter receive every result and error through the XCallBack2Paging
 * callbacks registered in onCreate.
 */
public class SchoolsDetailPresenter extends BaseRxPresenter<XCallBack2Paging> {

  /**
   * Restartable ids passed to restartableFirst in onCreate and to start or stop later. They only
   * need to be distinct from each other.
   */
  private static final int REQUEST_TOPIC_DETAIL = 1;
  private static final int REQUEST_SITUATION_DETAIL_4_MSG = 2;
  private static final int REQUEST_GET_COMMENTS_4_SITUATION = 3;
  private static final int REQUEST_GET_COMMENTS_4_SITUATION_HOT = 4;
  private static final int REQUEST_IS_VOTED_4_SITUATION = 6;
  private static final int REQUEST_IS_VOTED_COMMENTS_SITUATION = 7;
  private static final int REQUEST_TOPIC_COMMENTS_SAYLOVE = 8;
  private static final int REQUEST_TOPIC_PUBLISH_DANMAKU = 9;
  private static final int REQUEST_IS_POST_DELETE_COMMENT = 10;
  private static final int REQUEST_DELETE_SITUATION = 11;
  @Inject
  LifeModel lifeModel;
  @Inject
  MessageModel messageModel;
  @Inject
  SchoolsModel schoolsModel;
  @ForApplication
  @Inject
  Context context;
  @Inject
  TokenModel tokenModel;
  /**
   * Request arguments shared by all restartables. A later public call overwrites the values that
   * any factory will read at its next subscription.
   */
  private String topicId;
  private String lastTime;
  private String content;
  private String id;
  private String type;
  /**
   * Detail, comment and hot-comment requests all read and change this value. Success callbacks
   * echo it to the view so it can tell page 1 from later pages.
   */
  private int pageIndex = 1;  // 这是个通用的pageIndex
  /**
   * Maps a list-source type string to a restartable id. Every key in both maps leads to one id per
   * map. A type that is not a key makes get return null, so callers must pass one of the listed
   * strings.
   */
  private final static HashMap<String, Integer> requests4GetDetail;
  /**
   * "expressing_mine" is a key only here, so getComments accepts it while getDetail4Situation and
   * nextPageSituation do not.
   */
  private final static HashMap<String, Integer> requests4GetComment;

  static {
    requests4GetDetail = new HashMap<>();
    requests4GetDetail.put("my_school_situation", REQUEST_TOPIC_DETAIL);
    requests4GetDetail.put("follow", REQUEST_TOPIC_DETAIL);
    requests4GetDetail.put("all_school", REQUEST_TOPIC_DETAIL);
    requests4GetDetail.put("situation_msg", REQUEST_TOPIC_DETAIL);
    requests4GetDetail.put("situation_mine", REQUEST_TOPIC_DETAIL);
    requests4GetDetail.put("situation_his", REQUEST_TOPIC_DETAIL);
    requests4GetDetail.put("like_mine", REQUEST_TOPIC_DETAIL);

    requests4GetComment = new HashMap<>();
    requests4GetComment.put("my_school_situation", REQUEST_GET_COMMENTS_4_SITUATION);
    requests4GetComment.put("follow", REQUEST_GET_COMMENTS_4_SITUATION);
    requests4GetComment.put("all_school", REQUEST_GET_COMMENTS_4_SITUATION);
    requests4GetComment.put("situation_msg", REQUEST_GET_COMMENTS_4_SITUATION);
    requests4GetComment.put("situation_mine", REQUEST_GET_COMMENTS_4_SITUATION);
    requests4GetComment.put("situation_his", REQUEST_GET_COMMENTS_4_SITUATION);
    requests4GetComment.put("expressing_mine", REQUEST_GET_COMMENTS_4_SITUATION);
    requests4GetComment.put("like_mine", REQUEST_GET_COMMENTS_4_SITUATION);
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // initialize getTopicDetail
    restartableFirst(REQUEST_TOPIC_DETAIL, new Factory<Observable<DataPattern<List<SituationDetail>>>>() {
      @Override
      public Observable<DataPattern<List<SituationDetail>>> create() {
        return schoolsModel.getTopicDetailById(topicId, pageIndex, lastTime)
          .compose(new ExceptionTransformer<DataPattern<List<SituationDetail>>>())
          .compose(new AndroidSchedulerTransformer<DataPattern<List<SituationDetail>>>());
      }
    }, new BiConsumer<XCallBack2Paging, DataPattern<List<SituationDetail>>>() {
      @Override
      public void accept(XCallBack2Paging xCallBack,
                         DataPattern<List<SituationDetail>> dataPattern) throws Exception {
        xCallBack.onInvalidateListAndMore(dataPattern, "detail", pageIndex);
      }
    }, new BiConsumer<XCallBack2Paging, Throwable>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         Throwable throwable) throws Exception {
        xCallBack2Paging.onError(throwable, pageIndex);
      }
    });
    // initialize getComments
    restartableFirst(REQUEST_GET_COMMENTS_4_SITUATION, new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
      @Override
      public Observable<DataPattern<EntityPattern2<Comment>>> create() {
        return schoolsModel.getTopicDetailMoreComments(topicId, pageIndex, lastTime)
          .compose(new ExceptionTransformer<DataPattern<EntityPattern2<Comment>>>())
          .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<Comment>>>());
      }
    }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
      @Override
      public void accept(XCallBack2Paging xCallBack,
                         DataPattern<EntityPattern2<Comment>> dataPattern) throws Exception {
        xCallBack.onInvalidateListAndMore(dataPattern, "comments", pageIndex);
      }
    }, new BiConsumer<XCallBack2Paging, Throwable>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         Throwable throwable) throws Exception {
        // Failures report pageIndex + 1, not pageIndex. For example, after getComments has moved
        // pageIndex to 3, the view receives 4.
        xCallBack2Paging.onError(throwable, pageIndex + 1);
      }
    });
    // initialize getComments4Hot
    restartableFirst(REQUEST_GET_COMMENTS_4_SITUATION_HOT, new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
      @Override
      public Observable<DataPattern<EntityPattern2<Comment>>> create() {
        return schoolsModel.getTopicComments4Hot(topicId, pageIndex, lastTime)
          .compose(new ExceptionTransformer<DataPattern<EntityPattern2<Comment>>>())
          .compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<Comment>>>());
      }
    }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
      @Override
      public void accept(XCallBack2Paging xCallBack,
                         DataPattern<EntityPattern2<Comment>> dataPattern) throws Exception {
        xCallBack.onInvalidateListAndMore(dataPattern, "comments", pageIndex);
      }
    }, new BiConsumer<XCallBack2Paging, Throwable>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         Throwable throwable) throws Exception {
        xCallBack2Paging.onError(throwable, pageIndex + 1);
      }
    });
    // isVote4Situation
    restartableFirst(REQUEST_IS_VOTED_4_SITUATION, new Factory<Observable<BaseEntity>>() {
      @Override
      public Observable<BaseEntity> create() {
        return schoolsModel.isVote4Situation(topicId)
          .compose(new ExceptionTransformer<BaseEntity>())
          .compose(new AndroidSchedulerTransformer<BaseEntity>());
      }
    }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
      @Override
      public void accept(XCallBack2Paging xCallBack,
                         BaseEntity dataPattern) throws Exception {
        xCallBack.onInvalidateView(dataPattern, "vote");
        stop(REQUEST_IS_VOTED_4_SITUATION);
      }
    }, new BiConsumer<XCallBack2Paging, Throwable>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) throws Exception {
        stop(REQUEST_IS_VOTED_4_SITUATION);
        xCallBack2Paging.onError(throwable, -1);
      }
    });
    // isVote4SituationComment
    restartableFirst(REQUEST_IS_VOTED_COMMENTS_SITUATION, new Factory<Observable<BaseEntity>>() {
      @Override
      public Observable<BaseEntity> create() {
        return schoolsModel.isVote4Comment(topicId)
          .compose(new ExceptionTransformer<BaseEntity>())
          .compose(new AndroidSchedulerTransformer<BaseEntity>());
      }
    }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
      @Override
      public void accept(XCallBack2Paging xCallBack,
                         BaseEntity dataPattern) throws Exception {
        // The view learns only that the call succeeded: XCallBack2Paging.IGNORE is passed instead
        // of the response entity.
        xCallBack.onInvalidateView(XCallBack2Paging.IGNORE, "vote_4_comment");
      }
    }, new BiConsumer<XCallBack2Paging, Throwable>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) throws Exception {
        stop(REQUEST_IS_VOTED_COMMENTS_SITUATION);
        xCallBack2Paging.onError(throwable, -1);
      }
    });
    // initialize getDanmakus
    restartableFirst(REQUEST_TOPIC_COMMENTS_SAYLOVE, new Factory<Observable<DataPattern<List<Danmaku_>>>>() {
      @Override
      public Observable<DataPattern<List<Danmaku_>>> create() {
        return schoolsModel.getTopicDetail4SayLove(topicId)
          .compose(new ExceptionTransformer<DataPattern<List<Danmaku_>>>())
          .compose(new AndroidSchedulerTransformer<DataPattern<List<Danmaku_>>>());
      }
    }, new BiConsumer<XCallBack2Paging, DataPattern<List<Danmaku_>>>() {
      @Override
      public void accept(XCallBack2Paging xCallBack,
                         DataPattern<List<Danmaku_>> dataPattern) throws Exception {
        xCallBack.onInvalidateUI(dataPattern, "detail");
      }
    }, new BiConsumer<XCallBack2Paging, Throwable>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         Throwable throwable) throws Exception {
        xCallBack2Paging.onError(throwable, -1);
      }
    });
    // initialize putDanmakus
    restartableFirst(REQUEST_TOPIC_PUBLISH_DANMAKU, new Factory<Observable<BaseEntity>>() {
      @Override
      public Observable<BaseEntity> create() {
        return schoolsModel.publishDanmaku(topicId, content)
          .compose(new ExceptionTransformer<BaseEntity>())
          .compose(new AndroidSchedulerTransformer<BaseEntity>());
      }
    }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
      @Override
      public void accept(XCallBack2Paging xCallBack,
                         BaseEntity dataPattern) throws Exception {
        xCallBack.onInvalidateView(dataPattern, "send_comment");
      }
    }, new BiConsumer<XCallBack2Paging, Throwable>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         Throwable throwable) throws Exception {
        xCallBack2Paging.onError(throwable, -1);
      }
    });
    // initialize getSituationMsgDetail
    restartableFirst(REQUEST_SITUATION_DETAIL_4_MSG, new Factory<Observable<DataPattern<Situation>>>() {
      @Override
      public Observable<DataPattern<Situation>> create() {
        return messageModel.getSituation(topicId)
          .compose(new ExceptionTransformer<DataPattern<Situation>>())
          .compose(new AndroidSchedulerTransformer<DataPattern<Situation>>());
      }
    }, new BiConsumer<XCallBack2Paging, DataPattern<Situation>>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         DataPattern<Situation> situationDataPattern) throws Exception {
        xCallBack2Paging.onInvalidateUI(situationDataPattern, "situation_msg");
      }
    }, new BiConsumer<XCallBack2Paging, Throwable>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         Throwable throwable) throws Exception {
        xCallBack2Paging.onError(throwable, -1);
      }
    });
    // initialize 删除回复
    restartableFirst(REQUEST_IS_POST_DELETE_COMMENT, new Factory<Observable<BaseEntity>>() {
      @Override
      public Observable<BaseEntity> create() {
        return schoolsModel.deleteComment(id)
          .compose(new ExceptionTransformer<BaseEntity>())
          .compose(new AndroidSchedulerTransformer<BaseEntity>());
      }
    }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         BaseEntity baseEntity) throws Exception {
        xCallBack2Paging.onInvalidateView(baseEntity, "delete_comment");
      }
    }, new BiConsumer<XCallBack2Paging, Throwable>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         Throwable throwable) throws Exception {
        xCallBack2Paging.onError(throwable, -1);
      }
    });

    // initialize 删除话题
    restartableFirst(REQUEST_DELETE_SITUATION, new Factory<Observable<BaseEntity>>() {
      @Override
      public Observable<BaseEntity> create() {
        // Here AndroidSchedulerTransformer is composed before ExceptionTransformer, the opposite
        // order to every other factory in onCreate.
        return schoolsModel.deleteSituation(id)
          .compose(new AndroidSchedulerTransformer<BaseEntity>())
          .compose(new ExceptionTransformer<BaseEntity>());
      }
    }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         BaseEntity baseEntity) throws Exception {
        // The result is tagged with XCallBack._IGNORE, so the view receives the entity without a
        // distinguishing tag string.
        xCallBack2Paging.onInvalidateView(baseEntity, XCallBack._IGNORE);
      }
    }, new BiConsumer<XCallBack2Paging, Throwable>() {
      @Override
      public void accept(XCallBack2Paging xCallBack2Paging,
                         Throwable throwable) throws Exception {
        xCallBack2Paging.onError(throwable, -1);
      }
    });
  }

  /**
   * Starts a fresh detail list by setting pageIndex to 1 before start, so the factory requests
   * page 1.
   */
  public void getDetail4Situation(String type, String topicId, String lastTime) {
    this.pageIndex = 1;
    this.topicId = topicId;
    this.lastTime = lastTime;
    start(requests4GetDetail.get(type));
  }

  /**
   * Adds one before starting. For example, after getDetail4Situation and two nextPageSituation
   * calls, the request and the success callback both use page 3.
   */
  public void nextPageSituation(String type, String topicId, String lastTime) {
    this.pageIndex++;
    this.topicId = topicId;
    this.lastTime = lastTime;
    start(requests4GetDetail.get(type));
  }

  /**
   * Increments pageIndex without resetting it, so it continues from whatever the last detail or
   * hot call left. After getDetail4Situation set it to 1, the first getComments requests page 2.
   */
  public void getComments(String type, String topicId, String lastTime) {
    this.topicId = topicId;
    this.pageIndex++;
    this.lastTime = lastTime;
    start(requests4GetComment.get(type));
  }

  /**
   * Resets the hot list to page 1 with an empty lastTime.
   */
  public void refresh4Situation2Hot(String topicId) {
    this.topicId = topicId;
    this.pageIndex = 1;
    this.lastTime = "";
    start(REQUEST_GET_COMMENTS_4_SITUATION_HOT);
  }

  /**
   * Next hot page: pageIndex goes up by one from its current shared value, and lastTime comes from
   * the caller.
   */
  public void nextPage4Situation2Hot(String topicId, String lastTime) {
    this.topicId = topicId;
    this.pageIndex++;
    this.lastTime = lastTime;
    start(REQUEST_GET_COMMENTS_4_SITUATION_HOT);
  }

  public void isVote4Situation(String topicId) {
    this.topicId = topicId;
    start(REQUEST_IS_VOTED_4_SITUATION);
  }

  /**
   * The comment id goes into topicId because that is the only field the comment-vote factory
   * reads.
   */
  public void isVote4SituationComment(String commentId) {
    this.topicId = commentId;
    start(REQUEST_IS_VOTED_COMMENTS_SITUATION);
  }

  public void getDanmakus(String topicId) {
    this.topicId = topicId;
    start(REQUEST_TOPIC_COMMENTS_SAYLOVE);
  }

  /**
   * Stores topicId and content before start, so the publish factory sends this text when it
   * subscribes.
   */
  public void putDanmaku(String topicId, String content) {
    this.topicId = topicId;
    this.content = content;
    start(REQUEST_TOPIC_PUBLISH_DANMAKU);
  }

  /**
   * Writes topicId only; pageIndex and lastTime are not used by this request.
   */
  public void getMsgSituationDetail(String topicId) {
    this.topicId = topicId;
    start(REQUEST_SITUATION_DETAIL_4_MSG);
  }

  /**
   * Starts the detail request directly, without the type map, at page 1 with an empty lastTime.
   */
  public void getSituationComment(String topicId) {
    this.topicId = topicId;
    this.pageIndex = 1;
    this.lastTime = "";
    start(REQUEST_TOPIC_DETAIL);
  }

  /**
   * Advances pageIndex by one but keeps lastTime empty, so paging here depends on the page number
   * alone.
   */
  public void getSituationNextComment(String topicId) {
    this.topicId = topicId;
    this.pageIndex++;
    this.lastTime = "";
    start(REQUEST_TOPIC_DETAIL);
  }

  /**
   * deleteComment and deleteSituation share the id field. Starting one right after the other can
   * leave both factories reading the second id.
   */
  public void deleteComment(String id) {
    this.id = id;
    start(REQUEST_IS_POST_DELETE_COMMENT);
  }

  public void deleteSituation(String id) {
    this.id = id;
    start(REQUEST_DELETE_SITUATION);
  }
}
