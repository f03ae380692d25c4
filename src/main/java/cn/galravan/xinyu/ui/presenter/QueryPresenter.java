/*
 * Presenter for the course and quiz query screens that registers ten Nucleus restartables in
 * onCreate, under ids 0 to 10 except 2, each tying one repository call to a tagged callback on
 * XCallBack2Paging. Public methods store request parameters in pageNo, key, answers and filter and
 * then call start with the matching id. The factories read those fields when they create the
 * Observable, so each assignment must come before start. Results reach the view through
 * onInvalidateUI, onInvalidateView or onInvalidateListAndMore with a tag; errors go through
 * onError with -1, the page number or the restartable id.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduClassify;
import cn.galravan.xinyu.model.entity.element.EduScoreAnswer;
import cn.galravan.xinyu.model.entity.element2list.EduRecommend;
import cn.galravan.xinyu.model.entity.element2list.RankData;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import nucleus5.presenter.Factory;

public class QueryPresenter extends BaseRxPresenter<XCallBack2Paging> {

  TokenModel userRepo;

  EduModel eduRepo;

  SystemModel examRepo;

  /**
   * Page requested by the id 7 course query; the consumers also pass it on, so the view knows
   * which page a result or failure belongs to.
   */
  private int pageNo;

  /**
   * Shared request key, read by the course query, score-answer lookup, answer save and submit,
   * lesson question lookup and score submission. The last value assigned is what the next started
   * id sends.
   */
  private String key;

  /**
   * Answer array sent by ids 4 and 6.
   */
  private String[] answers;

  /**
   * Filter for the id 7 course query; loadCourses resets it to an empty string.
   */
  private String filter;

  /**
   * Status value that id 9 sends to eduRepo.submitScore along with key.
   */
  private String statusCode;

  @Override
  protected void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    // Id 0 has no ExceptionTransformer, and the view receives the unwrapped data through
    // onInvalidateView, tagged in_info.
    restartableFirst(0,
        () -> examRepo.getRmsInfo()
          .compose(new AndroidSchedulerTransformer<>()),
        (xCallBack, rmsInfoDataPattern) -> xCallBack
          .onInvalidateView(rmsInfoDataPattern.getData(),
              "in_info"),
        (xCallBack, throwable) -> xCallBack.onError(throwable, -1));

    restartableFirst(1,
        new Factory<Observable<DataPattern<List<EduClassify>>>>() {
          @Override
          public Observable<DataPattern<List<EduClassify>>> create() {
            return load();
          }

          public Observable<DataPattern<List<EduClassify>>> load() {
            return eduRepo.getEduClassifies()
              .compose(new ExceptionTransformer<>())
              .compose(new AndroidSchedulerTransformer<>());
          }
        },
        new BiConsumer<XCallBack2Paging, DataPattern<List<EduClassify>>>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        DataPattern<List<EduClassify>> listDataPattern) {
            xCallBack.onInvalidateUI(listDataPattern,
                XCallBack2Paging._IGNORE);
          }
        },
        new BiConsumer<XCallBack2Paging, Throwable>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        Throwable throwable) {
            xCallBack.onError(throwable, -1);
          }
        });

    // Id 7: paged course list. The consumers read pageNo at delivery time, so a loadCoursesPaged
    // call made before delivery changes the page that is reported.
    restartableFirst(7,
        new Factory<Observable<DataPattern<List<Course>>>>() {
          @Override
          public Observable<DataPattern<List<Course>>> create() {
            return load();
          }

          public Observable<DataPattern<List<Course>>> load() {
            return eduRepo
              .getEduCourses(key, pageNo, filter)
              .compose(new ExceptionTransformer<>())
              .compose(new AndroidSchedulerTransformer<>());
          }
        },
        new BiConsumer<XCallBack2Paging, DataPattern<List<Course>>>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        DataPattern<List<Course>> listDataPattern) {
            xCallBack.onInvalidateListAndMore(listDataPattern,
                XCallBack2Paging._IGNORE, pageNo);
          }
        },
        new BiConsumer<XCallBack2Paging, Throwable>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        Throwable throwable) {
            xCallBack.onError(throwable, pageNo);
          }
        });

    // Id 8: the consumer passes getData() rather than the whole pattern, unlike id 1.
    restartableFirst(8,
        new Factory<Observable<DataPattern<EduRecommend>>>() {
          @Override
          public Observable<DataPattern<EduRecommend>> create() {
            return load();
          }

          public Observable<DataPattern<EduRecommend>> load() {
            return eduRepo
              .getEduRecommend()
              .compose(new ExceptionTransformer<>())
              .compose(new AndroidSchedulerTransformer<>());
          }
        },
        new BiConsumer<XCallBack2Paging, DataPattern<EduRecommend>>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        DataPattern<EduRecommend> eduRecommendDataPattern) {
            xCallBack.onInvalidateUI(
                eduRecommendDataPattern.getData(),
                XCallBack2Paging._IGNORE);
          }
        },
        new BiConsumer<XCallBack2Paging, Throwable>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        Throwable throwable) {
            xCallBack.onError(throwable, -1);
          }
        });

    // Id 5: score answers for the code in key; errors carry code 5 so the view can tell them apart
    // from general failures.
    restartableFirst(5,
        new Factory<Observable<DataPattern<EduScoreAnswer>>>() {
          @Override
          public Observable<DataPattern<EduScoreAnswer>> create() {
            return load();
          }

          public Observable<DataPattern<EduScoreAnswer>> load() {
            return eduRepo
              .getEduScoreAnswer(key)
              .compose(new ExceptionTransformer<>())
              .compose(new AndroidSchedulerTransformer<>());
          }
        },
        new BiConsumer<XCallBack2Paging, DataPattern<EduScoreAnswer>>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        DataPattern<EduScoreAnswer> eduScoreAnswerDataPattern) {
            xCallBack.onInvalidateUI(eduScoreAnswerDataPattern,
                "EDIT");
          }
        },
        new BiConsumer<XCallBack2Paging, Throwable>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        Throwable throwable) {
            xCallBack.onError(throwable, 5);
          }
        });

    // Id 4, started by saveAnswers: sends answers and key through submitEduTitles and tags the
    // result SAVE; the raw DataPattern type carries no payload type.
    restartableFirst(4,
        new Factory<Observable<DataPattern>>() {
          @Override
          public Observable<DataPattern> create() {
            return load();
          }

          public Observable<DataPattern> load() {
            return eduRepo
              .submitEduTitles(answers, key)
              .compose(new ExceptionTransformer<>())
              .compose(new AndroidSchedulerTransformer<>());
          }
        },
        new BiConsumer<XCallBack2Paging, DataPattern>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        DataPattern repairDataPattern) {
            xCallBack.onInvalidateUI(repairDataPattern,
                "SAVE");
          }
        },
        new BiConsumer<XCallBack2Paging, Throwable>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        Throwable throwable) {
            xCallBack.onError(throwable, -1);
          }
        });

    // Id 6, started by submitAnswers: sends answers and key through saveEduTitles, tags success
    // SUBMIT and reports errors with code 6.
    restartableFirst(6,
        new Factory<Observable<DataPattern>>() {
          @Override
          public Observable<DataPattern> create() {
            return load();
          }

          public Observable<DataPattern> load() {
            return eduRepo
              .saveEduTitles(answers, key)
              .compose(new ExceptionTransformer<>())
              .compose(new AndroidSchedulerTransformer<>());
          }
        },
        new BiConsumer<XCallBack2Paging, DataPattern>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        DataPattern repairDataPattern) {
            xCallBack.onInvalidateUI(repairDataPattern,
                "SUBMIT");
          }
        },
        new BiConsumer<XCallBack2Paging, Throwable>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        Throwable throwable) {
            xCallBack.onError(throwable, 6);
          }
        });

    // Id 3: rank data, tagged with XCallBack._IGNORE where ids 1 and 8 use
    // XCallBack2Paging._IGNORE.
    restartableFirst(3,
        new Factory<Observable<DataPattern<RankData>>>() {
          @Override
          public Observable<DataPattern<RankData>> create() {
            return load();
          }

          public Observable<DataPattern<RankData>> load() {
            return eduRepo
              .getRankData()
              .compose(new ExceptionTransformer<>())
              .compose(new AndroidSchedulerTransformer<>());
          }
        },
        new BiConsumer<XCallBack2Paging, DataPattern<RankData>>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        DataPattern<RankData> rankDataPattern) {
            xCallBack.onInvalidateUI(rankDataPattern,
                XCallBack._IGNORE);
          }
        },
        new BiConsumer<XCallBack2Paging, Throwable>() {
          @Override
          public void accept(XCallBack2Paging xCallBack,
                        Throwable throwable) {
            xCallBack.onError(throwable, -1);
          }
        });

    // Id 10: lesson questions for key; here AndroidSchedulerTransformer is applied before
    // ExceptionTransformer, the reverse of the order in the other chains.
    restartableFirst(10,
        () ->
            eduRepo.getPopQuestionsByLesson(key)
              .compose(new AndroidSchedulerTransformer<>())
              .compose(new ExceptionTransformer<>()),
        (paging, questionDataPattern) ->
          paging.onInvalidateUI(questionDataPattern, "question"),
        (paging, e) ->
          paging.onError(e, -1));

    // Id 9: submits key with statusCode and tags the result status.
    restartableFirst(9,
        () ->
            eduRepo.submitScore(key, statusCode)
              .compose(new ExceptionTransformer<>())
              .compose(new AndroidSchedulerTransformer<>()),
        (paging, questionDataPattern) ->
          paging.onInvalidateUI(questionDataPattern, "status"),
        (paging, e) ->
          paging.onError(e, -1));
  }

  public void loadInfo() {
    start(0);
  }

  public void loadClassify() {
    start(1);
  }

  /**
   * Starts a fresh course query: for loadCourses(k), the id 7 factory calls getEduCourses(k, 1,
   * empty filter).
   */
  public void loadCourses(String key) {
    this.pageNo = 1;
    this.filter = "";
    this.key = key;
    start(7);
  }

  /**
   * Same request with a page and filter chosen by the caller; loadCoursesPaged(k, 3, f) requests
   * page 3, and the consumer reports page 3 to onInvalidateListAndMore.
   */
  public void loadCoursesPaged(String key, int pageNo, String filter) {
    this.pageNo = pageNo;
    this.filter = filter;
    this.key = key;
    start(7);
  }

  public void loadRecommend() {
    start(8);
  }

  public void loadRank() {
    start(3);
  }

  /**
   * key doubles as the score code; it is assigned before start so the factory reads the new code.
   */
  public void loadScoreAnswer(String code) {
    this.key = code;
    start(5);
  }

  /**
   * Starts id 4, whose factory calls submitEduTitles; both fields are overwritten on each call.
   */
  public void saveAnswers(String[] answers, String code) {
    this.answers = answers;
    this.key = code;
    start(4);
  }

  /**
   * Starts id 6, whose factory calls saveEduTitles with the fields set here.
   */
  public void submitAnswers(String[] answers, String code) {
    this.answers = answers;
    this.key = code;
    start(6);
  }
}
