package cn.galravan.xinyu.common.util;

import cn.galravan.xinyu.common.App;

/**
 * Reads a stored text value from the app's preferences.
 */
public class PrefserHelper {

    private PrefserHelper() {
    }

    public static String getPreferences(String key) {
        // Falls back to an empty string when the key has no value.
        return App.getInstance().getPrefser().get(key, String.class, "");
    }
}
