package cn.galravan.neopay.sdk.request;

import cn.galravan.neopay.sdk.common.request.MPayRequest;
import cn.galravan.neopay.sdk.model.pay.PayCallback;
import cn.galravan.neopay.sdk.model.pay.PayRequestParams;

/**
 * Queries an order's state (first payment screens). Answered like every MPayRequest: not paid.
 */
public class OrderQueryRequest extends MPayRequest {
    @Override
    protected String reqType() {
        // The same code as transaction.OrderQueryRequest. The two classes differ only in their
        // params and callback types.
        return "0250000903";
    }

    /**
     * An overload, not an override: it takes the sdk.model.pay types, so the inherited send stays
     * callable too.
     */
    public void send(PayRequestParams params, PayCallback callback) {
        callback.onFailure(answer(params.values));
    }
}
