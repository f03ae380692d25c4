package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;

/**
 * Presenter of AccusePage (report screen). The page shows its confirmation after a delay and sends
 * no request yet, so there is nothing to run or inject here.
 */
public class AccusePresenter extends BaseRxPresenter<XCallBack2Paging> {
}
