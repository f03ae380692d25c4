/*
 * onDraw paints a translucent disc filling the smaller side, a white arc over its edge and the
 * text "跳过" in the middle. The arc starts at the top and sweeps clockwise through the share
 * progress / totalProgress of a full turn. Both setters only store their value and redraw.
 */
package cn.galravan.xinyu.widget.neo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The splash page's "skip" button: a round button whose ring shows the part of the countdown
 * that is left (progress of the total).
 */
public class TasksCompletedView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final float strokeWidth;
    /**
     * The whole countdown; progress is measured against it.
     */
    private int totalProgress = 100;
    private int progress;

    public TasksCompletedView(Context context) {
        this(context, null);
    }

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        circlePaint.setColor(Color.parseColor("#66000000"));
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the smaller side, so the circle fits a view that is not square.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        float inset = strokeWidth / 2f;
        // Insetting by half the stroke keeps the ring's full width inside the disc.
        ringBounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        // A total of 0 or less draws no ring, so there is no division by zero.
        if (totalProgress > 0) {
            // Total 100 and progress 40 give 144 degrees; progress at or above the total draws the
            // full ring.
            canvas.drawArc(ringBounds, -90, 360f * progress / totalProgress, false, ringPaint);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Centres the text on cy: with ascent -11 and descent 3 the baseline goes to cy + 4.
        canvas.drawText("跳过", cx, cy - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }
}
