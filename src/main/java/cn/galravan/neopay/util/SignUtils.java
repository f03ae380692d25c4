package cn.galravan.neopay.util;

import android.util.Base64;

import cn.galravan.neopay.crypto.MapFormatter;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * The encoded form of a field block of a payment request (the risk information): "{k=v&...}" in
 * Base64.
 */
public class SignUtils {
    public static final String DEFAULT_ENCODER = "UTF-8";

    private SignUtils() {
    }

    public static String encodeParams(Map<String, String> params, String encoder) {
        // Keys are sorted by MapFormatter.format, and MapFormatter.parse strips these braces
        // again. Example: {b=2, a=1} becomes the Base64 of "{a=1&b=2}".
        String text = "{" + MapFormatter.format(params) + "}";
        // An unknown encoder name throws from Charset.forName. NO_WRAP keeps the result on one
        // line.
        return Base64.encodeToString(text.getBytes(Charset.forName(encoder)), Base64.NO_WRAP);
    }
}
