package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;

/**
 * Presenter that ApiComponent declares for the college course screens; no screen calls it yet, so
 * it has no requests and nothing to inject.
 */
public class CollegeCoursePresenter extends BaseRxPresenter<XCallBack2Paging> {
}
