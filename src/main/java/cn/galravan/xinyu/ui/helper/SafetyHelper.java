/*
 * Opens the dialer, checks for signs of root access and picks a Wi-Fi safety tip. Root is reported
 * only when both an su file exists in one of the fixed system directories and running "which su"
 * through execShellCommand yields a result. The Wi-Fi tip methods use NetWorkUtils to tell an open
 * network from one with a password, and either set the tip text or return its string resource.
 */
package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.NetWorkUtils;

import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class SafetyHelper {
    public static void dialPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * check root status.
     */
    public static boolean isDeviceRooted() {
        return checkSuBinaryExists() && checkSuCommandAvailable();
    }

    public static boolean checkSuBinaryExists() {
        String[] paths = {
                "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/"
        };

        try {
            // Returns on the first directory that contains su; later directories are not checked.
            for (String path : paths) {
                File suFile = new File(path + "su");
                if (suFile != null && suFile.exists()) {
                    Logger.d("find su in : " + path);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean checkSuCommandAvailable() {
        ArrayList<String> execResult = execShellCommand(new String[]{"/system/xbin/which", "su"});
        // The result is null only when the process cannot be started. Any started command, even
        // one with no output, returns a list.
        if (execResult != null) {
            Logger.d("execResult=" + execResult.toString());
            return true;
        }
        Logger.d("execResult=" + "null");
        return false;

    }


    /**
     * Collects the command's standard output line by line until the stream ends. If reading fails,
     * the lines read so far are still returned.
     */
    public static ArrayList<String> execShellCommand(String[] command) {
        ArrayList<String> result = new ArrayList<>();
        Process process;
        try {
            Logger.d("to shell exec which for find su :");
            process = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }

        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                Logger.d("–> Line received: " + line);
                result.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d("–> Full response was: " + result);
        return result;
    }

    /**
     * Only Wi-Fi connections (type 1 from NetWorkUtils) change the text; on other networks the
     * view keeps its current text.
     */
    public static void showWifiSafetyTip(Context context, TextView tv_safe_tip) {
        int wifiType = NetWorkUtils.getNetworkType(context);
        if (wifiType == 1) { //WIFI类型
            if (!NetWorkUtils.checkIsCurrentWifiHasPassword(context)) // public wifi
            {
                tv_safe_tip.setText(R.string.public_wifi_safe_tip);
            } else {
                tv_safe_tip.setText(R.string.wifi_safe_tip);
            }
        }
    }

    /**
     * Same choice as showWifiSafetyTip, but returns the resource id, or -1 when not on Wi-Fi.
     * Callers must check for -1 before using it as a resource.
     */
    public static int getWifiSafetyTipRes(Context context) {
        int wifiType = NetWorkUtils.getNetworkType(context);
        if (wifiType == 1) { //WIFI类型
            if (!NetWorkUtils.checkIsCurrentWifiHasPassword(context)) // public wifi
            {
                return R.string.public_wifi_safe_tip;
            } else {
                return R.string.wifi_safe_tip;
            }
        }
        return -1;
    }
}
