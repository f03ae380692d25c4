/*
 * Wraps the building of AlertDialog, ProgressDialog, PopupMenu and DatePickerDialog in static
 * helpers, most of them starting from getDialog. The builder-returning variants leave showing to
 * the caller, who may still add settings. Of the variants that return an AlertDialog, the
 * four-argument getConfirmDialog has already been shown, while getMenuDialog has only been
 * created. Confirm dialogs use fixed 确定/取消 labels; the tip and exception dialogs finish the
 * calling activity on confirm, and the settings dialog opens the app's system details page.
 */
package cn.galravan.xinyu.common.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.ArrayRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.MenuRes;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

/**
 * Builders for the app's dialogs. The get* methods return a builder (or dialog) for the caller to
 * show; the show* methods show the dialog themselves.
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Most builder-based helpers here start from this one, so a change here affects nearly every
     * dialog.
     */
    public static AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * Created but not shown; the caller shows and dismisses it, and ProgressDialog's default style
     * and cancelability apply.
     */
    public static ProgressDialog getWaitDialog(Context context, String message) {
        ProgressDialog waitDialog = new ProgressDialog(context);
        waitDialog.setMessage(message);
        return waitDialog;
    }

    /**
     * Yields the same buttons as the three-argument getConfirmDialog; a null listener just closes
     * the dialog on OK.
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String message,
                                                       DialogInterface.OnClickListener onOkClickListener) {
        return getDialog(context)
                .setMessage(message)
                .setPositiveButton("确定", onOkClickListener)
                .setNegativeButton("取消", null);
    }

    // 确认对话框 =================================================================================

    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener onOkClickListener) {
        return getDialog(context)
                .setMessage(message)
                .setPositiveButton("确定", onOkClickListener)
                .setNegativeButton("取消", null);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       DialogInterface.OnClickListener onOkClickListener) {
        // The title is added after the buttons; setter order does not matter, since nothing is
        // built until create or show.
        return getConfirmDialog(context, message, onOkClickListener).setTitle(title);
    }

    /**
     * Shows the confirmation at once; the cancel listener runs on the negative button.
     */
    public static AlertDialog getConfirmDialog(Context context, String message,
                                               DialogInterface.OnClickListener onOkClickListener,
                                               DialogInterface.OnClickListener onCancelClickListener) {
        // Unlike the other overloads, this one calls show() and hands back the live dialog rather
        // than a builder.
        return getDialog(context)
                .setMessage(message)
                .setPositiveButton("确定", onOkClickListener)
                .setNegativeButton("取消", onCancelClickListener)
                .show();
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       DialogInterface.OnClickListener onOkClickListener,
                                                       DialogInterface.OnClickListener onCancelClickListener) {
        // Same buttons as the shown four-argument overload, but returned as an unshown builder
        // with a title.
        return getDialog(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", onOkClickListener)
                .setNegativeButton("取消", onCancelClickListener);
    }

    /**
     * A confirmation holding a view (an input field, for example) under the title.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String title, View view,
                                                       DialogInterface.OnClickListener onOkClickListener,
                                                       DialogInterface.OnClickListener onCancelClickListener) {
        // The view takes the place of a message; it must not already have a parent, because
        // setView adds it to the dialog's layout.
        return getDialog(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton("确定", onOkClickListener)
                .setNegativeButton("取消", onCancelClickListener);
    }

    public static void showConfirm(Context context, String message,
                                   DialogInterface.OnClickListener onOkClickListener) {
        // Builds with the three-argument getConfirmDialog and shows it; the dialog itself is not
        // returned.
        getConfirmDialog(context, message, onOkClickListener).show();
    }

    /**
     * A dialog with its own button texts; an empty title shows none.
     */
    public static AlertDialog.Builder getCustomDialog(Context context, String title, String message,
                                                      String positiveText, String negativeText,
                                                      DialogInterface.OnClickListener onPositiveClickListener,
                                                      DialogInterface.OnClickListener onNegativeClickListener) {
        AlertDialog.Builder builder = getDialog(context)
                .setMessage(message)
                .setPositiveButton(positiveText, onPositiveClickListener)
                .setNegativeButton(negativeText, onNegativeClickListener);
        // A null or empty title skips setTitle, so the dialog has no title area.
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        return builder;
    }

    // 菜单对话框 =================================================================================

    public static AlertDialog getMenuDialog(Context context, String[] items,
                                            DialogInterface.OnClickListener onClickListener) {
        // create() without show() lets the caller decide when to show; the listener's which
        // argument is the index of the tapped item in items.
        return getDialog(context).setItems(items, onClickListener).create();
    }

    public static AlertDialog getMenuDialog(Context context, @ArrayRes int itemsRes,
                                            DialogInterface.OnClickListener onClickListener) {
        // itemsRes names a string array resource, which the builder resolves.
        return getDialog(context).setItems(itemsRes, onClickListener).create();
    }

    public static AlertDialog getMenuDialog(Context context, String title, String[] items,
                                            DialogInterface.OnClickListener onClickListener) {
        return getDialog(context).setTitle(title).setItems(items, onClickListener).create();
    }

    public static void showMenuPopup(Context context, View anchor, @MenuRes int menuRes,
                                     PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        // The menu must be inflated into getMenu() before show(); it drops from the anchor view.
        popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(listener);
        popupMenu.show();
    }

    public static DatePickerDialog getDatePickerDialog(Context context,
                                                       DatePickerDialog.OnDateSetListener listener,
                                                       int year, int month, int dayOfMonth) {
        // month is zero-based, as with Calendar.MONTH; the dialog is returned unshown.
        return new DatePickerDialog(context, listener, year, month, dayOfMonth);
    }

    // 提示对话框 =================================================================================

    /**
     * Asks whether to leave the page; confirming closes it.
     */
    public static void showTipDialog(Activity activity, String message) {
        // The positive button finishes the activity passed in; the negative button only closes the
        // dialog and leaves the page open.
        getDialog(activity)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> activity.finish())
                .setNegativeButton("取消", null)
                .show();
    }

    public static void showTipDialog(Context context, String message, String positiveText,
                                     DialogInterface.OnClickListener onPositiveClickListener) {
        // Only the positive text and action vary; the negative button stays 取消 and just closes the
        // dialog.
        getDialog(context)
                .setMessage(message)
                .setPositiveButton(positiveText, onPositiveClickListener)
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Tells why a module cannot be used; confirming closes its page.
     */
    public static void showExceptionMsgDialog(Activity activity, String message) {
        // Not cancelable, so back and outside taps do not close it; the user's only way out is the
        // button, which finishes the activity.
        getDialog(activity)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> activity.finish())
                .show();
    }

    /**
     * Shows a picture (a preview of a module) under a title.
     */
    public static void showShowDialog(Context context, String title, @DrawableRes int imageRes) {
        // The button only closes the dialog; previewImage builds the view.
        getDialog(context)
                .setTitle(title)
                .setView(previewImage(context, imageRes))
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * Like showShowDialog(Context, String, int); the listener runs when the dialog is confirmed.
     */
    public static void showShowDialog(Context context, String title, @DrawableRes int imageRes,
                                      View.OnClickListener onConfirmListener) {
        // The image is kept in a local so that the positive listener can pass it to
        // onConfirmListener as the clicked view.
        ImageView image = previewImage(context, imageRes);
        // Not cancelable, so back or outside taps cannot close it; the user's way out is the
        // confirm button, which runs the listener.
        getDialog(context)
                .setTitle(title)
                .setView(image)
                .setCancelable(false)
                .setPositiveButton("知道了", (dialog, which) -> onConfirmListener.onClick(image))
                .show();
    }

    /**
     * After a refused permission: offers the app's settings page, where it can be granted.
     */
    public static void getToSettingDialog(Context context) {
        getDialog(context)
                .setTitle("权限申请")
                .setMessage("请进入设置-应用管理-打开所需权限")
                .setPositiveButton("去设置", (dialog, which) -> {
                    // A package URI with this app's package name makes the settings action open
                    // this app's own details page.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static ImageView previewImage(Context context, @DrawableRes int imageRes) {
        ImageView image = new ImageView(context);
        // adjustViewBounds lets the view keep the drawable's aspect ratio when the dialog limits
        // its width.
        image.setAdjustViewBounds(true);
        image.setImageResource(imageRes);
        return image;
    }
}
