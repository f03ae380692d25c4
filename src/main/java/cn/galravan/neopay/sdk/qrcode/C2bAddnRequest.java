package cn.galravan.neopay.sdk.qrcode;

import cn.galravan.neopay.sdk.common.request.MPayRequest;

/**
 * Answers the gateway's additional-processing notice of a scanned payment (see
 * cn.galravan.neopay.response.C2bAddnRequest for the signed answer).
 */
public class C2bAddnRequest extends MPayRequest {
    @Override
    protected String reqType() {
        // Put as reqType by MPayRequest.answer. No other request class here uses this code.
        return "0240000903";
    }
}
