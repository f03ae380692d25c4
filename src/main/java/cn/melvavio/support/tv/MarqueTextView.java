package cn.melvavio.support.tv;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A one-line text that scrolls (marquee) when it does not fit, without needing focus.
 */
public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context) {
        this(context, null);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        // Marquee needs a single line. A repeat limit of -1 scrolls forever.
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView only runs a marquee while focused, so it reports focus always, and it scrolls
     * without taking focus from other views.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
