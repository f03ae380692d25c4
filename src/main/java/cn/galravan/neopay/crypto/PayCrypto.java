/*
 * Payment messages pass through here as field maps or strings: the two sign methods add a
 * signature computed by hmac over MapFormatter's key-sorted text, verifyMap recomputes it from the
 * other fields, and encrypt and decrypt share the one cipher that cipher builds. Every method
 * reads the key from the KeyHolder singleton at call time, except signMapWithKey and hmac, which
 * take it as an argument, and the key is Base64 text that is decoded before use.
 */
package cn.galravan.neopay.crypto;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signing (HMAC-SHA256 over the formatted fields, in "signature") and encryption (AES-CBC, Base64)
 * of payment messages with the merchant key of KeyHolder. Without a key nothing is signed: the
 * sign methods answer an empty map, verification fails and encryption throws.
 */
public class PayCrypto {
    public static final String SIGNATURE = "signature";

    private PayCrypto() {
    }

    public static Map<String, String> signMap(Map<String, String> data, String charset) {
        return signMapWithKey(data, KeyHolder.getInstance().getKey(), charset);
    }

    public static Map<String, String> signMapWithKey(Map<String, String> data, String key, String charset) {
        Map<String, String> signed = new HashMap<>();
        if (key == null || key.isEmpty()) {
            return signed;
        }
        signed.putAll(data);
        // A signature already in the map is removed first so it is never hashed; the rest is
        // signed as sorted text, e.g. {b=2, a=1} is signed as "a=1&b=2".
        signed.remove(SIGNATURE);
        signed.put(SIGNATURE, hmac(MapFormatter.format(signed), key, charset));
        return signed;
    }

    public static boolean verifyMap(Map<String, String> data, String charset) {
        String key = KeyHolder.getInstance().getKey();
        String signature = data.get(SIGNATURE);
        if (key == null || key.isEmpty() || signature == null) {
            return false;
        }
        Map<String, String> fields = new HashMap<>(data);
        fields.remove(SIGNATURE);
        // Both signatures are compared as bytes in the given charset, so any changed field, or a
        // map signed with another key, yields false.
        return MessageDigest.isEqual(signature.getBytes(Charset.forName(charset)),
                hmac(MapFormatter.format(fields), key, charset).getBytes(Charset.forName(charset)));
    }

    public static byte[] encrypt(String data, String encoding) throws IOException {
        try {
            return Base64.encode(cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(encoding)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public static String decrypt(String data, String encoding) {
        try {
            // A missing key and any cipher failure both surface here as an unchecked
            // IllegalStateException, while encrypt declares IOException for the same cases.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP)), encoding);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("cannot decrypt the payment message", e);
        }
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException, IOException {
        String key = KeyHolder.getInstance().getKey();
        if (key == null || key.isEmpty()) {
            throw new IOException("no merchant key");
        }
        // The SHA-256 digest of the decoded key gives 32 bytes: bytes 0-15 become the AES key and
        // bytes 16-31 the IV, so both directions build the same cipher.
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(Base64.decode(key, Base64.NO_WRAP));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, 0, 16, "AES"), new IvParameterSpec(keyBytes, 16, 16));
        return cipher;
    }

    static String hmac(String text, String key, String charset) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(Charset.forName(charset))), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
