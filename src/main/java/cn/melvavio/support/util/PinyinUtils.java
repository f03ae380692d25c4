package cn.melvavio.support.util;

import java.io.UnsupportedEncodingException;

/**
 * Pinyin initials of Chinese text, for sorting and indexing names by letter: each Chinese character
 * of GB2312's first level (the common characters, ordered by pinyin there) becomes the lower-case
 * initial of its pinyin; other characters stay as they are.
 */
public final class PinyinUtils {

    /** GB2312 zone/position codes where each initial starts (the last entry ends the first level). */
    private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] INITIALS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private PinyinUtils() {
    }

    /** text with each first-level Chinese character replaced by its pinyin initial, e.g. "张三" as "zs". */
    public static String toPinyin(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            sb.append(initial(text.charAt(i)));
        }
        return sb.toString();
    }

    private static char initial(char c) {
        // ASCII is returned before encoding, so letters, digits and punctuation stay as they are.
        if (c < 0x80) {
            return c;
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return c;
        }
        // A character GB2312 cannot encode comes out as a single replacement byte and is returned
        // unchanged.
        if (bytes.length < 2) {
            return c;
        }
        // Subtracting 160 from each byte gives the zone and position. For example, bytes 0xB0 0xA1
        // give 16 * 100 + 1 = 1601, the first start.
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) {
                return INITIALS[i];
            }
        }
        // Codes below the first start or at or past the last, such as symbols and second-level
        // characters, stay unchanged.
        return c;
    }
}
