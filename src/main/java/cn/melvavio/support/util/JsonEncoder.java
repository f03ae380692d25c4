/*
 * Holds two lazily created Gson instances, one that leaves out null fields and one that writes
 * them, plus a singleton whose toJson, encode and fromJson all use the first.
 */
package cn.melvavio.support.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonEncoder {
    private static final JsonEncoder INSTANCE = new JsonEncoder();

    private static Gson gson;
    private static Gson gsonWithNulls;

    public static Gson getGson() {
        // Created on first use, without locking, and then reused for later calls.
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }

    public static Gson getGsonWithNulls() {
        if (gsonWithNulls == null) {
            // Differs from getGson() only in writing null fields too.
            gsonWithNulls = new GsonBuilder().serializeNulls().create();
        }
        return gsonWithNulls;
    }

    /** The shared encoder, writing and reading JSON with {@link #getGson()}. */
    public static JsonEncoder getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return getGson().toJson(object);
    }

    public String encode(Object object) {
        return toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) {
        // Gson returns null for a null or empty JSON string. Malformed input throws Gson's
        // JsonSyntaxException.
        return getGson().fromJson(json, type);
    }
}
