/*
 * An abstract base for animated loading drawables. Subclasses paint in drawContent with a shared
 * white, anti-aliased fill paint and supply their ValueAnimators in buildAnimators, which start
 * calls once and then reuses. Update listeners registered with putUpdateListener stay in a map and
 * are attached to their animators on every start. stop removes all update listeners and ends the
 * started animators, so a later start re-attaches them from the map. Bounds changes are copied
 * into the protected bounds rect for subclasses. Alpha is only stored and returned, not applied to
 * the paint.
 */
package cn.melvavio.support.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base drawable for animated loading indicators.
 */
public abstract class LoadingDrawable extends Drawable implements Animatable {

    /**
     * Keyed by animator; entries survive stop, which is what lets a restart re-attach the same
     * listeners.
     */
    private HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    private ArrayList<ValueAnimator> animators;
    //draw paint
    private Paint paint;

    private boolean animatorsCreated;
    private int alpha = 255;
    /**
     * Starts as the shared empty rect, so getBoundsWidth and getBoundsHeight return 0 until bounds
     * are first set.
     */
    protected Rect bounds = EMPTY_RECT;
    private static final Rect EMPTY_RECT = new Rect();

    public LoadingDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void draw(Canvas canvas) {
        drawContent(canvas, paint);
    }

    public abstract void drawContent(Canvas canvas,Paint paint);

    @Override
    public void start() {
        this.ensureAnimators();
        // A null list from buildAnimators makes start do nothing, and the started check keeps a
        // second start from restarting running animators.
        if (this.animators != null && !this.hasStartedAnimator()) {
            this.startAnimators();
            this.invalidateSelf();
        }
    }

    private void startAnimators() {
        for (int i = 0; i < this.animators.size(); i++) {
            ValueAnimator animator = this.animators.get(i);
            // Animators with no entry in the map are started without an update listener.
            ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }

    }

    private void stopAnimators() {
        if (this.animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed before end, because end jumps to the final value and
                    // would otherwise notify them once more.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    private void ensureAnimators() {
        // A flag is used instead of a null check, so buildAnimators is called once even if it
        // returns null.
        if (!this.animatorsCreated) {
            this.animators = this.buildAnimators();
            this.animatorsCreated = true;
        }
    }

    @Override
    public void stop() {
        this.stopAnimators();
    }


    public abstract ArrayList<ValueAnimator> buildAnimators();

    private boolean hasStartedAnimator() {
        // Only the first animator is checked, and an empty list counts as not started.
        for (ValueAnimator anim : this.animators) {
            return anim.isStarted();
        }
        return false;
    }


    @Override
    public boolean isRunning() {
        // Like hasStartedAnimator, only the first animator counts; before start built the list
        // this reports false.
        if (this.animators == null) {
            return false;
        }
        for (ValueAnimator anim : this.animators) {
            return anim.isRunning();
        }
        return false;
    }

    @Override
    public int getOpacity() {
        // Always reports opaque, whatever the alpha or the drawn content.
        return PixelFormat.OPAQUE;
    }

    public void putUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        updateListeners.put(animator, updateListener);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    public void updateBounds(Rect bounds) {
        setBoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void setBoundsRect(int left, int top, int right, int bottom) {
        // A fresh Rect is stored each time, so later changes to the caller's rect do not alter
        // these bounds.
        this.bounds = new Rect(left, top, right, bottom);
    }

    public void refresh() {
        this.invalidateSelf();
    }

    public int getBoundsWidth() {
        return bounds.width();
    }

    public int getBoundsHeight() {
        return bounds.height();
    }

}
