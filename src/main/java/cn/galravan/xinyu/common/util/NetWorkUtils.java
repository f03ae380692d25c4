package cn.galravan.xinyu.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * The kind of network the device uses (ConnectivityManager.TYPE_*, so 1 is WiFi) and whether the
 * WiFi it is on asks for a password.
 */
public class NetWorkUtils {

    private NetWorkUtils() {
    }

    /**
     * The type of the active network, or -1 without one.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Reports the type even while the network is still connecting.
        return info == null ? -1 : info.getType();
    }

    /**
     * The type of the active network when it is connected, or -1.
     */
    public static int getConnectedType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // -1 never clashes with a real type, as the TYPE_* values start at 0.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    /**
     * Whether the WiFi the device is connected to is secured (WEP, WPA, ...). An open network
     * answers false.
     */
    public static boolean checkIsCurrentWifiHasPassword(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        List<ScanResult> results = wifiManager.getScanResults();
        if (wifiInfo == null || results == null) {
            return false;
        }
        // WifiInfo gives the SSID wrapped in double quotes, while scan results hold it bare.
        String ssid = wifiInfo.getSSID().replace("\"", "");
        for (ScanResult result : results) {
            // The first scan entry with this name decides. A name missing from the last scan
            // answers false.
            if (ssid.equals(result.SSID)) {
                String capabilities = result.capabilities;
                return capabilities.contains("WEP") || capabilities.contains("PSK")
                        || capabilities.contains("EAP");
            }
        }
        return false;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no default network.
        return manager.getActiveNetworkInfo();
    }
}
