/*
 * Supplies only the request type that MPayRequest puts into the signed message as reqType.
 */
package cn.galravan.neopay.sdk.transaction;

import cn.galravan.neopay.sdk.common.request.MPayRequest;

/**
 * Queries a payment's result.
 */
public class PaymentQueryRequest extends MPayRequest {
    @Override
    protected String reqType() {
        return "0260000903";
    }
}
