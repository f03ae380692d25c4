/*
 * Lets the user swipe a page to the right to close its host Activity. It moves the content by
 * scrolling its parent FrameLayout to a negative scrollX, which slides the content right. On the
 * first intercepted touch, onInterceptTouchEvent picks up that parent, adds a shadow and decides
 * whether to take the gesture. onTouchEvent records the down position, passes each move to
 * dragContent, and calls settle on release. settle then drives settleAnimator to either 0 or minus
 * the width, and the animator's end callback finishes the Activity when shouldFinish was set.
 * isDragging, shouldFinish and parentLayout are shared across these steps, and initAnimators must
 * have run before settle starts the animator.
 */
package cn.galravan.xinyu.widget.dragLayout;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.galravan.xinyu.R;

public class DragFinishLayout extends RelativeLayout {

    //当前拖拽监听器
    private DragListener dragListener = null;

    //在各种状态下默认的插值器
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

    //是否正在拖拽
    private boolean isDragging = false;
    //是否应当结束页面，配合finishDistance使用
    private boolean shouldFinish = false;

    //可以拖拽的区域，从左边起的距离
    private int availableRange;
    //在拖拽结束时，超过该距离则结束页面
    private int finishDistance;
    //宿主Activity的根布局
    private FrameLayout parentLayout;

    //为true时，超出availableRange仍然可以拖动，
    // false时，超出availableRange不可拖动
    private boolean canDragOutOfRange = true;

    /**
     * Created once, on the first intercepted touch, and only when shadowWidth is above 0;
     * otherwise it stays null and alpha updates skip it.
     */
    private ImageView shadowView;
    private int shadowWidth;
    /**
     * Raw screen X from ACTION_DOWN; screen coordinates are used because scrolling the parent
     * moves this view, which would shift getX() during the drag.
     */
    private int downRawX;

    //用于拖拽结束时的回弹
    private ValueAnimator settleAnimator;

    public void setAvalibleRange(int avalibleRange) {
        this.availableRange = avalibleRange;
    }

    public DragFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a =
                context.obtainStyledAttributes(
                        attrs,
                        R.styleable.DragFinishLayout);
        // Attributes are read by styleable index, with pixel defaults of 50 for the drag strip,
        // 300 for the finish distance and 50 for the shadow width; dragging outside the strip is
        // allowed by default.
        availableRange = a.getDimensionPixelSize(
                0,
                50
        );
        finishDistance = a.getDimensionPixelSize(2,
                300);
        canDragOutOfRange = a.getBoolean(1, true);
        shadowWidth = a.getDimensionPixelSize(3, 50);
        a.recycle();

        initAnimators();
    }

    public void setOnDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setFinishDistance(int finishDistance) {
        this.finishDistance = finishDistance;
    }

    public void setcanDragOutOfAvailable(boolean canDragOutOfRange) {
        this.canDragOutOfRange = canDragOutOfRange;
    }

    /**
     * 由于拖拽结束时会调用到属性动画，所以要提前构造Animator
     */
    public void initAnimators() {
        settleAnimator = new ValueAnimator();
        settleAnimator.setDuration(250);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) settleAnimator.getAnimatedValue();
                Log.e("value", value + "");
                // Negative scroll values shift the content right, so animating toward minus the
                // width slides the page fully off screen.
                parentLayout.scrollTo(value, 0);
            }
        });
        settleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Context context = getContext();
                // Finishes only when the context is an Activity and the last settle chose to
                // finish; a bounce back leaves shouldFinish false.
                if (context instanceof Activity) {
                    if (shouldFinish) {
                        ((Activity) context).finish();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * 该方法有两个作用：
     * 1. 获取宿主Activity的根布局，以便之后控制它的位置；
     * 2. 判断是否需要拦截触摸事件向下传递，主要判断的依据是
     * availableRange和是否多指触控。
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The parent is fetched lazily on the first touch and must be a FrameLayout, or the cast
        // throws ClassCastException.
        if (parentLayout == null) {
            parentLayout = (FrameLayout) getParent();
            if (shadowWidth > 0 && shadowView == null) {
                //添加一个阴影
                shadowView = new ImageView(getContext());
                FrameLayout.LayoutParams shadowParams = new FrameLayout.LayoutParams(shadowWidth, FrameLayout.LayoutParams.MATCH_PARENT);
                shadowView.setLayoutParams(shadowParams);
                shadowView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shadow));
                // A negative left margin of shadowWidth puts the shadow just outside the left edge
                // of the parent's content, where it shows once the content scrolls right.
                shadowParams.setMargins(-shadowWidth, 0, 0, 0);
                parentLayout.addView(shadowView);
            }
        }
        int pointerCount = event.getPointerCount();
        float x = event.getX();
        // x is relative to this layout, so a touch inside the left strip, or one with exactly two
        // pointers, is taken here; other touches defer to the RelativeLayout default or are
        // refused when dragging out of range is off.
        if (x < availableRange || pointerCount == 2) {
            //在可活动空间内，或者多指触控，拦截触摸事件向下传递
            return true;
        } else {
            if (canDragOutOfRange) {
                return super.onInterceptTouchEvent(event);
            } else {
                return false;
            }

        }
    }

    /**
     * 在ACTION_MOVE的时候被调用
     *
     * @param distanceX 水平移动的位移量
     */
    private void dragContent(int distanceX) {
        // A drag starts only on a rightward move; if the first move goes left, nothing scrolls,
        // but once started, leftward moves are still processed.
        if (!isDragging) {
            if (distanceX < 0) {
                return;
            }
            isDragging = true;
        }

        boolean scrollOverAway = parentLayout.getScrollX() > 0;
        if (!scrollOverAway) {
            //尚未滑动超过原点

            int x = -distanceX;
            // Example: down at raw X 100 and move to 400 gives distanceX 300, so scrollTo(-300);
            // totalDistance is 300, percent on a width of 1000 is 0.3, and the shadow alpha
            // becomes 0.7.
            parentLayout.scrollTo(x, 0);

            int totalDistance = -parentLayout.getScrollX();
            float percent = (float) totalDistance / (float) getWidth();

            if (shadowView != null) {
                shadowView.setAlpha(1 - percent);
            }

            if (dragListener != null) {
                dragListener.onDrag(this, totalDistance, percent);
            }

            // A move left of the start point makes scrollX positive; the listener has already
            // received a negative distance and percent, and then the content snaps back to 0, so
            // the page never moves left.
            scrollOverAway = parentLayout.getScrollX() > 0;
            if (scrollOverAway)
                parentLayout.scrollTo(0, 0);

        }

    }

    /**
     * 在ACTION_UP时调用，主要是利用属性动画
     */
    private void settle() {
        isDragging = false;

        int distance = parentLayout.getScrollX();
        Log.e("distance", distance + "");

        // Example with finishDistance 300: a scrollX of -250 animates back to 0 with deceleration,
        // while -400 animates to minus the width with acceleration and then finishes in
        // onAnimationEnd.
        if (-distance <= finishDistance) {
            shouldFinish = false;
            settleAnimator.setIntValues(distance, 0);
            settleAnimator.setInterpolator(decelerateInterpolator);
            settleAnimator.start();
        } else {
            shouldFinish = true;
            int endX = -getWidth();
            settleAnimator.setIntValues(distance, endX);
            settleAnimator.setInterpolator(accelerateInterpolator);
            settleAnimator.start();
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is unmasked, so a second finger's pointer down or up matches no case;
        // returning true keeps this view receiving the rest of the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentRawX = (int) event.getRawX();
                int distance = currentRawX - downRawX;
                dragContent(distance);
                break;
            case MotionEvent.ACTION_UP:
                // A release without a started drag does nothing.
                if (isDragging) {
                    settle();
                }
                break;
        }
        return true;
    }

    public interface DragListener {
        void onDrag(DragFinishLayout container,
                    int distance,
                    float percent);
    }
}
