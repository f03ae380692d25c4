/*
 * Moves a view from where it currently sits on screen to a target rectangle by animating its
 * position, scale and alpha together, and reports progress to a ViewSwapListener. The caller's
 * Rect is offset in place. The view must already be laid out, because its size sets the scale.
 */
package cn.melvavio.support.iv.fresco.photoview.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * View切换动画，将View从当前所在区域过渡到目标区域，
 * 传入的目标区域会被偏移修改
 */
public class RectTransitionAnimator {
    private long duration = 300;
    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private ViewSwapListener listener;

    public void animate(final View view, final Rect rect, int viewOffsetX, int viewOffsetY, float alphaFrom, float alphaTo) {
        int[] location = new int[2];
        // The start rectangle is built from the view's on-screen position and its current width
        // and height.
        view.getLocationOnScreen(location);
        Rect oldRect = new Rect();
        oldRect.left = location[0];
        oldRect.top = location[1];
        oldRect.right = oldRect.left + view.getWidth();
        oldRect.bottom = oldRect.top + view.getHeight();
        oldRect.offset(0, -viewOffsetX);
        rect.offset(0, -viewOffsetY);

        view.setPivotX(0);
        view.setPivotY(0);
        // Scale is target size over current size; for example a 1080 by 1920 view going to a 216
        // by 216 rectangle gets 0.2 and 0.1125. With the pivot at 0,0 the scaled view's top-left
        // follows the animated x and y.
        float scaleTargetX = (float) rect.width() / oldRect.width();
        float scaleTargetY = (float) rect.height() / oldRect.height();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", alphaFrom, alphaTo);
        ObjectAnimator tx = ObjectAnimator.ofFloat(view, "x", oldRect.left, rect.left);
        ObjectAnimator ty = ObjectAnimator.ofFloat(view, "y", oldRect.top, rect.top);
        ObjectAnimator sx = ObjectAnimator.ofFloat(view, View.SCALE_X, 1, scaleTargetX);
        ObjectAnimator sy = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1, scaleTargetY);
        animatorSet.play(alpha).with(tx).with(ty).with(sx).with(sy);
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(interpolator);
        // The listener given to setListener is attached here, so it must be set before animate is
        // called.
        animatorSet.addListener(listener);
        animatorSet.start();
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setListener(ViewSwapListener listener) {
        this.listener = listener;
    }
}
