/*
 * Formats and parses dates through the shared SimpleDateFormat constants, reads today's year,
 * month and day from a default Calendar, and compares or subtracts dates by their millisecond
 * values. parse and getStringByFormat take one of these constants as the pattern, and
 * isDateGreatThanCurrent feeds parse with DEFAULT_DATE_FORMAT4. formatPrettyTime reads text in
 * DEFAULT_DATE_FORMAT and turns it into relative wording in the app's language. randomSeconds
 * gives a random delay in milliseconds.
 */
package cn.galravan.xinyu.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.ocpsoft.pretty.time.PrettyTime;
import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 时间处理工具类.
 */
public class TimeUtils {
    /**
     * These patterns are built without a Locale, so they use the device's default locale and time
     * zone.
     */
    @SuppressWarnings("NonConstantFieldWithUpperCaseName")
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT_CN =
            new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    @SuppressWarnings("NonConstantFieldWithUpperCaseName")
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @SuppressWarnings("NonConstantFieldWithUpperCaseName")
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT2 =
            new SimpleDateFormat("yyyy-MM-dd HH:mm");
    @SuppressWarnings({"NonConstantFieldWithUpperCaseName", "SpellCheckingInspection"})
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT3 =
            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    @SuppressWarnings("NonConstantFieldWithUpperCaseName")
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT4 =
            new SimpleDateFormat("yyyy-MM-dd HH");
    public static final SimpleDateFormat DATE_FORMAT_DATE_YMD =
            new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE_YMD2 =
            new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE_MD =
            new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_TIME_HMS =
            new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_TIME_HM =
            new SimpleDateFormat("HH:mm");

    /**
     * 返回当前时间
     *
     * @return 当前时间
     */
    public static Date getCurrentDate() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * 获得当前年
     *
     * @return the current year
     */
    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获得当前月
     *
     * @return the current month
     */
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January gives 0 and December gives 11.
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 获得当前日
     *
     * @return the current day
     */
    public static int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 时间转换成中文格式
     *
     * @param context the context
     * @param date   待转换时间
     * @return 中文格式
     */
    public static String formatPrettyTime(Context context, String date) {
        if (!TextUtils.isEmpty(date)) {
            Configuration config = context.getResources().getConfiguration();
            // PrettyTime takes the locale from the current resources configuration, so its
            // relative wording follows the app's language.
            Locale locale = config.locale;
            PrettyTime time = new PrettyTime(locale);
            try {
                // The input must match yyyy-MM-dd HH:mm:ss. A ParseException is logged and falls
                // through to the empty result.
                return time.format(DEFAULT_DATE_FORMAT.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                Logger.d("TimeUtils", "转换错误!");
            }
        }
        // Empty, null and unparseable input all return "".
        return "";
    }

    /**
     * 生成1000-6000毫秒之间的随机数.
     *
     * @return random milliseconds
     */
    public static long randomSeconds() {
        // nextFloat lies in [0, 1), so the raw value is 0 to 9999.
        long randomView = (long) (10000 * new Random().nextFloat());
        // Low values are shifted up by 1000 (400 becomes 1400) and values above 6000 are shifted
        // down by 5000 (9000 becomes 4000). Every result therefore falls between 1000 and 6000.
        if (randomView < 1000) {
            randomView += 1000;
        } else if (randomView > 6000) {
            randomView -= 5000;
        }
        return randomView;
    }

    /**
     * 解析字符串.
     *
     * @param source           待解析的字符串
     * @param simpleDateFormat 格式
     * @return 解析失败时返回null
     */
    public static Date parse(final String source, final SimpleDateFormat simpleDateFormat) {
        Date date = null;
        try {
            // On a ParseException the stack trace is printed and null is returned, so callers must
            // check for null.
            date = simpleDateFormat.parse(source);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取某一时间按给定格式转化的字符串
     *
     * @param d      Date
     * @param format format
     * @return str
     */
    public static String getStringByFormat(Date d, SimpleDateFormat format) {
        String s = null;
        try {
            // Any exception thrown while formatting is printed, and null is returned instead of a
            // string.
            s = format.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 是不是在指定的日期
     *
     * @param curTime    比较的时间
     * @param targetTime 目标时间
     * @return 逻辑值 boolean
     */
    public static boolean isSameDate(Date curTime, Date targetTime) {
        Calendar cu = Calendar.getInstance();
        cu.setTime(curTime);

        Calendar tar = Calendar.getInstance();
        tar.setTime(targetTime);

        // Fields are read in the default time zone. The month is compared only when the years
        // match, and the day only when the year and month match.
        boolean isSameYear = cu.get(Calendar.YEAR) == tar.get(Calendar.YEAR);
        boolean isSameMonth = isSameYear && cu.get(Calendar.MONTH) == tar.get(Calendar.MONTH);
        return isSameMonth && cu.get(Calendar.DAY_OF_MONTH) == tar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 得到时间差
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 时间差 int [ ]，依次为天数和小时数
     */
    public static int[] isBetweenTime(Date startTime, Date endTime) {
        Calendar cu = Calendar.getInstance();
        cu.setTime(startTime);

        Calendar tar = Calendar.getInstance();
        tar.setTime(endTime);

        // This is the difference in whole seconds. It is negative when endTime is before
        // startTime.
        long time = (tar.getTimeInMillis() - cu.getTimeInMillis()) / 1000;
        // The cast applies to time before the division. For 93600 s (26 h), day is 93600 / 86400 =
        // 1.
        int day = (int) time / (60 * 60 * 24);

        // This gives the hours left over after whole days. For 93600 s, 93600 % 86400 = 7200, and
        // 7200 / 3600 = 2, so the result is {1, 2}.
        int hour = ((int) time % (24 * 60 * 60)) / (60 * 60);
        return new int[]{day, hour};
    }

    /**
     * 给定时间（精确到小时）是否不早于当前小时
     *
     * @param start Date
     * @return start >= 当前整点时间
     */
    public static boolean isDateGreatThanCurrent(String start) {
        final Calendar c = Calendar.getInstance();
        c.clear(Calendar.MILLISECOND);
        // This truncates now to the start of the current hour, so 14:37:12.500 becomes
        // 14:00:00.000.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), 0, 0);

        // start must parse with the yyyy-MM-dd HH pattern. Otherwise parse returns null and
        // getTime on it throws.
        Date taget = parse(start, DEFAULT_DATE_FORMAT4);

        long based = c.getTimeInMillis() - taget.getTime();

        // A target in the same hour as now gives 0 and counts as true.
        return based <= 0;
    }

    /**
     * 结束时间是否晚于开始时间
     */
    public static boolean isEndBigThanBegin(final Date targetTime, final Date curTime) {
        Calendar cu = Calendar.getInstance();
        cu.setTime(targetTime);

        Calendar tar = Calendar.getInstance();
        tar.setTime(curTime);

        // targetTime acts as the start and curTime as the end. The result is true only when
        // curTime is strictly later, so equal times give false.
        long actuallyed = tar.getTimeInMillis() - cu.getTimeInMillis();

        return actuallyed > 0;
    }

    /**
     * 1-4  01-04
     *
     * @param date data
     * @return fix
     */
    public static String isFixDateString(int date) {
        // Single digits get a leading zero: 4 becomes "04", and 12 stays "12".
        return date < 10 ? TextUtils.concat("0", String.valueOf(date)).toString() : String.valueOf(date);
    }

}
