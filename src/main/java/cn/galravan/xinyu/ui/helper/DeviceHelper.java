/*
 * Opens the phone dialer and picks a video node by mobile carrier. The three checks test a
 * network-info string for a carrier name. toChangeVideoNode uses the first check that matches to
 * choose a node address from UserConfigProvider, then appends the file name after a path
 * separator.
 */
package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.galravan.xinyu.common.provider.UserConfigProvider;

import java.io.File;

public class DeviceHelper {


    public static void call(Context mContext, String callPhoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhoneNumber));
        // Without this flag, starting an activity from a context that is not an Activity fails on
        // Android.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非Activity
        mContext.startActivity(intent);
    }


    public static boolean isCMCC(String netInfo) {
        // A null or empty string gives false. Otherwise the result depends only on whether the
        // carrier name appears as a substring.
        return !TextUtils.isEmpty(netInfo) && netInfo.contains("移动");
    }

    public static boolean isCTCC(String netInfo) {
        return !TextUtils.isEmpty(netInfo) && netInfo.contains("电信");
    }

    public static boolean isCUCC(String netInfo) {
        return !TextUtils.isEmpty(netInfo) && netInfo.contains("联通");
    }

    /**
     * The checks run in the order mobile, telecom, unicom, so a string naming several carriers
     * takes the first match. For example, "中国联通,四川" fails the first two checks and yields the CUCC
     * node + "/" + mp4.
     */
    public static String toChangeVideoNode(UserConfigProvider mConfigProvider, String netInfo, String mp4) {
        if (isCMCC(netInfo))
        // 移动
        {
            return mConfigProvider.getCMCC_NODE() + File.separator + mp4;
        } else if (isCTCC(netInfo))
        // 电信
        {
            return mConfigProvider.getCTCC_NODE() + File.separator + mp4;
        } else if (isCUCC(netInfo))
        // 联通
        {
            return mConfigProvider.getCUCC_NODE() + File.separator + mp4;
        } else
        // other
        {
            // Empty or unrecognised network info falls back to the same telecom node as the CTCC
            // branch.
            return mConfigProvider.getCTCC_NODE() + File.separator + mp4;
        }
    }

}
