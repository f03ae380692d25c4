/*
 * Builder collects the settings, and create inflates the layout, applies everything in one pass
 * and hands the inflated view to the listener before returning. The popup keeps only the chosen
 * alpha. The two show overrides apply that alpha to the hosting activity's window after showing,
 * and dismiss puts it back to 1, so dimming starts with showing and ends with dismissal.
 */
package cn.galravan.xinyu.ui.view.behavior;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout through its Builder: size, animation, focus and touch
 * settings, a listener that gets the inflated view to bind it, and a dimmed window behind the
 * popup while it shows (the alpha goes back to 1 on dismiss).
 */
public class BarPopupWindow extends PopupWindow {

    /**
     * Gets the popup's inflated view and the layout id it came from, once, when the popup is
     * built.
     */
    public interface OnItemClickListener2 {
        /**
         * layoutResId is the id given to setView, so one listener can tell several popup layouts
         * apart.
         */
        void onItemClick(View view, int layoutResId);
    }

    /**
     * The context given at creation; the window can be dimmed only when it is an Activity.
     */
    private final Context context;
    /**
     * Copied from the builder in create; 1 means no dimming.
     */
    private float backgroundAlpha = 1f;

    /**
     * Private, so popups come only from Builder.create.
     */
    private BarPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // Dimming runs after super has shown the popup; with an alpha of 1, setWindowAlpha changes
        // nothing.
        setWindowAlpha(backgroundAlpha);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(backgroundAlpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity; setWindowAlpha skips this when the popup never dimmed.
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        // Acts when the requested alpha or the popup's own alpha is below 1. Showing at 0.5 sets
        // 0.5; dismissing afterwards passes 1 but still passes this test through backgroundAlpha,
        // so the window goes back to 1. When both are 1 the window attributes are left alone.
        if (alpha < 1f || backgroundAlpha < 1f) {
            // Any other context, such as an application context, has no window to dim, so nothing
            // happens.
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = alpha;
                window.setAttributes(params);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        /**
         * Stays WRAP_CONTENT unless setWidthAndHeight or setSize is called, and each of those sets
         * both dimensions.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backgroundAlpha = 1f;
        /**
         * -1 marks the style as unset, so create keeps the popup's default animation.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable = true;
        private boolean focusable = true;
        private boolean touchable = true;
        private OnItemClickListener2 listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(@LayoutRes int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        /**
         * An alias of setView, like setLayout; whichever of the three runs last decides the
         * layout.
         */
        public Builder setContentView(@LayoutRes int layoutResId) {
            return setView(layoutResId);
        }

        public Builder setLayout(@LayoutRes int layoutResId) {
            return setView(layoutResId);
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setSize(int width, int height) {
            return setWidthAndHeight(width, height);
        }

        /**
         * The alpha of the window behind the popup while it shows: 1 leaves it as it is.
         */
        public Builder setBackgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        /**
         * setBackgroundLevel and setDimAmount only set the same alpha as setBackgroundAlpha.
         */
        public Builder setBackgroundLevel(float alpha) {
            return setBackgroundAlpha(alpha);
        }

        public Builder setDimAmount(float alpha) {
            return setBackgroundAlpha(alpha);
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            this.touchable = touchable;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener2 listener) {
            this.listener = listener;
            return this;
        }

        public Builder setViewListener(OnItemClickListener2 listener) {
            return setOnItemClickListener(listener);
        }

        public Builder setChildViewListener(OnItemClickListener2 listener) {
            return setOnItemClickListener(listener);
        }

        public Builder setOnInflateListener(OnItemClickListener2 listener) {
            return setOnItemClickListener(listener);
        }

        public BarPopupWindow create() {
            BarPopupWindow popupWindow = new BarPopupWindow(context);
            // Inflated with no parent, so the root's layout_ attributes are not applied; the
            // popup's size comes from width and height instead.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            // Assigned to the field with no effect on the window yet; the window is dimmed only
            // when the popup is shown.
            popupWindow.backgroundAlpha = backgroundAlpha;
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // A background is needed for touches outside the popup to reach it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.setFocusable(focusable);
            popupWindow.setTouchable(touchable);
            // The listener is called once, here, before the popup is ever shown, with the inflated
            // view so it can find child views and set their handlers.
            if (listener != null) {
                listener.onItemClick(view, layoutResId);
            }
            return popupWindow;
        }

        public BarPopupWindow build() {
            return create();
        }
    }
}
