package cn.galravan.neopay.sdk.model.pay;

import java.util.Map;

/**
 * The answer of a payment request of the first payment screens: started, the answer's fields, or
 * why it failed.
 */
public interface PayCallback {
    void onStart(String resultJson);

    void onSuccess(Map<String, String> map);

    /**
     * The send methods of the sdk.request classes call this alone, with MPayRequest.UNPAID.
     */
    void onFailure(String errorMsg);
}
