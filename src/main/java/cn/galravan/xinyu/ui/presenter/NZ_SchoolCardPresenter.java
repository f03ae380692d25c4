/*
 * Runs the school-card requests (login, identity check, card info, paged transaction records, and
 * the three recharge steps) through restartables registered once in onCreate. Each public method
 * first writes its arguments into shared request fields and then calls start(id). The matching
 * factory reads those fields only when it builds the observable. Successful results reach the
 * XCallBack view through onInvalidateUI, with a tag string telling the requests apart; every
 * failure goes to onError with -1. Several requests share fields such as accNo and sk, so each
 * call overwrites values a previous request left behind.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.NZSchoolCardModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;
import cn.galravan.xinyu.model.entity.element.NZ_CardInfo;
import cn.galravan.xinyu.model.entity.element.NZ_Record;
import cn.galravan.xinyu.model.entity.element.NZ_User;
import cn.galravan.xinyu.model.entity.element.PayVerifyResult;
import cn.galravan.xinyu.model.entity.element2list.NZ_RecordData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

public class NZ_SchoolCardPresenter extends BaseRxPresenter<XCallBack> {
    /**
     * Ids linking each public request method to the restartable registered for it in onCreate;
     * they must stay distinct from one another.
     */
    private static final int SCHOOL_CARD_PAY_VERIFY = 2;
    private static final int SCHOOL_CARD_PAY_ORDER = 3;
    private static final int SCHOOL_CARD_PAY_CALLBACK = 4;
    private static final int SCHOOL_CARD_YKT_LOGIN = 5;
    private static final int SCHOOL_CARD_YKT_CARD_INFO = 6;
    private static final int SCHOOL_CARD_YKT_CARD_RECORD = 7;
    private static final int SCHOOL_CARD_YKT_CARD_IDENTIFY = 8;
    @ForApplication
    @Inject
    Context context;
    @Inject
    TokenModel tokenModel;
    /**
     * Source of every network observable the factories build; the injected fields are
     * package-visible so an injector can assign them.
     */
    @Inject
    NZSchoolCardModel schoolCardModel;
    /**
     * Request parameters written by the public methods right before start(). They hold whatever
     * the most recent call stored, because nothing clears them between requests.
     */
    private String pwd;
    private String txnAmt;
    private String accNo;
    private String code;
    /**
     * Page number for the record list: refresh sets it to 1, next page adds one, and a failed load
     * steps it back.
     */
    private int pageIndex;
    private String begin;
    private String end;
    /**
     * Kept as a string because the recharge callback request takes it as text, converted from the
     * int the caller passes.
     */
    private String frontCode;
    private String frontMsg;
    private String sk;
    private int type;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);


        // Identity check in two steps: it logs in with accNo and pwd, and only after a successful
        // login does it fetch the card's student-number data for the same accNo. The view receives
        // that second response, not the login response.
        restartableFirst(SCHOOL_CARD_YKT_CARD_IDENTIFY,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        return schoolCardModel.postLogin(accNo, pwd)
                                .compose(new AndroidSchedulerTransformer<NZ_DataPattern
                                        <NZ_User>>())
                                .flatMap(new Function<NZ_DataPattern<NZ_User>, ObservableSource<DataPattern>>() {
                                    @Override
                                    public ObservableSource<DataPattern> apply(@NonNull NZ_DataPattern<NZ_User> dataPattern) throws Exception {
                                        // On a failed login the chain becomes an error carrying
                                        // code -2 and the server message, so the sno request is
                                        // never sent.
                                        return (dataPattern.isSuccess()) ? schoolCardModel.getSchoolCardSno(accNo)
                                                .compose(new AndroidSchedulerTransformer<DataPattern>())
                                                .compose(new ExceptionTransformer<DataPattern>())
                                                .map(new Function<DataPattern, DataPattern>() {
                                                    @Override
                                                    public DataPattern apply(@NonNull DataPattern dataPattern) throws Exception {
                                                        return dataPattern;
                                                    }
                                                }) : Observable.error(new Callable<Throwable>() {
                                            @Override
                                            public Throwable call() throws Exception {
                                                return new ResultException(-2,dataPattern.getMsg());
                                            }
                                        });
                                    }
                                });
                    }
                }, new BiConsumer<XCallBack, DataPattern>() {
                    @Override
                    public void accept(XCallBack callBack, DataPattern dataPattern) throws Exception {
                        // Uses the same tag as the plain login request, so the view cannot tell
                        // the two apart by tag alone.
                        callBack.onInvalidateUI(dataPattern, "school_card_login");
                    }
                }, new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack callBack, Throwable throwable) throws Exception {
                        // The -2 code from a failed login stays inside the ResultException; the
                        // view is still passed -1 here like every other error.
                        callBack.onError(throwable, -1);
                    }
                });


        // Plain login: the login response is delivered whether or not isSuccess() holds, so an
        // unsuccessful login still reaches onInvalidateUI.
        restartableFirst(SCHOOL_CARD_YKT_LOGIN,
                new Factory<Observable<NZ_DataPattern<NZ_User>>>() {
                    @Override
                    public Observable<NZ_DataPattern<NZ_User>> create() {
                        return schoolCardModel.postLogin(accNo, pwd)
                                .compose(new AndroidSchedulerTransformer<NZ_DataPattern<NZ_User>>());
                    }
                }, new BiConsumer<XCallBack, NZ_DataPattern<NZ_User>>() {
                    @Override
                    public void accept(XCallBack callBack,
                                       NZ_DataPattern<NZ_User> dataPattern) throws Exception {
                        callBack.onInvalidateUI(dataPattern, "school_card_login");
                    }
                }, new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, -1);
                    }
                });

        // Loads card details for the stored sk, which a caller must have set through
        // getSchoolCardInfo or one of the record methods.
        restartableFirst(SCHOOL_CARD_YKT_CARD_INFO,
                new Factory<Observable<NZ_DataPattern2<NZ_CardInfo>>>() {
                    @Override
                    public Observable<NZ_DataPattern2<NZ_CardInfo>> create() {
                        return schoolCardModel.getCardInfo(sk)
                                .compose(new AndroidSchedulerTransformer<NZ_DataPattern2<NZ_CardInfo>>());
                    }
                }, new BiConsumer<XCallBack, NZ_DataPattern2<NZ_CardInfo>>() {
                    @Override
                    public void accept(XCallBack callBack,
                                       NZ_DataPattern2<NZ_CardInfo> dataPattern) throws Exception {
                        callBack.onInvalidateUI(dataPattern, "school_card_user_info");
                    }
                }, new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, -1);
                    }
                });

        // Fetches one page of records using type, sk, pageIndex and the begin/end range. For
        // example, refresh requests page 1 and nextPage then requests page 2. If page 2 fails,
        // doOnError lowers pageIndex to 1, so the next nextPage asks for page 2 again.
        restartableFirst(SCHOOL_CARD_YKT_CARD_RECORD,
                new Factory<Observable<NZ_RecordData<NZ_Record>>>() {
                    @Override
                    public Observable<NZ_RecordData<NZ_Record>> create() {
                        return schoolCardModel.getRecordList(type, sk, pageIndex, begin, end)
                                .compose(new AndroidSchedulerTransformer<NZ_RecordData<NZ_Record>>())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // A failed page is requested again by the next call.
                                        if (pageIndex > 1) {
                                            pageIndex--;
                                        }
                                    }
                                });
                    }
                }, new BiConsumer<XCallBack, NZ_RecordData<NZ_Record>>() {
                    @Override
                    public void accept(XCallBack callBack,
                                       NZ_RecordData<NZ_Record> dataPattern) throws Exception {
                        // The tag is the page number read when the result is delivered, e.g. "1"
                        // after a refresh, which lets the view tell a first page from a later one.
                        callBack.onInvalidateUI(dataPattern, String.valueOf(pageIndex));
                    }
                }, new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, -1);
                    }
                });

        // First recharge step: verifies the account stored in accNo. The result is tagged
        // "school_card_pay_verify".
        restartableFirst(SCHOOL_CARD_PAY_VERIFY,
                new Factory<Observable<DataPattern<PayVerifyResult>>>() {
                    @Override
                    public Observable<DataPattern<PayVerifyResult>> create() {
                        return schoolCardModel.putRechargeVerify(accNo)
                                .compose(new ExceptionTransformer<DataPattern<PayVerifyResult>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<PayVerifyResult>>());
                    }
                }, new BiConsumer<XCallBack, DataPattern<PayVerifyResult>>() {
                    @Override
                    public void accept(XCallBack callBack,
                                       DataPattern<PayVerifyResult> dataPattern) throws Exception {
                        callBack.onInvalidateUI(dataPattern, "school_card_pay_verify");
                    }
                }, new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, -1);
                    }
                });

        // Places the recharge order from accNo, txnAmt and code, with a fixed fourth argument.
        restartableFirst(SCHOOL_CARD_PAY_ORDER,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        return schoolCardModel.putRechargeOrder(accNo, txnAmt, code, "slxy")
                                .compose(new ExceptionTransformer<DataPattern>())
                                .compose(new AndroidSchedulerTransformer<DataPattern>());
                    }
                }, new BiConsumer<XCallBack, DataPattern>() {
                    @Override
                    public void accept(XCallBack callBack,
                                       DataPattern dataPattern) throws Exception {
                        callBack.onInvalidateUI(dataPattern, "school_card_pay");
                    }
                }, new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, -1);
                    }
                });

        // Reports the payment outcome. Here accNo holds the tn passed to
        // putSchoolCardResultCallback rather than an account number.
        restartableFirst(SCHOOL_CARD_PAY_CALLBACK,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        return schoolCardModel.putRechargeResultCallBack(accNo, frontCode, frontMsg)
                                .compose(new ExceptionTransformer<DataPattern>())
                                .compose(new AndroidSchedulerTransformer<DataPattern>());
                    }
                }, new BiConsumer<XCallBack, DataPattern>() {
                    @Override
                    public void accept(XCallBack callBack,
                                       DataPattern dataPattern) throws Exception {
                        callBack.onInvalidateUI(dataPattern, "school_card_pay_callback");
                    }
                }, new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack callBack, Throwable throwable) throws Exception {
                        callBack.onError(throwable, -1);
                    }
                });
    }

    /**
     * Stores the credentials in the same accNo and pwd fields that yktIdentify uses, then starts
     * the plain login.
     */
    public void postSchoolCardLogin(String stuNo, String pwd) {
        this.accNo = stuNo;
        this.pwd = pwd;
        start(SCHOOL_CARD_YKT_LOGIN);
    }

    /**
     * Sets sk for this and later record requests, then loads card details.
     */
    public void getSchoolCardInfo(String sk) {
        this.sk = sk;
        start(SCHOOL_CARD_YKT_CARD_INFO);
    }

    /**
     * Starts a fresh record listing from page 1 and replaces the type, sk and date range used by
     * later nextPage calls.
     */
    public void refreshSchoolCardRecord(int type, String sk, String begin, String end) {
        this.type = type;
        this.sk = sk;
        this.pageIndex = 1;
        this.begin = begin;
        this.end = end;
        start(SCHOOL_CARD_YKT_CARD_RECORD);
    }

    /**
     * Increments pageIndex without resetting it. If refresh was never called, pageIndex starts at
     * 0, so the first call here loads page 1.
     */
    public void nextPageSchoolCardRecord(int type, String sk, String begin, String end) {
        this.type = type;
        this.sk = sk;
        this.pageIndex++;
        this.begin = begin;
        this.end = end;
        start(SCHOOL_CARD_YKT_CARD_RECORD);
    }

    /**
     * Overwrites accNo, which the verify and callback requests also read, before placing the
     * order.
     */
    public void putSchoolCardOrder(String accNo, String txnAmt, String code) {
        this.accNo = accNo;
        this.txnAmt = txnAmt;
        this.code = code;
        start(SCHOOL_CARD_PAY_ORDER);
    }

    public void putSchoolCardVerify(String accNo) {
        this.accNo = accNo;
        start(SCHOOL_CARD_PAY_VERIFY);
    }

    /**
     * Stores tn in accNo and turns frontCode into text, e.g. 0 becomes "0". Any account number
     * stored earlier is lost.
     */
    public void putSchoolCardResultCallback(String tn, int frontCode, String frontMsg) {
        this.accNo = tn;
        this.frontCode = String.valueOf(frontCode);
        this.frontMsg = frontMsg;
        start(SCHOOL_CARD_PAY_CALLBACK);
    }

    /**
     * Sets credentials like postSchoolCardLogin but runs the two-step login-then-sno chain.
     */
    public void yktIdentify(String sno, String pwd) {
        this.accNo = sno;
        this.pwd = pwd;
        start(SCHOOL_CARD_YKT_CARD_IDENTIFY);
    }
}
