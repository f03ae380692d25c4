/*
 * The pad is built in code from KEYS, one horizontal row per inner array. Every key is a TextView
 * with weight 1 and 0 width, so the keys in a row share its width equally, and each key is 52 dp
 * high. Clicks are checked against DELETE and passed to the listener that is set at the time of
 * the click.
 */
package cn.galravan.xinyu.widget.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The number pad of the payment password: digits 1 to 9, 0 and a delete key, in four rows. Each
 * key press goes to the OnKeyboardListener.
 */
public class CustomKeyBoard extends LinearLayout {
    private static final String DELETE = "⌫";
    /**
     * The empty cell sits left of 0 and is a blank spacer, not a key.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"", "0", DELETE}
    };

    /**
     * Told the digit pressed, or that the delete key was pressed.
     */
    public interface OnKeyboardListener {
        void onKeyInput(String number);

        void onKeyDelete();
    }

    /**
     * May be null; presses are then ignored.
     */
    private OnKeyboardListener listener;

    public CustomKeyBoard(Context context) {
        this(context, null);
    }

    public CustomKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#DDDDDD"));
        // 52 dp converted to whole pixels for every key's height.
        int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52,
                getResources().getDisplayMetrics()));
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                LayoutParams params = new LayoutParams(0, height, 1);
                // The 1 px gaps let the grey pad background show as lines between the white keys.
                params.setMargins(1, 1, 1, 1);
                line.addView(keyView(context, key), params);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView keyView(Context context, final String key) {
        TextView view = new TextView(context);
        view.setText(key);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        view.setTextColor(Color.BLACK);
        // A blank cell is transparent, so it shows the grey background and looks unlike a key.
        view.setBackgroundColor(key.isEmpty() ? Color.TRANSPARENT : Color.WHITE);
        // Blank cells get no click listener, so tapping them does nothing.
        if (!key.isEmpty()) {
            view.setOnClickListener(v -> {
                // The listener is read at click time, so it can be set or replaced after the keys
                // are built.
                if (listener == null) {
                    return;
                }
                if (DELETE.equals(key)) {
                    listener.onKeyDelete();
                } else {
                    listener.onKeyInput(key);
                }
            });
        }
        return view;
    }

    public void setIOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }
}
