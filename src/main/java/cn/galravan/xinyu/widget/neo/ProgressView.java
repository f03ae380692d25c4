/*
 * Shows a loading indicator: a rounded gray background with a centered 200px image that alternates
 * between two drawables. While it alternates, an endless animation turns the image around its Y
 * axis from 0 to 180 degrees and fades its alpha in and out. Only the two-argument constructor
 * builds this, starting both the rotation and a main-looper Handler loop that swaps images every
 * frameInterval. onDetachedFromWindow removes the pending swap.
 */
package cn.galravan.xinyu.widget.neo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.galravan.xinyu.R;


import java.util.ArrayList;
import java.util.List;

public class ProgressView extends RelativeLayout {
    private ImageView imageView;
    /**
     * Milliseconds; it sets both the image swap period and the length of one rotation cycle, so
     * the two share the same rhythm.
     */
    private int frameInterval = 600;

    private String rotationProperty = "rotationY";

    private float rotationStart = 0f, rotationEnd = 180f;
    /**
     * Alpha runs start, end, start, so each cycle fades in and back out.
     */
    private float alphaStart = 0f, alphaEnd = 1f;

    private int padding = 10;
    private int imageSize = 200;//图标大小

    private List<Integer> imageResIds = new ArrayList<Integer>();//图片Ids
    private int imageIndex = 0;//当前Item位置

    Handler handler;
    Runnable switchRunnable;

    public ProgressView(Context context) {
        // This constructor adds no images, background or child view, and starts no animation.
        super(context);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        imageResIds.add(R.drawable.refresh_2);
        imageResIds.add(R.drawable.refresh_1);

        setBackgroundResource(R.drawable.bg_gray_corner);
        setupImageView(context);
    }

    /**
     * 初始化图标，并开启动画
     */
    private void setupImageView(Context context) {
        imageView = new ImageView(context);
        LayoutParams pl = new LayoutParams(imageSize, imageSize);
        pl.addRule(CENTER_IN_PARENT);
        pl.setMargins(padding, padding, padding, padding);

        // With an empty list, get(0) throws; the error is caught and logged, and the view is still
        // added without an image.
        try {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(imageResIds.get(0));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("image null error", "Try to set imageList!");
        }
        addView(imageView, pl);
        startRotation(imageView);
        startFrameLoop();
    }

    /**
     * 开启帧动画
     */
    private void startFrameLoop() {
        // lastIndex is taken once when the loop starts; with the two ids it is 1, so the index
        // runs 0, 1, 0, 1.
        final int lastIndex = imageResIds.size() - 1;

        handler = new Handler(Looper.getMainLooper());
        switchRunnable = new Runnable() {
            @Override
            public void run() {
                // The next run is scheduled before the swap, so an exception during the swap does
                // not stop the loop; running on the main looper keeps setImageResource on the UI
                // thread.
                handler.postDelayed(this, frameInterval);
                try {
                    if (lastIndex == imageIndex) {
                        imageIndex = 0;
                        imageView.setImageResource(imageResIds.get(imageIndex));
                    } else {
                        imageIndex++;
                        imageView.setImageResource(imageResIds.get(imageIndex));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("image null error", "Try to set imageList!");
                }
            }
        };
        handler.postDelayed(switchRunnable, frameInterval);
    }

    /**
     * 启动旋转动画，同时控制透明度
     */
    private void startRotation(ImageView view) {
        List<Animator> animators = new ArrayList<>();

        ObjectAnimator rotation = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", alphaStart, alphaEnd, alphaStart),
                PropertyValuesHolder.ofFloat(rotationProperty, rotationStart, rotationEnd));

        rotation.setDuration(frameInterval);
        rotation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Repeats endlessly; the set wraps only this one animator.
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        animators.add(rotation);

        AnimatorSet setAppearingAnim = new AnimatorSet();
        setAppearingAnim.playSequentially(animators);
        setAppearingAnim.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The guard covers the one-argument constructor, which never creates the handler or
        // runnable.
        if (switchRunnable != null)
            handler.removeCallbacks(switchRunnable);
        super.onDetachedFromWindow();
    }

}
