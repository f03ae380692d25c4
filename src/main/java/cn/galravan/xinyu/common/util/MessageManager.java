/*
 * Keeps per-type unread notice counters in the app's Prefser store, which also holds plain string
 * preferences. addOne2NoticeCount increments one counter and folds every key it does not list into
 * "system". The getSum4 methods add fixed groups of counters, and the clear4 methods reset the
 * same groups to 0. getSumNoticeCount combines four of those groups into one total, and an
 * unwritten counter reads as 0.
 */
package cn.galravan.xinyu.common.util;

import android.content.Context;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.provider.Manual;

import com.github.pwittchen.prefser.library.rx2.Prefser;

/**
 * Manage: SharePreferences
 * 消息数量统计
 */
public class MessageManager implements Manual {
    /**
     * Being private, the constructor stops other classes from creating instances, so they call the
     * static methods.
     */
    private MessageManager() {

    }

    @Override
    public void inStorage(String key, String value) {
        App.getInstance().getPrefser().put(key, value);
    }

    @Override
    public void outStorage() {

    }

    public static void putPreferences(String key, String value) {
        App.getInstance().getPrefser().put(key, value);
    }

    public static String getPreferences(String key) {
        // Returns an empty string for a key never stored.
        return App.getInstance().getPrefser().get(key, String.class, "");
    }

    public static void addOne2NoticeCount(Context context, String key) {
        if (!StringUtils.isEmpty(key)) {
            // Sixteen keys are counted under their own name; any other non-empty key, for example
            // "news", is counted under "system".
            if (!"sale.comment".equals(key) && !"sale.reply".equals(key)
                    && !"lost.comment".equals(key) && !"lost.reply".equals(key)
                    && !"revelry.comment".equals(key) && !"revelry.replay".equals(key)
                    && !"campus.comment".equals(key) && !"campus.clike".equals(key)
                    && !"campus.reply".equals(key) && !"campus.nlike".equals(key)
                    && !"generation.reply".equals(key)
                    && !"im.msg".equals(key)
                    && !"generation.agree".equals(key) && !"slxy.yjq".equals(key)
                    && !"slxy.sh".equals(key) && !"slxy.321".equals(key)) {
                key = "system";
            }
            Prefser p = ((App) context.getApplicationContext()).getPrefser();
            // A stored 3 becomes 4, and an absent key starts from 0.
            int count = p.get(key, Integer.class, 0);
            p.put(key, count + 1);
        }
    }

    public static int getNoticeCount(Context context, String key) {
        // An empty key reads as 0 without a lookup.
        if (StringUtils.isEmpty(key)) {
            return 0;
        }
        return ((App) context.getApplicationContext()).getPrefser().get(key, Integer.class, 0);
    }

    /**
     * Writes 0 rather than removing the key, and unlike getNoticeCount it does not check for an
     * empty key.
     */
    public static void clearNoticeCount(Context context, String key) {
        ((App) context.getApplicationContext()).getPrefser().put(key, 0);
    }

    /**
     * The voted group is made up of the campus.nlike, generation.agree and campus.clike counters.
     */
    public static int getSum4Voted(Context context) {
        return getNoticeCount(context, "campus.nlike")
                + getNoticeCount(context, "generation.agree")
                + getNoticeCount(context, "campus.clike");
    }

    public static void clear4Voted(Context context) {
        clearNoticeCount(context, "campus.nlike");
        clearNoticeCount(context, "generation.agree");
        clearNoticeCount(context, "campus.clike");
    }

    public static int getSum4Message(Context context) {//消息 = 二手 + 失物 + 活动 + 校园 + 世代
        return getNoticeCount(context, "sale.comment")
                + getNoticeCount(context, "sale.reply")
                + getNoticeCount(context, "lost.comment")
                + getNoticeCount(context, "lost.reply")
                + getNoticeCount(context, "revelry.comment")
                + getNoticeCount(context, "revelry.replay")
                + getNoticeCount(context, "generation.reply")
                + getNoticeCount(context, "campus.comment")
                + getNoticeCount(context, "campus.reply");
    }

    public static void clear4Message(Context context) {
        clearNoticeCount(context, "sale.comment");
        clearNoticeCount(context, "sale.reply");
        clearNoticeCount(context, "lost.comment");
        clearNoticeCount(context, "lost.reply");
        clearNoticeCount(context, "revelry.comment");
        clearNoticeCount(context, "revelry.replay");
        clearNoticeCount(context, "generation.reply");
        clearNoticeCount(context, "campus.comment");
        clearNoticeCount(context, "campus.reply");
    }

    public static int getSum4System(Context context) {//系统
        return getNoticeCount(context, "system");
    }

    public static void clear4System(Context context) {
        clearNoticeCount(context, "system");
    }

    public static int getSum4Mztj(Context context) {
        return getNoticeCount(context, "slxy.yjq");
    }

    public static void clear4Mztj(Context context) {
        clearNoticeCount(context, "slxy.yjq");
    }

    /**
     * The dorm management's and 321's messages (the message tab's channels).
     */
    public static int getSum4SH(Context context) {
        return getNoticeCount(context, "slxy.sh");
    }

    public static void clear4SH(Context context) {
        clearNoticeCount(context, "slxy.sh");
    }

    public static int getSum4Three21(Context context) {
        return getNoticeCount(context, "slxy.321");
    }

    public static void clear4Three21(Context context) {
        clearNoticeCount(context, "slxy.321");
    }

    /**
     * im.msg, slxy.sh and slxy.321 are left out of this total, although addOne2NoticeCount still
     * counts them.
     */
    public static int getSumNoticeCount(Context context) {
        return getSum4Voted(context) + getSum4Message(context) + getSum4System(context) + getSum4Mztj(context);
    }
    /**
     * Removes the newsId entry from the same store the counters use, so a newsId equal to a
     * counter key would delete that counter.
     */
    public static void clearHotNewsId(Context context , String newsId){
        ((App) context.getApplicationContext()).getPrefser().remove(newsId);
    }
}
