/*
 * Draws a progress line in three pieces: a reached bar from the left padding, the whole-number
 * percentage just after it, and an unreached bar from the text to the right padding. setProgress
 * and setMax store their values and call invalidate, so onDraw works out all positions again from
 * progress and max on each redraw. setProgress also passes each accepted value to the listener.
 */
package cn.galravan.xinyu.widget.numprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A flat progress bar with its percentage written at the end of the reached part, as the update
 * download shows it. An OnProgressBarListener is told each change.
 */
public class NumberProgressBar extends View {
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set once from the display density: the bar is 2 dp tall and the text keeps a 3 dp gap on
     * each side.
     */
    private final float barHeight;
    private final float textOffset;
    private int max = 100;
    private int progress;
    private OnProgressBarListener listener;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textOffset = 3 * density;
        reachedPaint.setColor(Color.parseColor("#FF3D7EFF"));
        unreachedPaint.setColor(Color.parseColor("#FFCCCCCC"));
        textPaint.setColor(Color.parseColor("#FF3D7EFF"));
        // The text is 10 sp, so it follows the user's font scale as well as the density.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public void setMax(int max) {
        // Zero and negative values are ignored, so max stays positive for the divisions in onDraw.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Values outside 0..max are dropped without redraw or callback; an in-range value reaches
        // the listener even when it equals the current one.
        if (progress >= 0 && progress <= max) {
            this.progress = progress;
            invalidate();
            if (listener != null) {
                listener.onProgressChange(progress, max);
            }
        }
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the taller of one text line (descent minus ascent) and the bar, plus
        // vertical padding; resolveSize then applies the parent's limits.
        int height = (int) Math.ceil(Math.max(textPaint.descent() - textPaint.ascent(), barHeight))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division rounds down, so progress 1 of max 3 shows "33%".
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The travel width leaves out the text and both gaps, so the text still fits at full
        // progress. At progress == max, reachedEnd is right - textWidth - 2*offset, the text
        // starts at right - textWidth - offset, and unreachedStart equals right.
        float reachedEnd = left + (right - left - textWidth - 2 * textOffset) * progress / max;
        canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        float textStart = reachedEnd + textOffset;
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        // At full progress unreachedStart is not less than right, so no unreached bar is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
