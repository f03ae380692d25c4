/*
 * Sends user content to the server through PublishModel and reports each outcome to an
 * XPushCallBack view, using the Nucleus restartable-request mechanism. onCreate registers one
 * restartableFirst request per integer id. Each request pairs a factory that builds the network
 * Observable from the presenter's fields with handlers that pass the result to onPublishResult and
 * any error to onErr. The public publish methods copy their arguments into those shared fields and
 * then call start with the matching id, so the factory reads the values at that moment. onCreate
 * must run before any publish call, and fields set by an earlier call stay in place for later
 * ones.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XPushCallBack;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.PublishModel;
import cn.galravan.xinyu.model.TokenModel;

import io.reactivex.functions.BiConsumer;
import io.reactivex.Observable;

import java.util.List;

import nucleus5.presenter.Factory;

/**
 * Typed on XPushCallBack, so every result and error handler below receives the attached view as
 * that type.
 */
public class PushPresenter extends BaseRxPresenter<XPushCallBack> {

  /**
   * Ids that key the restartable requests registered in onCreate; each must be distinct, because
   * start(id) picks the request by this value alone.
   */
  private static final int REQ_COMMOM = 1;
  private static final int REQ_COMMOM_WITH_TOPIC = 2;
  private static final int REQ_DETAIL_INFO = 3;
  private static final int REQ_DETAIL_INFO_WITHOUT_IDCARD = 4;

  private static final int REQ_JRXT = 5;
  private static final int REQ_DRAFT = 6;

  private static final int REQ_IMAGE_ONLY = 7;

  /**
   * Request parameters shared across requests: userId and topics are read by four factories, and
   * realName, mobile and imagePaths by three, so values set by one publish method remain visible
   * to the others.
   */
  private String title;
  private String userId;
  private List<String> topics;
  private String description;

  /**
   * Assigned only by publishWithDetails, publishImages and publishSale; idCard through remark come
   * from publishWithDetails alone.
   */
  private List<String> imagePaths;
  private String realName;
  private String mobile;
  private String idCard;
  private String city;
  private String school;
  private String major;
  private String grade;
  private String studentNo;
  private String remark;

  /**
   * Assigned only by publishSale and read only by the REQ_DETAIL_INFO_WITHOUT_IDCARD factory.
   */
  private String nickName;
  private String avatarUrl;

  /**
   * Package-private so that PushPresenterMembersInjector, in the same package, can assign them
   * directly; they stay null until injectPresenter runs, and every factory dereferences
   * pushRepository.
   */
  @ForApplication
  Context appContext;
  TokenModel dataStore;
  PublishModel pushRepository;

  /**
   * Requests are registered here rather than in the publish methods because start(id) looks up a
   * request already registered under that id; super.onCreate runs first so the Nucleus base is set
   * up before registration.
   */
  @Override
  protected void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    // 每种发布方式注册一个可重启请求，结果与错误都回调给视图
    restartableFirst(REQ_COMMOM,
        new Factory<Observable<BaseEntity>>() {
          @Override
          public Observable<BaseEntity> create() {
            return buildRequest();
          }

          // Runs each time REQ_COMMOM is started, so it captures the current userId and topics;
          // ExceptionTransformer is composed before AndroidSchedulerTransformer, the same order
          // used by every factory here.
          public Observable<BaseEntity> buildRequest() {
            return pushRepository.publishContent(userId, topics)
                .compose(new ExceptionTransformer())
                .compose(new AndroidSchedulerTransformer());
          }
        },
        new BiConsumer<XPushCallBack, BaseEntity>() {
          @Override
          public void accept(XPushCallBack view, BaseEntity entity) {
            view.onPublishResult(entity);
          }
        },
        new BiConsumer<XPushCallBack, Throwable>() {
          @Override
          public void accept(XPushCallBack view, Throwable throwable) {
            view.onErr(throwable);
          }
        }
    );
    // Takes the same userId and topics as REQ_COMMOM but sends them through uploadImageContent;
    // the two requests differ only in the repository call.
    restartableFirst(REQ_IMAGE_ONLY,
        new Factory<Observable<BaseEntity>>() {
          @Override
          public Observable<BaseEntity> create() {
            return buildRequest();
          }

          public Observable<BaseEntity> buildRequest() {
            return pushRepository.uploadImageContent(userId, topics)
                .compose(new ExceptionTransformer())
                .compose(new AndroidSchedulerTransformer());
          }
        },
        new BiConsumer<XPushCallBack, BaseEntity>() {
          @Override
          public void accept(XPushCallBack view, BaseEntity entity) {
            view.onPublishResult(entity);
          }
        },
        new BiConsumer<XPushCallBack, Throwable>() {
          @Override
          public void accept(XPushCallBack view, Throwable throwable) {
            view.onErr(throwable);
          }
        }
    );

    // Started by publishTopic, the only method that sets description. Example: publishTopic("u1",
    // "hi", ["a"]) stores the three values, start(2) calls this factory, publishTopicPost("u1",
    // "hi", ["a"]) runs, and its first result reaches onPublishResult.
    restartableFirst(REQ_COMMOM_WITH_TOPIC,
        new Factory<Observable<BaseEntity>>() {
          @Override
          public Observable<BaseEntity> create() {
            return buildRequest();
          }

          public Observable<BaseEntity> buildRequest() {
            return pushRepository.publishTopicPost(userId, description, topics)
                .compose(new ExceptionTransformer())
                .compose(new AndroidSchedulerTransformer());
          }
        },
        new BiConsumer<XPushCallBack, BaseEntity>() {
          @Override
          public void accept(XPushCallBack view, BaseEntity entity) {
            view.onPublishResult(entity);
          }
        },
        new BiConsumer<XPushCallBack, Throwable>() {
          @Override
          public void accept(XPushCallBack view, Throwable throwable) {
            view.onErr(throwable);
          }
        }
    );

    // Started by publishWithDetails, which sets all ten values that this factory passes to
    // publishActivity.
    restartableFirst(REQ_DETAIL_INFO,
        new Factory<Observable<BaseEntity>>() {
          @Override
          public Observable<BaseEntity> create() {
            return buildRequest();
          }

          public Observable<BaseEntity> buildRequest() {
            return pushRepository.publishActivity(realName, mobile, idCard, city, school, major,
                grade, studentNo, remark, imagePaths)
                .compose(new ExceptionTransformer())
                .compose(new AndroidSchedulerTransformer());
          }
        },
        new BiConsumer<XPushCallBack, BaseEntity>() {
          @Override
          public void accept(XPushCallBack view, BaseEntity entity) {
            view.onPublishResult(entity);
          }
        },
        new BiConsumer<XPushCallBack, Throwable>() {
          @Override
          public void accept(XPushCallBack view, Throwable throwable) {
            view.onErr(throwable);
          }
        }
    );

    // Started by publishSale; passes nickName and avatarUrl, not idCard, to publishSecondHand.
    restartableFirst(REQ_DETAIL_INFO_WITHOUT_IDCARD,
        new Factory<Observable<BaseEntity>>() {
          @Override
          public Observable<BaseEntity> create() {
            return buildRequest();
          }

          public Observable<BaseEntity> buildRequest() {
            return pushRepository.publishSecondHand(realName, mobile, nickName, avatarUrl, imagePaths)
                .compose(new ExceptionTransformer()).compose(new AndroidSchedulerTransformer());
          }
        },
        new BiConsumer<XPushCallBack, BaseEntity>() {
          @Override
          public void accept(XPushCallBack view, BaseEntity entity) {
            view.onPublishResult(entity);
          }
        },
        new BiConsumer<XPushCallBack, Throwable>() {
          @Override
          public void accept(XPushCallBack view, Throwable throwable) {
            view.onErr(throwable);
          }
        }
    );

    // Started by publishImages; publishNote receives only realName, mobile and imagePaths, so
    // detail fields left by an earlier publishWithDetails are ignored here.
    restartableFirst(REQ_JRXT,
        new Factory<Observable<BaseEntity>>() {
          @Override
          public Observable<BaseEntity> create() {
            return buildRequest();
          }

          public Observable<BaseEntity> buildRequest() {
            return pushRepository.publishNote(realName, mobile, imagePaths)
                .compose(new ExceptionTransformer())
                .compose(new AndroidSchedulerTransformer());
          }
        },
        new BiConsumer<XPushCallBack, BaseEntity>() {
          @Override
          public void accept(XPushCallBack view, BaseEntity entity) {
            view.onPublishResult(entity);
          }
        },
        new BiConsumer<XPushCallBack, Throwable>() {
          @Override
          public void accept(XPushCallBack view, Throwable throwable) {
            view.onErr(throwable);
          }
        }
    );

    // Started by publishExpressing, the only method that sets title; sendToUser takes title first,
    // then userId and topics.
    restartableFirst(REQ_DRAFT,
        new Factory<Observable<BaseEntity>>() {
          @Override
          public Observable<BaseEntity> create() {
            return buildRequest();
          }

          public Observable<BaseEntity> buildRequest() {
            return pushRepository.sendToUser(title, userId, topics)
                .compose(new ExceptionTransformer())
                .compose(new AndroidSchedulerTransformer());
          }
        },
        new BiConsumer<XPushCallBack, BaseEntity>() {
          @Override
          public void accept(XPushCallBack view, BaseEntity entity) {
            view.onPublishResult(entity);
          }
        },
        new BiConsumer<XPushCallBack, Throwable>() {
          @Override
          public void accept(XPushCallBack view, Throwable throwable) {
            view.onErr(throwable);
          }
        }
    );
  }

  /**
   * The fields are assigned before start so that the factory, which reads them once start triggers
   * it, sees this call's values.
   */
  public void publishTopic(String userId, String description, List<String> topics) {
    this.userId = userId;
    this.description = description;
    this.topics = topics;
    start(REQ_COMMOM_WITH_TOPIC);
  }

  /**
   * Stores every argument that publishActivity uses; the list reference is stored as given, not
   * copied.
   */
  public void publishWithDetails(String realName, String mobile, String idCard, String city, String school, String major,
                                 String grade, String studentNo, String remark, List<String> imagePaths) {
    this.realName = realName;
    this.mobile = mobile;
    this.idCard = idCard;
    this.city = city;
    this.school = school;
    this.major = major;
    this.grade = grade;
    this.studentNo = studentNo;
    this.remark = remark;
    this.imagePaths = imagePaths;
    start(REQ_DETAIL_INFO);
  }

  /**
   * Sets only realName, mobile and imagePaths, leaving userId, topics and the detail fields
   * untouched for other requests.
   */
  public void publishImages(String realName, String mobile, List<String> imagePaths) {
    this.realName = realName;
    this.mobile = mobile;
    this.imagePaths = imagePaths;
    start(REQ_JRXT);
  }

  /**
   * Shares realName, mobile and imagePaths with publishImages and publishWithDetails, so a sale
   * call overwrites their values too.
   */
  public void publishSale(String realName, String mobile, String nickName, String avatarUrl, List<String> imagePaths) {
    this.realName = realName;
    this.mobile = mobile;
    this.nickName = nickName;
    this.avatarUrl = avatarUrl;
    this.imagePaths = imagePaths;
    start(REQ_DETAIL_INFO_WITHOUT_IDCARD);
  }

  /**
   * Overwrites userId and topics, the same fields read by the requests for publishTopic,
   * REQ_COMMOM and REQ_IMAGE_ONLY.
   */
  public void publishExpressing(String title,String userId , List<String> topics) {
    this.title = title;
    this.userId = userId;
    this.topics = topics;
    start(REQ_DRAFT);
  }

}
