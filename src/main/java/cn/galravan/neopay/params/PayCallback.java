/*
 * Receives a handler's output: diagnostic text, the verified result map, or an error message.
 */
package cn.galravan.neopay.params;

import java.util.Map;

public interface PayCallback {
	void onInfo(String info);
	void onResult(Map<String, String> result);
	void onError(String error);
}
