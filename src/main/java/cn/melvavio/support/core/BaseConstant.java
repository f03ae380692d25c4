package cn.melvavio.support.core;

/**
 * app constance class, The constance value here can not be used modify.
 */
public class BaseConstant {


    /**
     * the request time.
     */
    public static final long HTTP_CONNECT_TIMEOUT = 15L;
    /**
     * Shares the 15 value with the connect timeout; the unit is set wherever these are passed.
     */
    public static final long HTTP_READ_TIMEOUT = 15L;

    /**
     * the cache and be used to the picture decoration.
     */

    public static final String RESPONSE_CACHE = "HttpCache";
    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes, that is 10 MiB.
     */
    public static final long RESPONSE_CACHE_SIZE = 1024 * 1024 * 10L;
    public static final int RV_SPACE_COUNT = 3;
    public static final int DEFAULT_PICS_SPACING = 8;
    public static final int LIST_PER_PAGE_COUNT = 8;
    public static final int LIST_PER_PAGE_COUNT_ONE = 1;
    public static final int LIST_PER_PAGE_COUNT_TWO = 2;
    public static final int LIST_PER_PAGE_COUNT_THREE = 3;
    public static final int LIST_PER_PAGE_COUNT_FOUR = 4;
    public static final int LIST_PER_PAGE_COUNT_FIVE = 5;
    public static final int LIST_PER_PAGE_COUNT_SIX = 6;
    public static final int LIST_PER_PAGE_COUNT_TEN = 10;

    public static final int NOTIFY_ID = 0x90;

    public static final String VIDEO_NAME = "welcome_video.mp4";

    /* bundle envelope key indicator */
    public static final int IGNORE = -1;
    /**
     * String counterpart of IGNORE, for keys whose values are strings.
     */
    public static final String IGNORE_ = "";

    /**
     * Passed as strings, not ints: "1" removes a single entry and "0" removes all of them.
     */
    public static final String DELETE_ONE = "1";
    public static final String DELETE_ALL = "0";

    public static final int GLOBAL_UPLOAD_IMG_COUNT_DEFAULT = 9;

    /**
     * common limit count. <li>ImageView gird/picsView limit count: 9/4/6/3/1<li/>
     */
    public static final int GLOBAL_UPLOAD_IMG_COUNT_FOUR = 4;
    public static final int GLOBAL_UPLOAD_IMG_COUNT_SIX = 6;
    public static final int GLOBAL_UPLOAD_IMG_COUNT_THREE = 3;
    public static final int GLOBAL_UPLOAD_IMG_COUNT_ONE = 1;


    /**
     * common delayed milliseconds. <li>interval: must > mTime + sTime.<li/>
     */
    public static final long DELAYED_TIME = 1500L;
    /**
     * Must stay larger than the delay before it; 2000 against 1500 leaves 500 ms.
     */
    public static final long INTERVAL_TIME = 2000L;
}
