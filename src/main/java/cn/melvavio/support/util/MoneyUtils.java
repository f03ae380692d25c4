package cn.melvavio.support.util;

import java.util.Locale;

/**
 * Formats amounts of money in yuan with two decimals, e.g. 12.5 as "12.50".
 */
public final class MoneyUtils {

    private MoneyUtils() {
    }

    public static String format(float amount) {
        // Locale.US keeps the decimal separator a '.', including in locales that write a comma.
        return String.format(Locale.US, "%.2f", amount);
    }

    public static String formatAmount(float amount) {
        return format(amount);
    }

    public static String formatMoney(float amount) {
        return format(amount);
    }
}
