/*
 * Runs campus card requests for an XCallBack view: login, login followed by profile loading, card
 * info, paged transaction records, payment steps, and two more card calls. onCreate registers each
 * request under an integer id, and each public method copies its arguments into shared fields and
 * starts one id; the factory reads those fields when the request runs. Answers reach the view
 * through onInvalidateUI with a tag that says which request answered, and every error is reported
 * with code -1. Several fields are shared between requests, so the latest call decides which
 * values a later-started request uses.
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
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;
import cn.galravan.xinyu.model.entity.element.NZ_CardInfo;
import cn.galravan.xinyu.model.entity.element.NZ_Record;
import cn.galravan.xinyu.model.entity.element.NZ_User;
import cn.galravan.xinyu.model.entity.element.PayVerifyResult;
import cn.galravan.xinyu.model.entity.element2list.NZ_RecordData;
import cn.galravan.xinyu.model.CampusCardModel;
import cn.galravan.xinyu.model.TokenModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import nucleus5.presenter.Factory;

public class SchoolCardPresenter extends BaseRxPresenter<XCallBack> {

    /**
     * Tags passed with onInvalidateUI so the view can tell answers apart; KEY_LOGIN_CARD is used
     * by both the plain login and the combined login-and-profile request, while the records
     * request uses the page number instead.
     */
    private static final String KEY_LOGIN_CARD = "school_card_login";
    private static final String KEY_USER_INFO = "school_card_user_info";
    private static final String KEY_PAY = "school_card_pay";
    private static final String KEY_PAY_VERIFY = "school_card_pay_verify";
    private static final String KEY_PAY_CALLBACK = "school_card_pay_callback";
    /**
     * Request ids for restartableFirst and start, each distinct; they are never passed to the
     * view, which sees only the tags above, a page number or the ignore tag.
     */
    private static final int CALL_LOGIN_CARD = 5;

    private static final int CALL_VERIFY_PAY = 2;
    private static final int CALL_PAY = 3;
    private static final int CALL_PAY_CALLBACK = 4;
    private static final int CALL_USER_INFO = 6;
    private static final int CALL_CARD_RECORDS = 7;

    private static final int CALL_LOGIN_AND_LOAD_CARD_INFO = 8;

    private static final int CALL_PAY_STATUS = 9;
    private static final int CALL_PAY_RESULT = 10;

    /**
     * Set by SchoolCardPresenterInjector through these package-private fields; no request may
     * start before it runs, since every factory calls schoolCardRepository.
     */
    CampusCardModel schoolCardRepository;

    @ForApplication
    Context context;

    TokenModel dataRepository;

    /**
     * studentId is shared by both logins and the payment and verification calls; username by both
     * logins and the last two card calls; cardNumber by card info, records and those two calls.
     */
    private String studentId;
    private String username;
    /**
     * Holds the idNumber argument of pay, sent as the second argument to getUnpayTn.
     */
    private String password;
    private String payPassword;
    private String cardNumber;
    private int cardType;
    /**
     * Records page: loadRecords sets 1, loadNextRecords adds 1, and a failed records request takes
     * 1 away. It starts at 0, so a loadNextRecords with no earlier loadRecords asks for page 1.
     */
    private int pageNo;
    private String startDate;
    private String endDate;
    /**
     * Kept as text; payCallback converts the int, so 100 becomes "100".
     */
    private String amount;
    private String orderId;
    /**
     * Read only by the request under CALL_PAY_RESULT.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Combined request: the login runs first and only a successful login leads to the profile
        // call; its answer reaches the view with KEY_LOGIN_CARD, the same tag as plain login.
        restartableFirst(CALL_LOGIN_AND_LOAD_CARD_INFO,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        // Log in first; on success load the card profile, otherwise fail with the server message
                        return schoolCardRepository.login(studentId, username)
                                .compose(new AndroidSchedulerTransformer<NZ_DataPattern<NZ_User>>())
                                .flatMap(new Function<NZ_DataPattern<NZ_User>, ObservableSource<DataPattern>>() {
                                    @Override
                                    public ObservableSource<DataPattern> apply(final NZ_DataPattern<NZ_User> result) {
                                        // The failure branch builds its error in a Callable, so a
                                        // ResultException with code -2 and the server's message is
                                        // created on each subscription; it then reaches the error
                                        // callback, which reports -1 to the view while the
                                        // throwable still carries -2.
                                        return result.isSuccess() ?
                                                schoolCardRepository.getUserProfile(studentId)
                                                        .compose(new AndroidSchedulerTransformer<DataPattern>())
                                                        .compose(new ExceptionTransformer<DataPattern>())
                                                        .map(new Function<DataPattern, DataPattern>() {
                                                            @Override
                                                            public DataPattern apply(DataPattern result) {
                                                                return result;
                                                            }
                                                        }) :
                                                Observable
                                                        .<DataPattern>error(new Callable<Throwable>() {
                                                            @Override
                                                            public Throwable call() {
                                                                return new ResultException(
                                                                        -2, result.getMsg()
                                                                );
                                                            }
                                                        });
                                    }
                                });
                    }
                },
                new BiConsumer<XCallBack, DataPattern>() {
                    @Override
                    public void accept(XCallBack ui, DataPattern response) {
                        ui.onInvalidateUI(response, KEY_LOGIN_CARD);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack ui, Throwable throwable) {
                        ui.onError(throwable, -1);
                    }
                }
        );

        // Plain login passes the login response straight to the view without checking isSuccess
        // and without ExceptionTransformer, so the view must check success itself.
        restartableFirst(CALL_LOGIN_CARD,
                new Factory<Observable<NZ_DataPattern<NZ_User>>>() {
                    @Override
                    public Observable<NZ_DataPattern<NZ_User>> create() {
                        return schoolCardRepository.login(studentId, username)
                                .compose(new AndroidSchedulerTransformer<NZ_DataPattern<NZ_User>>());
                    }
                },
                new BiConsumer<XCallBack, NZ_DataPattern<NZ_User>>() {
                    @Override
                    public void accept(XCallBack ui, NZ_DataPattern<NZ_User> response) {
                        ui.onInvalidateUI(response, KEY_LOGIN_CARD);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack ui, Throwable throwable) {
                        ui.onError(throwable, -1);
                    }
                }
        );
        // Card info is looked up by cardNumber, which loadCardUser sets from its stuNumber
        // argument.
        restartableFirst(CALL_USER_INFO,
                new Factory<Observable<NZ_DataPattern2<NZ_CardInfo>>>() {
                    @Override
                    public Observable<NZ_DataPattern2<NZ_CardInfo>> create() {
                        return schoolCardRepository.queryCardInfo(cardNumber)
                                .compose(new AndroidSchedulerTransformer<NZ_DataPattern2<NZ_CardInfo>>());
                    }
                },
                new BiConsumer<XCallBack, NZ_DataPattern2<NZ_CardInfo>>() {
                    @Override
                    public void accept(XCallBack ui, NZ_DataPattern2<NZ_CardInfo> response) {
                        ui.onInvalidateUI(response, KEY_USER_INFO);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack ui, Throwable throwable) {
                        ui.onError(throwable, -1);
                    }
                }
        );
        restartableFirst(CALL_CARD_RECORDS,
                new Factory<Observable<NZ_RecordData<NZ_Record>>>() {
                    @Override
                    public Observable<NZ_RecordData<NZ_Record>> create() {
                        // cardType, cardNumber, pageNo and the date range are all set by
                        // loadRecords or loadNextRecords before start.
                        return schoolCardRepository.queryTransRecords(cardType, cardNumber, pageNo, startDate, endDate)
                                .compose(new AndroidSchedulerTransformer<NZ_RecordData<NZ_Record>>());
                    }
                },
                new BiConsumer<XCallBack, NZ_RecordData<NZ_Record>>() {
                    @Override
                    public void accept(XCallBack ui, NZ_RecordData<NZ_Record> response) {
                        // The tag is pageNo as text, read on delivery, so a first page arrives
                        // tagged "1" and the view can tell it from a later page.
                        ui.onInvalidateUI(response, String.valueOf(pageNo));
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack ui, Throwable throwable) {
                        // The page was not loaded, so the next call asks for the same page again.
                        pageNo--;
                        // Worked case: if loadRecords fails at page 1, pageNo drops to 0 and the
                        // next loadNextRecords asks for page 1 again; a failure on page 3 leaves
                        // 2, so the retry asks for 3.
                        ui.onError(throwable, -1);
                    }
                }
        );

        restartableFirst(CALL_VERIFY_PAY,
                new Factory<Observable<DataPattern<PayVerifyResult>>>() {
                    @Override
                    public Observable<DataPattern<PayVerifyResult>> create() {
                        // Uses studentId as last written, whether by verifyPay or by any earlier
                        // call that set it.
                        return schoolCardRepository.confirmUnpay(studentId)
                                .compose(new ExceptionTransformer<DataPattern<PayVerifyResult>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<PayVerifyResult>>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern<PayVerifyResult>>() {
                    @Override
                    public void accept(XCallBack ui, DataPattern<PayVerifyResult> response) {
                        ui.onInvalidateUI(response, KEY_PAY_VERIFY);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack ui, Throwable throwable) {
                        ui.onError(throwable, -1);
                    }
                }
        );

        restartableFirst(CALL_PAY,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        // The fourth argument is a fixed string; studentId, password and
                        // payPassword come from pay.
                        return schoolCardRepository.getUnpayTn(
                                studentId, password, payPassword, "slxy"
                        )
                                .compose(new ExceptionTransformer<DataPattern>())
                                .compose(new AndroidSchedulerTransformer<DataPattern>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern>() {
                    @Override
                    public void accept(XCallBack ui, DataPattern response) {
                        ui.onInvalidateUI(response, KEY_PAY);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack ui, Throwable throwable) {
                        ui.onError(throwable, -1);
                    }
                }
        );

        restartableFirst(CALL_PAY_CALLBACK,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        // Sends the studentId, amount text and orderId stored by payCallback.
                        return schoolCardRepository.onFrontReceive(studentId, amount, orderId)
                                .compose(new ExceptionTransformer<DataPattern>())
                                .compose(new AndroidSchedulerTransformer<DataPattern>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern>() {
                    @Override
                    public void accept(XCallBack ui, DataPattern response) {
                        ui.onInvalidateUI(response, KEY_PAY_CALLBACK);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(XCallBack ui, Throwable throwable) {
                        ui.onError(throwable, -1);
                    }
                }
        );

        // This id runs setCardLost with cardNumber and username; loadPayStatus starts it, and the
        // view gets the ignore tag.
        restartableFirst(CALL_PAY_STATUS,
                () -> schoolCardRepository.setCardLost(cardNumber, username)
                        .compose(new AndroidSchedulerTransformer<NZ_DataPattern2<String>>()),
                (XCallBack ui, NZ_DataPattern2<String> response) -> ui.onInvalidateUI(response, XCallBack._IGNORE),
                (XCallBack ui, Throwable throwable) -> ui.onError(throwable, -1)
        );

        // This id runs changeQueryPwd with cardNumber, username and token and is started by
        // queryPayResult; neither this request nor the one above applies ExceptionTransformer.
        restartableFirst(CALL_PAY_RESULT,
                () -> schoolCardRepository.changeQueryPwd(cardNumber, username, token)
                        .compose(new AndroidSchedulerTransformer<NZ_DataPattern2<String>>()),
                (XCallBack ui, NZ_DataPattern2<String> response) -> ui.onInvalidateUI(response, XCallBack._IGNORE),
                (XCallBack ui, Throwable throwable) -> ui.onError(throwable, -1));
    }

    /**
     * Stores idNumber in username, which login receives as its second argument; loginAndLoadCard
     * writes the same two fields.
     */
    public void login(String stuNumber, String idNumber) {
        this.studentId = stuNumber;
        this.username = idNumber;

        start(CALL_LOGIN_CARD);
    }

    /**
     * The stuNumber argument is stored as cardNumber, the key for the card-info lookup.
     */
    public void loadCardUser(String stuNumber) {
        this.cardNumber = stuNumber;

        start(CALL_USER_INFO);
    }

    public void loadRecords(int type, String cardNo, String startdate, String enddate) {
        this.cardType = type;
        this.cardNumber = cardNo;
        // Starts a new listing at page 1; later pages come from loadNextRecords with the same
        // arguments.
        this.pageNo = 1;
        this.startDate = startdate;
        this.endDate = enddate;

        start(CALL_CARD_RECORDS);
    }

    public void loadNextRecords(int type, String cardNo, String startdate, String enddate) {
        this.cardType = type;
        this.cardNumber = cardNo;
        // Increments before starting, so right after loadRecords this asks for page 2; a failed
        // request undoes the step.
        this.pageNo++;
        this.startDate = startdate;
        this.endDate = enddate;

        start(CALL_CARD_RECORDS);
    }

    public void pay(String stuNumber, String idNumber, String payPwd) {
        this.studentId = stuNumber;
        this.password = idNumber;
        this.payPassword = payPwd;

        start(CALL_PAY);
    }

    public void verifyPay(String stuNumber) {
        this.studentId = stuNumber;

        start(CALL_VERIFY_PAY);
    }

    public void payCallback(String stuNumber, int money, String payId) {
        this.studentId = stuNumber;
        this.amount = String.valueOf(money);
        this.orderId = payId;

        start(CALL_PAY_CALLBACK);
    }

    public void loginAndLoadCard(String stuNumber, String idNumber) {
        this.studentId = stuNumber;
        // Same fields as login, but starts the combined request, which also loads the profile
        // after a successful login.
        this.username = idNumber;

        start(CALL_LOGIN_AND_LOAD_CARD_INFO);
    }

    public void queryPayResult(String login, String idNumber, String token) {
        // Stores login as cardNumber; the token is read by this request alone.
        this.cardNumber = login;
        this.username = idNumber;
        this.token = token;

        start(CALL_PAY_RESULT);
    }

    public void loadPayStatus(String login, String idNumber) {
        // Stores login as cardNumber and idNumber as username, both passed to setCardLost.
        this.cardNumber = login;
        this.username = idNumber;

        start(CALL_PAY_STATUS);
    }

}
