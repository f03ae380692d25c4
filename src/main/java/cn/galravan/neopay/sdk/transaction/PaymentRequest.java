/*
 * Uses the same request type as the first-screen PaymentRequest; everything else is inherited.
 */
package cn.galravan.neopay.sdk.transaction;

import cn.galravan.neopay.sdk.common.request.MPayRequest;

/**
 * Pays an order.
 */
public class PaymentRequest extends MPayRequest {
    @Override
    protected String reqType() {
        return "0230000903";
    }
}
