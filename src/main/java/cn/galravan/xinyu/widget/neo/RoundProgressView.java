/*
 * Draws one stroked arc with rounded caps whose length is a percentage of a full circle, starting
 * at startAngle (default -90, the top). Color, stroke width, start angle and percent come from
 * theme-styled attributes. onMeasure sets the size and recomputes the arc bounds inset by the
 * stroke. setSweepAnglePercent triggers both a redraw and a re-measure.
 */
package cn.galravan.xinyu.widget.neo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import cn.galravan.xinyu.R;

public class RoundProgressView extends View {

    int viewWidth, viewHeight;

    int defaultWidth = 500, defaultHeight = 500;

    Paint paint;
    Context context;
    private RectF arcBounds;

    /*
     * 由自定义属性设置进来的变量
     */

    int progressColor;

    int strokeWidth;

    float startAngle;

    /**
     * Percentage of a full circle, so 0 to 100 maps to 0 to 360 degrees in onDraw.
     */
    float sweepAnglePercent;

    public RoundProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcBounds = new RectF();


        //attributes
        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.progressStyle,
                -1,
                -1);

        progressColor = array.getColor(1, Color.WHITE);
        strokeWidth = array.getDimensionPixelSize(2, dpToPx(5));
        startAngle = array.getFloat(0, -90f);
        sweepAnglePercent = array.getFloat(3, 50f);

        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //将mode为AT_MOST的维度赋为default长度
        if (widthMode == MeasureSpec.AT_MOST)
            viewWidth = defaultWidth;
        if (heightMode == MeasureSpec.AT_MOST)
            viewHeight = defaultHeight;

        setMeasuredDimension(
                viewWidth,
                viewHeight);

        // The bounds are inset by the full strokeWidth; the stroke is centered on the path, so a
        // margin of half a stroke remains. Example: 500 by 500 with stroke 10 gives the rect 10,
        // 10, 490, 490.
        arcBounds.left = strokeWidth;
        arcBounds.top = strokeWidth;

        arcBounds.bottom = viewHeight - strokeWidth;
        arcBounds.right = viewWidth - strokeWidth;
    }

    /*
     * setters|getters
     */

    public void setSweepAnglePercent(float sweepAnglePercent) {
        this.sweepAnglePercent = sweepAnglePercent;
        refresh();
    }

    public float getSweepAnglePercent() {
        return sweepAnglePercent;
    }

    /*
     * about drawing
     */

    public void refresh() {
        invalidate();
        // requestLayout reruns onMeasure, which rebuilds the arc bounds.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(progressColor);
        // 3.6 converts percent to degrees, so 50 gives a 180 degree half circle; useCenter false
        // draws only the arc, not a wedge, and angles run clockwise from three o'clock.
        canvas.drawArc(arcBounds, startAngle, 3.6f * sweepAnglePercent, false, paint);
    }

    /*
     * about utils
     */

    private int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 5dp at density 2.75 is 13.75,
        // plus 0.5 is 14.25, which gives 14.
        return (int) (dp
                * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
