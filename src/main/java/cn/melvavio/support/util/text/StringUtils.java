package cn.melvavio.support.util.text;

import android.text.TextUtils;

/**
 * String checks the screens use before showing or sending text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, "" and text of only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // trim() strips only characters up to U+0020, so text holding only the full-width space
        // U+3000 is not blank.
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isNull(CharSequence text) {
        return isEmpty(text);
    }

    /** Equal text; two nulls are equal. */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        // Compares characters, so a String and a Spanned holding the same characters are equal.
        return TextUtils.equals(a, b);
    }

    public static boolean isEquals(CharSequence a, CharSequence b) {
        return isEqual(a, b);
    }

    /**
     * A static equals(CharSequence, CharSequence); it does not override Object.equals.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        return isEqual(a, b);
    }
}
