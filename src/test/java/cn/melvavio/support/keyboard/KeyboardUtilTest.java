/*
 * Builds a page with a text field inside a scroll view and an empty layout beneath it, which
 * KeyboardUtil fills with its keyboard views. press() runs pending main-looper work, draws the
 * window once, then taps the middle of the key with the given label. The tests check that shift
 * works after the keyboard is closed and shown again, that password mode masks each character a
 * key types, that closing before a delayed scroll is due leaves the page running, and that the
 * done key hides the keyboard and reports the field to the callback.
 */
package cn.melvavio.support.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.melvavio.support.R;

/** The safe keyboard on a page: a field above it in a scroll view, the keyboard under them. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilTest {

    /**
     * These are rebuilt for each test by setUp, so no keyboard state carries over between tests.
     */
    private Activity page;
    private EditText field;
    private KeyboardUtil keyboard;

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(page);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(page);
        field = new EditText(page);
        field.setId(View.generateViewId());
        scroll.addView(field);
        root.addView(scroll);
        LinearLayout keyboardRoot = new LinearLayout(page);
        root.addView(keyboardRoot);
        page.setContentView(root);
        // The keyboard gets the page, the container it is shown in and the scroll view it scrolls
        // to bring the field into sight.
        keyboard = new KeyboardUtil(page, keyboardRoot, scroll);
        // Runs the work posted while the page was set up, before any test shows the keyboard.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the key of that label on the keyboard shown, as a finger does, once the screen shows it. */
    private void press(int viewId, String label) {
        PpKeyBoardView view = page.findViewById(viewId);
        idle();
        // Drawing the whole window once gives the keyboard view a draw pass before it receives
        // touches; the 1×1 bitmap only gives the canvas a target.
        page.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.label != null && key.label.toString().equals(label)) {
                // Key positions are measured inside the view's padding, so with a left padding of
                // 10 a key at x 0 and width 100 is tapped at x 60.
                float x = view.getPaddingLeft() + key.x + key.width / 2f;
                float y = view.getPaddingTop() + key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up event comes 50 ms after the down event at the same point, making a plain
                // tap.
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                idle();
                return;
            }
        }
        // A label missing from the keyboard now shown fails the test.
        throw new AssertionError("no key " + label);
    }

    @Test
    public void shiftOnTheLetterKeyboardShownAgainTypesCapitals() {
        keyboard.showForEditText(field, 6, -1);
        press(R.id.support_keyboard_view_abc_sym, "⇧");
        page.findViewById(R.id.iv_close).performClick();

        keyboard.showForEditText(field, 6, -1);
        press(R.id.support_keyboard_view_abc_sym, "⇧");
        press(R.id.support_keyboard_view_abc_sym, "A");
        assertEquals("A", field.getText().toString());
    }

    @Test
    public void aKeyThatTypesTextInPasswordModeShowsOnlyMasks() {
        keyboard.passwordMode = true;
        keyboard.showForEditText(field, 6, -1);
        idle();
        PpKeyBoardView view = page.findViewById(R.id.support_keyboard_view_abc_sym);
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.label != null && key.label.toString().equals("a")) {
                // Makes the key type two characters, so password mode must mask each one: "ab"
                // shows as "**".
                key.text = "ab";
            }
        }
        press(R.id.support_keyboard_view_abc_sym, "a");
        assertEquals("**", field.getText().toString());
    }

    @Test
    public void closingTheKeyboardSoonAfterOpeningOrByItsDoneKeyKeepsThePageRunning() {
        // closed before the scroll to the field, 500 ms after showing, is due
        keyboard.showForEditText(field, 2, 0);
        idle();
        page.findViewById(R.id.iv_close).performClick();
        // Letting 600 ms pass runs the scroll planned for 500 ms after showing, now against a
        // closed keyboard; the test fails if that throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // the done key closes the keyboard and tells the page which field was done
        EditText[] done = new EditText[1];
        keyboard.setKeyCallback(new KeyboardUtil.KeyCallback() {
            @Override
            public void onSpecialKey(int primaryCode, EditText editText) {
                done[0] = editText;
            }
        });
        keyboard.showForEditText(field, 2, -1);
        press(R.id.support_keyboard_view, "完成");
        assertFalse(keyboard.isKeyboardVisible());
        assertSame(field, done[0]);
    }
}
