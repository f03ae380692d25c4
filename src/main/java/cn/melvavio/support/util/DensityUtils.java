/*
 * Static device helpers for SDK and model info, telephony identifiers, dp-to-pixel conversion,
 * screen size, hiding the soft keyboard and window brightness. Several methods are aliases that
 * delegate to dpToPx, hideKeyboard or getImei, so changing those three changes all their aliases.
 */
package cn.melvavio.support.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class DensityUtils {
    /**
     * 获取系统的SDK版本号
     */
    public static int getSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * 获取字符串形式的SDK版本号
     *
     * @return Build.VERSION.SDK
     * @see android.os.Build
     */
    public static String getSdkName() {
        return Build.VERSION.SDK;
    }

    /**
     * 获取手机型号名称
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取设备的唯一标识
     *
     * @return 唯一标识
     */
    public static String getDeviceId2(Context context) {
        // Unlike getImei, this neither checks for a null manager nor catches SecurityException, so
        // callers see those failures directly.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }

    /**
     * 获取运营商SIM卡的运营商名称
     */
    public static String getNetworkOperatorName2(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkOperatorName();
    }


    /**
     * description：根据传入的Context对象 把输入的dp值转换成px值
     *
     * @param dp： 输入的dp值
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. For
        // example, 7dp at density 1.5 is 10.5, plus 0.5 gives 11.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context mContext) {
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Metrics of the default display give the size available to the app, which can leave out
        // system bars.
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;

    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context mContext) {
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 关闭软键盘
     */
    public static void hideKeyboard(Context context, View view) {
        // A null view makes this a no-op. Otherwise the keyboard is hidden for the window the view
        // is attached to.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 设置当前窗口的屏幕亮度
     *
     * @param value 亮度值，0~255
     */
    public static void setScreenBrightness(Activity activity, int value) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes()
            ;
        // Maps 0..255 onto 0..1: 255 gives 1.0, and 128 gives about 0.502. The value is not
        // clamped, and a negative result tells the window to follow the system brightness.
        lp.screenBrightness = Float.valueOf(value) * (1f / 255f);
        // Changes to the attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(lp);
    }

    /** dp in pixels, rounded; the same as {@link #dpToPx}. */
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Hides the soft keyboard shown for view's window. */
    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    /** The phone's IMEI, or null when it cannot be read (no permission, no telephony). */
    public static String getImei(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without telephony the service can be null. A missing phone-state permission raises
            // SecurityException, caught below, and both cases give null.
            return telephonyManager == null ? null : telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        return getImei(context);
    }

    /** The device's maker, sent as the device/channel field. */
    public static String getChannel() {
        return Build.MANUFACTURER;
    }

    /** The device's model name. */
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
