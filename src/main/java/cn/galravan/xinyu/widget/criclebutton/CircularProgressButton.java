/*
 * setProgress sets the text and clickability for the new state and asks for a redraw. onDraw then
 * draws an arc centred in the button, but only while progress is working. In indeterminate mode
 * each frame draws a 270 degree arc starting at sweepStart, moves the start 8 degrees and requests
 * the next frame. Otherwise the arc starts at the top and sweeps the progress share of a circle.
 */
package cn.galravan.xinyu.widget.criclebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A button that shows the state of what it started: progress 0 is idle (its own text), 1 to 99
 * is working (a spinning arc in indeterminate mode, else an arc of that share), 100 is done
 * ("完成") and -1 failed ("重试"). It cannot be pressed while working.
 */
public class CircularProgressButton extends AppCompatButton {
    public static final int IDLE = 0;
    public static final int SUCCESS = 100;
    public static final int ERROR = -1;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private CharSequence idleText;
    private boolean indeterminate;
    private int progress;
    /**
     * Start angle of the spinning arc; it stays within 0 to 359.
     */
    private float sweepStart;

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the text given in XML, so the button can return to it after a state.
        idleText = getText();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
        // The arc takes the text colour as it is at construction.
        arcPaint.setColor(getCurrentTextColor());
    }

    public void setIndeterminateProgressMode(boolean indeterminate) {
        this.indeterminate = indeterminate;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // The text is saved only while still idle, so "重试" or "完成" never becomes the text restored
        // at 0.
        if (this.progress == IDLE) {
            idleText = getText();
        }
        this.progress = progress;
        boolean working = progress > IDLE && progress < SUCCESS;
        setClickable(!working);
        if (progress == SUCCESS) {
            setText("完成");
        } else if (progress == ERROR) {
            setText("重试");
        } else if (working) {
            setText("");
        } else {
            setText(idleText);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No arc for idle, done, failed or out-of-range values.
        if (progress <= IDLE || progress >= SUCCESS) {
            return;
        }
        // The arc's square is 60% of the smaller side: a 200 by 100 button gets a 60 px square.
        float size = Math.min(getWidth(), getHeight()) * 0.6f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcBounds.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        if (indeterminate) {
            canvas.drawArc(arcBounds, sweepStart, 270, false, arcPaint);
            sweepStart = (sweepStart + 8) % 360;
            postInvalidateOnAnimation();
        } else {
            // Sweeps clockwise from the top: progress 25 gives 90 degrees, ending at the right
            // side.
            canvas.drawArc(arcBounds, -90, 360f * progress / SUCCESS, false, arcPaint);
        }
    }
}
