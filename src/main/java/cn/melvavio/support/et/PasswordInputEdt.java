package cn.melvavio.support.et;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A pay-password field of six boxes, filled from an on-screen keyboard: {@link #setText(String)}
 * adds characters, {@link #deleteLastChar()} removes the last one, and each character is shown as a
 * dot. When the sixth is added, the {@link OnInputOverListener} gets the whole text.
 */
public class PasswordInputEdt extends View {

    /** Told when the password is complete; also told of each change through onTextChanged. */
    public interface OnInputOverListener {

        /**
         * By default the complete text also goes to onTextChanged, so a listener overriding only
         * that still sees all six characters.
         */
        default void onInputOver(String text) {
            onTextChanged(text);
        }

        default void onTextChanged(String text) {
        }
    }

    /** {@link OnInputOverListener} with only the completed text. */
    public interface InputOverListener extends OnInputOverListener {
        @Override
        void onInputOver(String text);
    }

    private static final int LENGTH = 6;

    private final StringBuilder text = new StringBuilder();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputOverListener listener;

    public PasswordInputEdt(Context context) {
        this(context, null);
    }

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.LTGRAY);
        boxPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        dotPaint.setColor(Color.BLACK);
    }

    public void setOnInputOverListener(OnInputOverListener listener) {
        this.listener = listener;
    }

    /** Adds value's characters, up to six in all. */
    public void setText(String value) {
        if (value == null) {
            return;
        }
        // Characters past the sixth are dropped; e.g. "12345678" on an empty field keeps "123456".
        for (int i = 0; i < value.length() && text.length() < LENGTH; i++) {
            text.append(value.charAt(i));
        }
        changed();
        // Fires on every setText while the field is full, even when nothing was added.
        if (text.length() == LENGTH && listener != null) {
            listener.onInputOver(text.toString());
        }
    }

    /** Replaces the text (e.g. "" to empty the field). */
    public void setPwdText(String value) {
        text.setLength(0);
        setText(value);
    }

    public String getPWDText() {
        return text.toString();
    }

    public void deleteLastChar() {
        if (text.length() > 0) {
            text.deleteCharAt(text.length() - 1);
            changed();
        }
    }

    public void delete() {
        deleteLastChar();
    }

    public void clear() {
        text.setLength(0);
        changed();
    }

    private void changed() {
        // At six characters onTextChanged is skipped; onInputOver reports the full text instead.
        if (listener != null && text.length() < LENGTH) {
            listener.onTextChanged(text.toString());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Height defaults to one sixth of the width, so boxes are square unless the parent fixes
        // the height.
        setMeasuredDimension(width, resolveSize(width / LENGTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = (float) getWidth() / LENGTH;
        // Rectangles are inset by half the stroke so edge lines are not clipped.
        float half = boxPaint.getStrokeWidth() / 2;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * box + half, half, (i + 1) * box - half, getHeight() - half, boxPaint);
            if (i < text.length()) {
                // Radius is one eighth of the smaller box side; e.g. 60 px boxes give 7.5 px dots.
                canvas.drawCircle(i * box + box / 2, getHeight() / 2f, Math.min(box, getHeight()) / 8, dotPaint);
            }
        }
    }
}
