package cn.melvavio.support.util;

import com.google.b.f_2;
import com.google.b.g_2;

public class JsonEncoder {
    /**
     * Each instance is created on first call and shared afterwards.
     */
    private static f_2 gson;
    private static f_2 gsonWithNulls;

    public static f_2 getGson() {
        if (gson == null) {
            gson = new g_2().始();
        }
        return gson;
    }

    public static f_2 getGsonWithNulls() {
        if (gsonWithNulls == null) {
            // Differs from getGson() only by the extra 驶() call before 始().
            gsonWithNulls = new g_2().驶().始();
        }
        return gsonWithNulls;
    }
}
