package cn.galravan.xinyu.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.galravan.xinyu.R;

/**
 * Status bar colour and icon mode of a page.
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * The pages' default: a white status bar with dark icons.
     */
    public static void setStatusBarColors(Activity activity) {
        setStatusBarColors(activity, R.color.white);
        setStatusBarLightMode(activity, true);
    }

    public static void setStatusBarColors(Activity activity, @ColorRes int colorRes) {
        Window window = activity.getWindow();
        // A translucent status bar ignores setStatusBarColor, so that flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not paint the status bar background.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * Dark status bar icons (for light backgrounds) when dark is true, light icons otherwise.
     */
    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        // Dark status bar icons exist only from Android M. Older versions keep light icons
        // whatever is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Other system UI flags are kept; only the light status bar bit changes.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Lets the page draw under a transparent status bar (a header image reaching the top).
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (hideStatusBarBackground) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN draws the content under the status bar, and LAYOUT_STABLE keeps the
        // insets fixed when bars show or hide. Without hideStatusBarBackground the bar keeps its
        // colour over the content.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
