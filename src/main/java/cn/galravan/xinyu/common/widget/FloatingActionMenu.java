package cn.galravan.xinyu.common.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A floating button that opens a column of smaller buttons above it. The last child of the layout
 * is the menu button; tapping it expands or collapses the others. With a dimming view (see
 * setupWithDimmingView) the page is shaded while the menu is open, and tapping the shade closes
 * it.
 */
public class FloatingActionMenu extends LinearLayout {
    private View dimmingView;
    private boolean expanded;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Items line up at the right edge, stacked above the menu button at the bottom.
        setGravity(Gravity.END | Gravity.BOTTOM);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the last child toggles; the other children keep their own click handlers.
            getChildAt(getChildCount() - 1).setOnClickListener(v -> toggle());
        }
        // The menu starts collapsed.
        showItems(false);
    }

    public void setupWithDimmingView(View dimmingView, @ColorInt int dimmingColor) {
        this.dimmingView = dimmingView;
        dimmingView.setBackgroundColor(dimmingColor);
        // Hidden at setup even if the menu is open. It shows again on the next expand.
        dimmingView.setVisibility(GONE);
        dimmingView.setOnClickListener(v -> collapse());
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        expanded = true;
        showItems(true);
        if (dimmingView != null) {
            dimmingView.setVisibility(VISIBLE);
        }
    }

    public void collapse() {
        expanded = false;
        showItems(false);
        if (dimmingView != null) {
            dimmingView.setVisibility(GONE);
        }
    }

    private void showItems(boolean show) {
        // Stops before the last child, so the menu button always stays visible.
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(show ? VISIBLE : GONE);
        }
    }
}
