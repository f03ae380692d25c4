package cn.melvavio.support.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonEncoder {
    /**
     * Each instance is created on first call and shared afterwards.
     */
    private static Gson gson;
    private static Gson gsonWithNulls;

    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().始();
        }
        return gson;
    }

    public static Gson getGsonWithNulls() {
        if (gsonWithNulls == null) {
            // Differs from getGson() only by the extra 驶() call before 始().
            gsonWithNulls = new GsonBuilder().驶().始();
        }
        return gsonWithNulls;
    }
}
