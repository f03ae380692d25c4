package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.model.CasModel;

/**
 * Presenter of the other version's home pages and the campus systems they open: -44 a CAS ticket
 * for the service at baseUrl (the second classroom).
 */
public class ActivePresenter extends BaseRxPresenter<XCallBackPlus> {
    CasModel casModel;

    /**
     * The request parameters, read when the request runs.
     */
    public String baseUrl;
    public String accountId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(-0x2C,
                () -> casModel.getServiceTicket(baseUrl).compose(new AndroidSchedulerTransformer<>()),
                (view, ticket) -> view.onInvalidateUI(ticket, -0x2C),
                (view, throwable) -> view.onError(throwable, -0x2C));
    }
}
