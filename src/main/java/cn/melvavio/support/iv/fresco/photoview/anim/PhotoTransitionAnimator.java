/*
 * Moves and scales the activity's whole content view between the thumbnail rectangle recorded in a
 * ViewOptions and its normal full-size place. When the animation completes, it either fully shows
 * the content or hides it and finishes the activity. The start rectangle is copied once at
 * construction. runAnimation must run after layout, because it divides by the content view's width
 * and height.
 */
package cn.melvavio.support.iv.fresco.photoview.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

/**
 * 图片查看展示/关闭切换效果动画
 */
public class PhotoTransitionAnimator extends ActivityTransitionBase {
    private float startX;
    private float startY;
    private float startWidth;
    private float startHeight;

    public PhotoTransitionAnimator(Activity activity, ViewOptions viewOptions) {
        super(activity);
        startX = viewOptions.x;
        startY = viewOptions.y;
        startWidth = viewOptions.width;
        startHeight = viewOptions.height;
    }

    /**
     * isEnter true animates from the thumbnail rectangle to full size; false plays the reverse
     * path.
     */
    public void runAnimation(final boolean isEnter) {
        View target = getContentView();
        float fromX;
        float toX;
        float fromY;
        float toY;
        float fromScaleX;
        float toScaleX;
        float fromScaleY;
        float toScaleY;
        if (isEnter) {
            fromX = startX;
            toX = 0;
            fromY = startY;
            toY = 0;
            // The start scale is the thumbnail size over the content size; for example a 270 px
            // wide thumbnail over 1080 px wide content gives 0.25.
            fromScaleX = startWidth / getContentView().getWidth();
            toScaleX = 1;
            fromScaleY = startHeight / getContentView().getHeight();
            toScaleY = 1;
        } else {
            fromX = 0;
            toX = startX;
            fromY = 0;
            toY = startY;
            fromScaleX = 1;
            toScaleX = startWidth / getContentView().getWidth();
            fromScaleY = 1;
            toScaleY = startHeight / getContentView().getHeight();
        }

        // With the pivot at the top-left corner, the x and y animators place that corner and
        // scaling shrinks the view toward it, so the scaled view covers exactly the thumbnail
        // rectangle.
        target.setPivotX(0);
        target.setPivotY(0);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 1, 1);
        ObjectAnimator tx = ObjectAnimator.ofFloat(target, "x", fromX, toX);
        ObjectAnimator ty = ObjectAnimator.ofFloat(target, "y", fromY, toY);
        ObjectAnimator sx = ObjectAnimator.ofFloat(target, "scaleX", fromScaleX, toScaleX);
        ObjectAnimator sy = ObjectAnimator.ofFloat(target, "scaleY", fromScaleY, toScaleY);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the end callback acts, and an AnimatorSet also reports end after a cancel,
                // so the activity is still shown or finished if the set is cancelled.
                if (isEnter) {
                    showContent();
                } else {
                    hideAndFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // All five animators start together and share the set's duration and interpolator.
        animatorSet.play(alpha).with(tx).with(ty).with(sx).with(sy);
        animatorSet.setDuration(getDuration());
        animatorSet.setInterpolator(getInterpolator());
        animatorSet.start();
    }
}
