package cn.galravan.neopay.crypto;

/**
 * Holds the merchant key the payment messages are signed and encrypted with. The key is issued by
 * UnionPay to the merchant and is not part of this build, so getKey() answers null and every
 * payment message stays unsigned (PayCrypto), which the payment answers as not paid.
 */
public class KeyHolder {
    /**
     * Created when the class loads, so getInstance needs no locking and always answers the same
     * object.
     */
    private static final KeyHolder INSTANCE = new KeyHolder();

    /**
     * Nothing in this class ever assigns it, so it stays null.
     */
    private String key;

    private KeyHolder() {
    }

    public static KeyHolder getInstance() {
        return INSTANCE;
    }

    /**
     * The merchant key (Base64), or null when none is configured.
     */
    public String getKey() {
        return key;
    }
}
