package cn.galravan.neopay.sdk.common.request;

import java.util.Map;

/**
 * The answer of a payment request: a tip to show while it runs, the answer's fields, or why it
 * failed.
 */
public interface MPayCallback {
    void onTip(String tipInfo);

    void onSuccess(Map<String, String> map);

    /**
     * MPayRequest.send calls this alone, always with MPayRequest.UNPAID.
     */
    void onFailure(String errorMsg);
}
