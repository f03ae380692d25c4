/*
 * Drives the open and close transitions of a photo-viewing activity from the ViewOptions list
 * placed in its launch intent. enter and exit pick the entry at currentIndex and, if it is usable,
 * run two animations side by side. One is a temporary image view, added to the decor view, that
 * flies between the thumbnail rectangle and the screen. The other is a PhotoTransitionAnimator
 * that moves and scales the real content. Both start from posted runnables so that view sizes are
 * known first, and ViewSwapListener removes the temporary view when its animation ends.
 */
package cn.melvavio.support.iv.fresco.photoview.anim;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 大图查看转场管理类
 */
public class PhotoViewTransitionManager {
    /**
     * Static, so one interpolator instance is shared by every manager and handed to both kinds of
     * animator.
     */
    private static TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private Activity activity;
    private SparseArray<ViewOptions> viewOptionsList;
    private int currentIndex;
    private ViewSwapListener animatorListener;

    public PhotoViewTransitionManager(Activity activity) {
        this.activity = activity;
        // The key must match the one written by TransitionUtils; the activity must be started with
        // such a bundle, since getExtras returns null when the intent carries no extras.
        viewOptionsList = this.activity.getIntent().getExtras().getSparseParcelableArray("view_option_list");
    }

    /**
     * Defaults to 0, the key buildBundle uses for a single view; for lists it should be the opened
     * position, since only positions visible at launch have entries.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public void enter() {
        ViewOptions viewOptions = viewOptionsList.get(currentIndex);
        if (viewOptions == null || viewOptions.url == null) { //封装数据为空
            return;
        }
        if (!viewOptions.visibleEnough || !viewOptions.hasOrientation) { //View无法显示在屏幕中，或屏幕方向未定义
            return;
        }
        animate(viewOptions, true);
    }

    public void exit() {
        ViewOptions viewOptions = viewOptionsList.get(currentIndex);
        // Without a usable entry the activity closes at once, with its normal system transition.
        if (viewOptions == null || !viewOptions.visibleEnough || !viewOptions.hasOrientation) { //View无法显示在屏幕中，或屏幕方向未定义
            activity.finish();
            return;
        }
        // A null url still reaches animate here; createTransitionView then yields no image, so
        // only the content transition runs.
        animate(viewOptions, false);
    }

    private void animate(ViewOptions viewOptions, boolean isEnter) {
        if (isEnter) {
            animateFromThumb(viewOptions);
        } else {
            animateToThumb(viewOptions);
        }
        runBackgroundTransition(viewOptions, isEnter);
    }

    /**
     * Returns null when there is no url; otherwise returns a Fresco drawee that center-crops the
     * image so it fills whatever rectangle it is animated through.
     */
    private ImageView createTransitionView(ViewOptions viewOptions) {
        ImageView imageView = null;
        if (viewOptions != null && viewOptions.url != null) {
            imageView = new SimpleDraweeView(activity);
            GenericDraweeHierarchy hierarchy = ((SimpleDraweeView) imageView).getHierarchy();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            ((SimpleDraweeView) imageView).setHierarchy(hierarchy);
            ((SimpleDraweeView) imageView).setImageURI(viewOptions.url);
        }
        return imageView;
    }

    private void animateFromThumb(ViewOptions options) {
        final ImageView imageView = createTransitionView(options);
        if (imageView == null) {
            return;
        }
        // Kept invisible until ViewSwapListener shows it at animation start, so it never flashes
        // at its initial position.
        imageView.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(options.width, options.height);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(imageView, layoutParams);
        imageView.setX(options.x);
        imageView.setY(options.y);
        // The overlay grows from the thumbnail to 80% of the screen width and height at the
        // top-left corner while fading from 1 to 0. It runs 240 ms, shorter than the 300 ms
        // content transition, so it is gone before the content settles.
        final Rect targetBounds = new Rect(0, 0,
                (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f),
                (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8f));

        animatorListener = new ViewSwapListener(imageView, null);

        final RectTransitionAnimator rectTransitionAnimator = new RectTransitionAnimator();
        rectTransitionAnimator.setDuration((long) (0.8f * 300));
        rectTransitionAnimator.setInterpolator(interpolator);
        rectTransitionAnimator.setListener(animatorListener);
        // delay until imageView get evaluated from above
        imageView.post(new Runnable() {
            @Override
            public void run() {
                rectTransitionAnimator.animate(imageView, targetBounds, 0, 0, 1f, 0f);
            }
        });
    }

    private void animateToThumb(ViewOptions options) {
        final ImageView imageView = createTransitionView(options);
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(View.INVISIBLE);
        // For exit the overlay starts as a full-screen view at 0,0 and shrinks into the thumbnail
        // rectangle while fading in from 0 to 1, ending where the thumbnail sits.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(imageView, layoutParams);
        imageView.setX(0);
        imageView.setY(0);
        final Rect targetBounds = new Rect(options.x, options.y, options.x + options.width, options.y + options.height);

        animatorListener = new ViewSwapListener(imageView, null);

        final RectTransitionAnimator rectTransitionAnimator = new RectTransitionAnimator();
        rectTransitionAnimator.setDuration(300);
        rectTransitionAnimator.setInterpolator(interpolator);
        rectTransitionAnimator.setListener(animatorListener);
        // delay until imageView get evaluated from above
        imageView.post(new Runnable() {
            @Override
            public void run() {
                rectTransitionAnimator.animate(imageView, targetBounds, 0, 0, 0f, 1f);
            }
        });
    }

    private void runBackgroundTransition(final ViewOptions viewOptions, final boolean isEnter) {
        // The current orientation flag is compared with the one recorded at launch. If it changed,
        // or the view was mostly hidden, no content animation runs, and on exit the activity
        // simply finishes.
        if (!viewOptions.visibleEnough || viewOptions.hasOrientation != TransitionUtils.hasOrientation(activity)) { //View无法显示在屏幕中，或屏幕方向状态已改变
            if (!isEnter) {
                activity.finish();
            }
            return;
        }
        final PhotoTransitionAnimator transitionAnimator = new PhotoTransitionAnimator(activity, viewOptions);
        transitionAnimator.setInterpolator(interpolator);
        transitionAnimator.setDuration(300);
        // Posted so the content view has been laid out before runAnimation divides by its size.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                transitionAnimator.runAnimation(isEnter);
            }
        });
    }
}
