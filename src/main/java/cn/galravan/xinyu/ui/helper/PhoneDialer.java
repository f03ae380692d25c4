package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.text.TextUtils;

/**
 * The other version's name for the dialer and the device checks of its login page, through
 * {@link SafetyHelper}.
 */
public class PhoneDialer {

    /** Opens the dialer with the number filled in. */
    public static void dial(Context context, String phone) {
        SafetyHelper.dialPhone(context, phone);
    }

    /**
     * This also only opens the dialer; nothing is called directly.
     */
    public static void call(Context context, String phone) {
        dial(context, phone);
    }

    public static boolean isRooted() {
        return SafetyHelper.isDeviceRooted();
    }

    /** The WiFi safety tip's string resource, or -1 off WiFi. */
    public static int checkNetwork(Context context) {
        return SafetyHelper.getWifiSafetyTipRes(context);
    }

    /** Whether the network goes through an HTTP proxy. */
    public static boolean isProxyEnabled(Context context) {
        // Reads only the http.proxyHost system property; unset or empty counts as no proxy.
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }
}
