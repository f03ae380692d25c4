package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer321;
import cn.galravan.xinyu.model.ActivityDataModel;
import cn.galravan.xinyu.model.CasModel;
import cn.galravan.xinyu.model.IndexModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;

import io.reactivex.Observable;
import nucleus5.presenter.Factory;

/**
 * Presenter of the other version's home pages and the campus systems they open: 32 the home's
 * adverts and modules, 14 the 321 notices, 31 the user (kept again), -44 a CAS ticket for the
 * service at baseUrl (the second classroom).
 */
@SuppressWarnings("unchecked")
public class ActivePresenter extends BaseRxPresenter<XCallBackPlus> {
    /**
     * Package-private for ActivePresenter_MembersInjector; read only when a request starts.
     */
    CasModel casModel;
    IndexModel indexModel;
    ActivityDataModel activityModel;
    UserModel userModel;
    UserDataProvider userDataProvider;

    /**
     * The request parameters, read when the request runs.
     */
    public String baseUrl;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // -0x2C is -44. baseUrl is read when start(-44) runs, so set it first; this request's
        // errors come with no exception transformer.
        request(-0x2C, () -> casModel.getServiceTicket(baseUrl));
        request(32, () -> indexModel.getNewIndexData()
                .compose(new ExceptionTransformer<>())
                .map(SlxyDataPattern::of));
        // Always the first page of notices.
        request(14, () -> activityModel.getNotices(1)
                .compose(new ExceptionTransformer321<>()));
        request(31, () -> userModel.getUser()
                .compose(new ExceptionTransformer<>())
                .map(dataPattern -> {
                    // The user is stored before the page gets it.
                    userDataProvider.persistentUser(dataPattern.getData());
                    return dataPattern;
                }));
    }

    /**
     * Registers a request whose answer and error go to the page under the request's id.
     */
    private <T> void request(int id, Factory<Observable<T>> factory) {
        // Only the first emission reaches the page, under the id it was started with; every
        // request gets the scheduler transform here, so the factories add none.
        restartableFirst(id,
                () -> factory.create().compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, id),
                (view, throwable) -> view.onError(throwable, id));
    }
}
