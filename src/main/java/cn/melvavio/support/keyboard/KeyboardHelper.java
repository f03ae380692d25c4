package cn.melvavio.support.keyboard;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The safe keyboard ({@link KeyboardUtil}) under the name some screens use.
 */
public class KeyboardHelper extends KeyboardUtil {

    /**
     * Takes the same arguments as KeyboardUtil and passes them straight to it.
     */
    public KeyboardHelper(Context context, LinearLayout keyboardLayout, ScrollView scrollView) {
        super(context, keyboardLayout, scrollView);
    }
}
