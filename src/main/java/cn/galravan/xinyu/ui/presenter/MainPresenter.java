/*
 * Runs the main screen's app version check and live-exit request as two Nucleus restartables,
 * registered in onCreate under ids 4 and 13. checkAppVersion and exitLive only start those ids.
 * When started, each factory builds its request, composes it with the exception and scheduler
 * transformers, and passes the first result to the attached XCallBack view with a tag the view can
 * match on. MainPresenterMembersInjector fills the model and provider fields, and it must run
 * before either request is started.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.LiveModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AppVersion;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import nucleus5.presenter.Factory;

public class MainPresenter extends BaseRxPresenter<XCallBack>{

    /**
     * Package-private so that the injector in this package can assign it directly; the same holds
     * for the other injected fields.
     */
    @ForApplication
    Context applicationContext;
    UserModel apiService;
    TokenModel localStore;
    SystemModel appVersionService;
    LiveModel liveService;

    AccountManager accountManager;
    HttpHeaderProvider httpHeaderProvider;
    UserDataProvider userDataProvider;

    /**
     * Set by exitLive and read only when restartable 13 builds its request.
     */
    private String userId;
    private String liveId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Id 4 is the one checkAppVersion starts; restartableFirst delivers only the first item
        // the request emits.
        restartableFirst(4, new Factory<Observable<DataPattern<AppVersion>>>() {
            @Override
            public Observable<DataPattern<AppVersion>> create() {
                return createObservable();
            }

            public Observable<DataPattern<AppVersion>> createObservable() {
                return appVersionService
                        .getAppVersion()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, DataPattern<AppVersion>>() {
            @Override
            public void accept(XCallBack v, DataPattern<AppVersion> item) {
                // The view matches on the tag "APP_VERSION"; the error path reports code -1, while
                // live exit reports 13.
                v.onInvalidateUI(item, "APP_VERSION");
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack v, Throwable throwable) {
                v.onError(throwable, -1);
            }
        });

        restartableFirst(13,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return createObservable();
                    }

                    public Observable<BaseEntity> createObservable() {
                        // liveId and userId are read when the restartable starts, not when it is
                        // registered, so the values from the latest exitLive call are sent.
                        return liveService.recordLiveDuration(liveId ,userId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                }, new BiConsumer<XCallBack, BaseEntity>() {
                    @Override
                    public void accept(XCallBack v, BaseEntity tokenInfo) {
                        v.onInvalidateUI(tokenInfo, "live_exit");
                    }
                }, new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack v, Throwable throwable) {
                        v.onError(throwable, 13);
                    }
                });
    }

    public void checkAppVersion() {
        start(4);
    }
    public void exitLive(String userId,String liveId) {
        // Both fields must be set before start(13), because the factory reads them at that point.
        this.liveId  = liveId;
        this.userId  = userId;
        start(13);
    }
}
