/*
 * Stand-in for EasyPermissions 1.x (googlesamples, pub.devrel:easypermissions), the support-library
 * form: 1.x and 2.x are not served by any reachable registry, and the served 3.0.0 takes AndroidX
 * hosts while the app passes support-library Activities.
 *
 * requestPermissions asks through the Android permission API (showing the rationale first when
 * Android says one is due); the host's onRequestPermissionsResult hands the answer to
 * onRequestPermissionsResult here, which calls the PermissionCallbacks. When every permission is
 * already held, the host gets the granted answer at once.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    public static void requestPermissions(@NonNull final Activity host, @NonNull String rationale,
                                          final int requestCode, @NonNull final String... perms) {
        boolean allGranted = true;
        boolean showRationale = false;
        for (String perm : perms) {
            allGranted &= ContextCompat.checkSelfPermission(host, perm) == PackageManager.PERMISSION_GRANTED;
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
        }
        if (allGranted) {
            // PERMISSION_GRANTED is 0, so this zero-filled array answers every permission as
            // granted.
            int[] grantResults = new int[perms.length];
            host.onRequestPermissionsResult(requestCode, perms, grantResults);
        } else if (showRationale) {
            new AlertDialog.Builder(host)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                    (dialog, which) -> ActivityCompat.requestPermissions(host, perms, requestCode))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (host instanceof PermissionCallbacks) {
                        ((PermissionCallbacks) host).onPermissionsDenied(requestCode, toList(perms));
                    }
                })
                .show();
        } else {
            ActivityCompat.requestPermissions(host, perms, requestCode);
        }
    }

    /** Sorts the answer into granted and denied permissions and tells each receiver that listens. */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, @NonNull Object... receivers) {
        // Unlike the library, this stub runs no methods marked @AfterPermissionGranted when every
        // permission is granted. It only calls the callbacks.
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }

    /** True if a permission in the list was denied with "don't ask again" (Android shows no rationale). */
    public static boolean somePermissionPermanentlyDenied(@NonNull Activity host, @NonNull List<String> deniedPermissions) {
        for (String perm : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> toList(String[] perms) {
        List<String> list = new ArrayList<>();
        for (String perm : perms) {
            list.add(perm);
        }
        return list;
    }
}
