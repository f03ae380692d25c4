/*
 * Stand-in for PatternLocker 2.x (ihsg, com.github.ihsg:PatternLocker), which no reachable
 * registry serves (JitPack/JCenter only).
 *
 * A 3 x 3 grid of circles to draw a pattern on with a finger. Hit cells are filled and joined by
 * lines (red after updateStatus(true)); the listener hears the start, each new cell, the completed
 * pattern and the clearing. A second after the finger lifts, the pattern is cleared.
 */
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PatternLockerView extends View {

    private static final int NORMAL_COLOR = Color.LTGRAY;
    private static final int HIT_COLOR = 0xFF2196F3;
    private static final int ERROR_COLOR = 0xFFF44336;
    private static final long FREEZE_DURATION = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Integer> hitIndexList = new ArrayList<>();
    private OnPatternChangeListener listener;
    private boolean isError;
    private float touchX;
    private float touchY;
    private boolean touching;
    private final Runnable autoClean = this::clearHitState;

    /**
     * The attrs reach only View here, so none of PatternLocker's styling attributes take effect:
     * colours, stroke width and the one-second freeze stay fixed.
     */
    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6f);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the drawn pattern as wrong (true) or right (false). */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    public void clearHitState() {
        removeCallbacks(autoClean);
        hitIndexList.clear();
        isError = false;
        if (listener != null) {
            listener.onClear(this);
        }
        invalidate();
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (getWidth() - cellSize() * 3) / 2 + cellSize() * (index % 3 + 0.5f);
    }

    private float centerY(int index) {
        return (getHeight() - cellSize() * 3) / 2 + cellSize() * (index / 3 + 0.5f);
    }

    private float radius() {
        return cellSize() / 4;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(autoClean);
                hitIndexList.clear();
                isError = false;
                touching = true;
                hitTest();
                break;
            case MotionEvent.ACTION_MOVE:
                hitTest();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (!hitIndexList.isEmpty()) {
                    if (listener != null) {
                        listener.onComplete(this, new ArrayList<>(hitIndexList));
                    }
                    postDelayed(autoClean, FREEZE_DURATION);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void hitTest() {
        for (int i = 0; i < 9; i++) {
            if (!hitIndexList.contains(i) && Math.hypot(touchX - centerX(i), touchY - centerY(i)) <= radius()) {
                hitIndexList.add(i);
                if (listener != null) {
                    if (hitIndexList.size() == 1) {
                        listener.onStart(this);
                    }
                    listener.onChange(this, new ArrayList<>(hitIndexList));
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int hitColor = isError ? ERROR_COLOR : HIT_COLOR;
        paint.setColor(hitColor);
        for (int i = 1; i < hitIndexList.size(); i++) {
            canvas.drawLine(centerX(hitIndexList.get(i - 1)), centerY(hitIndexList.get(i - 1)),
                centerX(hitIndexList.get(i)), centerY(hitIndexList.get(i)), paint);
        }
        if (touching && !hitIndexList.isEmpty()) {
            int last = hitIndexList.get(hitIndexList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        for (int i = 0; i < 9; i++) {
            boolean hit = hitIndexList.contains(i);
            paint.setColor(hit ? hitColor : NORMAL_COLOR);
            paint.setStyle(hit ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), radius(), paint);
        }
        paint.setStyle(Paint.Style.STROKE);
    }
}
