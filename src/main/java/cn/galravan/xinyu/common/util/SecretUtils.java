package cn.galravan.xinyu.common.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text with a salt appended: the request token is md5(token content + salt), in lower
 * case hex.
 */
public class SecretUtils {

    private SecretUtils() {
    }

    public static String encryptMD5(String content, String salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null salt is appended as the text "null".
            byte[] bytes = digest.digest((content + salt).getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // The mask stops sign extension, so byte -1 prints as "ff". 16 bytes give 32
                // characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
