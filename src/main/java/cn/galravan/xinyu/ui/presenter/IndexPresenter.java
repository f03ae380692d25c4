/*
 * Presenter for the index screen that registers three Nucleus restartables in onCreate, under ids
 * 1, 0 and 3, each pairing an Observable factory with a success consumer and an error consumer
 * that report to the attached XCallBack. Id 1 loads index data and may log in again with the
 * account credentials stored in accountManager; it then fetches and persists the authentication
 * record and delivers the index data tagged MAIN_INDEX. Id 0 logs in with the account and password
 * fields, and id 3 fetches and persists the authentication record alone. Both login paths decode
 * the role and token, store a derived token and the session in headerProvider, and store role and
 * identity in accountManager. The injected fields must be set before any id starts, because the
 * factories read them when they build their Observables.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.common.util.SecretUtils;
import cn.galravan.xinyu.model.IndexModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.entity.TokenEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.model.entity.element2list.IndexData;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import nucleus5.presenter.Factory;

public class IndexPresenter extends BaseRxPresenter<XCallBack> {

  /**
   * Source of the authentication record; ids 1 and 3 both call getUserAuthenticate on it.
   */
  UserModel verifyRepo;

  /**
   * Performs the id 0 login and the automatic re-login inside id 1.
   */
  TokenModel loginRepo;

  IndexModel indexRepo;

  /**
   * Receives the derived token and the session id after each successful login in either path.
   */
  HttpHeaderProvider headerProvider;

  AccountManager accountManager;

  UserDataProvider userDataProvider;

  /**
   * Supplies PASSPORT_JPEG_Path, the file that the authentication record's card image is written
   * to.
   */
  Config appConfig;

  /**
   * Credentials that the id 0 factory reads when it builds its login request; the id 1 re-login
   * reads the stored credentials from accountManager instead.
   */
  private String account;
  private String password;

  /**
   * start(id) looks up the factory registered here under that id, so every restartableFirst call
   * has to stay in onCreate, after super.onCreate.
   */
  @Override
  protected void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    // Id 1, started by loadIndex: the first emitted value goes to the success consumer, and any
    // error goes to the error consumer with code -1.
    restartableFirst(1,
        new Factory<Observable<DataPattern<IndexData>>>() {
          @Override
          public Observable<DataPattern<IndexData>> create() {
            return load();
          }

          public Observable<DataPattern<IndexData>> load() {
            // Built up front but subscribed only inside the flatMap below, after the index data
            // has arrived and any re-login has finished. Unlike the other chains, it is not passed
            // through ExceptionTransformer.
            Observable<DataPattern<UserAuthenticate>>
                authObservable = verifyRepo.getUserAuthenticate()
                .compose(new AndroidSchedulerTransformer());

            return indexRepo.getIndexData()
                .compose(new ExceptionTransformer())
                .compose(new AndroidSchedulerTransformer())
                .flatMap(new Function<DataPattern<IndexData>,
                    ObservableSource<DataPattern<UserAuthenticate>>>() {
                  // Chooses the inner source: a login followed by authObservable, or
                  // authObservable directly.
                  public ObservableSource<DataPattern<UserAuthenticate>>
                  checkLogin(DataPattern<IndexData> pattern) {
                    Observable<DataPattern<UserAuthenticate>> result;
                    // The relog value from the index response decides whether to log in again with
                    // the account id and password that accountManager holds.
                    if (accountManager.isHasLogin(pattern.getData()
                        .getRelog())) {
                      String account = accountManager.getAccountID();
                      String password = accountManager.getAccountPWD();
                      // The login response is flatMapped into authObservable, so the
                      // authentication request is subscribed only after the token, session, role
                      // and identity below have been stored.
                      result = loginRepo.login(account, password)
                          .compose(new ExceptionTransformer())
                          .compose(new AndroidSchedulerTransformer())
                          .flatMap(new Function<DataPattern<TokenEntity>,
                              ObservableSource<DataPattern<UserAuthenticate>>>() {
                            @Override
                            public ObservableSource<DataPattern<UserAuthenticate>>
                            apply(DataPattern<TokenEntity> pattern) {
                              TokenEntity entity = pattern.getData();
                              // The role and token in the response are each decoded with
                              // RSAUtils.toDecodeFromCPrivate, and the decoded token is passed to
                              // SecretUtils.encryptMD5 with the decoded role. That result, not the
                              // raw token, becomes the header token.
                              String role = RSAUtils.toDecodeFromCPrivate(
                                  entity.getRole());
                              String token = SecretUtils.encryptMD5(
                                  RSAUtils.toDecodeFromCPrivate(
                                      entity.getToken()), role);
                              headerProvider.setToken(token);
                              headerProvider.setSession(entity.getSessionId());
                              // accountManager gets the role exactly as it came in the response,
                              // not the decoded role used for the token; the id 0 consumer does
                              // the same.
                              accountManager.setRole(entity.getRole());
                              accountManager.setIdentity(entity.getIdentity());
                              Logger.d("IndexFragment", "自登陆成功，自动更新Role值");
                              return authObservable;
                            }
                          });
                    } else {
                      result = authObservable;
                    }
                    return result;
                  }

                  @Override
                  public ObservableSource<DataPattern<UserAuthenticate>>
                  apply(DataPattern<IndexData> pattern) {
                    return checkLogin(pattern);
                  }
                }, new BiFunction<DataPattern<IndexData>,
                    DataPattern<UserAuthenticate>,
                    DataPattern<IndexData>>() {
                  // Result selector, called once for each authentication emission together with
                  // the original index pattern. Persisting is a side effect and only the index
                  // pattern flows on, so if the authentication source emits nothing, the view
                  // receives nothing.
                  @Override
                  public DataPattern<IndexData>
                  apply(DataPattern<IndexData> indexDataPattern,
                        DataPattern<UserAuthenticate> authenticateDataPattern) {
                    UserAuthenticate authenticate =
                        authenticateDataPattern.getData();
                    // A null payload skips persistence and the card image write, but the index
                    // data is still delivered.
                    if (authenticate != null) {
                      userDataProvider.persistentAuthenticateUser(
                          authenticate);
                      // 同步用户验证信息中学生证图片
                      FileUtils.base64ToFile(
                          authenticate.getByteCard(),
                          appConfig.PASSPORT_JPEG_Path());
                      Logger.d("IndexFragment", "成功更新了我的认证信息");
                    }
                    return indexDataPattern;
                  }
                });
          }
        },
        new BiConsumer<XCallBack, DataPattern<IndexData>>() {
          @Override
          public void accept(XCallBack xCallBack,
                        DataPattern<IndexData> indexDataPattern) {
            // The MAIN_INDEX tag lets the view tell this result apart from the login and
            // real_verify results that arrive through the same callback.
            xCallBack.onInvalidateUI(indexDataPattern, "MAIN_INDEX");
          }
        },
        new BiConsumer<XCallBack, Throwable>() {
          @Override
          public void accept(XCallBack xCallBack, Throwable throwable) {
            xCallBack.onError(throwable, -1);
          }
        });

    // Id 0: a single login with the account and password fields; the success consumer updates the
    // headers and the account itself instead of chaining further requests.
    restartableFirst(0,
        new Factory<Observable<DataPattern<TokenEntity>>>() {
          @Override
          public Observable<DataPattern<TokenEntity>> create() {
            return load();
          }

          public Observable<DataPattern<TokenEntity>> load() {
            return loginRepo.login(account, password)
                .compose(new ExceptionTransformer())
                .compose(new AndroidSchedulerTransformer());
          }
        },
        new BiConsumer<XCallBack, DataPattern<TokenEntity>>() {
          @Override
          public void accept(XCallBack xCallBack,
                        DataPattern<TokenEntity> tokenDataPattern) {
            // Same derivation as the id 1 re-login: hash the decoded token with the decoded role,
            // store it with the session id, and keep the undecoded role and the identity in
            // accountManager, all before the view is told with the login tag.
            TokenEntity entity = tokenDataPattern.getData();
            // 写入token，并设置 sessionID
            String role = RSAUtils.toDecodeFromCPrivate(entity.getRole());
            String token = SecretUtils.encryptMD5(
                RSAUtils.toDecodeFromCPrivate(entity.getToken()), role);
            headerProvider.setToken(token);
            headerProvider.setSession(entity.getSessionId());
            accountManager.setRole(entity.getRole());
            accountManager.setIdentity(entity.getIdentity());
            xCallBack.onInvalidateUI(tokenDataPattern, "login");
          }
        },
        new BiConsumer<XCallBack, Throwable>() {
          @Override
          public void accept(XCallBack xCallBack, Throwable throwable) {
            xCallBack.onError(throwable, -1);
          }
        });

    // Id 3: fetches the authentication record alone and persists it inside map, before
    // ExceptionTransformer, so the view sees real_verify only after the record and the card image
    // have been saved.
    restartableFirst(3,
        new Factory<Observable<DataPattern<UserAuthenticate>>>() {
          @Override
          public Observable<DataPattern<UserAuthenticate>> create() {
            return load();
          }

          public Observable<DataPattern<UserAuthenticate>> load() {
            return verifyRepo.getUserAuthenticate()
                .map(new Function<DataPattern<UserAuthenticate>,
                    DataPattern<UserAuthenticate>>() {
                  public DataPattern<UserAuthenticate>
                  persistAuth(DataPattern<UserAuthenticate> pattern) {

                    // There is no null check here, unlike id 1: a null payload throws
                    // NullPointerException inside map, and RxJava delivers it to the error
                    // consumer with code 3.
                    UserAuthenticate authenticate = pattern.getData();
                    userDataProvider.persistentAuthenticateUser(
                        authenticate);
                    FileUtils.base64ToFile(authenticate.getByteCard(),
                        appConfig.PASSPORT_JPEG_Path());
                    return pattern;
                  }

                  @Override
                  public DataPattern<UserAuthenticate>
                  apply(DataPattern<UserAuthenticate> pattern) {
                    return persistAuth(pattern);
                  }
                })
                .compose(new ExceptionTransformer())
                .compose(new AndroidSchedulerTransformer());
          }
        },
        new BiConsumer<XCallBack, DataPattern<UserAuthenticate>>() {
          @Override
          public void accept(XCallBack xCallBack,
                        DataPattern<UserAuthenticate> authenticateDataPattern) {
            xCallBack.onInvalidateUI(authenticateDataPattern, "real_verify");
          }
        },
        new BiConsumer<XCallBack, Throwable>() {
          @Override
          public void accept(XCallBack xCallBack, Throwable throwable) {
            // Code 3 matches the restartable id, so the view can tell which request failed.
            xCallBack.onError(throwable, 3);
          }
        });
  }

  /**
   * In Nucleus, start stops any earlier run of the same id before creating a new one, so repeated
   * calls restart the index load rather than stacking requests.
   */
  public void loadIndex() {
    start(1);
  }
}
