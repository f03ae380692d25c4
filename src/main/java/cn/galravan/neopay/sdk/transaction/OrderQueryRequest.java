/*
 * Supplies only the request type; MPayRequest builds, signs and answers the request.
 */
package cn.galravan.neopay.sdk.transaction;

import cn.galravan.neopay.sdk.common.request.MPayRequest;

/**
 * Queries an order's state.
 */
public class OrderQueryRequest extends MPayRequest {
    @Override
    protected String reqType() {
        return "0250000903";
    }
}
