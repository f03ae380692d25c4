/*
 * Registers three payment steps in onCreate as nucleus restartableFirst requests with ids 1, 2 and
 * 3. Ids 1 and 2 wrap the pay SDK's callback-based PaymentRequest and OrderQueryRequest, both sent
 * with payContext, in an Observable that emits the result map. Id 3 asks the injected
 * UnionPayModel for card info under sessionKey. Ids 1 and 2 reach the XCallBack2Paging view
 * through onInvalidateUI; id 3 reaches it through onInvalidateView with "set_pay_pwd".
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.neopay.sdk.model.pay.PayCallback;
import cn.galravan.neopay.sdk.model.pay.PayRequestParams;
import cn.galravan.neopay.sdk.request.OrderQueryRequest;
import cn.galravan.neopay.sdk.request.PaymentRequest;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.UnionPayModel;
import cn.galravan.xinyu.model.entity.base.DataPattern;

import io.reactivex.functions.BiConsumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import nucleus5.presenter.Factory;

import java.util.Map;

public class PayPresenter extends BaseRxPresenter<XCallBack2Paging> {

	           /**
	            * Package-private so PayMembersInjector in the same package can assign it; it must
	            * be set before id 3 starts.
	            */
	           UnionPayModel      payService;
	           /**
	            * Read when id 3's factory builds its Observable, so it must hold the session
	            * before that request starts.
	            */
	           String             sessionKey;
	/**
	 * Sent with both SDK requests and read when ids 1 and 2 are subscribed.
	 */
	private    PayRequestParams   payContext;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		/**
		 * 获取支付请求信息
		 */
		restartableFirst(1, new Factory() {
			@Override
			public Object create() {
				return fetchPayInfo();
			}

			public Observable<Map<String, String>> fetchPayInfo() {
				return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
					@Override
					public void subscribe(ObservableEmitter<Map<String, String>> emitter) {
						// The callbacks call only onNext or onError, never onComplete, so the
						// stream ends with an error or once restartableFirst has taken its one
						// item.
						new PaymentRequest().send(payContext, new PayCallback() {
							@Override
							public void onStart(String resultJson) {

							}

							@Override
							public void onSuccess(Map<String, String> map) {
								emitter.onNext(map);
							}

							@Override
							public void onFailure(String errorMsg) {
								// SDK failure text becomes a ResultException with code -3.
								emitter.onError(new ResultException(-3, errorMsg));
							}
						});
					}
				}).compose(new AndroidSchedulerTransformer<Map<String, String>>());
			}
		}, new BiConsumer<XCallBack2Paging, Map<String, String>>() {
			@Override
			public void accept(XCallBack2Paging target, Map<String, String> r) {
				// The view gets the SDK map with a tag different from id 2's "query_order_info",
				// so the two results can be told apart only by tag.
				target.onInvalidateUI(r, "");
			}
		});

		restartableFirst(2, new Factory() {
			@Override
			public Object create() {
				return fetchOrderInfo();
			}

			public Observable<Map<String, String>> fetchOrderInfo() {
				return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
					@Override
					public void subscribe(ObservableEmitter<Map<String, String>> emitter) {
						new OrderQueryRequest().send(payContext, new PayCallback() {
							@Override
							public void onStart(String resultJson) {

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
				}).compose(new AndroidSchedulerTransformer<Map<String, String>>());
			}
		}, new BiConsumer<XCallBack2Paging, Map<String, String>>() {
			@Override
			public void accept(XCallBack2Paging target, Map<String, String> r) {
				target.onInvalidateUI(r, "query_order_info");
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging target, Throwable throwable) {

			}
		});

		restartableFirst(3, new Factory() {
			@Override
			public Object create() {
				return fetchPayPassword();
			}

			public Observable<DataPattern> fetchPayPassword() {
				return payService.getCardInfo(sessionKey)
						.compose(new AndroidSchedulerTransformer<DataPattern>())
						.compose(new ExceptionTransformer<DataPattern>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern>() {
			@Override
			public void accept(XCallBack2Paging target, DataPattern dataPattern) {
				target.onInvalidateView(dataPattern, "set_pay_pwd");
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, -1);
			}
		});

	}
}
