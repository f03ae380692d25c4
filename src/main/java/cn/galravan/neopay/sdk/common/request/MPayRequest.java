package cn.galravan.neopay.sdk.common.request;

import cn.galravan.neopay.crypto.AcpLogger;
import cn.galravan.neopay.crypto.PayCrypto;
import cn.galravan.neopay.crypto.RequestIdGenerator;
import cn.galravan.neopay.util.PayMessageCodec;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to the UnionPay QR payment gateway: the app's fields plus version, request type,
 * request id and time, signed with the merchant key (PayCrypto). This build has neither the
 * merchant key nor the gateway, so no request is ever sent: every one is answered as failed, and
 * nothing is paid.
 */
public abstract class MPayRequest {
    /**
     * The one text every send reports through onFailure.
     */
    public static final String UNPAID = "银联支付不可用：未配置商户证书，交易未完成";

    /**
     * The gateway's request type code of this request.
     */
    protected abstract String reqType();

    public void send(PayRequestParams params, MPayCallback callback) {
        // Never calls onTip or onSuccess.
        callback.onFailure(answer(params.values));
    }

    /**
     * Builds and signs the message; answers why it was not paid.
     */
    protected String answer(Map<String, String> fields) {
        // Copied so the app's values stay unchanged. The four fields put next overwrite any the
        // app set under the same names.
        Map<String, String> message = new HashMap<>(fields);
        message.put("version", PayMessageCodec.VERSION);
        message.put("reqType", reqType());
        message.put("requestId", RequestIdGenerator.generate());
        message.put("txnTime", PayMessageCodec.getTimestamp());
        // The signed map is only checked for emptiness to pick the log line. Empty means no
        // merchant key.
        Map<String, String> signed = PayCrypto.signMap(message, PayMessageCodec.CHARSET);
        AcpLogger.error(signed.isEmpty() ? "未配置商户证书，请求未签名：" + reqType()
                : "未连接支付网关，请求未发送：" + reqType());
        return UNPAID;
    }
}
