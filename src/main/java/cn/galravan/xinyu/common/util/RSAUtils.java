/*
 * Every public method reads a Base64 key from the preferences by name and rebuilds a Java key from
 * it: X.509 for the public keys, PKCS#8 for the private one. It then runs doFinal, which splits
 * the bytes into RSA-sized blocks. Encryption takes UTF-8 text and gives Base64 without line
 * breaks, and decryption reverses this. A key, Base64 or cipher error comes out as an unchecked
 * IllegalStateException, so callers are not forced to catch it.
 */
package cn.galravan.xinyu.common.util;

import android.text.TextUtils;
import android.util.Base64;

import cn.galravan.xinyu.common.App;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 padding, Base64 text) with the keys the app keeps in its preferences: the client
 * key pair made at first start ("c_public" / "c_private", see App), the server key fetched at
 * start-up ("server_public") and the two payment keys ("pay_server_public" for signing,
 * "payment_server_public" for payment). Long values are encrypted block by block.
 */
public class RSAUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private RSAUtils() {
    }

    /**
     * 服务器公钥加密（密码等）
     */
    public static String toEncodeFromSPublic(String data) {
        return toEncodeBase(data, key("server_public"));
    }

    /**
     * 支付签名公钥加密
     */
    public static String toEncodeFromSignSPublic(String data) {
        return toEncodeBase(data, key("pay_server_public"));
    }

    /**
     * 支付公钥加密
     */
    public static String toEncodeFromPaySPublic(String data) {
        return toEncodeBase(data, key("payment_server_public"));
    }

    /**
     * 客户端公钥加密（本地保存的密码）
     */
    public static String toEncodeFromCPublic(String data) {
        return toEncodeBase(data, key("c_public"));
    }

    /**
     * 客户端私钥解密；空串得到空串
     */
    public static String toDecodeFromCPrivate(String ciphertext) {
        // TextUtils.isEmpty is also true for null, so a null ciphertext gives "" as well.
        if (TextUtils.isEmpty(ciphertext)) {
            return "";
        }
        try {
            byte[] keyBytes = Base64.decode(key("c_private"), Base64.NO_WRAP);
            Key privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            byte[] data = Base64.decode(ciphertext, Base64.NO_WRAP);
            return new String(doFinal(Cipher.DECRYPT_MODE, privateKey, data), UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("RSA decrypt failed", e);
        }
    }

    /**
     * Encrypts data with the given Base64 (X.509) public key.
     */
    public static String toEncodeBase(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
            Key key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            byte[] encrypted = doFinal(Cipher.ENCRYPT_MODE, key, data.getBytes(UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("RSA encrypt failed", e);
        }
    }

    private static String key(String name) {
        return App.getInstance().getPrefser().get(name, String.class, "");
    }

    private static byte[] doFinal(int mode, Key key, byte[] input) throws GeneralSecurityException {
        // A new Cipher is made on each call, so no cipher state is shared between calls.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        // Key size in bytes: a 1024-bit modulus gives 128, a 2048-bit one gives 256.
        int keyBytes = ((RSAKey) key).getModulus().bitLength() / 8;
        // PKCS#1 padding takes 11 bytes of each encrypted block, so a 2048-bit key encrypts at
        // most 245 bytes at a time. Each encrypted block comes out a full 256 bytes, which is why
        // decryption reads whole key-sized blocks.
        int block = mode == Cipher.ENCRYPT_MODE ? keyBytes - 11 : keyBytes;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Example with a 2048-bit key: 300 bytes of text are split into blocks of 245 and 55
        // bytes, which encrypt to 512 bytes. Decrypting those 512 bytes reads two 256-byte blocks
        // back to the 300. An empty input runs no block and gives no bytes.
        for (int offset = 0; offset < input.length; offset += block) {
            byte[] part = cipher.doFinal(input, offset, Math.min(block, input.length - offset));
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
