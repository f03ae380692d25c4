/*
 * Registers four restartable requests in onCreate under ids 1 to 4, and gives each id a public
 * method that starts it. Each request passes a model call through ExceptionTransformer and the
 * Android scheduler transformer, wraps the DataPattern answer with SlxyDataPattern.of, and hands
 * it to the view under a string tag. Every error reaches onError with -1, so the view can tell the
 * requests apart only on success. The two model fields are dereferenced only when a request runs,
 * so they must be filled before any start call.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;

import io.reactivex.Observable;
import nucleus5.presenter.Factory;

/**
 * Presenter of the other version's profile and settings: the user, the app's version, the real-name
 * verification and the logout, each answered (as a SlxyDataPattern) under its tag.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SettingsPresenter extends BaseRxPresenter<XCallBack> {
    private static final int MY_INFO = 1;
    private static final int APP_VERSION = 2;
    private static final int REAL_VERIFY = 3;
    private static final int LOGOUT = 4;

    UserModel userModel;
    SystemModel systemModel;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        request(MY_INFO, () -> userModel.getUser(), "get_my_info");
        request(APP_VERSION, () -> systemModel.getAppVersion(), "APP_VERSION");
        request(REAL_VERIFY, () -> userModel.getUserAuthenticate(), "real_verify");
        // getRawInfo's observable is cast to the raw Observable type so that it fits the factory's
        // DataPattern type; the class-level suppression covers this unchecked, raw use.
        request(LOGOUT, () -> (Observable) systemModel.getRawInfo(), "logout");
    }

    private <T> void request(int id, Factory<Observable<DataPattern<T>>> factory, String tag) {
        restartableFirst(id,
                () -> factory.create()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, answer) -> view.onInvalidateUI(SlxyDataPattern.of(answer), tag),
                (view, throwable) -> view.onError(throwable, -1));
    }

    public void getMyInfo() {
        start(MY_INFO);
    }

    public void checkAppVersion() {
        start(APP_VERSION);
    }

    public void getRealVerify() {
        start(REAL_VERIFY);
    }

    public void logout() {
        start(LOGOUT);
    }
}
