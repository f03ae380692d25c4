package cn.galravan.neopay.sdk.request;

import cn.galravan.neopay.sdk.common.request.MPayRequest;
import cn.galravan.neopay.sdk.model.pay.PayCallback;
import cn.galravan.neopay.sdk.model.pay.PayRequestParams;

/**
 * Pays an order (first payment screens). Answered like every MPayRequest: not paid.
 */
public class PaymentRequest extends MPayRequest {
    @Override
    protected String reqType() {
        // The same code as transaction.PaymentRequest.
        return "0230000903";
    }

    /**
     * An overload taking the sdk.model.pay types; the inherited send stays callable.
     */
    public void send(PayRequestParams params, PayCallback callback) {
        callback.onFailure(answer(params.values));
    }
}
