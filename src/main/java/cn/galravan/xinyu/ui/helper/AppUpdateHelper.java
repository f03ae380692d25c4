package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.view.View;

import cn.galravan.xinyu.model.entity.element.AppVersion;

/**
 * The other version's name for the update prompt, through {@link VersionHelper}.
 */
public class AppUpdateHelper {

    public static void showUpdate(Context context, AppVersion appVersion, View parent) {
        // Passes straight through; the prompt itself is built by VersionHelper.
        VersionHelper.showUpdateDialog(context, appVersion, parent);
    }
}
