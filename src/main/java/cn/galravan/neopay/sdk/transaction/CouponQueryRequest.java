package cn.galravan.neopay.sdk.transaction;

import cn.galravan.neopay.sdk.common.request.MPayRequest;

/**
 * Queries the coupons a payment may use.
 */
public class CouponQueryRequest extends MPayRequest {
    @Override
    protected String reqType() {
        // Put as reqType by MPayRequest.answer. No other request class here uses this code.
        return "0220000903";
    }
}
