package cn.galravan.xinyu.common.util;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Pattern;

/**
 * function:字符串处理工具类.
 */
public class TextProUtils {

    @Deprecated
    private static final Pattern phoneNumberRegex4Old =
            Pattern.compile("^((13[0-9])|(15[0-9])|(18[0-9])|178)\\d{8}$");
    private static final Pattern phoneNumberRegex =
            Pattern.compile("^1(3[0-9]|4[57]|5[0-35-9]|7[0135678]|8[0-9])\\d{8}");
    private static final Pattern passwordRegex =
            Pattern.compile("([a-zA-Z0-9]{8,18})");
    private static final Pattern passwordRegex_2 =
            Pattern.compile("([a-zA-Z0-9]{6,12})");
    /**
     * Matches only when the whole string holds at least one ASCII letter anywhere; digits or
     * Chinese alone give false.
     */
    private static final Pattern regex = Pattern.compile(".*[a-zA-Z]+.*");
    private static final Pattern accountRegex =
            Pattern.compile("([a-zA-Z0-9]{5,15})");

    /**
     * check phone number
     *
     * @param text 输入phone字符串
     * @return true,格式正确
     */
    public static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text)
                && phoneNumberRegex.matcher(text).matches();
    }

    /**
     * 判断字符是否为汉字（结果取决于最后一个字符）
     *
     * @param str 中文
     * @return false, true
     */
    public static boolean isHanZi(String str) {
        boolean res = false;
        // The pattern is compiled on every call. It accepts the middle dot used in transliterated
        // names besides the basic CJK range.
        Pattern pattern = Pattern.compile("[·\u4E00-\u9FA5]");
        char[] array = str.toCharArray();
        // Each pass overwrites res, so only the last character decides the result, and an empty
        // string gives false. A null string throws.
        for (char anArray : array) {
            res = pattern.matcher(String.valueOf(anArray)).matches();
        }

        return res;
    }

    /**
     * 用户名检查
     *
     * @param text 用户名
     * @return true此校验可用
     */
    public static boolean isAccount(String text) {
        return !TextUtils.isEmpty(text) && accountRegex.matcher(text).matches();
    }

    /**
     * 不包含汉字
     *
     * @param password 密码
     * @return true 此校验通过
     */
    public static boolean isPassword(String password) {
        return !TextUtils.isEmpty(password)
                && passwordRegex.matcher(password).matches();
    }

    /**
     * 6-12位字母或数字的密码校验.
     *
     * @param password the password
     * @return true 此校验通过
     */
    public static boolean isPassword2(String password) {
        return !TextUtils.isEmpty(password)
                && passwordRegex_2.matcher(password).matches();
    }

    /**
     * 是否包含字母.
     *
     * @param word the word
     * @return true 包含字母
     */
    public static boolean isContainLetter(String word) {
        // A null word throws here, since there is no empty check as in the other validators.
        return regex.matcher(word).matches();
    }

    /**
     * windows 路径转换成linux路径.
     *
     * @param str old path
     * @return new linux path
     */
    public static String toParse(String str) {
        return str.replace("\\", "/");
    }

    /**
     * 从路径中取出不带后缀的文件名
     *
     * @param str 源
     * @return fileName
     */
    public static String getFileName(String str) {
        // Takes the text between the last slash and the last dot. For "a/b.c/d" the dot comes
        // before the slash, and with no dot the end index is -1; both throw.
        return str.substring(
                str.lastIndexOf("/") + 1,
                str.lastIndexOf("."));
    }

    /**
     * 去掉内容的()
     *
     * @param str one(two)
     * @return two
     */
    public static String splitNumber(String str) {
        // For "one(two)" this returns "two". If either parenthesis is missing, the indexes are
        // invalid and substring throws.
        return str.substring(str.indexOf('(') + 1, str.indexOf(')'));
    }

    /**
     * 字符串追加颜色.
     *
     * @param str   the str
     * @param color the color #ffffff
     * @return the string
     */
    public static String addTxtColor(String str, String color) {
        return "<font color='" + color + "'>" + str + "</font>";
    }

    /**
     * 字符串追加颜色并放大.
     *
     * @param str   the str
     * @param color the color #ffffff
     * @return the string
     */
    public static String addTxtColorAndSizeBig(String str, String color) {
        return "<big>" + addTxtColor(str, color) + "</big>";
    }

    /**
     * 字符串追加颜色并加下划线.
     *
     * @param str   the str
     * @param color the color #ffffff
     * @return the string
     */
    public static String addUnderline(String str, String color) {
        return "<u>" + addTxtColor(str, color) + "</u>";
    }

    /**
     * 保留前四位和后四位，中间用*隐藏.
     *
     * @param str the str
     * @return string string
     */
    public static String addAsterisk(String str) {
        // Needs at least 4 characters. For input shorter than 8, the kept head and tail overlap.
        return str.substring(0, 4)
                + " **** **** "
                + str.substring(str.length() - 4, str.length());
    }

    /**
     * 设置字符串为*（手机号等）.
     *
     * @param str the str
     * @return 中间四位被*替换的字符串
     */
    public static String addAsterisk4Phone(String str) {
        // Keeps the first 3 characters and everything from index 7 on. For "13812345678" this
        // gives "138****5678". Input shorter than 7 throws.
        return str.substring(0, 3)
                + "****"
                + str.substring(7, str.length());
    }

    /**
     * 针对俩个TextView不同的颜色显示.
     *
     * @param mContext 上下文
     * @param now      前半部分文字
     * @param nowColor 前半部分颜色
     * @param all      后半部分文字
     * @param allColor 后半部分颜色
     * @return div string
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static SpannableStringBuilder addTxtColor4Two(Context mContext,
                                                         String now, @ColorRes int nowColor,
                                                         String all, @ColorRes int allColor) {
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append(now);
        // The first span covers exactly the text of now, which starts at offset 0 because the
        // builder is new.
        s.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(mContext, nowColor)),
                0, now.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        s.append("/");

        s.append(all);
        // The second span is measured back from the end, so it colours only all and leaves the "/"
        // uncoloured.
        s.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(mContext, allColor)),
                s.length() - all.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return s;
    }

    /**
     * 两段文字不同的颜色显示，中间不加分隔符（addTxtColor4Two 在两段之间加 "/"）.
     *
     * @param mContext 上下文
     * @param now      前半部分文字
     * @param nowColor 前半部分颜色
     * @param all      后半部分文字
     * @param allColor 后半部分颜色
     */
    public static SpannableStringBuilder addTxtColor4Two2(Context mContext,
                                                          String now, @ColorRes int nowColor,
                                                          String all, @ColorRes int allColor) {
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append(now);
        s.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(mContext, nowColor)),
                0, now.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        s.append(all);
        s.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(mContext, allColor)),
                s.length() - all.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return s;
    }

    /**
     * 输入框过滤表情：含表情的输入被丢弃，并提示不支持.
     */
    public static class EmojiInputFilter implements InputFilter {
        private final Context context;

        public EmojiInputFilter(Context context) {
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * 两段文字各自着色并直接相连，后半部分放大 (a score after its label).
     */
    public static SpannableStringBuilder addTxtColor4Two3(Context mContext,
                                                          String now, @ColorRes int nowColor,
                                                          String all, @ColorRes int allColor) {
        SpannableStringBuilder s = addTxtColor4Two2(mContext, now, nowColor, all, allColor);
        s.setSpan(new RelativeSizeSpan(1.5f), s.length() - all.length(), s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * 两个整数相除转换为百分比数
     *
     * @param x 上面的
     * @param y 下面的
     * @return div string
     */
    public static String division(int x, int y) {
        // 初始化计算百分比结果字符串
        String result = "0.00%";
        String proStr = "0.00";
        // 分子或分母为0：仅分母为0时返回100%，否则返回0.00%
        if (y == 0 || x == 0) {
            // A zero denominator with a nonzero numerator is shown as "100%"; 0/0 falls through to
            // "0.00%".
            if (x != 0 && y == 0) {
                result = "100%";
                return result;
            }
            return result;
        }
        // 百分比格式化模版
        DecimalFormat df = new DecimalFormat(proStr);
        // 计算百分比
        double baiF = ((double) x / (double) y) * 100;
        // 百分比格式化输出
        result = df.format(baiF) + "%";
        // 判断格式化结果是否全为0
        while (result.equals(proStr + "%")) {
            // 全为0时，格式化模版增加一位小数，继续判断
            proStr = proStr + "0";
            df = new DecimalFormat(proStr);
            baiF = ((double) x / (double) y) * 100;
            result = df.format(baiF) + "%";
        }
        return result;
    }

    /**
     * Float to percent number.
     *
     * @param n the n
     * @return the number
     */
    public static String toPercent(float n) {
        // 获取格式化对象
        NumberFormat nf = NumberFormat.getPercentInstance();
        // 设置百分数精确度2即保留两位小数
        nf.setMinimumFractionDigits(2);
        // The input is a fraction, so 0.1234f formats as "12.34%". The symbol and separators
        // follow the default locale.
        return nf.format(n);
    }

    /**
     * to float
     *
     * @param x 上面的
     * @param y 下面的
     * @return 小数点值
     */
    public static float toFloat(int x, int y) {
        // 计算结果
        float result;
        String proStr = "0.00";
        // 判断分子是否为0，为0直接返回0
        if (x == 0) {
            result = 0.00f;
            return result;
        }
        // 保留两位小数的格式化模版
        DecimalFormat df = new DecimalFormat(proStr);
        // 计算商
        double baiF = (double) x / (double) y;
        // 分母为0时商为无穷大，无法格式化后再解析，直接返回
        if (Double.isInfinite(baiF)) {
            return (float) baiF;
        }
        // 格式化后转为float
        result = Float.valueOf(df.format(baiF));

        return result;
    }

    /**
     * 百分比转换为小数
     */
    public static BigDecimal perToDecimal(String percent) {
        // Needs a "%" in the string; without one, indexOf returns -1 and substring throws. "12.5%"
        // gives 0.1250, kept to 4 scale with half-up rounding.
        String percentStr = percent.substring(0, percent.indexOf("%"));
        BigDecimal decimal = new BigDecimal(percentStr);
        decimal = decimal.divide(new BigDecimal("100"), 4, BigDecimal.ROUND_HALF_UP);
        return decimal;
    }

}
