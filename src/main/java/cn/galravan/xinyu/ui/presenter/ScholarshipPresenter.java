package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformerSubs;
import cn.galravan.xinyu.model.SubsModel;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

/**
 * Presenter of the honour applications (先进个人 and 先进集体): the kinds one may apply for (6
 * personal, 11 collective), the pictures' upload (9, answered to onInvalidateView) and the
 * application with the uploaded pictures (7 personal, 12 collective, for the class named).
 */
public class ScholarshipPresenter extends BaseRxPresenter<XCallBackPlus> {

    @Inject
    SubsModel subsModel;

    /** The chosen kind, the uploaded pictures' addresses, the class (collective only). */
    public String typeId, content, clazz;
    public List<String> pics;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ui(6, () -> subsModel.getAdvances("person"));
        // The personal application sends no class; only the collective one (12) sends clazz.
        ui(7, () -> subsModel.applyAdvance("xjgr", typeId, null, content));
        // The upload answers to onInvalidateView. The page puts the returned addresses into
        // content before starting 7 or 12.
        restartableFirst(9,
                () -> subsModel.uploadPics(pics)
                        .compose(new ExceptionTransformerSubs<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateView(data, 9),
                (view, throwable) -> view.onError(throwable, 9));
        ui(11, () -> subsModel.getAdvances("group"));
        ui(12, () -> subsModel.applyAdvance("xjjt", typeId, clazz, content));
    }

    /**
     * Each run rebuilds the request, so typeId, content and clazz are read at start. Server errors
     * become exceptions before the scheduling is applied.
     */
    private <T extends Subs_DataPattern> void ui(int number, Factory<Observable<T>> request) {
        restartableFirst(number,
                () -> request.create()
                        .compose(new ExceptionTransformerSubs<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, number),
                (view, throwable) -> view.onError(throwable, number));
    }
}
