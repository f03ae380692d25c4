/*
 * Configures a shared title bar layout by looking up its child views by id, setting text, icons
 * and visibility, and attaching click listeners. Methods that return the view they changed let
 * callers restyle it further. The back and exit buttons fall back to finishing the host activity,
 * which then must be a BaseActivity.
 */
package cn.galravan.xinyu.ui.helper;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

public class TitleBarHelper {

    /**
     * describe 设置标题栏的背景
     */
    public static void setTitleBarBackground(View titleBar, @DrawableRes int backgroundRes) {
        titleBar.setBackgroundResource(backgroundRes);
    }

    /**
     * Returns the title view so callers can adjust it further.
     */
    public static TextView setTitle(View titleBar, String title) {
        TextView textView = (TextView) titleBar.findViewById(R.id.title);
        textView.setText(title);
        return textView;
    }

    public static void setTitleRes(View titleBar, @StringRes int resId) {
        TextView textView = (TextView) titleBar.findViewById(R.id.title);
        textView.setText(resId);
    }

    /**
     * describe 设置自定义按钮
     */
    public static TextView setCustomRightButton(View titleBar, String text, @NonNull View.OnClickListener onCustomRightClickListener) {
        TextView tv_custom = (TextView) titleBar.findViewById(R.id.tv_custom);
        tv_custom.setText(text);
        tv_custom.setVisibility(View.VISIBLE);
        tv_custom.setOnClickListener(onCustomRightClickListener);
        return tv_custom;
    }

    public static TextView setCustomSecondButton(View titleBar, String text, @NonNull View.OnClickListener onCLickListener) {
        TextView tv_custom = (TextView) titleBar.findViewById(R.id.tv_custom_2);
        tv_custom.setText(text);
        tv_custom.setVisibility(View.VISIBLE);
        tv_custom.setOnClickListener(onCLickListener);
        return tv_custom;
    }

    public static TextView setCustomLeftButton(View titleBar, String text, @NonNull View.OnClickListener onCLickListener) {
        TextView tv_custom = (TextView) titleBar.findViewById(R.id.tv_custom_left);
        tv_custom.setText(text);
        tv_custom.setVisibility(View.VISIBLE);
        tv_custom.setOnClickListener(onCLickListener);
        return tv_custom;
    }

    public static void setBackButton(View titleBar, View.OnClickListener onBackClickListener) {
        ImageButton back = (ImageButton) titleBar.findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);

        // With no listener, a tap finishes the activity that owns the title bar. That context must
        // be a BaseActivity, or the cast throws when the button is tapped.
        if (onBackClickListener == null) {
            back.setOnClickListener(v -> ((BaseActivity) titleBar.getContext()).finish());
        } else {
            back.setOnClickListener(onBackClickListener);
        }
    }

    public static void setExitButton(View titleBar, View.OnClickListener onBackClickListener) {
        ImageButton exit = (ImageButton) titleBar.findViewById(R.id.exit);
        exit.setVisibility(View.VISIBLE);
        if (onBackClickListener == null) {
            // Same null fallback as the back button: the hosting BaseActivity is finished.
            exit.setOnClickListener(v -> ((BaseActivity) titleBar.getContext()).finish());
        } else {
            exit.setOnClickListener(onBackClickListener);
        }
    }

    public static ImageView showArrow(View titleBar) {
        ImageView arrow = (ImageView) titleBar.findViewById(R.id.arrow);
        arrow.setVisibility(View.VISIBLE);
        return arrow;
    }

    /**
     * describe 设置扫描按钮
     */
    public static void setScanButton(View titleBar, View.OnClickListener onScanClickListener) {
        // The generic custom ImageButton is reused here as a scan button by giving it the QR scan
        // icon.
        ImageButton scan = (ImageButton) titleBar.findViewById(R.id.custom);
        scan.setImageResource(R.mipmap.ic_scan_qrcode);
        scan.setOnClickListener(onScanClickListener);
        scan.setVisibility(View.VISIBLE);
    }

    /**
     * Flips the enabled state of the right custom text button on each call, so two calls restore
     * the original state.
     */
    public static void toggleCustomButtonEnabled(View titleBar) {
        TextView custom = (TextView) titleBar.findViewById(R.id.tv_custom);
        if (custom.isEnabled()) {
            custom.setEnabled(false);
        } else {
            custom.setEnabled(true);
        }
    }
}
