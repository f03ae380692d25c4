/*
 * Drives the live-stream screens. In onCreate it registers six restartable requests against
 * LiveModel, each keyed by a TYPE_ constant, and the public load methods set the fields a request
 * reads and then start that request by key. Each request passes through ExceptionTransformer and
 * then AndroidSchedulerTransformer. Its success consumer hands the data to the XCallBack2Paging
 * view through onInvalidateUI, onInvalidateListAndMore or onInvalidateView, and its error consumer
 * passes the throwable to onError. Request inputs live in shared fields (page, cursor, historyId,
 * liveId) that are read when a factory runs, so they must be set before start. liveModel must be
 * injected by LivePresenter_Factory before any request starts.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.LiveModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern;
import cn.galravan.xinyu.model.entity.element.LiveData;
import cn.galravan.xinyu.model.entity.element.LiveHistory;
import cn.galravan.xinyu.model.entity.element.LivePlayInfo;
import cn.galravan.xinyu.model.entity.element.NewLiveHistory;
import cn.galravan.xinyu.model.entity.element.NewLiveHistoryDetail;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import nucleus5.presenter.Factory;

public class LivePresenter extends BaseRxPresenter<XCallBack2Paging> {
    /**
     * These are the ids of the restartables registered in onCreate and used by start(id) to pick
     * the factory, so each value is distinct. TYPE_LIVE_PLAY_INFO and TYPE_LIVE_REGISTER also
     * serve as the error codes passed to onError.
     */
    final static int TYPE_LIVE = 9;
    final static int TYPE_LIVE_HISTORY = 10;
    final static int TYPE_LIVE_HISTORY_DETAIL = 11;
    final static int TYPE_LIVE_PLAY_INFO = 12;

    final static int TYPE_LIVE_REGISTER = 13;
    final static int TYPE_LIVE_HISTORY_NEW = 14;
    /**
     * page and cursor drive the paged history requests. Both are reset in loadHistory.
     */
    private int page;
    /**
     * The detail id is read by the detail request and also by the duration record request.
     * loadDetail sets it.
     */
    private String historyId;
    private String cursor;
    /**
     * The live id is passed to recordLiveDuration together with historyId.
     */
    private String liveId;
    /**
     * This field is assigned by LivePresenter_Factory.injectMembers, and it is package-private so
     * that injector can reach it. It must be set before any start call, because every factory
     * dereferences it.
     */
    LiveModel liveModel;

    @Override
    protected void onCreate(Bundle savedState) {
        // super.onCreate runs first so the base class has handled savedState before the
        // restartables below are registered.
        super.onCreate(savedState);

        // This request fetches the current live data, which the view receives through
        // onInvalidateUI with _IGNORE. Errors carry code -1 because this request is not paged.
        restartableFirst(TYPE_LIVE, new Factory<Observable<DataPattern<LiveData>>>() {
            @Override
            public Observable<DataPattern<LiveData>> create() {
                // Every factory chains the same two transformers in this order, so a new request
                // should reuse them to keep its error handling and threading consistent with the
                // others.
                return liveModel.getLiveData()
                        .compose(new ExceptionTransformer())
                        .compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<LiveData>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<LiveData> liveDataDataPattern) {
                xCallBack2Paging.onInvalidateUI(liveDataDataPattern, XCallBack._IGNORE);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        restartableFirst(TYPE_LIVE_HISTORY, new Factory<Observable<DataPattern<EntityPattern<LiveHistory>>>>() {
                    @Override
                    public Observable<DataPattern<EntityPattern<LiveHistory>>> create() {
                        // page and cursor are read when create runs, not when the restartable is
                        // registered, so callers must assign them before start.
                        return liveModel.getLiveHistory(page, cursor)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern<LiveHistory>>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern<LiveHistory>> liveHistoryDataPattern) {
                        // page is read again at delivery, so the view learns which page the list
                        // belongs to; after loadHistory it receives 1.
                        xCallBack2Paging.onInvalidateListAndMore(liveHistoryDataPattern, XCallBack._IGNORE, page);
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        // Paged requests report the page as the error code, so a failed first page
                        // (1) can be told apart from a failed later page.
                        xCallBack2Paging.onError(throwable, page);
                    }
                }
        );

        restartableFirst(TYPE_LIVE_HISTORY_DETAIL, new Factory<Observable<DataPattern<NewLiveHistoryDetail>>>() {
                    @Override
                    public Observable<DataPattern<NewLiveHistoryDetail>> create() {
                        // historyId comes from loadDetail, which assigns it just before starting
                        // this request.
                        return liveModel.getLiveHistoryDetail(historyId)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<NewLiveHistoryDetail>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<NewLiveHistoryDetail> liveHistoryDataPattern) {
                        xCallBack2Paging.onInvalidateUI(liveHistoryDataPattern, XCallBack._IGNORE);
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                }
        );

        restartableFirst(TYPE_LIVE_PLAY_INFO, new Factory<Observable<LivePlayInfo>>() {
                    @Override
                    public Observable<LivePlayInfo> create() {
                        return liveModel.getLivePlayInfo()
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, LivePlayInfo>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, LivePlayInfo liveHistoryDataPattern) {
                        // The "live_play" tag lets the view tell this result apart from the
                        // "live_exit" one, since both arrive through onInvalidateView.
                        xCallBack2Paging.onInvalidateView(liveHistoryDataPattern, "live_play");
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        // This request reports its own id rather than a page or -1, so the view
                        // can recognise a play info failure.
                        xCallBack2Paging.onError(throwable, TYPE_LIVE_PLAY_INFO);
                    }
                }
        );

        restartableFirst(TYPE_LIVE_REGISTER, new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        // Both liveId and historyId are read when the request starts, so they must
                        // already hold the values for the live being left.
                        return liveModel.recordLiveDuration(liveId, historyId)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity liveHistoryDataPattern) {
                        xCallBack2Paging.onInvalidateView(liveHistoryDataPattern, "live_exit");
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, TYPE_LIVE_REGISTER);
                    }
                }
        );

        restartableFirst(TYPE_LIVE_HISTORY_NEW, new Factory<Observable<DataPattern<NewLiveHistory>>>() {
                    @Override
                    public Observable<DataPattern<NewLiveHistory>> create() {
                        // This request uses the same paging inputs as the older history request,
                        // so the reset in loadHistory also applies here.
                        return liveModel.getNewLiveHistory(page,cursor)
                                .compose(new ExceptionTransformer())
                                .compose(new AndroidSchedulerTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<NewLiveHistory>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<NewLiveHistory> liveHistoryDataPattern) {
                        // Like the older history list, this passes the current page on delivery so
                        // the view can place the results.
                        xCallBack2Paging.onInvalidateListAndMore(liveHistoryDataPattern, XCallBack._IGNORE,page);
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, page);
                    }
                }
        );

    }

    /**
     * Starts the live data request; it reads no fields, so nothing needs to be set first.
     */
    public void loadLive() {
        start(TYPE_LIVE);
    }

    public void loadHistory() {
        // The cursor is cleared and page set to 1 before start because the factory reads both when
        // it runs; the result is always the first page of the newer history list.
        this.cursor = "";
        this.page = 1;
        start(TYPE_LIVE_HISTORY_NEW);
    }

    public void loadDetail(String historyId) {
        // historyId is assigned before start because the detail factory reads it when invoked, not
        // when it was registered.
        this.historyId = historyId;
        start(TYPE_LIVE_HISTORY_DETAIL);
    }

    /**
     * Fetches LivePlayInfo; the view receives it through onInvalidateView with the "live_play"
     * tag, or onError with TYPE_LIVE_PLAY_INFO.
     */
    public void reportPlayStart() {
        start(TYPE_LIVE_PLAY_INFO);
    }
}
