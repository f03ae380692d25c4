/*
 * Checks location or camera permission through PermissionUtil and acts on the status code it
 * returns. Code 1 runs the callback at once, codes 0 and 2 ask PermissionUtil to request the
 * permission, and any other code does nothing. settingDialog shows a dialog that cannot be
 * cancelled, offering a jump to the system settings.
 */
package cn.galravan.xinyu.ui.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import cn.galravan.xinyu.common.util.PermissionUtil;

public class PermissionsHelper {
    public static void checkLocationPermission(final Activity context, final Callback callback) {
        int permissionCameraStatus = PermissionUtil.checkLocationPermission(context);
        // The callback is not invoked on the request path, so the caller receives onAgree only
        // when permission is already reported as granted.
        switch (permissionCameraStatus) {
            case 1: {
                callback.onAgree();
            }
            break;
            case 0:
            case 2: {
                PermissionUtil.applyLocationPermission(context);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Receives only the granted case. There is no method for denial.
     */
    public interface Callback {
        void onAgree();
    }

    public static void checkCameraPermission(final Activity context, final Callback callback) {
        int permissionCameraStatus = PermissionUtil.checkCameraPermission(context);
        switch (permissionCameraStatus) {
            case 1: {
                callback.onAgree();
            }
            break;
            case 0:
            case 2: {
                PermissionUtil.applyCameraPermission(context);
            }
            break;
            default:
                break;
        }
    }

    /**
     * setCancelable(false) stops the back key and outside taps from closing the dialog, so the
     * user must press one of the two buttons. The null negative listener makes that button only
     * dismiss the dialog.
     */
    public static void settingDialog(final Activity activity, @StringRes int sRes) {
        new AlertDialog.Builder(activity)
                .setMessage(sRes)
                .setCancelable(false)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This action opens the settings list of installed applications rather
                        // than a page for one app.
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
