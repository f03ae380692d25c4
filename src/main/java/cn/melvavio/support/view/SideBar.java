/*
 * Draws a column of index strings spaced evenly down the view's height and maps each touch's y
 * position to one of them. onTouchEvent sets the shared chosen index, which onDraw highlights, and
 * tells the listener and the optional text view only when that index changes. Lifting the finger
 * or a cancelled gesture clears the choice and hides the text view; setIndexs replaces the strings
 * and also resets the choice.
 */
package cn.melvavio.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical bar of index letters beside a list: touching or sliding over a letter tells the
 * {@link OnTouchingLetterChangedListener}, and shows the letter in the text view given to
 * {@link #setTextView(TextView)} while the finger is down.
 */
public class SideBar extends View {

    /** Told which index letter is touched. */
    public interface OnTouchingLetterChangedListener {

        /** The letter s is touched; passes it on to {@link #onTouchingLetter(String)}. */
        default void onTouchingLetterChanged(String s) {
            // An implementer may override either method; overriding this one means
            // onTouchingLetter is no longer called.
            onTouchingLetter(s);
        }

        default void onTouchingLetter(String s) {
        }
    }

    private static final String[] DEFAULT_INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexes = DEFAULT_INDEXES;
    /**
     * -1 means nothing is touched, which also makes a first touch on index 0 count as a change.
     */
    private int chosen = -1;
    private TextView textView;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The letters shown, top to bottom. */
    public void setIndexs(String[] indexes) {
        // Null becomes an empty array, so length checks elsewhere hold; with no strings the bar
        // draws nothing and ignores touches.
        this.indexes = indexes == null ? new String[0] : indexes;
        chosen = -1;
        invalidate();
    }

    /** Shows the touched letter while the finger is down. */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.length == 0) {
            return;
        }
        // Example: height 540 with 27 strings gives 20px cells; string i is drawn with its
        // baseline at 20*i + 10 plus half the text size, which roughly centres it in its cell.
        float cell = (float) getHeight() / indexes.length;
        for (int i = 0; i < indexes.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#3399ff") : Color.DKGRAY);
            canvas.drawText(indexes[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.length == 0) {
            return false;
        }
        // Example: y 105 on a height of 540 with 27 strings gives 5.25, truncated to index 5
        // ("F"). A y slightly above the top truncates toward zero and still picks index 0; larger
        // overshoots are filtered out below.
        int index = (int) (event.getY() / getHeight() * indexes.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                invalidate();
                return true;
            default:
                // Sliding inside the same cell repeats no callbacks or redraws.
                if (index != chosen && index >= 0 && index < indexes.length) {
                    chosen = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(indexes[index]);
                    }
                    if (textView != null) {
                        textView.setText(indexes[index]);
                        textView.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                // Returning true, including for the first touch, keeps the rest of the gesture
                // coming to this view.
                return true;
        }
    }
}
