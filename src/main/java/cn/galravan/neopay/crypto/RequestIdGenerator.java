package cn.galravan.neopay.crypto;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A new request id: the time to the millisecond followed by six random digits.
 */
public class RequestIdGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RequestIdGenerator() {
    }

    public static String generate() {
        // Always 23 digits: 17 of local time plus 6 zero-padded random ones. SimpleDateFormat is
        // made per call because it is not thread-safe.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date())
                + String.format("%06d", RANDOM.nextInt(1000000));
    }
}
