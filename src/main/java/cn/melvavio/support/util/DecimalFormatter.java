/*
 * Formats a float with exactly two decimals, so 3.14159f becomes "3.14" and 2f becomes "2.00",
 * using the default locale's symbols.
 */
package cn.melvavio.support.util;

import java.text.DecimalFormat;

public class DecimalFormatter {
    /**
     * 将指定的float数值格式化为2位小数点的字符串
     */
    public static String format2(float floatNum) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(floatNum);
    }
}
