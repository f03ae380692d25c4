/*
 * Runs the network and payment-SDK work behind a wallet screen through a Nucleus-style presenter.
 * onCreate registers one restartable per operation, each under an integer id. Each public method
 * stores its inputs in fields and then calls start with the matching id, so the factory reads
 * those fields only when it runs, and every input has to be assigned before start. The fields,
 * payRequest above all, are shared and overwritten by whichever method ran last. Results reach the
 * attached XCallBack2Paging through onInvalidateUI, onInvalidateView or onInvalidateListAndMore
 * with a string key, and failures reach onError with an id.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import cn.melvavio.support.util.JsonEncoder;
import cn.galravan.neopay.sdk.common.request.MPayCallback;
import cn.galravan.neopay.sdk.common.request.PayRequestParams;
import cn.galravan.neopay.sdk.qrcode.B2cQrRequest;
import cn.galravan.neopay.sdk.qrcode.C2bAddnRequest;
import cn.galravan.neopay.sdk.transaction.CouponQueryRequest;
import cn.galravan.neopay.sdk.transaction.OrderQueryRequest;
import cn.galravan.neopay.sdk.transaction.PaymentQueryRequest;
import cn.galravan.neopay.sdk.transaction.PaymentRequest;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.UnionPayModel;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.CouponInfo;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.model.entity.element.UnionBill;
import cn.galravan.xinyu.model.entity.element.UnionBillDetail;
import cn.galravan.xinyu.model.entity.wrap.PayReservedWarp;
import cn.galravan.xinyu.ui.helper.PaymentHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import nucleus5.presenter.Factory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every restartable below delivers to the same view type, so the view must tell results apart by
 * the string key passed with each one, not by the callback method alone.
 */
public class PayPresenter2 extends BaseRxPresenter<XCallBack2Paging> {
    private static String PAY_LOG_TAG = "PAYLOG";
    /**
     * Injected with the application qualifier, but applyB2cQrCode replaces it with whatever
     * Context its caller passes.
     */
    @ForApplication
    Context appContext;
    UnionPayModel apiService;
    SystemModel userRepo;
    /**
     * Holds the user identity, the route IP and the two server public keys. The wallet load writes
     * them and the request builders below read them back.
     */
    AccountManager accountManager;

    /**
     * The encoded* fields hold values that were already run through RSAUtils by the public
     * methods; the factories pass them to apiService as they stand.
     */
    String encodedAccNo;
    String encodedIdentity;
    String encodedCertifId;
    String realName;
    String encodedMobile;
    /**
     * Shared by several password operations (ids 3, 4, 5, 7, 15, 21, 22, 23), so a value left by
     * one call stays until the next method overwrites it.
     */
    String payPassword;
    /**
     * Read only by the payOrder and prepayOrder restartables (ids 5 and 23).
     */
    String newPayPassword;
    String encodedTargetKey;
    /**
     * Copied from accountManager by loadCardList and passed to getUnboundCards.
     */
    String cPublicKey;
    String encodedNewCardKey;
    /**
     * The single parameter set read by all six SDK restartables at subscription time. It is
     * rebuilt by buildReservedRequest, startPayment, queryOrderByQr, queryCouponInfo,
     * queryPaymentInfo, receiveC2bAddn and the card-list zip.
     */
    private PayRequestParams payRequest;
    /**
     * Read by the bill-detail restartable (id 19) when its observable is created.
     */
    String billId;
    /**
     * Sent to getBillList and echoed back to onInvalidateListAndMore, so the view knows which page
     * the list belongs to.
     */
    int page;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The ids are local ints, while the public methods call start with bare literals
        // (start(-2), start(16) and so on). Changing a value here therefore needs the matching
        // start call changed too, or start will hit a different or missing restartable.
        int TAG_LOAD_PAY_WALLET = -2;

        // restartableFirst hands the first item of the factory's observable to the success
        // consumer and any error to the error consumer, each together with the currently attached
        // view.
        restartableFirst(TAG_LOAD_PAY_WALLET, new Factory() {

            @Override
            public Object create() {
                return buildRequest();
            }

            // Fetches the RMS info first, then both server keys, and emits one map holding the two
            // keys.
            public Observable<Map> buildRequest() {
                Observable<DataPattern<String>> pukGo = apiService.getBindCardKey()
                                                        .compose(new AndroidSchedulerTransformer())
                                                        .compose(new ExceptionTransformer());

                Observable<DataPattern<String>> sbtObs = apiService.getPublicKey()
                                                        .compose(new AndroidSchedulerTransformer())
                                                        .compose(new ExceptionTransformer());
                return userRepo.getRmsInfo()
                               .compose(new AndroidSchedulerTransformer())
                               .flatMap(new Function<DataPattern<RMSInfo>, ObservableSource<Map>>() {
                                   @Override
                                   public ObservableSource<Map> apply(DataPattern<RMSInfo> rmsInfoDataPattern) {
                                       // If the RMS response has no data object, getData() returns
                                       // null and the call to getIp throws. Rx routes that
                                       // exception to the error consumer with id -2.
                                       String rmf12Ip = rmsInfoDataPattern
                                               .getData()
                                               .getIp();
                                       // The route IP is saved before the keys are fetched. Within
                                       // this class this is the only place setRouteIP is called,
                                       // and the value later goes into every riskInfo built from
                                       // accountManager.getRouteIP().
                                       accountManager.setRouteIP(rmf12Ip);
                                       // zip waits for one item from each key request and combines
                                       // them in pairs. An error from either one fails the whole
                                       // chain.
                                       return Observable.zip(pukGo, sbtObs, new BiFunction<DataPattern<String>, DataPattern<String>, Map>() {
                                           @Override
                                           public Map apply(DataPattern<String> pukDp, DataPattern<String> sbtDp) {
                                               // Raw map with the bind-card key under "bs" and the
                                               // public key under "zs"; the success consumer reads
                                               // those two keys back by name.
                                               Map keyChain = new HashMap();
                                               keyChain.put("bs", pukDp.getData());
                                               keyChain.put("zs", sbtDp.getData());
                                               return keyChain;
                                           }
                                       });
                                   }
                               });

            }
        }, new BiConsumer<XCallBack2Paging, Map>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Map map) {
                // The keys are stored in accountManager before the view is notified, so whatever
                // the view does in onInvalidateUI already finds the new keys there.
                accountManager.setPaySPublicKey((String) map
                        .get("bs"));
                accountManager.setSignSPublicKey((String) map
                        .get("zs"));
                xCallBack2Paging.onInvalidateUI(map, "wallet_main");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                // Unlike most restartables here, the wallet load reports errors with its own id
                // (-2), so the view can treat a failed wallet load separately.
                xCallBack2Paging.onError(throwable, TAG_LOAD_PAY_WALLET);
            }
        });

        int TAG_LOAD_PAY_CARD_LIST = -3;
        restartableFirst(TAG_LOAD_PAY_CARD_LIST, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            // Fetches the bind-card key and the unbound card list together and stores the key as
            // the pay key. It also primes payRequest from the first card, so an SDK request can
            // follow without calling buildReservedRequest again.
            public Observable<List<UnCard>> buildRequest() {

                Observable<DataPattern<String>> cpkObs = apiService.getBindCardKey()
                                   .compose(new AndroidSchedulerTransformer())
                                   .compose(new ExceptionTransformer());

                // Reads encodedIdentity and cPublicKey at creation time; they hold whatever the
                // last method set.
                Observable<DataPattern<List<UnCard>>> cardListObs = apiService.getUnboundCards(encodedIdentity, cPublicKey)
                                   .compose(new ExceptionTransformer())
                                   .compose(new AndroidSchedulerTransformer());

                // The zip function runs only once both responses arrive, so the key is stored and
                // payRequest built in the same step.
                return Observable.zip(cpkObs, cardListObs, new BiFunction<DataPattern<String>, DataPattern<List<UnCard>>, List<UnCard>>() {
                    @Override
                    public List<UnCard> apply(DataPattern<String> cpkDataPattern, DataPattern<List<UnCard>> allCardDataPattern) {
                        accountManager.setPaySPublicKey(cpkDataPattern
                                .getData());
                        // Uses card 0 only. An empty list makes get(0) throw
                        // IndexOutOfBoundsException, and null data throws NullPointerException; Rx
                        // passes either to the error consumer, which reports -1.
                        payRequest = buildReservedRequest(allCardDataPattern
                                .getData()
                                .get(0));
                        // The view receives the full card list even though only the first card
                        // went into payRequest.
                        return allCardDataPattern.getData();
                    }
                });

            }
        }, new BiConsumer<XCallBack2Paging, List<UnCard>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, List<UnCard> unCardDataPattern) {
                xCallBack2Paging.onInvalidateUI(unCardDataPattern, "wallet_bs");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        // Started by applyB2cQrCode, which builds payRequest from the chosen card immediately
        // before start.
        int TAG_QRCODE_REQUEST = 16;
        restartableFirst(TAG_QRCODE_REQUEST, new Factory() {

            @Override
            public Object create() {
                return buildRequest();
            }

             public Observable<Map<String, String>> buildRequest() {
                // Adapts the SDK's callback into an observable. onComplete is never signalled, but
                // restartableFirst keeps only the first item, so a single onNext is enough to end
                // the request.
                return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Map<String, String>> emitter) {

                        // payRequest is read here, when the observable is subscribed, not when the
                        // factory is registered.
                        new B2cQrRequest().send(payRequest, new MPayCallback() {
                            @Override
                            public void onTip(String tipInfo) {

                            }

                            @Override
                            public void onSuccess(Map<String, String> map) {
                                emitter.onNext(map);
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                // Every SDK failure in this class becomes a ResultException with
                                // code -3 carrying the SDK's message; the id passed to onError is
                                // what tells the operations apart.
                                emitter.onError(new ResultException(-3, errorMsg));
                            }
                        });

                    }
                }).compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, Map<String, String>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Map<String, String> qrMap) {
                xCallBack2Paging.onInvalidateUI(qrMap, "apply_b2c_qr");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, TAG_QRCODE_REQUEST);
            }
        });

        int TAG_QRINFO_REQUEST = 9;
        // Started by queryCouponInfo, whose payRequest carries the card, the amount and the
        // merchant fields.
        restartableFirst(TAG_QRINFO_REQUEST, new Factory() {

            @Override
            public Object create() {
                return buildRequest();
            }

             public Observable<Map<String, String>> buildRequest() {
                return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Map<String, String>> emitter) {

                        // Same callback-to-observable bridge as the QR request, but sent with
                        // CouponQueryRequest.
                        new CouponQueryRequest().send(payRequest, new MPayCallback() {
                            @Override
                            public void onTip(String tipInfo) {

                            }

                            @Override
                            public void onSuccess(Map<String, String> map) {
                                emitter.onNext(map);
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                emitter.onError(new ResultException(-3, errorMsg));
                            }
                        });

                    }
                }).compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, Map<String, String>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Map<String, String> qrInfoMap) {
                xCallBack2Paging.onInvalidateUI(qrInfoMap, "query_coupon_info");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, TAG_QRINFO_REQUEST);
            }
        });


        int PAY_REQUEST = 12;
        // Started by startPayment; the payRequest it reads already holds the coupon-adjusted
        // amount when a coupon was chosen.
        restartableFirst(PAY_REQUEST, new Factory() {

            @Override
            public Object create() {
                return buildRequest();
            }

             public Observable<Map<String, String>> buildRequest() {
                return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Map<String, String>> emitter) {

                        new PaymentRequest().send(payRequest, new MPayCallback() {
                            @Override
                            public void onTip(String tipInfo) {

                            }

                            @Override
                            public void onSuccess(Map<String, String> resultInfo) {
                                emitter.onNext(resultInfo);
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                emitter.onError(new ResultException(-3, errorMsg));
                            }
                        });

                    }
                }).compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, Map<String, String>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Map<String, String> payInfoMap) {
                // The success key for the payment result is "fukuan".
                xCallBack2Paging.onInvalidateUI(payInfoMap, "fukuan");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, PAY_REQUEST);
            }
        });

        int B2C_ORDER_QUERY = 10;
        // Started by queryOrderByQr, whose payRequest holds only the issuer code and the scanned
        // code under "qrCode".
        restartableFirst(B2C_ORDER_QUERY, new Factory() {

            @Override
            public Object create() {
                return buildRequest();
            }

             public Observable<Map<String, String>> buildRequest() {
                return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Map<String, String>> emitter) {

                        new OrderQueryRequest().send(payRequest, new MPayCallback() {
                            @Override
                            public void onTip(String tipInfo) {

                            }

                            @Override
                            public void onSuccess(Map<String, String> map) {
                                emitter.onNext(map);
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                emitter.onError(new ResultException(-3, errorMsg));
                            }
                        });

                    }
                }).compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, Map<String, String>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Map<String, String> map) {
                xCallBack2Paging.onInvalidateUI(map, "query_order_info");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, B2C_ORDER_QUERY);
            }
        });

        int PAY_CONFIRM = 8;
        // Started by queryPaymentInfo, whose payRequest holds only the issuer code and the order
        // number under "txnNo".
        restartableFirst(PAY_CONFIRM, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

             public Observable<Map<String, String>> buildRequest() {
                return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Map<String, String>> emitter) {

                        new PaymentQueryRequest().send(payRequest, new MPayCallback() {
                            @Override
                            public void onTip(String tipInfo) {

                            }

                            @Override
                            public void onSuccess(Map<String, String> resultInfo) {
                                emitter.onNext(resultInfo);
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                emitter.onError(new ResultException(-3, errorMsg));
                            }
                        });

                    }
                }).compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, Map<String, String>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Map<String, String> map) {
                xCallBack2Paging.onInvalidateUI(map, "query_fukuan_info");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, PAY_CONFIRM);
            }
        });

        int C2B_ADDN_RECEVIE = 13;
        // Started by receiveC2bAddn, whose payRequest uses "acqCode" instead of "issCode" and
        // carries the optional voucher and reserved fields.
        restartableFirst(C2B_ADDN_RECEVIE, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

             public Observable<Map<String, String>> buildRequest() {
                return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Map<String, String>> emitter) {

                        new C2bAddnRequest().send(payRequest, new MPayCallback() {
                            @Override
                            public void onTip(String tipInfo) {

                            }

                            @Override
                            public void onSuccess(Map<String, String> resultInfo) {
                                emitter.onNext(resultInfo);
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                emitter.onError(new ResultException(-3, errorMsg));
                            }
                        });

                    }
                }).compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, Map<String, String>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Map<String, String> map) {
                xCallBack2Paging.onInvalidateUI(map, "c2b_addn_recevie");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, C2B_ADDN_RECEVIE);
            }
        });

        // Started by bindCard, which encodes the account number, mobile, certificate id and
        // identity first.
        int TAG_BIND_BANK_CARD = 1;
        restartableFirst(TAG_BIND_BANK_CARD, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern<String>> buildRequest() {
                // The argument order here is account number, mobile, certificate id, real name,
                // identity; realName is the only one sent without encoding.
                return apiService.bindBankCard(encodedAccNo, encodedMobile, encodedCertifId, realName, encodedIdentity)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<String>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<String> stringDataPattern) {
                xCallBack2Paging.onInvalidateUI(stringDataPattern, "bind_card");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_QUERY_CPK_STRING = 20;
        // Refreshes only the stored pay key. Its success consumer updates accountManager and sends
        // nothing to the view.
        restartableFirst(TAG_QUERY_CPK_STRING, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }


            public Observable<DataPattern<String>> buildRequest() {
                return apiService.getBindCardKey()
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<String>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<String> stringDataPattern) {
                accountManager.setPaySPublicKey(stringDataPattern
                        .getData());
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_QUERY_CARD_LIST = 11;
        // Started by loadCardList. It delivers through onInvalidateView with the whole DataPattern
        // rather than the unwrapped list.
        restartableFirst(TAG_QUERY_CARD_LIST, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern<List<UnCard>>> buildRequest() {
                return apiService.getUnboundCards(encodedIdentity, cPublicKey)
                               .compose(new ExceptionTransformer())
                               .compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<UnCard>>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<UnCard>> cards) {

                xCallBack2Paging.onInvalidateView(cards, "get_card_list");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, TAG_QUERY_CARD_LIST);
            }
        });

        int TAG_QUERY_BILL_LIST = 18;
        // Started by loadBillList, which sets page and the pay-key-encoded identity before start.
        restartableFirst(TAG_QUERY_BILL_LIST, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern<List<UnionBill>>> buildRequest() {
                return apiService.getBillList(encodedIdentity, page)
                               .compose(new ExceptionTransformer())
                               .compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<UnionBill>>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<UnionBill>> billList) {
                // The page passed here is the field's value when the result arrives, so a later
                // loadBillList call before delivery would change it.
                xCallBack2Paging.onInvalidateListAndMore(billList, "get_bill_list", page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, TAG_QUERY_BILL_LIST);
            }
        });

        int TAG_QUERY_BILL_DETAIL = 19;
        // Delivers the bill detail for the billId in the field.
        restartableFirst(TAG_QUERY_BILL_DETAIL, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern<UnionBillDetail>> buildRequest() {
                return apiService.getBillDetail(billId);
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<UnionBillDetail>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<UnionBillDetail> billDetail) {
                xCallBack2Paging.onInvalidateUI(billDetail, "get_bill_detail");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, TAG_QUERY_BILL_DETAIL);
            }
        });

        // Started by setPayPassword. It calls verifyCard and reports under "set_pay_pwd", the same
        // key as ids 21, 14 and 24.
        int TAG_PAY_SETTING_PWD = 3;
        restartableFirst(TAG_PAY_SETTING_PWD, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.verifyCard(encodedIdentity, payPassword)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateUI(dataPattern, "set_pay_pwd");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {

                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_VERIFICATION_PWD = 4;
        // Started by verifyPayPassword. It calls unbindCard and reports under
        // "verification_pay_pwd", the same key as id 22.
        restartableFirst(TAG_VERIFICATION_PWD, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.unbindCard(encodedIdentity, payPassword)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateUI(dataPattern, "verification_pay_pwd");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {

                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_MODIFY_PWD = 5;
        // Started by modifyPayPassword. It calls payOrder with payPassword second and
        // newPayPassword third, and reports under "modify_pay_pwd", as id 23 does.
        restartableFirst(TAG_MODIFY_PWD, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.payOrder(encodedIdentity, payPassword, newPayPassword)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateUI(dataPattern, "modify_pay_pwd");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_FORGET_PASSWORD = 25;
        // Started by forgetPayPassword. Only encodedIdentity is sent, to queryBalance, and the
        // result is reported under "forget_pay_pwd".
        restartableFirst(TAG_FORGET_PASSWORD, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.queryBalance(encodedIdentity)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateUI(dataPattern, "forget_pay_pwd");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_QUERY_PAY_PASSWORD = 21;
        // Started by resetPayPassword, which calls queryPayment with the identity and payPassword.
        restartableFirst(TAG_QUERY_PAY_PASSWORD, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.queryPayment(encodedIdentity, payPassword)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateUI(dataPattern, "set_pay_pwd");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_VERIFICATION_PWD_AGAIN = 22;
        // Started by verifyPayPasswordAgain, which calls refundOrder with the identity and
        // payPassword.
        restartableFirst(TAG_VERIFICATION_PWD_AGAIN, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.refundOrder(encodedIdentity, payPassword)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateUI(dataPattern, "verification_pay_pwd");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {

                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_MODIFY_PWD_AGAIN = 23;
        // Started by changePayPassword, which calls prepayOrder with payPassword second and
        // newPayPassword third.
        restartableFirst(TAG_MODIFY_PWD_AGAIN, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.prepayOrder(encodedIdentity, payPassword, newPayPassword)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateUI(dataPattern, "modify_pay_pwd");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_CANCEL_PAYMENT = 6;
        // Started by validatePayPassword. It calls cancelPayment with the identity only and
        // reports with XCallBack._IGNORE as its key.
        restartableFirst(TAG_CANCEL_PAYMENT, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.cancelPayment(encodedIdentity).compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern stringDataPattern) {
                xCallBack2Paging.onInvalidateUI(stringDataPattern, XCallBack._IGNORE);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {

                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_VALIDATE_PWD = 7;
        // Started by resetPayPasswordByCard. It sends the identity, the encoded card id and
        // payPassword to confirmPayment and reports through onInvalidateView with
        // XCallBack._IGNORE.
        restartableFirst(TAG_VALIDATE_PWD, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.confirmPayment(encodedIdentity, encodedTargetKey, payPassword)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern stringDataPattern) {

                xCallBack2Paging.onInvalidateView(stringDataPattern, XCallBack._IGNORE);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {

                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_REQUEST_SET_PWD = 14;
        // Started by requestSetPayPassword, which calls getCardInfo with the identity only.
        restartableFirst(TAG_REQUEST_SET_PWD, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.getCardInfo(encodedIdentity)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateView(dataPattern, "set_pay_pwd");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_FORGET_PWD_AND_SET_NEW = 24;
        // Started by setPayPasswordWithSignKey. It fetches the public key, stores it as the sign
        // key, encodes the raw identity with it and then calls queryOrder.
        restartableFirst(TAG_FORGET_PWD_AND_SET_NEW, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.getPublicKey()
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer())
                               .flatMap(new Function<DataPattern<String>, ObservableSource<DataPattern>>() {
                                   @Override
                                   public Observable<DataPattern> apply(DataPattern<String> stringDataPattern) {
                                       accountManager.setSignSPublicKey(stringDataPattern
                                               .getData());
                                       // The just-fetched key is passed straight to toEncodeBase,
                                       // so this chain does not depend on a key stored by an
                                       // earlier wallet load.
                                       String encodedId = RSAUtils.toEncodeBase(accountManager
                                                                                       .getIdentity(),
                                               stringDataPattern
                                                       .getData());
                                       return apiService.queryOrder(encodedId)
                                                      .compose(new AndroidSchedulerTransformer())
                                                      .compose(new ExceptionTransformer());
                                   }
                               });
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateView(dataPattern, "set_pay_pwd");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_GET_UNION_BILL = 15;
        // Started by updatePassword. It calls queryUnionBill with the identity and payPassword and
        // reports under "updata_pwd".
        restartableFirst(TAG_GET_UNION_BILL, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.queryUnionBill(encodedIdentity, payPassword)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateUI(dataPattern, "updata_pwd");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_VERIFY_CARD_KEY = 17;
        // Started by checkCardPassword, which sends the identity and the encoded new card key to
        // queryUnionOrder.
        restartableFirst(TAG_VERIFY_CARD_KEY, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return apiService.queryUnionOrder(encodedIdentity, encodedNewCardKey)
                               .compose(new AndroidSchedulerTransformer())
                               .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern stringDataPattern) {
                xCallBack2Paging.onInvalidateView(stringDataPattern, XCallBack._IGNORE);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        int TAG_REFRESH_WITH_LOGOUT = -4;
        // Fetches the raw user info and reports it under "logout"; errors go to onError with its
        // own id, -4.
        restartableFirst(TAG_REFRESH_WITH_LOGOUT, new Factory() {
            @Override
            public Object create() {
                return buildRequest();
            }

            public Observable<DataPattern> buildRequest() {
                return userRepo.getRawInfo()
                               .compose(new ExceptionTransformer())
                               .compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern dataPattern) {
                xCallBack2Paging.onInvalidateUI(dataPattern, "logout");
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, TAG_REFRESH_WITH_LOGOUT);
            }
        });

    }

    /**
     * 加载钱包中心额版块
     */

    public void loadMainWallet() {
        // -2 must equal TAG_LOAD_PAY_WALLET in onCreate. This load is also what stores the route
        // IP used later in riskInfo.
        start(-2);
    }

    /**
     * 仅为申请支付二维码
     */

    public void applyB2cQrCode(Context context, UnCard unCard) {
        // Replaces the injected application context with the caller's context.
        appContext = context;
        // payRequest must be built before start(16), because the QR factory reads it when it
        // subscribes.
        payRequest = buildReservedRequest(unCard);
        start(16);
    }

    /**
     * Turns a card into SDK parameters. Sensitive card fields arrive encrypted and are decrypted
     * with PaymentHelper.decryptRsa before use. The user id, card number and issuer code are
     * packed into a Base64 JSON reserved field, and riskInfo is built from the decrypted mobile,
     * the identity and the stored route IP.
     */
    private PayRequestParams buildReservedRequest(UnCard unCard) {
        PayRequestParams params = new PayRequestParams();
        PayReservedWarp reservedWarp = new PayReservedWarp();
        reservedWarp.setUserId(accountManager
                .getIdentity());
        // The decrypted account number goes only into the reserved block; the top-level "accNo"
        // below carries the decrypted token instead.
        reservedWarp.setCardNo(PaymentHelper.decryptRsa(unCard
                .getAccNo()));
        reservedWarp.setBankNo(unCard
                .getIssInsCode());
        //准备合并后的 预留域信息
        params.put("reqReserved", Base64.encodeToString(JsonEncoder.getInstance()
                                                              .toJson(reservedWarp)
                                                              .getBytes(), Base64.NO_WRAP));
        //机构号
        params.put("issCode", Config.ISS);
        //账户Id
        params.put("accNo", PaymentHelper.decryptRsa(unCard
                .getToken()));
        //姓名
        params.put("name", unCard
                .getName());
        //账户手机号
        params.put("mobile", PaymentHelper.decryptRsa(unCard
                .getMobile()));
        //回调地址
        params.put("backUrl", "https://server.example/pay/api2/c2b/c2bBackUrl");
        params.put("cardAttr", unCard
                .getCardAttr());
        //证件类型
        params.put("certifTp", unCard
                .getCertifTp());
        //证件ID
        params.put("certifId", PaymentHelper.decryptRsa(unCard
                .getCertifId()));
        //二维码免密金额
        params.put("pinFree", "5000");
        //二维码最大金额
        params.put("maxAmont", "10000");
        //免密交易绑定回调地址
        params.put("addnOpUrl", "https://server.example/pay/api2/c2b/addnOpUrl");
        //风控信息域
        params.put("riskInfo", PaymentHelper.buildSignParams(PaymentHelper.decryptRsa(unCard
                                                                                                 .getMobile()),
                accountManager
                        .getIdentity(), accountManager
                        .getRouteIP()));
        return params;
    }

    /**
     * 二维码请求
     */
    public void startPayment(String qrNo, String needPay, UnCard unCard, CouponInfo couponInfo) {
        // Builds a fresh parameter set instead of the reserved one, with "txnNo" holding the
        // scanned code and "acctClass" fixed at "1".
        PayRequestParams params = new PayRequestParams();
        params.put("issCode", Config.ISS);
        params.put("txnAmt", needPay);
        params.put("txnNo", qrNo);
        params.put("accNo", PaymentHelper.decryptRsa(unCard
                .getToken()));
        params.put("name", unCard
                .getName());
        params.put("mobile", PaymentHelper.decryptRsa(unCard
                .getMobile()));
        params.put("acctClass", "1");
        params.put("cardAttr", unCard
                .getCardAttr());
        //优惠券信息
        if (couponInfo != null) {
            // With a coupon, txnAmt becomes the difference of two integer strings, so needPay
            // "1000" and an offset of "200" give "800", and origTxnAmt keeps "1000". A non-integer
            // string in either makes Integer.valueOf throw NumberFormatException before start is
            // reached.
            params.put("txnAmt", String.valueOf(Integer
                    .valueOf(needPay) - Integer
                    .valueOf(couponInfo
                            .getOffstAmt())));
            // The coupon goes in as its own string form from get_strSelf; without a coupon,
            // neither couponInfo nor origTxnAmt is put.
            params.put("couponInfo", couponInfo.get_strSelf());
            params.put("origTxnAmt", needPay);
        }
        params.put("backUrl", "https://server.example/pay/api2/scan/notify/receive/fukuan");

        params.put("riskInfo", PaymentHelper.buildSignParams(PaymentHelper.decryptRsa(unCard
                                                                                                 .getMobile()),
                accountManager
                        .getIdentity(), accountManager
                        .getRouteIP()));
        // Stored before start(12) so the payment factory reads these parameters and not a previous
        // request's.
        payRequest = params;
        start(12);
    }

    /**
     * Sends only the issuer code and the scanned code, which here goes under "qrCode" rather than
     * "txnNo".
     */
    public void queryOrderByQr(String qrNo) {
        PayRequestParams params = new PayRequestParams();
        params.put("issCode", Config.ISS);
        params.put("qrCode", qrNo);
        payRequest = params;
        start(10);
    }

    /**
     * Takes the same card fields as startPayment plus merchant fields copied from an earlier
     * order-query result map.
     */
    public void queryCouponInfo(String qrNo, String totalPay, UnCard unCard, Map<String, String> orderInfo) {
        PayRequestParams params = new PayRequestParams();
        params.put("issCode", Config.ISS);
        params.put("txnAmt", totalPay);
        params.put("txnNo", qrNo);
        params.put("accNo", PaymentHelper.decryptRsa(unCard
                .getToken()));
        params.put("name", unCard
                .getName());
        params.put("mobile", PaymentHelper.decryptRsa(unCard
                .getMobile()));
        params.put("acctClass", "1");
        params.put("cardAttr", unCard
                .getCardAttr());
        //商户信息
        params.put("name_payeeInfo", orderInfo
                .get("name"));
        params.put("merCatCode", orderInfo
                .get("merCatCode"));
        params.put("id", orderInfo
                .get("id"));

        params.put("riskInfo", PaymentHelper.buildSignParams(PaymentHelper.decryptRsa(unCard
                                                                                                 .getMobile()),
                accountManager
                        .getIdentity(), accountManager
                        .getRouteIP()));
        payRequest = params;
        // 9 must equal TAG_QRINFO_REQUEST, the coupon-query restartable.
        start(9);
    }

    /**
     * The order number goes under "txnNo", and only the issuer code goes with it.
     */
    public void queryPaymentInfo(String orderNo) {
        PayRequestParams params = new PayRequestParams();
        params.put("issCode", Config.ISS);
        params.put("txnNo", orderNo);
        payRequest = params;
        start(8);

    }

    /**
     * The QR number and the voucher are decrypted before sending, while resCode and upReseaved go
     * as given.
     */
    public void receiveC2bAddn(String qrNo, String resCode, String promt, String upReseaved, String acctNo) {
        PayRequestParams params = new PayRequestParams();
        params.put("acqCode", Config.ISS);
        params.put("qrNo", PaymentHelper.decryptRsa(qrNo));
        params.put("respCode", resCode);
        // TextUtils.isEmpty is true for both null and "", so either leaves "voucherNum" out and
        // decryptRsa is never called with it.
        if (!TextUtils
                .isEmpty(promt)) {
            params.put("voucherNum", PaymentHelper.decryptRsa(promt));
        }
        if (!TextUtils
                .isEmpty(upReseaved)) {
            params.put("upReserved", upReseaved);
        }

        payRequest = params;
        start(13);
    }

    //bill

    public void loadBillList(int page) {
        // Only the bill list encodes the identity with toEncodeFromPaySPublic; every other method
        // here uses toEncodeFromSignSPublic.
        encodedIdentity = RSAUtils.toEncodeFromPaySPublic(accountManager
                .getIdentity());
        // The page is stored before start so both the request and the delivered result see the
        // same number.
        this.page = page;
        start(18);
    }

    /**
     * Sets both values getUnboundCards needs; the card key is taken from accountManager rather
     * than fetched.
     */
    public void loadCardList() {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        cPublicKey = accountManager
                .getCPublicKey();
        start(11);
    }

    /**
     * Every value except the real name is encoded before start(1), and the identity is re-encoded
     * from accountManager on each call.
     */
    public void bindCard(String accNum, String phoneNum, String loginIdNum, String loginRealName) {
        encodedAccNo = RSAUtils.toEncodeFromSignSPublic(accNum);
        encodedMobile = RSAUtils.toEncodeFromSignSPublic(phoneNum);
        encodedCertifId = RSAUtils.toEncodeFromSignSPublic(loginIdNum);
        realName = loginRealName;
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        start(1);
    }

    /**
     * The value is stored as given, with no encoding, and sent to verifyCard under id 3.
     */
    public void setPayPassword(String payPwd) {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        this.payPassword = payPwd;
        start(3);
    }

    /**
     * Sent to unbindCard under id 4.
     */
    public void verifyPayPassword(String simpleDigest) {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        payPassword = simpleDigest;
        start(4);
    }

    /**
     * newPwd is stored in payPassword and oldPwd in newPayPassword, so payOrder receives newPwd
     * second and oldPwd third.
     */
    public void modifyPayPassword(String newPwd, String oldPwd) {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        payPassword = newPwd;
        newPayPassword = oldPwd;
        start(5);
    }

    /**
     * Sets only the identity; id 25 sends it to queryBalance.
     */
    public void forgetPayPassword() {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        start(25);
    }

    /**
     * Sent to queryPayment under id 21.
     */
    public void resetPayPassword(String payPwd) {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        this.payPassword = payPwd;
        start(21);
    }

    /**
     * Sent to refundOrder under id 22.
     */
    public void verifyPayPasswordAgain(String simpleDigest) {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        payPassword = simpleDigest;
        start(22);
    }

    /**
     * Here oldPwd goes to payPassword and newPwd to newPayPassword, so prepayOrder receives oldPwd
     * second and newPwd third.
     */
    public void changePayPassword(String newPwd, String oldPwd) {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        newPayPassword = newPwd;
        payPassword = oldPwd;
        start(23);
    }

    /**
     * Sets no fields; id 24 fetches its own key and encodes accountManager's identity itself.
     */
    public void setPayPasswordWithSignKey() {
        start(24);
    }

    /**
     * Sets only the identity before id 6 calls cancelPayment.
     */
    public void validatePayPassword() {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        start(6);
    }

    /**
     * Both the identity and the card id are encoded with toEncodeFromSignSPublic, while the
     * password goes as given to confirmPayment.
     */
    public void resetPayPasswordByCard(String cardId, String payPwd) {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        encodedTargetKey = RSAUtils.toEncodeFromSignSPublic(cardId);
        payPassword = payPwd;
        start(7);
    }

    /**
     * Sets only the identity before id 14 calls getCardInfo.
     */
    public void requestSetPayPassword() {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        start(14);
    }

    /**
     * The password is stored before the identity is encoded; both are read by queryUnionBill under
     * id 15.
     */
    public void updatePassword(String simpleDigest) {
        this.payPassword = simpleDigest;
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        start(15);
    }

    /**
     * The new card key is encoded with toEncodeFromSignSPublic and sent with the identity to
     * queryUnionOrder under id 17.
     */
    public void checkCardPassword(String newCardKey) {
        encodedIdentity = RSAUtils.toEncodeFromSignSPublic(accountManager
                .getIdentity());
        encodedNewCardKey = RSAUtils.toEncodeFromSignSPublic(newCardKey);
        start(17);
    }
}
