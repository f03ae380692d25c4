package cn.galravan.neopay.crypto;

import android.util.Base64;

import java.io.IOException;

/**
 * The signed body of a request (its text, request id and signature with the merchant key) and
 * the decoding of Base64 answers.
 */
public class CryptoUtil {

    private CryptoUtil() {
    }

    /**
     * requestId=...&body=...&signature=...; without a merchant key the signature is empty, which
     * the gateway refuses.
     */
    public static String sign(String request, String charset, String requestId) {
        // The key is read on every call, not kept, so each signature uses whatever KeyHolder holds
        // at that moment.
        String key = KeyHolder.getInstance().getKey();
        // The HMAC input is requestId directly followed by the request text, with no separator, so
        // both sides must join them the same way.
        String signature = key == null || key.isEmpty() ? "" : PayCrypto.hmac(requestId + request, key, charset);
        return "requestId=" + requestId + "&body=" + request + "&" + PayCrypto.SIGNATURE + "=" + signature;
    }

    public static byte[] transform(byte[] data) throws IOException {
        // A malformed Base64 input surfaces as IOException, so callers handle it like any other
        // read failure.
        try {
            return Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
