package cn.melvavio.support.tv;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text view whose text can be folded: after {@link #setText}, {@link #setExpandableText(int,
 * CharSequence)} (or one of its other names) shows only the first limit characters followed by
 * "..." and a tappable label ("展开" unless another is given); tapping it shows the whole text with
 * "收起" to fold it again. Setting new text shows it whole until it is folded again.
 */
public class NeoSpannableTextView extends AppCompatTextView {

    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";

    /**
     * These fields have no initializers, so values that setText writes while the super constructor
     * runs are kept.
     */
    private CharSequence fullText;
    private CharSequence expandLabel;
    private int limit;
    private boolean expanded;
    private boolean rendering;

    public NeoSpannableTextView(Context context) {
        super(context);
    }

    public NeoSpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeoSpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // render() calls setText with the folded text. Without this flag, that call would
        // overwrite fullText with the folded copy and clear limit.
        if (!rendering) {
            fullText = text;
            limit = 0;
            expanded = false;
        }
        super.setText(text, type);
    }

    /** Folds the text to its first limit characters; expandLabel is the tappable label (null: "展开"). */
    public void setExpandableText(int limit, CharSequence expandLabel) {
        this.limit = limit;
        this.expandLabel = expandLabel == null ? EXPAND : expandLabel;
        this.expanded = false;
        render();
    }

    /**
     * Same as setExpandableText, as are the methods below.
     */
    public void setTextLimit(int limit, CharSequence expandLabel) {
        setExpandableText(limit, expandLabel);
    }

    public void collapseText(int limit, CharSequence expandLabel) {
        setExpandableText(limit, expandLabel);
    }

    public void setContentLimit(int limit, CharSequence expandLabel) {
        setExpandableText(limit, expandLabel);
    }

    public void setEllipsis(int limit, CharSequence expandLabel) {
        setExpandableText(limit, expandLabel);
    }

    public void setMaxLength(int limit, CharSequence expandLabel) {
        setExpandableText(limit, expandLabel);
    }

    public void setSummaryLimit(int limit, CharSequence expandLabel) {
        setExpandableText(limit, expandLabel);
    }

    private void render() {
        CharSequence shown;
        // A null text, a limit of 0 or less, or text that fits is shown whole, with no label.
        if (fullText == null || limit <= 0 || fullText.length() <= limit) {
            shown = fullText;
        } else {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            if (expanded) {
                sb.append(fullText).append(' ');
                appendToggle(sb, COLLAPSE);
            } else {
                // Example: limit 5 and "abcdefgh" show "abcde..." followed by the label.
                sb.append(fullText.subSequence(0, limit)).append("...");
                appendToggle(sb, expandLabel);
            }
            shown = sb;
            // ClickableSpan only receives taps when a LinkMovementMethod is set.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        rendering = true;
        try {
            // The single-argument setText goes through the overridden setText(CharSequence,
            // BufferType).
            setText(shown);
        } finally {
            rendering = false;
        }
    }

    private void appendToggle(SpannableStringBuilder sb, CharSequence label) {
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // fullText and limit are untouched here, so the toggle only switches between the
                // two renderings.
                expanded = !expanded;
                render();
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
