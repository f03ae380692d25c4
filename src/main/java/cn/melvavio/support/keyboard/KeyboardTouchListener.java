package cn.melvavio.support.keyboard;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Shows a {@link KeyboardUtil} keyboard of one type for the EditText it is set on, when the field
 * is touched (on the finger's lift). It returns false, so the field still gets the touch.
 */
public class KeyboardTouchListener implements View.OnTouchListener {

    private final KeyboardUtil keyboardUtil;
    private final int keyboardType;
    private final int scrollTo;

    /**
     * @param keyboardType the keyboard's type, 1-8 (see {@link KeyboardUtil#showForEditText})
     * @param scrollTo     how far to scroll the field up above the keyboard; below 0, no scrolling
     */
    public KeyboardTouchListener(KeyboardUtil keyboardUtil, int keyboardType, int scrollTo) {
        this.keyboardUtil = keyboardUtil;
        this.keyboardType = keyboardType;
        this.scrollTo = scrollTo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting only when the finger lifts shows the keyboard once per touch, not on every move.
        if (event.getAction() == MotionEvent.ACTION_UP && keyboardUtil != null) {
            // The listener must be set on an EditText; on any other view this cast throws
            // ClassCastException.
            keyboardUtil.showForEditText((EditText) v, keyboardType, scrollTo);
        }
        // Returning false lets the field handle the touch as usual.
        return false;
    }
}
