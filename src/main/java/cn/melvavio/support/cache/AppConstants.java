/*
 * Shared constants for the app: timing values, list page sizes, a notification id, "ignore"
 * sentinels, network timeout and cache settings, a character set and upload image limits. Because
 * they are static final primitives and strings, the compiler inlines them into callers, so
 * changing a value means rebuilding every module that uses it.
 */
package cn.melvavio.support.cache;

public class AppConstants {
    // 全局操作
    public static final long INTERVAL_TIME = 1000;
    public static final long DELAYED_TIME = 1500;
    /**
     * 3600000 is 60 * 60 * 1000, which is one hour if read as milliseconds.
     */
    public static final long FAILURE_TIME = 3600000;
    /**
     * The page-size variants differ only in value, so each screen uses the one that matches its
     * own request size.
     */
    public static final int LIST_PER_PAGE_COUNT = 8;                // 刷新页数
    public static final int LIST_PER_PAGE_COUNT_15 = 15;            // 刷新页数
    public static final int LIST_PER_PAGE_COUNT_TEN = 10;           // 刷新页数
    public static final int LIST_PER_PAGE_COUNT_SIX = 6;            // 刷新页数
    public static final int LIST_PER_PAGE_COUNT_FIVE = 5;           // 刷新页数
    public static final int LIST_PER_PAGE_COUNT_FOUR = 4;           // 刷新页数
    public static final int LIST_PER_PAGE_COUNT_THREE = 3;          // 刷新页数
    public static final int LIST_PER_PAGE_COUNT_TWO = 2;            // 刷新页数
    public static final int LIST_PER_PAGE_COUNT_ONE = 1;            // 刷新页数
    public static final int NOTIFY_ID = 144;                        // 消息id
    public static final int DEFAULT_PICS_SPACING = 8;
    public static final int RV_SPACE_COUNT = 3;
    /**
     * A value meaning "no id"; callers compare against it instead of using a real id.
     */
    public static final int IGNORE = -1;                            // 忽略的ID值
    public static final String IGNORE_ = "";                        // 忽略的String值

    // NET模块
    public final static long HTTP_READ_TIMEOUT = 15;                // 设置联网超时时间 during read
    /**
     * Bare numbers with no unit here; the unit is fixed where the HTTP client applies them, so
     * keep both timeouts in that unit.
     */
    public final static long HTTP_CONNECT_TIMEOUT = 30;             // 设置联网超时时间 connect
    /**
     * 10 * 1024 * 1024 is 10,485,760 bytes (10 MiB); the product fits in an int before it is
     * widened to long.
     */
    public final static long RESPONSE_CACHE_SIZE = 10*1024*1024;    // 设置返回缓存区大小
    public final static String RESPONSE_CACHE = "HttpCache";        // 设置缓存目录

    // SDK模块
    public static final String DIGISTS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
    public static final String VIDEO_NAME = "welcome_video.mp4"; // 自定义视频名称
    /** 上传最多张数 */
    public static final int GLOBAL_UPLOAD_IMG_COUNT_DEFAULT = 9;
    /**
     * Lower caps than the default of 9, for screens that allow fewer uploaded images.
     */
    public static final int GLOBAL_UPLOAD_IMG_COUNT_EIGHT = 8;
    public static final int GLOBAL_UPLOAD_IMG_COUNT_SIX = 6;
    public static final int GLOBAL_UPLOAD_IMG_COUNT_FOUR = 4;
    public static final int GLOBAL_UPLOAD_IMG_COUNT_THREE = 3;
    public static final int GLOBAL_UPLOAD_IMG_COUNT_ONE = 1;
}
