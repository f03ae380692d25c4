/*
 * Loads the message screen's lists, each fetched by a Nucleus restartable registered in onCreate
 * under ids 1 to 6. Callers use only refresh and loadMore, passing a message type string that
 * typeCodes turns into a restartable id. Those methods first set pageIndex and lastId, and the
 * started factory reads both to build its request. Results and errors go to the attached
 * XCallBack2Paging view together with pageIndex, so the view can tell a first page from a later
 * one. A single pageIndex and lastId serve every type, so paging state is not kept separately per
 * type.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.MsgAgree;
import cn.galravan.xinyu.model.entity.element.MsgComment;
import cn.galravan.xinyu.model.entity.element.MsgSystem;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import nucleus5.presenter.Factory;

import java.util.HashMap;
import java.util.List;

public class MessagePresenter extends BaseRxPresenter<XCallBack2Paging> {

    @ForApplication
    Context                      applicationContext;
    TokenModel                   localStore;
    MessageModel                 messageService;
    /**
     * Zero until refresh sets it to 1; each loadMore adds one. For example, refresh followed by
     * two loadMore calls requests page 3.
     */
    private int                  pageIndex;
    /**
     * Empty after refresh; otherwise holds whatever loadMore was last given.
     */
    private String               lastId;
    // message type -> restartable id
    private static final HashMap<String, Integer> typeCodes = new HashMap<>();

    static {
        // For an unknown type, typeCodes.get returns null, and unboxing that for start throws
        // NullPointerException. Every id here must match an id registered in onCreate.
        typeCodes.put("situation", 3);
        typeCodes.put("sale", 4);
        typeCodes.put("lost", 5);
        typeCodes.put("play", 6);
        typeCodes.put("system", 2);
        // "campus.nlike" maps to id 1, the agree-message list, whose results reach the view under
        // the tag "agree".
        typeCodes.put("campus.nlike", 1);
    }
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        restartableFirst(1, new Factory<Observable<DataPattern<List<MsgAgree>>>>() {
            @Override
            public Observable<DataPattern<List<MsgAgree>>> create() {
                return createObservable();
            }

            public Observable<DataPattern<List<MsgAgree>>> createObservable() {
                return messageService
                        .getAgreeMessages(pageIndex,lastId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<MsgAgree>>>() {
            @Override
            public void accept(XCallBack2Paging v, DataPattern<List<MsgAgree>> item) {
                // pageIndex is read when the result arrives, not when the request started, so a
                // loadMore issued in between changes the page number reported.
                v.onInvalidateListAndMore(item,"agree",pageIndex);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging v, Throwable throwable) {
                v.onError(throwable, pageIndex);
            }
        });

        // System messages are not paged: the request takes no page arguments, the result goes
        // through onInvalidateUI, and errors report -1 instead of a page index.
        restartableFirst(2, new Factory<Observable<DataPattern<List<MsgSystem>>>>() {
            @Override
            public Observable<DataPattern<List<MsgSystem>>> create() {
                return createObservable();
            }

            public Observable<DataPattern<List<MsgSystem>>> createObservable() {
                return messageService
                        .getSystemMessages()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<MsgSystem>>>() {
            @Override
            public void accept(XCallBack2Paging v, DataPattern<List<MsgSystem>> item) {
                v.onInvalidateUI(item,"system");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging v, Throwable throwable) {
                v.onError(throwable,-1);
            }
        });


        // Ids 3 to 6 follow one pattern: a paged comment request whose result is delivered with
        // the _IGNORE tag and whose errors carry the current pageIndex. Id 3 yields a plain list,
        // while ids 4, 5 and 6 wrap the result in EntityPattern2.
        restartableFirst(3, new Factory<Observable<DataPattern<List<MsgComment>>>>() {
            @Override
            public Observable<DataPattern<List<MsgComment>>> create() {
                return createObservable();
            }

            public Observable<DataPattern<List<MsgComment>>> createObservable() {
                return messageService
                        .getCommentList( pageIndex,lastId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<MsgComment>>>() {
            @Override
            public void accept(XCallBack2Paging v, DataPattern<List<MsgComment>> item) {
                v.onInvalidateListAndMore(item, XCallBack._IGNORE,pageIndex);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging v, Throwable throwable) {
                v.onError(throwable, pageIndex);
            }
        });


        // Ids 4, 5 and 6 differ only in the MessageModel method they call. They are reached
        // through the types "sale", "lost" and "play" respectively.
        restartableFirst(4, new Factory<Observable<DataPattern<EntityPattern2<MsgComment>>>>() {
            @Override
            public Observable<DataPattern<EntityPattern2<MsgComment>>> create() {
                return createObservable();
            }

            public Observable<DataPattern<EntityPattern2<MsgComment>>> createObservable() {
                return messageService
                        .getStarComments( pageIndex,lastId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<MsgComment>>>() {
            @Override
            public void accept(XCallBack2Paging v, DataPattern<EntityPattern2<MsgComment>> item) {
                v.onInvalidateListAndMore(item, XCallBack._IGNORE,pageIndex);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging v, Throwable throwable) {
                v.onError(throwable,pageIndex);
            }
        });


        restartableFirst(5, new Factory<Observable<DataPattern<EntityPattern2<MsgComment>>>>() {
            @Override
            public Observable<DataPattern<EntityPattern2<MsgComment>>> create() {
                return createObservable();
            }

            public Observable<DataPattern<EntityPattern2<MsgComment>>> createObservable() {
                return messageService
                        .getTopComments( pageIndex,lastId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<MsgComment>>>() {
            @Override
            public void accept(XCallBack2Paging v, DataPattern<EntityPattern2<MsgComment>> item) {
                v.onInvalidateListAndMore(item, XCallBack._IGNORE,pageIndex);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging v, Throwable throwable) {
                v.onError(throwable,pageIndex);
            }
        });

        restartableFirst(6, new Factory<Observable<DataPattern<EntityPattern2<MsgComment>>>>() {
            @Override
            public Observable<DataPattern<EntityPattern2<MsgComment>>> create() {
                return createObservable();
            }

            public Observable<DataPattern<EntityPattern2<MsgComment>>> createObservable() {
                return messageService
                        .getHotComments( pageIndex,lastId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<MsgComment>>>() {
            @Override
            public void accept(XCallBack2Paging v, DataPattern<EntityPattern2<MsgComment>> item) {
                v.onInvalidateListAndMore(item, XCallBack._IGNORE,pageIndex);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging v, Throwable throwable) {
                v.onError(throwable,pageIndex);
            }
        });

    }


    /**
     * Increments the page before starting, so the request asks for the next page; lastId is stored
     * and passed unchanged to the paged request.
     */
    public void loadMore(String type, String lastId) {
        pageIndex += 1;
        this.lastId = lastId;
        start(typeCodes.get(type));
    }
    /**
     * Resets paging for every type, not just this one, because pageIndex and lastId are shared;
     * then starts the request for page 1 with an empty lastId.
     */
    public void refresh(String type) {
        pageIndex = 1;
        this.lastId = "";
        start(typeCodes.get(type));
    }
}
