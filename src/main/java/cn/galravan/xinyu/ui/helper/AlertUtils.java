package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Alerts that offer one way out: the message and a confirm button that runs the given listener
 * (the pages use it after a permission was denied for good, and close on confirm).
 */
public class AlertUtils {

    private AlertUtils() {
    }

    public static AlertDialog showAlertDialog(Context context, String message,
                                              DialogInterface.OnClickListener onOkClickListener) {
        // Not cancelable, so back or a tap outside does not close it. Confirm is the only way out
        // and always runs the listener. The context must be able to show a window.
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", onOkClickListener)
                .show();
    }

    public static AlertDialog showAlert(Context context, String message,
                                        DialogInterface.OnClickListener onOkClickListener) {
        // Same as showAlertDialog, like showDialog.
        return showAlertDialog(context, message, onOkClickListener);
    }

    public static AlertDialog showDialog(Context context, String message,
                                         DialogInterface.OnClickListener onOkClickListener) {
        return showAlertDialog(context, message, onOkClickListener);
    }
}
