/*
 * Shows a temporary view while an animation runs. When the animation ends, it hides that view,
 * detaches it from its parent and shows an optional fallback view. Cancel and repeat are ignored.
 */
package cn.melvavio.support.iv.fresco.photoview.anim;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 动画开始时显示targetView，动画结束时隐藏并移除targetView，
 * 同时显示fallbackView。fallbackView可以为null。
 */
public class ViewSwapListener implements Animator.AnimatorListener {
    private View targetView;
    private View fallbackView;

    public ViewSwapListener(View targetView, View fallbackView) {
        this.targetView = targetView;
        this.fallbackView = fallbackView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        targetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        targetView.setVisibility(View.INVISIBLE);

        ((ViewGroup) targetView.getParent()).removeView(targetView);
        if (fallbackView != null) {
            fallbackView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
