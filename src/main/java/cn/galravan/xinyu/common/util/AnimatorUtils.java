package cn.galravan.xinyu.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * A round (circular reveal) animation that opens a hidden view or closes a shown one.
 */
public class AnimatorUtils {

    private AnimatorUtils() {
    }

    /**
     * Toggles the view's visibility with a circle growing from (or shrinking to) its top-left
     * corner, or its centre when fromCenter is true. The listener, when given, follows the
     * animation.
     */
    public static void roundAnimator(Context context, final View view, boolean fromCenter,
                                     Animator.AnimatorListener listener) {
        // The direction comes from the current state: INVISIBLE counts as hidden as well as GONE,
        // so it opens.
        final boolean show = view.getVisibility() != View.VISIBLE;
        int cx = fromCenter ? view.getWidth() / 2 : 0;
        int cy = fromCenter ? view.getHeight() / 2 : 0;
        // The diagonal is the longest distance from a corner, so the circle covers the whole view.
        // Example: a 300×400 view gives 500.
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());
        // A circular reveal cannot run on a detached view, and a zero width gives a zero radius.
        // The listener is not called on this path.
        if (!view.isAttachedToWindow() || view.getWidth() == 0) {
            // not laid out yet: nothing to animate
            view.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
        Animator animator = show
                ? ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, radius)
                : ViewAnimationUtils.createCircularReveal(view, cx, cy, radius, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        // The view is shown before start so the growing circle can be seen. Hiding waits for
        // onAnimationEnd.
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
        animator.start();
    }
}
