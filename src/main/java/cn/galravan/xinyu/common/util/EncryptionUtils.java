package cn.galravan.xinyu.common.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES encryption of a card password for the campus card system: DES/CBC/PKCS5, the first eight
 * bytes of the key as key and IV, Base64 text.
 */
public class EncryptionUtils {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private EncryptionUtils() {
    }

    public static String encode4DES(String key, String data) {
        try {
            // The key becomes exactly 8 bytes. Longer keys lose the rest, and shorter ones are
            // padded with zeros. Example: "abc" gives 3 bytes and 5 zeros.
            byte[] keyBytes = new byte[8];
            byte[] given = key.getBytes(UTF_8);
            System.arraycopy(given, 0, keyBytes, 0, Math.min(8, given.length));
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)),
                    new IvParameterSpec(keyBytes));
            // NO_WRAP keeps the result on one line.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Crypto failures are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
