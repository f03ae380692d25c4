package cn.galravan.neopay.sdk.qrcode;

import cn.galravan.neopay.sdk.common.request.MPayRequest;

/**
 * Applies for a payment QR code (consumer shows, merchant scans).
 */
public class B2cQrRequest extends MPayRequest {
    @Override
    protected String reqType() {
        // Put as reqType by MPayRequest.answer. No other request class here uses this code.
        return "0210000903";
    }
}
