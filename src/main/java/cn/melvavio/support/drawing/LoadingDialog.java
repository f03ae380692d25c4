package cn.melvavio.support.drawing;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wait dialog that animates a set of icons: every frame interval the next icon is shown (tinted
 * with the icon color, unless 0) while it turns by the animation type's property ("rotationY" to
 * flip, "rotation" to spin...) and bobs up by the offset. With {@link #animateOnShow()} the icon
 * grows in when the dialog shows; with {@link #setCancelOnContentClick(boolean)} a tap on it
 * closes the dialog. Shown with {@link #show(android.app.FragmentManager, String)}.
 */
public class LoadingDialog extends DialogFragment {

    /**
     * Main-looper handler, so every frame touches the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<Integer> icons = new ArrayList<>();
    private String animationType = "rotationY";
    private int iconColor;
    private float frameInterval = 0.2f;
    private int offset;
    private int offsetPx;
    private boolean animateOnShow;
    private boolean cancelOnContentClick = true;
    private ImageView iconView;
    private int frame;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            // Returning here ends the loop without rescheduling; only onStart starts it again.
            if (iconView == null || icons.isEmpty()) {
                return;
            }
            // frame keeps counting and the modulo cycles the icons; with 3 icons, frames 0 to 5
            // show icons 0, 1, 2, 0, 1, 2.
            showIcon(icons.get(frame % icons.size()));
            frame++;
            // Used as both the animation length and the delay, so each turn ends as the next icon
            // appears; 0.2 s gives 200 ms.
            long millis = (long) (frameInterval * 1000);
            ObjectAnimator turn = ObjectAnimator.ofFloat(iconView, animationType, 0f, 180f);
            ObjectAnimator bob = ObjectAnimator.ofFloat(iconView, "translationY", 0f, -offsetPx, 0f);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(turn, bob);
            set.setDuration(millis);
            set.start();
            handler.postDelayed(this, millis);
        }
    };

    public void setIcons(List<Integer> icons) {
        // The list is kept, not copied; null becomes an empty list, which shows nothing.
        this.icons = icons == null ? new ArrayList<Integer>() : icons;
    }

    /** The view property the icons turn by, e.g. "rotationY" or "rotation". */
    public void setAnimationType(String animationType) {
        this.animationType = animationType;
    }

    /** The color the icons are tinted with; 0 leaves them as they are. */
    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    /** Seconds each icon shows. */
    public void setFrameInterval(float frameInterval) {
        this.frameInterval = frameInterval;
    }

    /** How far (dp) the icon moves up and back during a frame. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void animateOnShow() {
        this.animateOnShow = true;
    }

    public void setCancelOnContentClick(boolean cancelOnContentClick) {
        this.cancelOnContentClick = cancelOnContentClick;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Read here, so setOffset after the dialog is created has no effect on it.
        offsetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset,
                getResources().getDisplayMetrics());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        FrameLayout content = new FrameLayout(getActivity());
        iconView = new ImageView(getActivity());
        content.addView(iconView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        // Padding equal to the offset leaves room for the icon to rise without leaving the
        // content.
        content.setPadding(offsetPx, offsetPx, offsetPx, offsetPx);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnContentClick) {
                    dismiss();
                }
            }
        });
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (iconView != null && animateOnShow) {
            iconView.setScaleX(0f);
            iconView.setScaleY(0f);
            iconView.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
        // Removing first keeps a second onStart from running two loops, which would double the
        // icon rate.
        handler.removeCallbacks(nextFrame);
        handler.post(nextFrame);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(nextFrame);
        super.onStop();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handler.removeCallbacks(nextFrame);
        super.onDismiss(dialog);
    }

    private void showIcon(int resId) {
        // mutate() so the tint does not spread to other users of the same drawable resource.
        Drawable drawable = getResources().getDrawable(resId).mutate();
        // 0 means no tint, so a color value of 0 cannot be used as a tint.
        if (iconColor != 0) {
            drawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        }
        iconView.setImageDrawable(drawable);
    }
}
