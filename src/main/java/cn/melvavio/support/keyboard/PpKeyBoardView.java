/*
 * Paints custom backgrounds, labels and icons over special keys after KeyboardView's normal
 * drawing. The style is chosen by comparing KeyboardUtil's current keyboard with its three
 * keyboard fields. While drawing the numeric set, it also records rightType from the key codes it
 * meets, and KeyboardUtil reads that value to decide what the done key does, so getRightType
 * reflects the most recent draw.
 */
package cn.melvavio.support.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import cn.melvavio.support.R;

import java.util.List;

/**
 * 键盘按键效果实现类
 */
public class PpKeyBoardView extends KeyboardView {

    private Context context;
    private int screenHeight;
    /**
     * Refreshed from KeyboardUtil at the start of every onDraw; drawKeyLabel relies on it being
     * set.
     */
    private static Keyboard currentKeyboard;

    private float density;
    /**
     * Starts at 1 and changes only while a keyboard stored in symbolSetKeyboard is drawn.
     */
    private int rightType = 1;

    public PpKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Screen height and density are read once per view from the display metrics.
        this.screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        this.density = this.context.getResources().getDisplayMetrics().density;
    }

    public PpKeyBoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        this.density = this.context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The default keys are drawn first, so the drawables below paint over them.
        super.onDraw(canvas);

        currentKeyboard = KeyboardUtil.getCurrentKeyboard();
        // KeyboardUtil must have loaded a keyboard before the first draw; a null current keyboard
        // fails here.
        List<Keyboard.Key> myKeys = currentKeyboard.getKeys();

        for (Keyboard.Key key : myKeys) {
            // A keyboard held in none of the three fields gets only the default drawing.
            if (currentKeyboard.equals(KeyboardUtil.symbolSetKeyboard)) {
                // Called for every key, so rightType ends up set by the last matching key in key
                // order.
                updateRightType(key);
                drawNumKeyBackground(key, canvas);
            } else if (currentKeyboard.equals(KeyboardUtil.abcKeyboard)) {
                drawAbcKeyBackground(key, canvas);
            } else if (currentKeyboard.equals(KeyboardUtil.symbolKeyboard)) {
                drawSymbolKeyBackground(key, canvas);
            }
        }
    }

    /**
     * Delete (-5) gets only its background, and pull (-3 without label) gets a background and an
     * icon. Codes 0, 741741, 88, 46 and labelled -4 share the key2 background plus a label.
     */
    private void drawNumKeyBackground(Keyboard.Key key, Canvas canvas) {
        if (key.codes[0] == -5) {
            drawKeyDrawable(R.drawable.support_btn_keyboard_key_num_delete, canvas, key);
        }

        if (key.codes[0] == -3 && key.label == null) {
            drawKeyDrawable(R.drawable.support_btn_keyboard_key_pull, canvas, key);
            drawKeyLabel(canvas, key);
        }

        if ((key.codes[0] == 0) || (key.codes[0] == 741741) || key.codes[0] == 88
                || (key.codes[0] == -4 && key.label != null) || key.codes[0] == 46) {
            drawKeyDrawable(R.drawable.support_btn_keyboard_key2, canvas, key);
            drawKeyLabel(canvas, key);
        }
    }

    private void drawAbcKeyBackground(Keyboard.Key key, Canvas canvas) {
        if (key.codes[0] == -5) {
            drawKeyDrawable(R.drawable.support_btn_keyboard_key_delete, canvas, key);
            drawKeyLabel(canvas, key);
        }

        if (key.codes[0] == -1) {
            drawKeyDrawable(R.drawable.support_btn_keyboard_key_shift, canvas, key);
            drawKeyLabel(canvas, key);
        }

        if (key.codes[0] == 123123 || key.codes[0] == 789789) {
            drawKeyDrawable(R.drawable.support_btn_keyboard_key_123, canvas, key);
            drawKeyLabel(canvas, key);
        }

        if (key.codes[0] == 32) {
            drawKeyDrawable(R.drawable.support_btn_keyboard_key_space, canvas, key);
        }
    }

    private void drawSymbolKeyBackground(Keyboard.Key key, Canvas canvas) {
        if (key.codes[0] == 123123 || key.codes[0] == 456456) {
            drawKeyDrawable(R.drawable.support_btn_keyboard_key_change, canvas, key);
            drawKeyLabel(canvas, key);
        }

        if (key.codes[0] == -5) {
            drawKeyDrawable(R.drawable.support_btn_keyboard_key_delete, canvas, key);
        }
    }

    private void drawKeyDrawable(int resId, Canvas canvas, Keyboard.Key key) {
        Drawable drawable = context.getResources().getDrawable(resId);
        int[] drawableState = key.getCurrentDrawableState();
        // Keys with code 0 keep the drawable's default state, so they do not show pressed
        // feedback.
        if (key.codes[0] != 0) {
            drawable.setState(drawableState);
        }
        // The drawable fills exactly the key's rectangle.
        drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        drawable.draw(canvas);
    }

    /**
     * Codes 0, 88 and 46 map to 1, 2 and 3. For -4 keys, the exact label text picks 4 or 5, and
     * any other label leaves the value unchanged.
     */
    private void updateRightType(Keyboard.Key key) {
        if (key.codes[0] == 0) {
            rightType = 1;
        } else if (key.codes[0] == 88) {
            rightType = 2;
        } else if (key.codes[0] == 46) {
            rightType = 3;
        } else if (key.codes[0] == -4 && key.label.equals("完成")) {
            rightType = 4;
        } else if (key.codes[0] == -4 && key.label.equals("下一项")) {
            rightType = 5;
        }
    }

    public int getRightType() {
        return rightType;
    }

    /**
     * Text is centred horizontally, with the baseline at the key's middle plus half the text
     * height. For a key with y 100 and height 80, and text bounds 30 high, the baseline is 100 +
     * 40 + 15 = 155. Code 46 uses size 70 and every other key uses size 40.
     */
    private void drawKeyLabel(Canvas canvas, Keyboard.Key key) {
        Rect bounds = new Rect();
        Paint paint = new Paint();

        paint.setTextAlign(Paint.Align.CENTER);
        if (key.codes[0] == 46) {
            paint.setTextSize(70);
        } else {
            paint.setTextSize(40);
        }
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);

        if (currentKeyboard.equals(KeyboardUtil.symbolSetKeyboard)) {
            if (key.label != null) {
                paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
                canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, paint);
            } else if (key.codes[0] == -3) {
                // The pull icon covers the middle tenth of the width (9/20 to 11/20) and the
                // middle quarter of the height (3/8 to 5/8); for a key 200 wide, that is x + 90 to
                // x + 110.
                key.icon.setBounds(key.x + key.width * 9 / 20, key.y + key.height * 3 / 8, key.x + key.width * 11 / 20, key.y + key.height * 5 / 8);
                key.icon.draw(canvas);
            } else if (key.codes[0] == -5) {
                // The delete icon covers 40% to 60% of the width and 32.8% to 67.2% of the height
                // of the key.
                key.icon.setBounds(key.x + (int) (key.width * 0.4), key.y + (int) (key.height * 0.328), key.x + (int) (key.width * 0.6), key.y + (int) (key.height * 0.672));
                key.icon.draw(canvas);
            }
        } else if (currentKeyboard.equals(KeyboardUtil.abcKeyboard)) {
            if (key.label != null) {
                paint.setColor(context.getResources().getColor(R.color.support_color_3c3c3c));
                paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
                canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, paint);
            }
        } else if (currentKeyboard.equals(KeyboardUtil.symbolKeyboard)) {
            // Unlike the other branches, this one uses the label without a null check, so symbol
            // keys drawn here must have labels.
            paint.setColor(context.getResources().getColor(R.color.support_color_3c3c3c));
            paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
            canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, paint);
        }
    }
}
